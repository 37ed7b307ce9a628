/*
 * Downloads the file at a URL into the app's external Downloads folder, naming it after the URL's
 * last path segment (".../a/b.pdf" gives "b.pdf"), and opens such a file in another app. The
 * listener must be set before download(), which calls it directly. onRepeat, onPrepare and the
 * bad-URL onFailed run on the calling thread. The transfer then runs on the OkHttp client's worker
 * thread, and every later result is posted to the main looper. The body goes to a ".part" file
 * that is renamed to the final name only after a complete, successful read.
 */
package com.talvivan.www.emperor.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.zhouyou.http.EasyHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a file once into the app's Download folder (external files dir), named after the
 * URL's last path segment; a file already there is handed to onRepeat instead.
 */
public class AndroidDownloadManager {
    private final Context context;
    private final String url;
    private DownloadManagerListener listener;

    public AndroidDownloadManager(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * Returns this so that creation, listener and download() can be chained in one expression.
     */
    public AndroidDownloadManager setListener(DownloadManagerListener listener) {
        this.listener = listener;
        return this;
    }

    public void download() {
        final Handler main = new Handler(Looper.getMainLooper());
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            listener.onFailed(new IOException("bad url " + url));
            return;
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        final File file = new File(dir, httpUrl.pathSegments().get(httpUrl.pathSize() - 1));
        // An existing file with the target name counts as already downloaded, so nothing is
        // fetched and the file is handed back through onRepeat.
        if (file.exists()) {
            listener.onRepeat(file);
            return;
        }
        listener.onPrepare();
        EasyHttp.getOkHttpClient().newCall(new Request.Builder().url(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onFailed(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Writing under a temporary name keeps an interrupted transfer from leaving a file
                // under the final name, which the exists check would later take as complete.
                File part = new File(file.getPath() + ".part");
                // Try-with-resources closes the response, the input and the output even when the
                // loop or the status check throws.
                try (Response r = response; InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                    // A non-2xx reply goes to the catch like a network error, so an error page is
                    // never saved as the file.
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    part.delete();
                    main.post(() -> listener.onFailed(e));
                    return;
                }
                part.renameTo(file);
                main.post(() -> listener.onSuccess(file, file.getAbsolutePath()));
            }
        });
    }

    /**
     * Opens the file in an app that shows its type.
     */
    public static void openFile(Context context, File file) {
        // FileProvider throws if the file lies outside the paths configured for this authority.
        Uri uri = FileProvider.getUriForFile(context, "com.talvivan.www.emperor.fileprovider", file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK allows starting from a non-Activity context, and the read grant lets the viewer
        // open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        context.startActivity(intent);
    }
}
