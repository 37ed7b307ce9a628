package com.talvivan.www.emperor.view.activity.mine.security;

import android.os.Bundle;
import android.text.TextUtils;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.presenter.mine.security.PayMentPresenter;

/**
 * 设置支付密码: the pay password set by an SMS code sent to the phone. Without the "position" extra
 * (the pay screens start it without extras) the phone field is filled from the logged-in user.
 */
public class PayMentActivity extends SmsPasswordActivity<PayMentPresenter> {

    public PayMentActivity() {
        super(R.layout.activity_pay_ment, "设置支付密码", "请输入支付密码！", "支付密码设置成功");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(getphone()) && getUserInfo() != null) {
            etPhone.setText(getUserInfo().getMobile());
        }
    }

    @Override
    protected PayMentPresenter createPresenter() {
        return new PayMentPresenter();
    }

    @Override
    protected void sendCode() {
        getPresenter().onGetCode();
    }

    @Override
    protected void submit() {
        getPresenter().onGetPayMent();
    }
}
