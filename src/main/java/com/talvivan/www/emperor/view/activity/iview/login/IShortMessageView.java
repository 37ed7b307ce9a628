/*
 * Declares a login screen that works by verification code. It combines the phone and code getters
 * and the code-sent callback with the same WeChat and QQ success and failure callbacks that the
 * other login views declare.
 */
package com.talvivan.www.emperor.view.activity.iview.login;

import com.talvivan.www.emperor.model.login.RegisterInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IShortMessageView extends IView<RegisterInfoData> {
    //获取手机号码
    String getPhoneStr();
    //获取验证码
    String getCodeStr();
    //获取验证码返回消息
    void onSendCodeResult(boolean isCode,String message);
    //微信登录成功回调检查登录状态
    void onWxLoginSuccessResult(RegisterInfoData obj);
    //微信登录失败回调检查微信登录状态
    void onWxLoginFailureResult(String msg);
    //QQ登录成功回调检查登录状态
    void onQQLoginSuccessResult(RegisterInfoData obj);
    //QQ登录失败回调检查QQ登录状态
    void onQQLoginFailureResult(String msg);
}
