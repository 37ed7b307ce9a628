/*
 * Exposes a JS method that runs the real-identity verification flow for a given string and reports
 * the outcome. startAuthentica posts RPVerify.start to a Handler on the calling thread. The
 * listener logs each stage, and only the two-argument onFinish builds a JSON reply with code,
 * state, msg and des and invokes the callback.
 */
package com.example.uniplugin_verify;

import android.os.Handler;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.realidentity.ErrorCode;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class VerifyModule extends UniModule {
    /**
     * str is passed to RPVerify.start unchanged. The lambda and the anonymous listener capture
     * both str and the callback, so both must stay effectively final.
     */
    @UniJSMethod(uiThread = true)
    public void startAuthentica(String str, final UniJSCallback callbackViod) {
        // new Handler() binds to the calling thread's Looper, here the UI thread. start therefore
        // runs on a later pass of that thread's message queue, not inside the bridge call itself.
        new Handler().post(() -> {
            //启动认证
            RPVerify.start(mWXSDKInstance.getContext(), str, new RPEventListener() {
                // The stage callbacks call super first and only log. They send nothing to JS.
                @Override
                public void onStart() {
                    super.onStart();
                    Log.i("认证信息", "+++++++++onStart++++++++++");
                }

                @Override
                public void onBiometricsStart() {
                    super.onBiometricsStart();
                    Log.i("认证信息", "+++++++++onBiometricsStart++++++++++");
                }

                @Override
                public void onBiometricsFinish(int resultCode) {
                    // resultCode is neither logged nor forwarded to JS.
                    super.onBiometricsFinish(resultCode);
                    Log.i("认证信息", "+++++++++onBiometricsFinish++++++++++");
                }

                @Override
                public void onFinish(RPResult auditResult, String errorCode, String errorMsg) {
                    super.onFinish(auditResult, errorCode, errorMsg);
                    Log.i("认证信息", "+++++++++onFinish++++++++++" + auditResult.message + " || " + auditResult.message + " || " + errorCode + " || " + errorMsg);
                }

                //认证结束回调
                @Override
                public void onFinish(RPResult auditResult, ErrorCode errorCode) {
                    super.onFinish(auditResult, errorCode);
                    Log.i("认证信息", "认证onFinish" + auditResult + " || " + errorCode.subCode + " || " + errorCode.code + "s1:" + errorCode.msg);
                    // AUDIT_PASS gives code 0. AUDIT_FAIL and AUDIT_NOT both give code 1 and
                    // differ only in des. Any other RPResult also gives code 1, with des set to
                    // the result itself. state and msg come
                    // from errorCode in every case.
                    if (auditResult == RPResult.AUDIT_PASS) {
                        JSONObject object = new JSONObject();
                        object.put("code", 0);
                        object.put("state", errorCode.code);
                        object.put("msg", errorCode.msg);
                        object.put("des", "认证成功");
                        callbackViod.invoke(object);
                        Log.i("认证信息", "认证成功" + errorCode.code + "s1:" + errorCode.msg);
                    } else if (auditResult == RPResult.AUDIT_FAIL) {
                        Log.i("认证信息", "认证失败" + errorCode.code + "s1:" + errorCode.msg);
                        JSONObject object = new JSONObject();
                        object.put("code", 1);
                        object.put("state", errorCode.code);
                        object.put("msg", errorCode.msg);
                        object.put("des", "认证失败");
                        callbackViod.invoke(object);
                    } else if (auditResult == RPResult.AUDIT_NOT) {
                        Log.i("认证信息", "认证AUDIT_NOT" + errorCode.code + "s1:" + errorCode.msg);
                        JSONObject object = new JSONObject();
                        object.put("code", 1);
                        object.put("state", errorCode.code);
                        object.put("msg", errorCode.msg);
                        object.put("des", "认证AUDIT_NOT");
                        callbackViod.invoke(object);
                    } else {
                        // If auditResult is null, the equality checks above all fail, so it lands
                        // here and String.valueOf gives "null" for des instead of throwing.
                        JSONObject object = new JSONObject();
                        object.put("code", 1);
                        object.put("state", errorCode.code);
                        object.put("msg", errorCode.msg);
                        object.put("des", String.valueOf(auditResult));
                        callbackViod.invoke(object);
                    }
                }
            });
        });
    }

}
