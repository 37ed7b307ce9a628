// Stands in for EasyHttp's com.zhouyou.http.EasyHttp: the global settings (base URL, OkHttp client) and post(path).
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

import com.zhouyou.http.request.PostRequest;

import okhttp3.OkHttpClient;

/**
 * The application calls init and sets the base URL and client once at start; every request then
 * posts to baseUrl + path through that client.
 */
public final class EasyHttp {
    private static final EasyHttp INSTANCE = new EasyHttp();
    private static Application sContext;
    private String baseUrl = "";
    private OkHttpClient okHttpClient = new OkHttpClient();

    public static void init(Application app) {
        sContext = app;
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public EasyHttp setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public EasyHttp setOkHttpClient(OkHttpClient client) {
        this.okHttpClient = client;
        return this;
    }

    public static Context getContext() {
        return sContext;
    }

    public static String getBaseUrl() {
        return INSTANCE.baseUrl;
    }

    public static OkHttpClient getOkHttpClient() {
        return INSTANCE.okHttpClient;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }
}
