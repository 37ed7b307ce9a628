/*
 * Hooks the app's process lifecycle so the real-identity SDK is initialised with the Application
 * in onCreate, before the verify module's calls. Sub-process creation is only logged.
 */
package com.example.uniplugin_verify;

import android.app.Application;
import android.util.Log;

import com.alibaba.security.realidentity.RPVerify;

import io.dcloud.feature.uniapp.UniAppHookProxy;

/**
 *  初始化人脸认证sdk
 */
public class ALRealldentityAppProxy implements UniAppHookProxy {
    @Override
    public void onSubProcessCreate(Application application) {
        Log.e("认证模块", "+++++++++onSubProcessCreate++++++++++");
    }

    @Override
    public void onCreate(Application application) {
        Log.e("认证模块", "+++++++++onCreate++++++++++");
        RPVerify.init(application);
    }
}
