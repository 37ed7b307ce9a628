package com.talvivan.www.emperor.view.activity.iview.login;

import com.talvivan.www.emperor.model.login.RegisterInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;

/**
 * 绑定手机号码
 */
public interface IBindPhoneView extends IView<RegisterInfoData> {
    //获取手机号码结合
    String getPhoneStr();
    //获取验证码
    String getCodeStr();
    //获取验证码返回消息
    void onSendCodeResult(boolean isCode,String message);
}
