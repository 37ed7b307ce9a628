/*
 * Drives a phone-and-code login screen, plus QQ and WeChat sign-in, through a
 * ShortMessagePresenter. The presenter reads input through getPhoneStr and getCodeStr and answers
 * through the on...Result and onRequest... callbacks. A successful code request starts a
 * background countdown that posts to the handler once a second to update the code button.
 * Third-party sign-in asks UMShareAPI for platform info, and the listener stores the returned info
 * in a field before calling the presenter. The presenter's answer then either saves the account
 * and calls CacheActivity.finishActivity, or opens BindPhoneActivity with that stored info.
 */
package com.talvivan.www.emperor.view.activity.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r0adkll.slidr.Slidr;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.login.AccountInfoData;
import com.talvivan.www.emperor.model.login.QQInfoData;
import com.talvivan.www.emperor.model.login.RegisterInfoData;
import com.talvivan.www.emperor.model.login.WxInfoData;
import com.talvivan.www.emperor.presenter.login.ShortMessagePresenter;
import com.talvivan.www.emperor.utils.CacheActivity;
import com.talvivan.www.emperor.utils.LoginUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.login.IShortMessageView;

import java.util.Map;

/**
 * 快捷登录界面
 */

public class ShortMessageActivity extends ABaseActivity<IShortMessageView, ShortMessagePresenter> implements IShortMessageView {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_pwd)
    TextView tvPwd;
    @BindView(R.id.btn_login)
    TextView btnLogin;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    /**
     * Seconds left in the code countdown. The background thread decrements it and the handler
     * reads it. Only handler message 1 resets it to 60.
     */
    private int time = 60;
    /**
     * Kept so onDestroy can interrupt a running countdown.
     */
    private Thread countdownThread;
    //授权信息
    private WxInfoData wxInfoData;
    /**
     * Created lazily on the first saveUserInfo call and reused by later saves.
     */
    private AccountInfoData userInfo;
    /**
     * Set in qqthListener.onComplete before the presenter request. It is passed to
     * BindPhoneActivity only when the result marks the account as new; wxInfoData follows the same
     * pattern with authListener.
     */
    private QQInfoData qqInfoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
        ButterKnife.bind(this);
        //滑动返回
        Slidr.attach(this);
        //添加Activity到堆栈
        if (!CacheActivity.activityList.contains(this)) {
            // The guard keeps this activity from entering the shared CacheActivity list twice when
            // onCreate runs again.
            CacheActivity.addActivity(this);
        }
    }

    /**
     * 创建Presenter
     *
     * @return
     */
    @Override
    protected ShortMessagePresenter createPresenter() {
        return new ShortMessagePresenter();
    }

    /**
     * 获取手机号码
     *
     * @return
     */
    @Override
    public String getPhoneStr() {
        // Trimmed input, so an entry of only spaces becomes empty and fails the isEmpty checks in
        // onViewClicked.
        return etPhone.getText().toString().trim();
    }

    /**
     * 获取验证码请求结果
     *
     * @param isSucc
     * @param msg
     */
    @Override
    public void onSendCodeResult(boolean isSucc, String msg) {
        // The message is shown on both outcomes; only success disables the button and starts the
        // countdown.
        ToastUtil.myToast(msg);
        if (isSucc) {
            //定时器
            tvCode.setEnabled(false);
            // Shows the starting value, e.g. "60s", before the first tick arrives.
            tvCode.setText(time + "s");
            // Each pass posts message 0 and then decrements after a one-second sleep. From 60, the
            // ticks show 60s down to 1s, time reaches 0, the loop exits and message 1 is posted
            // about 60 seconds after the start.
            countdownThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (time > 0 && !Thread.currentThread().isInterrupted()) {
                        handler.sendEmptyMessage(0);
                        if (time <= 0) {
                            break;
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // Returning here skips message 1, so an interrupt during the sleep
                            // leaves the button disabled and time unreset.
                            return;
                        }
                        time--;
                    }
                    handler.sendEmptyMessage(1);
                }
            });
            countdownThread.start();
        }
    }

    /**
     * Created with the no-argument constructor while the activity is built, so it runs on the main
     * thread and may touch views. Message 0 refreshes the countdown text, and message 1 re-enables
     * the button and restores time to 60 so the next request counts from the start.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                tvCode.setText(time + "s");
            } else if (msg.what == 1) {
                tvCode.setText("重新获取验证码");
                tvCode.setEnabled(true);
                time = 60;
            }
        }
    };

    /**
     * 获取验证码
     *
     * @return
     */
    @Override
    public String getCodeStr() {
        // Trimmed code. Only emptiness is checked before login.
        return etCode.getText().toString().trim();
    }

    /**
     * 微信登录成功回调
     *
     * @param registerInfoData
     */
    @Override
    public void onWxLoginSuccessResult(RegisterInfoData registerInfoData) {
        // Clears the WeChat authorization and re-enables the icon that authListener.onComplete
        // disabled.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, authListener);
        ivWechat.setEnabled(true);
        // "0" saves the account and finishes cached activities. "1" opens BindPhoneActivity with
        // the wxInfoData captured in authListener. Any other value does nothing more.
        if (registerInfoData.getIs_new().equals("0")) {
            //直接登录登录（有手机号）
            saveUserInfo(registerInfoData);
            ToastUtil.myToast("登录成功！");
            CacheActivity.finishActivity();
        } else if (registerInfoData.getIs_new().equals("1")) {
            //跳转绑定手机号
            Intent intentPhone = new Intent(this, BindPhoneActivity.class);
            //传递授权信息
            intentPhone.putExtra("data", wxInfoData);
            // Tag "1" marks WeChat data for BindPhoneActivity; the QQ path sends "2".
            intentPhone.putExtra("tag", "1");
            startActivity(intentPhone);
        }
    }

    /**
     * 微信登录失败回调
     *
     * @param message
     */
    @Override
    public void onWxLoginFailureResult(String message) {
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, authListener);
        ivWechat.setEnabled(true);
        ToastUtil.myToast(message);
    }

    /**
     * QQ登录成功回调
     *
     * @param registerInfoData
     */
    @Override
    public void onQQLoginSuccessResult(RegisterInfoData registerInfoData) {
        // Mirrors the WeChat flow, but sends qqInfoData with tag "2".
        ivQq.setEnabled(true);
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, qqthListener);
        if (registerInfoData.getIs_new().equals("0")) {
            //直接登录登录（有手机号）
            saveUserInfo(registerInfoData);
            ToastUtil.myToast("登录成功！");
            CacheActivity.finishActivity();
        } else if (registerInfoData.getIs_new().equals("1")) {
            //跳转绑定手机号
            Intent intentPhone = new Intent(this, BindPhoneActivity.class);
            //传递授权信息
            intentPhone.putExtra("data", qqInfoData);
            intentPhone.putExtra("tag", "2");
            startActivity(intentPhone);
        }
    }

    /**
     * QQ登录失败回调
     *
     * @param message
     */
    @Override
    public void onQQLoginFailureResult(String message) {
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, qqthListener);
        ivQq.setEnabled(true);
        ToastUtil.myToast(message);
    }

    //微信回调
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // With null data nothing happens and the icon stays enabled.
            if (data != null) {
                String uid = data.get("uid");
                String openid = data.get("access_token");
                String nickname = data.get("name");
                String headimgurl = data.get("iconurl");
                String unionid = data.get("unionid");
                wxInfoData = new WxInfoData(uid, openid, nickname, headimgurl, unionid);
                //请求思路
                ivWechat.setEnabled(false);
                // The icon was disabled just before this call and stays disabled until one of the
                // WeChat result callbacks re-enables it, so a second request cannot start
                // meanwhile.
                getPresenter().onLoginWX(wxInfoData);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // The error and cancel callbacks leave the icon alone, since it is disabled only after
            // onComplete.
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
            if (data != null) {
                String uid = data.get("uid");
                String access_token = data.get("access_token");
                String nickname = data.get("name");
                String iconurl = data.get("iconurl");
                qqInfoData = new QQInfoData(uid, access_token, nickname, iconurl);
                //请求思路
                ivQq.setEnabled(false);
                // Same guard as the WeChat path: ivQq stays disabled until onQQLoginSuccessResult
                // or onQQLoginFailureResult.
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
        // Passes activity results on to UMShareAPI, which delivers the QQ and WeChat authorization
        // outcome to the listeners above.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 登录成功回调
     *
     * @param registerInfoData
     */
    @Override
    public void onRequestSuccess(RegisterInfoData registerInfoData) {
        //保存用户信息
        saveUserInfo(registerInfoData);
        // The login button stays disabled here, since success ends with
        // CacheActivity.finishActivity.
        ToastUtil.myToast("登录成功！");
        CacheActivity.finishActivity();
    }

    /**
     * 登录失败回调
     *
     * @param message
     */
    @Override
    public void onRequestFailure(String message) {
        // Re-enables the button that was disabled before getPresenter().onLogin(), so the user can
        // retry.
        btnLogin.setEnabled(true);
        //隐藏软盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(llLogin.getWindowToken(), 0);
        ToastUtil.myToast(message);
    }

    /**
     * 保存用户信息
     *
     * @param registerInfoData
     */
    private void saveUserInfo(RegisterInfoData registerInfoData) {
        if (userInfo == null) {
            userInfo = new AccountInfoData();
        }
        userInfo.setUser_id(registerInfoData.getUser_id());
        userInfo.setToken(registerInfoData.getToken());
        userInfo.setIs_new(registerInfoData.getIs_new());
        userInfo.setPhone(registerInfoData.getMobile());
        // Copies id, token, the new-account flag and the mobile number into the reused object
        // before handing it to LoginUtil.
        LoginUtil.getinit().saveUserInfo(userInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupting ends the countdown loop. Clearing queued messages keeps pending ticks from
        // reaching the views after destruction.
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        //吐司
        ToastUtil.cancleMyToast();
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_code, R.id.tv_pwd, R.id.btn_login, R.id.tv_agreement, R.id.iv_qq, R.id.iv_wechat})
    public void onViewClicked(View view) {
        //隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard for every click before dispatching on the view id.
        imm.hideSoftInputFromWindow(tbIvReturn.getWindowToken(), 0);
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_code:
                //获取验证码
                if (TextUtils.isEmpty(getPhoneStr())) {
                    ToastUtil.myToast("请输入手机号！");
                    etPhone.requestFocus();
                } else if (!MyUtils.checkMobileNumber(getPhoneStr())) {
                    ToastUtil.myToast("手机号输入不正确！");
                    etPhone.requestFocus();
                } else {
                    // The presenter reads the phone through getPhoneStr and replies through
                    // onSendCodeResult. During a countdown tvCode is disabled, so no new request
                    // can start.
                    getPresenter().onGetCode();
                }
                break;
            case R.id.tv_pwd:
                //账号密码登录
                startActivity(new Intent(this, PhoneLoginActivity.class));
                // Finishing means back from the password screen does not return here.
                finish();
                break;
            case R.id.btn_login:
                //登录
                if (MyUtils.isFastClick()) {
                    // A fast repeat tap returns without validating or calling the presenter.
                    return;
                }
                if (TextUtils.isEmpty(getPhoneStr())) {
                    ToastUtil.myToast("请输入手机号！");
                    etPhone.requestFocus();
                } else if (!MyUtils.checkMobileNumber(getPhoneStr())) {
                    ToastUtil.myToast("手机号输入不正确！");
                    etPhone.requestFocus();
                } else if (TextUtils.isEmpty(getCodeStr())) {
                    ToastUtil.myToast("请输入验证码！");
                    etCode.requestFocus();
                } else {
                    // Disabled until onRequestFailure re-enables it, which blocks duplicate login
                    // requests.
                    btnLogin.setEnabled(false);
                    getPresenter().onLogin();
                }
                break;
            case R.id.tv_agreement:
                //跳转注册协议
                startActivity(new Intent(this, RegisterAgreementActivity.class));
                break;
            case R.id.iv_qq:
                //QQ授权登录
                if (MyUtils.isFastClick()) {
                    return;
                }
                // The result arrives in qqthListener; the WeChat case below uses authListener the
                // same way.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, qqthListener);
                break;
            case R.id.iv_wechat:
                //微信授权登录
                if (MyUtils.isFastClick()) {
                    return;
                }
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
        }
    }
}
