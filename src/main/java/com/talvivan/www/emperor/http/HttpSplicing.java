package com.talvivan.www.emperor.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The backend calls that answer in the callback style. Each posts its fields to a path of its own
 * on the backend (EasyHttp's base URL and client) and reads the usual reply
 * {ret, data:{code, msg, info}, msg}; info stays as parsed JSON so it can be written back as it came.
 */
public class HttpSplicing {
    private Context context;

    public HttpSplicing(Context context) {
        this.context = context;
    }

    /**
     * OSS upload settings; params: uud (what the upload is for).
     */
    public void getOssInfo(HttpParams params, HttpInterface httpInterface) {
        post("/api/Public/splicing/getOssInfo", params, httpInterface);
    }

    /**
     * The option lists (MetaBean).
     */
    public void onGetmetaInfo(HttpInterface httpInterface) {
        post("/api/Public/splicing/onGetmetaInfo", new HttpParams(), httpInterface);
    }

    /**
     * The second set of option lists (MetallBean).
     */
    public void getMetallInfo(HttpInterface httpInterface) {
        post("/api/Public/splicing/getMetallInfo", new HttpParams(), httpInterface);
    }

    /**
     * The current app version.
     */
    public void getVersionInfo(HttpParams params, HttpInterface httpInterface) {
        post("/api/Public/splicing/getVersionInfo", params, httpInterface);
    }

    /**
     * The stop-work (pause) records.
     */
    public void onStopWorkList(HttpParams params, HttpInterface httpInterface) {
        post("/api/Public/splicing/onStopWorkList", params, httpInterface);
    }

    /**
     * One leave request; params: user_id, token, leave_id.
     */
    public void onLeaveInfo(HttpParams params, HttpInterface httpInterface) {
        post("/api/Public/splicing/onLeaveInfo", params, httpInterface);
    }

    private void post(String path, HttpParams params, final HttpInterface httpInterface) {
        final Handler main = new Handler(Looper.getMainLooper());
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        String url = EasyHttp.getBaseUrl().replaceAll("/+$", "") + path;
        Request request = new Request.Builder().url(url).post(form.build()).build();
        EasyHttp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> httpInterface.error(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    response.close();
                    main.post(() -> httpInterface.error(-1, String.valueOf(e.getMessage())));
                    return;
                }
                response.close();
                main.post(() -> answer(body, httpInterface));
            }
        });
    }

    private static void answer(String body, HttpInterface httpInterface) {
        JSONObject reply;
        try {
            reply = JSON.parseObject(body);
        } catch (RuntimeException e) {
            httpInterface.error(-2, "解析错误");
            return;
        }
        if (reply == null || reply.getIntValue("ret") != 200) {
            httpInterface.error(reply == null ? -2 : reply.getIntValue("ret"), reply == null ? "解析错误" : reply.getString("msg"));
            return;
        }
        DataBean data = reply.getObject("data", DataBean.class);
        if (data == null) {
            httpInterface.error(-1, "请求出错了~");
        } else if (data.getCode() == 0) {
            httpInterface.ok(data.getMsg(), data);
        } else {
            httpInterface.error(data.getCode(), data.getMsg());
        }
    }
}
