/*
 * Login screen with four routes: WeChat and QQ authorization, SMS code login and account password
 * login. For WeChat or QQ, UMShareAPI.getPlatformInfo reports to authListener or qqthListener.
 * Their onComplete keeps the authorization data in a field, disables the button and passes the
 * data to the presenter. The presenter's answer arrives in the matching Success or Failure result
 * method. There is_new "0" saves the user and finishes the cached activities, while "1" opens
 * BindPhoneActivity with the kept data. SMS and password login open their own screens, and
 * onActivityResult hands results on to UMShareAPI.
 */
package com.talvivan.www.emperor.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.login.AccountInfoData;
import com.talvivan.www.emperor.model.login.QQInfoData;
import com.talvivan.www.emperor.model.login.RegisterInfoData;
import com.talvivan.www.emperor.model.login.WxInfoData;
import com.talvivan.www.emperor.presenter.login.LoginPresenter;
import com.talvivan.www.emperor.utils.CacheActivity;
import com.talvivan.www.emperor.utils.LoginUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.login.ILoginView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 登录入口：微信、QQ 授权登录，短信验证码登录，账号密码登录
 */
public class LoginActivity extends ABaseActivity<ILoginView, LoginPresenter> implements ILoginView {
    /**
     * Views bound by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;

    //授权信息
    private WxInfoData wxInfoData;
    /**
     * Both authorization fields keep what onComplete collected until the presenter answers, so the
     * bind-phone screen can receive it.
     */
    private QQInfoData qqInfoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("登录");
        //添加Activity到堆栈，登录成功后一起关闭
        if (!CacheActivity.activityList.contains(this)) {
            // The contains check stops this activity from being added twice, for example when it
            // is created again.
            CacheActivity.addActivity(this);
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void onWxLoginSuccessResult(RegisterInfoData registerInfoData) {
        // Clears the WeChat authorization on both success and failure. It re-enables the button
        // that onComplete disabled.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, authListener);
        tvWechat.setEnabled(true);
        // "0" means the account can log in now and "1" means a phone must be bound. Any other
        // value only re-enables the button, and a null is_new would throw here.
        if (registerInfoData.getIs_new().equals("0")) {
            //直接登录（有手机号）
            saveUserInfo(registerInfoData);
            ToastUtil.myToast("登录成功！");
            CacheActivity.finishActivity();
        } else if (registerInfoData.getIs_new().equals("1")) {
            //跳转绑定手机号
            Intent intentPhone = new Intent(this, BindPhoneActivity.class);
            intentPhone.putExtra("data", wxInfoData);
            // The tag tells BindPhoneActivity which platform's data it got: "1" for WeChat, "2"
            // for QQ.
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
        // Same handling as the WeChat result, using the QQ listener, data and tag "2".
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

    @Override
    public void onRequestSuccess(RegisterInfoData registerInfoData) {
        // The presenter's plain success saves the user directly, with no is_new check.
        saveUserInfo(registerInfoData);
        ToastUtil.myToast("登录成功！");
        CacheActivity.finishActivity();
    }

    @Override
    public void onRequestFailure(String msg) {
        ToastUtil.myToast(msg);
    }

    //微信回调
    UMAuthListener authListener = new UMAuthListener() {
        // Nothing happens when authorization starts; the button stays enabled until onComplete.
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // A null map is ignored, so the button stays enabled. onError and onCancel only toast,
            // because the button is disabled only after data arrives.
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
            // Same as WeChat but without a unionid. The QQ button stays disabled until a QQ result
            // method re-enables it.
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
        // Handing the result to UMShareAPI lets the authorization started by getPlatformInfo
        // report back to the listeners.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo(RegisterInfoData registerInfoData) {
        // Copies user id, token, is_new and mobile (stored as phone) into the account record kept
        // by LoginUtil.
        AccountInfoData userInfo = new AccountInfoData();
        userInfo.setUser_id(registerInfoData.getUser_id());
        userInfo.setToken(registerInfoData.getToken());
        userInfo.setIs_new(registerInfoData.getIs_new());
        userInfo.setPhone(registerInfoData.getMobile());
        LoginUtil.getinit().saveUserInfo(userInfo);
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_wechat, R.id.tv_qq, R.id.tv_sms, R.id.tv_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            // The WeChat and QQ cases start authorization only; the buttons are disabled later, in
            // onComplete.
            case R.id.tv_wechat:
                //微信授权登录
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.tv_qq:
                //QQ授权登录
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, qqthListener);
                break;
            // SMS and password login open new screens and leave this one open.
            case R.id.tv_sms:
                //短信验证码登录
                startActivity(new Intent(this, ShortMessageActivity.class));
                break;
            case R.id.tv_pwd:
                //账号密码登录
                startActivity(new Intent(this, PhoneLoginActivity.class));
                break;
        }
    }
}
