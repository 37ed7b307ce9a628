// Stands in for EasyHttp's com.zhouyou.http.request.PostRequest: a form POST over OkHttp, parsed with Gson.
package com.zhouyou.http.request;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts the fields to EasyHttp's base URL + path. The body is parsed into the proxy's envelope
 * type; a ret other than 200 (envelope not ok) becomes an ApiException with the envelope's msg.
 * Every callback runs on the main thread.
 */
public class PostRequest {
    private static final String CACHE_FILE = "easyhttp_cache";
    private final String url;
    private final HttpParams params = new HttpParams();
    private CacheMode cacheMode;
    private String cacheKey;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostRequest params(HttpParams httpParams) {
        params.put(httpParams);
        return this;
    }

    public PostRequest cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    public PostRequest cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return this;
    }

    public <T> void execute(CallBackProxy<? extends ApiResult<T>, T> proxy) {
        final Handler main = new Handler(Looper.getMainLooper());
        final CallBack<T> callBack = proxy.getCallBack();
        final Type type = proxy.getType();
        final SharedPreferences cache = cachePreferences();
        callBack.onStart();
        if (cache != null) {
            final String stored = cache.getString(cacheKey, null);
            if (stored != null) {
                main.post(() -> deliver(callBack, type, stored, null));
            }
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        Request request = new Request.Builder().url(fullUrl()).post(form.build()).build();
        EasyHttp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callBack.onError(new ApiException(networkMessage(e), -1)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int status = response.code();
                final String body = response.body() == null ? "" : response.body().string();
                response.close();
                if (status < 200 || status >= 300) {
                    main.post(() -> callBack.onError(new ApiException("HTTP " + status, status)));
                    return;
                }
                main.post(() -> deliver(callBack, type, body, cache));
            }
        });
    }

    private <T> void deliver(CallBack<T> callBack, Type type, String body, SharedPreferences storeIn) {
        ApiResult<T> result = stringData(body, type);
        if (result == null) {
            try {
                result = new Gson().fromJson(body, type);
            } catch (JsonParseException e) {
                result = null;
            }
        }
        if (result == null) {
            callBack.onError(new ApiException("解析错误", -2));
        } else if (result.isOk()) {
            if (storeIn != null) {
                storeIn.edit().putString(cacheKey, body).apply();
            }
            callBack.onSuccess(result.getData());
            callBack.onCompleted();
        } else {
            callBack.onError(new ApiException(result.getMsg(), result.getCode()));
        }
    }

    /**
     * An envelope whose data is asked for as a String takes the whole reply's JSON text, as EasyHttp
     * hands a String back; null for any other envelope.
     */
    @SuppressWarnings("unchecked")
    private static <T> ApiResult<T> stringData(String body, Type type) {
        if (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getActualTypeArguments()[0] != String.class) {
            return null;
        }
        try {
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            envelope.remove("data");
            ApiResult<T> result = new Gson().fromJson(envelope, type);
            result.setData((T) body);
            return result;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Only CACHEANDREMOTE with a cache key and an initialized context turns caching on, and this
     * stub keeps each reply as a SharedPreferences string under that key, unlike EasyHttp, which
     * keeps its cache on disk in its own cache store.
     */
    private SharedPreferences cachePreferences() {
        Context context = EasyHttp.getContext();
        if (cacheMode != CacheMode.CACHEANDREMOTE || cacheKey == null || context == null) {
            return null;
        }
        return context.getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE);
    }

    /**
     * The path is joined to the base URL as text, dropping one doubled slash, unlike EasyHttp,
     * which resolves it through Retrofit, where a path starting with a slash replaces the base
     * URL's own path.
     */
    private String fullUrl() {
        String base = EasyHttp.getBaseUrl();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        if (base.endsWith("/") && url.startsWith("/")) {
            return base + url.substring(1);
        }
        return base + url;
    }

    /** A host that cannot be reached gets the text the callers test for. */
    private static String networkMessage(IOException e) {
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "无法解析该域名";
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时";
        }
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }
}
