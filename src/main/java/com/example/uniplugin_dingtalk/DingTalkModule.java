/*
 * Lets uni-app JavaScript share a web page to DingTalk and get the outcome back. shareDingTalk
 * passes the JSON arguments (url, title, content, thumb) to DDShareManager with a listener that
 * turns the result into a JSON reply: code 0 on success and code 1 otherwise. On failure, state
 * holds the failure code and des holds the error text.
 */
package com.example.uniplugin_dingtalk;

import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

public class DingTalkModule extends UniModule {
    @UniJSMethod (uiThread = true)
    public  void shareDingTalk(JSONObject jsonObject, final UniJSCallback callbackViod){
        DDShareManager.getInstance(mWXSDKInstance.getContext()).sendWebPageMessage(jsonObject,new DDShareListener() {
            @Override
            public void onSuccess() {
                try {
                    JSONObject object = new JSONObject();
                    // state is set to 0 on success, since onSuccess supplies no code.
                    object.put("code", 0);
                    object.put("state", 0);
                    object.put("msg", "分享成功");
                    object.put("des", "已分享");
                    callbackViod.invoke(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String error) {
                // A code of -2 is reported as a cancel, so JS can tell it apart from other
                // failures by msg. Both branches still send code 1 and put the raw code in state.
                if(code == -2) {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("code", 1);
                        object.put("state", code);
                        object.put("msg", "分享取消");
                        object.put("des", error);
                        Log.e("认证模块", "object：" + object);
                        callbackViod.invoke(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("code", 1);
                        object.put("state", code);
                        object.put("msg", "分享失败");
                        object.put("des", error);
                        callbackViod.invoke(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }
}
