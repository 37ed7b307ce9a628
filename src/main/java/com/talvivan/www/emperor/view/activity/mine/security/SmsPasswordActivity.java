/*
 * A shared screen for setting a password confirmed by an SMS code. Subclasses supply the layout
 * and texts through the constructor, and the two presenter calls through sendCode and submit.
 * onCreate shows the layout, binds the views, sets the title and prefills the phone from the
 * "position" extra. The code button validates the phone before sendCode, and a successful send
 * starts a 60-second countdown. Submit validates the phone, the code and both passwords, then
 * disables itself and calls submit. Success shows the fixed done text and ends the screen; failure
 * re-enables submit.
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
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.mine.security.IChangePWDView;

/**
 * A password set by an SMS code sent to the phone (the login password, the pay password). The
 * "position" extra holds the account's mobile and fills the phone field.
 */
public abstract class SmsPasswordActivity<P extends ABasePresenter<IChangePWDView>> extends ABaseActivity<IChangePWDView, P> implements IChangePWDView {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_en_pwd)
    EditText etEnPwd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * The running countdown, kept so onDestroy can cancel it. It stays null until a code is sent.
     */
    private CountDownTimer timer;
    private final int layout;
    private final String title;
    private final String noPassword;
    private final String done;

    /** The screen's layout, its title, the toast for an empty password and the one for success. */
    SmsPasswordActivity(int layout, String title, String noPassword, String done) {
        this.layout = layout;
        this.title = title;
        this.noPassword = noPassword;
        this.done = done;
    }

    /** Asks the presenter to send the SMS code. */
    protected abstract void sendCode();

    /** Asks the presenter to set the password. */
    protected abstract void submit();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id bound below, or binding throws.
        setContentView(layout);
        // Binding a subclass instance such as ChangePWDActivity finds
        // SmsPasswordActivity_ViewBinding through the superclass, and that class fills these
        // fields.
        ButterKnife.bind(this);
        tbTvBarTitle.setText(title);
        String phone = getIntent().getStringExtra("position");
        // An empty extra leaves the field as the layout has it, which lets PayMentActivity fill it
        // afterwards from the user info.
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
    }

    @Override
    public String getphone() {
        return etPhone.getText().toString().trim();
    }

    @Override
    public String getpwd() {
        return etPwd.getText().toString().trim();
    }

    @Override
    public String geten_pwd() {
        // Trimmed like the other getters, so passwords that differ only in outer spaces compare
        // equal.
        return etEnPwd.getText().toString().trim();
    }

    @Override
    public String getcode() {
        return etCode.getText().toString().trim();
    }

    @Override
    public void onSendCodeResult(boolean b, String msg) {
        ToastUtil.myToast(msg);
        if (b) {
            // Disabled during the countdown so a second click can't start another timer.
            tvCode.setEnabled(false);
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division: 42,700 ms left shows "42s".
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
        // The server message is ignored here; the toast is always the subclass's done text.
        ToastUtil.myToast(done);
        finish();
    }

    @Override
    public void onRequestFailure(String msg) {
        // Re-enabled only on failure, because success finishes the screen.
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
                // On the send path, only a non-empty, well-formed number calls sendCode.
                if (TextUtils.isEmpty(getphone())) {
                    ToastUtil.myToast("请输入手机号！");
                } else if (!MyUtils.checkMobileNumber(getphone())) {
                    ToastUtil.myToast("手机号输入不正确！");
                } else {
                    sendCode();
                }
                break;
            case R.id.btn_submit:
                // Checks run in order and the first failure is shown: phone, code, password, then
                // equality with the confirmation. For example, password "abc" with confirmation
                // "abd", or with an empty confirmation, gives the mismatch toast. The phone's
                // format is checked only on the send path.
                if (TextUtils.isEmpty(getphone())) {
                    ToastUtil.myToast("请输入手机号！");
                } else if (TextUtils.isEmpty(getcode())) {
                    ToastUtil.myToast("请输入验证码！");
                } else if (TextUtils.isEmpty(getpwd())) {
                    ToastUtil.myToast(noPassword);
                } else if (!TextUtils.equals(getpwd(), geten_pwd())) {
                    ToastUtil.myToast("两次输入的密码不一致！");
                } else {
                    // Disabled before submit, so repeated taps send one request; only
                    // onRequestFailure enables it again.
                    btnSubmit.setEnabled(false);
                    submit();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops timer callbacks from touching views once the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
