// Stands in for BaseOkHttp's com.kongzue.baseokhttp.HttpRequest: a form POST over OkHttp, answered on the main thread as a JsonMap.
package com.kongzue.baseokhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.OkHttpClient;

/** The application hands in the OkHttp client (with its settings) once at start. */
public class HttpRequest {
    private static OkHttpClient okHttpClient = new OkHttpClient();
    private final Request.Builder request = new Request.Builder();
    private final FormBody.Builder form = new FormBody.Builder();
    private JsonResponseListener listener;

    private HttpRequest(String url) {
        request.url(url);
    }

    public static void setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
    }

    public static HttpRequest build(Context context, String url) {
        return new HttpRequest(url);
    }

    public HttpRequest addHeaders(String key, String value) {
        request.addHeader(key, value);
        return this;
    }

    public HttpRequest addParameter(String key, Object value) {
        if (value != null) {
            form.add(key, String.valueOf(value));
        }
        return this;
    }

    public HttpRequest setJsonResponseListener(JsonResponseListener listener) {
        this.listener = listener;
        return this;
    }

    public void doPost() {
        final Handler main = new Handler(Looper.getMainLooper());
        okHttpClient.newCall(request.post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onResponse(new JsonMap(), e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                int status = response.code();
                response.close();
                JsonMap map;
                Exception error = null;
                try {
                    map = new JsonMap(JSON.parseObject(body));
                } catch (RuntimeException e) {
                    map = new JsonMap();
                    error = e;
                }
                if (error == null && (status < 200 || status >= 300)) {
                    error = new IOException("HTTP " + status);
                }
                final JsonMap result = map;
                final Exception failure = error;
                main.post(() -> listener.onResponse(result, failure));
            }
        });
    }
}
