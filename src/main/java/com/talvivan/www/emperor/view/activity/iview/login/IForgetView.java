/*
 * Declares a password reset screen that supplies phone, password and code strings and is told
 * whether a code was sent.
 */
package com.talvivan.www.emperor.view.activity.iview.login;

import com.talvivan.www.emperor.view.activity.iview.IView;

public interface IForgetView extends IView<String> {
    //获取手机
    String getPhoneStr();
    //密码
    String getPwdStr();
    //获取验证码
    String getCodeStr();
    //获取验证码返回消息
    void onSendCodeResult(boolean isCode,String message);
}
