package com.talvivan.www.emperor.view.activity.mine.security;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.presenter.mine.security.IChangePWDPresenter;

/** 修改登录密码: a new login password set by an SMS code sent to the phone. */
public class ChangePWDActivity extends SmsPasswordActivity<IChangePWDPresenter> {

    public ChangePWDActivity() {
        super(R.layout.activity_change_pwd, "修改登录密码", "请输入新密码！", "密码修改成功");
    }

    @Override
    protected IChangePWDPresenter createPresenter() {
        return new IChangePWDPresenter();
    }

    @Override
    protected void sendCode() {
        getPresenter().onGetCode();
    }

    @Override
    protected void submit() {
        getPresenter().onResetPwd();
    }
}
