/*
 * Declares a registration screen that supplies phone, password and verification code strings and
 * receives a flag and message when a code is sent.
 */
package com.talvivan.www.emperor.view.activity.iview.login;

import com.talvivan.www.emperor.model.login.RegisterInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IRegisterView extends IView<RegisterInfoData> {
    //获取手机号码
    String getPhoneStr();
    //获取密码
    String getPwdStr();
    //获取手机验证码
    String getCodeStr();
    //获取验证码返回消息
    void onSendCodeResult(boolean isCode,String message);
}
