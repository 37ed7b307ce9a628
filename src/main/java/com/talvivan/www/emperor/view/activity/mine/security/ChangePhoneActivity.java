/*
 * Binds a new mobile number, or replaces the current one, through an SMS code. onCreate picks the
 * title from the "data" extra. The code button checks the phone and asks the presenter to send a
 * code, and onSendCodeResult starts a 60-second countdown when the send succeeds. Submit checks
 * phone and code, disables itself and asks the presenter to change the phone. Success stores the
 * new number through LoginUtil and closes the screen, while failure re-enables the button. The
 * countdown timer is shared by onSendCodeResult and onDestroy, which cancels it.
 */
package com.talvivan.www.emperor.view.activity.mine.security;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.presenter.mine.security.ChangePhonePresenter;
import com.talvivan.www.emperor.utils.LoginUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.mine.security.IChangePhoneView;

/**
 * 绑定/更换手机号: the code goes to the new phone, which then replaces the account's mobile. The
 * "data" extra holds the current mobile; without it the account has none and this binds one.
 */
public class ChangePhoneActivity extends ABaseActivity<IChangePhoneView, ChangePhonePresenter> implements IChangePhoneView {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * The running countdown, kept so onDestroy can cancel it. It stays null until a code has been
     * sent.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
        String data = getIntent().getStringExtra("data");
        // An absent or empty extra means binding mode, so the current-number line is hidden rather
        // than left blank.
        if (TextUtils.isEmpty(data)) {
            tbTvBarTitle.setText("绑定手机号");
            tvPhone.setVisibility(View.GONE);
        } else {
            tbTvBarTitle.setText("更换手机号");
            tvPhone.setText("当前手机号：" + data);
        }
    }

    @Override
    protected ChangePhonePresenter createPresenter() {
        return new ChangePhonePresenter();
    }

    @Override
    public String phone() {
        // Trimmed, so input of only spaces counts as empty in the click checks.
        return etPhone.getText().toString().trim();
    }

    @Override
    public String code() {
        return etCode.getText().toString().trim();
    }

    @Override
    public void onSendCodeResult(boolean b, String msg) {
        ToastUtil.myToast(msg);
        if (b) {
            // Disabling the button stops a second click from starting another timer while this one
            // runs.
            tvCode.setEnabled(false);
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction, so 42,700 ms left shows "42s".
                    tvCode.setText(millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    tvCode.setText("重新获取验证码");
                    tvCode.setEnabled(true);
                }
            }.start();
        }
    }

    @Override
    public void onRequestSuccess(String msg) {
        // The server message is shown when present; otherwise a fixed success text is shown.
        ToastUtil.myToast(TextUtils.isEmpty(msg) ? "手机号修改成功" : msg);
        // Reads the field again at success time and stores it as the account's mobile before the
        // screen closes.
        LoginUtil.getinit().saveMobile(phone());
        finish();
    }

    @Override
    public void onRequestFailure(String msg) {
        btnSubmit.setEnabled(true);
        ToastUtil.myToast(msg);
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        closeKey();
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_code:
                // Checks run in order and only the first failure is shown: emptiness first, then
                // format. Only a well-formed number reaches the presenter.
                if (TextUtils.isEmpty(phone())) {
                    ToastUtil.myToast("请输入手机号！");
                } else if (!MyUtils.checkMobileNumber(phone())) {
                    ToastUtil.myToast("手机号输入不正确！");
                } else {
                    getPresenter().onGetCode();
                }
                break;
            case R.id.btn_submit:
                if (TextUtils.isEmpty(phone())) {
                    ToastUtil.myToast("请输入手机号！");
                } else if (!MyUtils.checkMobileNumber(phone())) {
                    ToastUtil.myToast("手机号输入不正确！");
                } else if (TextUtils.isEmpty(code())) {
                    ToastUtil.myToast("请输入验证码！");
                } else {
                    // Stays disabled until a result arrives, so repeated taps can't send the
                    // change twice. Only onRequestFailure turns it back on, since success finishes
                    // the screen.
                    btnSubmit.setEnabled(false);
                    getPresenter().onChangePhone();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the views of a finished activity.
        if (timer != null) {
            timer.cancel();
        }
    }
}
