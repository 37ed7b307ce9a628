/*
 * Account password login screen, which also offers WeChat, QQ and a switch to SMS login. Tapping
 * login hides the keyboard, then checks phone and password in a fixed order. Only when all checks
 * pass does it disable the button and ask the presenter to log in; getPhoneStr and getPwdStr
 * return the field values for that. Success saves the user and finishes the cached activities, and
 * failure re-enables the button. The WeChat and QQ flows match the main login screen, with the
 * same authorization fields, is_new branches and bind-phone tags.
 */
package com.talvivan.www.emperor.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.login.AccountInfoData;
import com.talvivan.www.emperor.model.login.QQInfoData;
import com.talvivan.www.emperor.model.login.RegisterInfoData;
import com.talvivan.www.emperor.model.login.WxInfoData;
import com.talvivan.www.emperor.presenter.login.PhoneLoginPresenter;
import com.talvivan.www.emperor.utils.CacheActivity;
import com.talvivan.www.emperor.utils.LoginUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.login.PhoneLoginView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 账号密码登录
 */
public class PhoneLoginActivity extends ABaseActivity<PhoneLoginView, PhoneLoginPresenter> implements PhoneLoginView {
    /**
     * Views bound by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_qq)
    TextView tvQq;

    //授权信息
    private WxInfoData wxInfoData;
    /**
     * Kept from the QQ onComplete until the presenter answers, for handing to BindPhoneActivity.
     */
    private QQInfoData qqInfoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("账号密码登录");
        //添加Activity到堆栈，登录成功后一起关闭
        if (!CacheActivity.activityList.contains(this)) {
            // Registered so that a successful login can finish this screen together with the
            // others.
            CacheActivity.addActivity(this);
        }
    }

    @Override
    protected PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter();
    }

    @Override
    public String getPhoneStr() {
        // Trimmed, so the checks in onViewClicked and the value returned here always see the same
        // text.
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getPwdStr() {
        return etPwd.getText().toString().trim();
    }

    /**
     * 登录成功
     */
    @Override
    public void onRequestSuccess(RegisterInfoData registerInfoData) {
        // The login button is not re-enabled here; only onRequestFailure does that.
        saveUserInfo(registerInfoData);
        ToastUtil.myToast("登录成功！");
        CacheActivity.finishActivity();
    }

    /**
     * 登录失败
     */
    @Override
    public void onRequestFailure(String msg) {
        // Re-enables the button that onViewClicked disabled, so the user can try again.
        btnLogin.setEnabled(true);
        closeKey();
        ToastUtil.myToast(msg);
    }

    @Override
    public void onWxLoginSuccessResult(RegisterInfoData registerInfoData) {
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, authListener);
        tvWechat.setEnabled(true);
        // "0" saves and finishes and "1" opens bind phone with tag "1". Any other value, like a
        // failure, only re-enables the button.
        if (registerInfoData.getIs_new().equals("0")) {
            saveUserInfo(registerInfoData);
            ToastUtil.myToast("登录成功！");
            CacheActivity.finishActivity();
        } else if (registerInfoData.getIs_new().equals("1")) {
            Intent intentPhone = new Intent(this, BindPhoneActivity.class);
            intentPhone.putExtra("data", wxInfoData);
            intentPhone.putExtra("tag", "1");
            startActivity(intentPhone);
        }
    }

    @Override
    public void onWxLoginFailureResult(String msg) {
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, authListener);
        tvWechat.setEnabled(true);
        ToastUtil.myToast(msg);
    }

    @Override
    public void onQQLoginSuccessResult(RegisterInfoData registerInfoData) {
        // Same as the WeChat result, using the QQ listener, data and tag "2".
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, qqthListener);
        tvQq.setEnabled(true);
        if (registerInfoData.getIs_new().equals("0")) {
            saveUserInfo(registerInfoData);
            ToastUtil.myToast("登录成功！");
            CacheActivity.finishActivity();
        } else if (registerInfoData.getIs_new().equals("1")) {
            Intent intentPhone = new Intent(this, BindPhoneActivity.class);
            intentPhone.putExtra("data", qqInfoData);
            intentPhone.putExtra("tag", "2");
            startActivity(intentPhone);
        }
    }

    @Override
    public void onQQLoginFailureResult(String msg) {
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, qqthListener);
        tvQq.setEnabled(true);
        ToastUtil.myToast(msg);
    }

    //微信回调
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // A null map is ignored; otherwise the WeChat button stays disabled until a WeChat
            // result method runs.
            if (data != null) {
                wxInfoData = new WxInfoData(data.get("uid"), data.get("access_token"), data.get("name"),
                        data.get("iconurl"), data.get("unionid"));
                tvWechat.setEnabled(false);
                getPresenter().onLoginWX(wxInfoData);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.myToast("登录失败！");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.myToast("取消登录！");
        }
    };
    //QQ回调
    UMAuthListener qqthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Same as WeChat but without a unionid.
            if (data != null) {
                qqInfoData = new QQInfoData(data.get("uid"), data.get("access_token"), data.get("name"),
                        data.get("iconurl"));
                tvQq.setEnabled(false);
                getPresenter().onLoginQQ(qqInfoData);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.myToast("登录失败！");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.myToast("取消登录！");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handing the result to UMShareAPI lets getPlatformInfo's authorization reach the
        // listeners above.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo(RegisterInfoData registerInfoData) {
        // Copies user id, token, is_new and mobile (as phone) into the record LoginUtil keeps.
        AccountInfoData userInfo = new AccountInfoData();
        userInfo.setUser_id(registerInfoData.getUser_id());
        userInfo.setToken(registerInfoData.getToken());
        userInfo.setIs_new(registerInfoData.getIs_new());
        userInfo.setPhone(registerInfoData.getMobile());
        LoginUtil.getinit().saveUserInfo(userInfo);
    }

    @OnClick({R.id.tb_IvReturn, R.id.btn_login, R.id.tv_sms, R.id.tv_wechat, R.id.tv_qq})
    public void onViewClicked(View view) {
        // closeKey runs for every click, before the switch.
        closeKey();
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.btn_login:
                // The checks run in order: empty phone, phone format, then empty password. The
                // first one that fails shows a toast, focuses its field and stops. For example, an
                // empty phone never reaches the password check.
                if (TextUtils.isEmpty(getPhoneStr())) {
                    ToastUtil.myToast("请输入手机号！");
                    etPhone.requestFocus();
                } else if (!MyUtils.checkMobileNumber(getPhoneStr())) {
                    ToastUtil.myToast("手机号输入不正确！");
                    etPhone.requestFocus();
                } else if (TextUtils.isEmpty(getPwdStr())) {
                    ToastUtil.myToast("请输入密码！");
                    etPwd.requestFocus();
                } else {
                    // Disabled to block repeat submits while the request runs.
                    btnLogin.setEnabled(false);
                    getPresenter().onLogin();
                }
                break;
            case R.id.tv_sms:
                //短信验证码登录
                startActivity(new Intent(this, ShortMessageActivity.class));
                // Unlike the main login screen, this one finishes itself after opening SMS login.
                finish();
                break;
            // Authorization only starts here; the button is disabled later, in onComplete.
            case R.id.tv_wechat:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.tv_qq:
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, qqthListener);
                break;
        }
    }
}
