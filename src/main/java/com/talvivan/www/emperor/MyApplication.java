package com.talvivan.www.emperor;

import android.app.Application;
import android.content.Context;

import com.kongzue.baseokhttp.HttpRequest;
import com.talvivan.www.emperor.http.HostInterceptor;
import com.zhouyou.http.EasyHttp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Sets up the HTTP clients from the settings: the backend address (R.string.server_url, or the
 * system property emperor.server_url) and the hosts of the code's fixed chat URLs that go to that
 * backend too (R.string.server_hosts, or emperor.server_hosts).
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    /** The system property when it is set, else the string resource. */
    public static String setting(Context context, String property, int resId) {
        return System.getProperty(property, context.getString(resId));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        String serverUrl = setting(this, "emperor.server_url", R.string.server_url);
        String serverHosts = setting(this, "emperor.server_hosts", R.string.server_hosts);
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new HostInterceptor(serverUrl, serverHosts))
                .build();
        EasyHttp.init(this);
        EasyHttp.getInstance().setBaseUrl(serverUrl).setOkHttpClient(client);
        HttpRequest.setOkHttpClient(client);
    }
}
