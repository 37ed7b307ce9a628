/*
 * Exposes Bugly crash reporting to uni-app JavaScript as module methods. The two init methods
 * check their string arguments, call CrashReport.initCrashReport with debug mode on, and answer
 * through the JS callback with a JSON object whose code is "0" on success or "1" with a message on
 * failure. The other methods trigger a test native crash and open BuglyPageActivity from the
 * hosting Activity. The init methods call destroy() after answering, and the override here has an
 * empty body.
 */
package com.example.bugly;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.bridge.JSCallback;
import com.tencent.bugly.crashreport.CrashReport;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;

public class buglyModule extends WXSDKEngine.DestroyableModule {
    /**
     * 功能描述：初始化Bugly
     * @param appVersion App版本号
     * @param appId App的BuglyId
     * @param callback 接口回调
     */
    @UniJSMethod (uiThread = true)
    public void initBugly(String appVersion,String appId,JSCallback callback) {
        try {

            // Calling length() on a null appVersion throws a NullPointerException, which the catch
            // below turns into a code "1" reply carrying the exception message.
            if (appVersion.length() == 0){
                if (callback != null) {
                    JSONObject object = new JSONObject();
                    object.put("code", "1");
                    object.put("msg", "传入的APP版本号为空!");
                    callback.invoke(object);
                    destroy();
                    return;
                }
            }

            // With a callback present, an empty version is reported before an empty appId when
            // both are empty, because this check runs second.
            if (appId.length() == 0){
                if (callback != null) {
                    JSONObject object = new JSONObject();
                    object.put("code", "1");
                    object.put("msg", "传入的Bugly的APPID为空!");
                    callback.invoke(object);
                    destroy();
                    return;
                }
            }

            /* Bugly SDK初始化
             * 参数1：上下文对象
             * 参数2：注册时申请的APPID
             * 参数3：是否开启调试模式，调试模式的行为特性如下：
             *      输出详细的Bugly SDK的Log；
             *      每一条Crash都会被立即上报；
             *      自定义日志将会在Logcat中输出。
             * 建议在测试阶段建议设置成true，发布时设置为false。
             */
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(mWXSDKInstance.getContext());
            // The version reaches Bugly only through this strategy object, which initCrashReport
            // receives on the next line.
            strategy.setAppVersion(appVersion);
            CrashReport.initCrashReport(mWXSDKInstance.getContext(), appId, true,strategy);

            // Codes in this module are the strings "0" and "1", whereas the DingTalk and verify
            // modules put numbers in code.
            if (callback != null) {
                JSONObject object = new JSONObject();
                object.put("code", "0");
                object.put("msg", "初始化Bugly成功!");
                callback.invoke(object);
                destroy();
            }
        }catch (Exception ex){
            // Any exception from the checks or from SDK init lands here. ex.getMessage() may be
            // null, so msg can be null in the reply.
            if (callback != null) {
                JSONObject object = new JSONObject();
                object.put("code", "1");
                object.put("msg", ex.getMessage());
                callback.invoke(object);
            }
            destroy();
        }

    }

    /**
     * 功能描述：初始化Bugly
     * @param appId App的BuglyId
     * @param callback 接口回调
     */
    @UniJSMethod(uiThread = true)
    public void initBuglyNoVersion(String appId, JSCallback callback) {
        try {

            // Same flow as initBugly but without the version check or UserStrategy, so Bugly
            // receives no app version from JS.
            if (appId.length() == 0) {
                if (callback != null) {
                    JSONObject object = new JSONObject();
                    object.put("code", "1");
                    object.put("msg", "传入的Bugly的APPID为空!");
                    callback.invoke(object);
                    destroy();
                    return;
                }
            }

            /* Bugly SDK初始化
             * 参数1：上下文对象
             * 参数2：注册时申请的APPID
             * 参数3：是否开启调试模式，调试模式的行为特性如下：
             *      输出详细的Bugly SDK的Log；
             *      每一条Crash都会被立即上报；
             *      自定义日志将会在Logcat中输出。
             * 建议在测试阶段建议设置成true，发布时设置为false。
             */
            CrashReport.initCrashReport(mWXSDKInstance.getContext(), appId, true);

            if (callback != null) {
                JSONObject object = new JSONObject();
                object.put("code", "0");
                object.put("msg", "初始化Bugly成功!");
                callback.invoke(object);
                destroy();
            }
        }catch (Exception ex){
            if (callback != null) {
                JSONObject object = new JSONObject();
                object.put("code", "1");
                object.put("msg", ex.getMessage());
                callback.invoke(object);
            }
            destroy();
        }

    }

    /**
     * 功能描述：测试会话中有为捕获的native crash
     */
    @UniJSMethod (uiThread = true)
    public void testNativeCrash(){
        // Crashes the app through native code to exercise native crash capture, so no callback is
        // taken or answered.
        CrashReport.testNativeCrash();
    }

    /**
     * Opens BuglyPageActivity with request code 1000. It does nothing if the instance is null or
     * its context is not an Activity, because startActivityForResult needs an Activity.
     */
    @UniJSMethod (uiThread = true)
    public void gotoNativePage(){
        if (mUniSDKInstance != null) {
            if (mUniSDKInstance.getContext() instanceof Activity) {
                Intent intent = new Intent(mUniSDKInstance.getContext(),BuglyPageActivity.class);
                Activity activity = (Activity) mUniSDKInstance.getContext();
                activity.startActivityForResult(intent, 1000);
            }
        }
    }

    /**
     * The body is empty, so the destroy() calls in the init methods release nothing.
     */
    @Override
    public void destroy() {

    }
}
