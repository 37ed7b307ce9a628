/*
 * Declares the login screen contract, typed on registration data, with separate success and
 * failure callbacks for WeChat and QQ logins. Both success callbacks carry that same registration
 * data type.
 */
package com.talvivan.www.emperor.view.activity.iview.login;

import com.talvivan.www.emperor.model.login.RegisterInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface ILoginView extends IView<RegisterInfoData> {
    //微信登录成功回调检查登录状态
    void onWxLoginSuccessResult(RegisterInfoData obj);
    //微信登录失败回调检查微信登录状态
    void onWxLoginFailureResult(String msg);
    //QQ登录成功回调检查登录状态
    void onQQLoginSuccessResult(RegisterInfoData obj);
    //QQ登录失败回调检查QQ登录状态
    void onQQLoginFailureResult(String msg);
}
