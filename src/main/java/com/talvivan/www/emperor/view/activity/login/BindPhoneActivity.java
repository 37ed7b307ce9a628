/*
 * Binds a phone number to an account whose WeChat or QQ login data arrives in the intent, selected
 * by the "tag" extra. Requesting a code, when it succeeds, starts a countdown thread that posts
 * messages to a main-thread handler; both share the time field. Submitting validates the phone and
 * code, disables the button and passes the social login data to the presenter. Success saves the
 * account and opens MainActivity, while failure re-enables the button. onDestroy stops the
 * countdown and drops any queued messages.
 */
package com.talvivan.www.emperor.view.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r0adkll.slidr.Slidr;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.login.AccountInfoData;
import com.talvivan.www.emperor.model.login.QQInfoData;
import com.talvivan.www.emperor.model.login.RegisterInfoData;
import com.talvivan.www.emperor.model.login.WxInfoData;
import com.talvivan.www.emperor.presenter.login.BindPhonePresenter;
import com.talvivan.www.emperor.utils.LoginUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.iview.login.IBindPhoneView;

public class BindPhoneActivity extends ABaseActivity<IBindPhoneView, BindPhonePresenter> implements IBindPhoneView {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_login)
    TextView btnLogin;

    //wx数据
    private WxInfoData wxInfoData;
    //QQ数据
    private QQInfoData qqInfoData;
    /**
     * "1" means wxInfoData is loaded and "2" means qqInfoData; with any other value neither is set
     * and submit calls no presenter method.
     */
    private String tag;
    /**
     * Created on first use in saveUserInfo.
     */
    private AccountInfoData userInfo;
    /**
     * Seconds left on the code button. The countdown thread decrements it, the handler reads it on
     * the main thread, and the handler resets it to 60 when the countdown ends.
     */
    private int time =60;
    /** Countdown thread, interrupted when the screen is destroyed. */
    private Thread countdownThread;
    /** Set in onDestroy so late countdown messages leave the views alone. */
    private volatile boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtivity_bindphone);
        ButterKnife.bind(this);
        Slidr.attach(this);
        initData();
    }

    private void initData() {
        tag = getIntent().getStringExtra("tag");
        if(TextUtils.equals(tag,"1")){
            //wx逻辑
            wxInfoData = (WxInfoData) getIntent().getSerializableExtra("data");
        }else if(TextUtils.equals(tag,"2")){
            //qq逻辑
            qqInfoData = (QQInfoData) getIntent().getSerializableExtra("data");
        }
    }


    @Override
    protected BindPhonePresenter createPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    public String getPhoneStr() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getCodeStr() {
        return etCode.getText().toString().trim();
    }

    /**
     * On success the code button is disabled and a thread ticks once per second. Each tick sends
     * message 0 to show the current count, sleeps, then decrements. When time reaches 0 it sends
     * message 1 to restore the button. Starting from 60 the user sees 60s, 59s … 1s, then the
     * retry text.
     */
    @Override
    public void onSendCodeResult(boolean success, String msg) {
        ToastUtil.myToast(msg);
        if (success) {
            tvCode.setEnabled(false);
            tvCode.setText(time+"s");
            countdownThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (time > 0) {
                        handler.sendEmptyMessage(0);
                        if (time <= 0) {
                            break;
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // Returning here skips message 1, so an interrupted countdown never
                            // resets the button or time.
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


    @Override
    public void onRequestSuccess(RegisterInfoData data) {
      saveUserInfo(data);
        ToastUtil.myToast("绑定成功！");
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onRequestFailure(String msg) {
        btnLogin.setEnabled(true);
        ToastUtil.myToast(msg);
    }

    /**
     * The phone number comes from the input field, not from the response; the other values come
     * from data before LoginUtil persists the account.
     */
    private void saveUserInfo(RegisterInfoData data) {
        if (userInfo == null) {
            userInfo=new AccountInfoData();
        }
            userInfo.setUser_id(data.getUser_id());
            userInfo.setToken(data.getToken());
            userInfo.setPhone(getPhoneStr());
            userInfo.setIs_new(data.getIs_new());
            LoginUtil.getinit().saveUserInfo(userInfo);
    }



    /**
     * Built while the activity is constructed on the main thread, so its messages run there and
     * may touch views. Message 0 shows the count; message 1 restores the button and resets time.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages already dispatched after onDestroy must not touch views that are going
            // away.
            if (destroyed) {
                return;
            }
            if (msg.what == 0) {
                tvCode.setText(time + "s");
            } else if (msg.what == 1) {
                tvCode.setText("重新获取验证码");
                tvCode.setEnabled(true);
                time =60;
            }
        }
    };

    /**
     * destroyed is set before the thread is interrupted, so a message sent between the two is
     * still ignored. Clearing the queue then drops any pending tick or reset.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (countdownThread != null) {
            countdownThread.interrupt();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ToastUtil.cancleMyToast();
    }

    /**
     * Every click first hides the soft keyboard. The code button checks only that the phone is
     * non-empty and well formed. Submit also requires a non-empty code before choosing the WeChat
     * or QQ bind call by tag.
     */
    @OnClick({R.id.tb_IvReturn, R.id.tv_code, R.id.btn_login})
    public void onViewClicked(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(tbIvReturn.getWindowToken(),0);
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
                    getPresenter().onGetCode();
                }
                break;
            case R.id.btn_login:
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
                    // Blocks repeat submissions until onRequestFailure enables it again or success
                    // closes the screen.
                    btnLogin.setEnabled(false);
                    if(TextUtils.equals(tag,"1")){
                        getPresenter().onBindPhone(wxInfoData);
                    }else if(TextUtils.equals(tag,"2")){
                        getPresenter().onBindPhoneQQ(qqInfoData);
                    }
                }
                break;
            default:
                break;
        }
    }
}
