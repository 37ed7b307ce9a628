/*
 * Sends form POSTs through EasyHttp's OkHttp client and delivers every outcome on the main thread
 * through a handler on the main looper. newInstance ignores its context and always returns one
 * shared instance. Transport and body-read errors go to onError. Any HTTP status, including 500,
 * goes to onResponse with its code, so callers must check it themselves.
 */
package com.talvivan.www.emperor.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.EasyHttp;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form posts to absolute URLs, through the application's HTTP client, answered on the main thread.
 */
public class OKHttpUtils {
    private static OKHttpUtils instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static OKHttpUtils newInstance(Context context) {
        if (instance == null) {
            instance = new OKHttpUtils();
        }
        return instance;
    }

    public void postAsyncContextData(String url, Context context, Map<String, String> params, final MyCallBack callBack, String tag) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries with a null value are left out of the form rather than sent.
            if (entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        // The tag travels with the request, so callers can find this call by tag, for example to
        // cancel it.
        final Request request = new Request.Builder().url(url).tag(tag).post(form.build()).build();
        EasyHttp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callBack.onError(request, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Status and message are copied now because the response is closed before the
                // main-thread callback runs.
                final int code = response.code();
                final String message = response.message();
                final String body;
                try {
                    // The whole body is read on this worker thread; it cannot be read later, since
                    // finally closes the response.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    handler.post(() -> callBack.onError(request, e));
                    return;
                } finally {
                    response.close();
                }
                handler.post(() -> callBack.onResponse(code, body, message));
            }
        });
    }

    public interface MyCallBack {
        void onError(Request request, Exception e);

        /**
         * response is the reply's body.
         */
        void onResponse(int code, String response, String message);
    }
}
