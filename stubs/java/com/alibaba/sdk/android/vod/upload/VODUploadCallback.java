// Stands in for com.alibaba.sdk.android.vod.upload.VODUploadCallback (Aliyun VOD upload SDK): the answers of an
// upload, called on the upload thread.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

public abstract class VODUploadCallback {
    /**
     * The file's upload starts; the caller gives its address and credentials here through
     * {@link VODUploadClient#setUploadAuthAndAddress}.
     */
    public void onUploadStarted(UploadFileInfo info) {
    }

    public void onUploadSucceed(UploadFileInfo info) {
    }

    public void onUploadFailed(UploadFileInfo info, String code, String message) {
    }
}
