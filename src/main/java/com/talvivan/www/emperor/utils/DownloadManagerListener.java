package com.talvivan.www.emperor.utils;

import java.io.File;

/**
 * The progress of an AndroidDownloadManager download, on the main thread.
 */
public interface DownloadManagerListener {
    /**
     * The download starts.
     */
    void onPrepare();

    /**
     * The file was downloaded to path.
     */
    void onSuccess(File file, String path);

    void onFailed(Throwable e);

    /**
     * The file was downloaded before; nothing is downloaded.
     */
    void onRepeat(File file);
}
