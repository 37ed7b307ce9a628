/*
 * Collects a payment password for the calling screen and hands it back as the activity result; the
 * amount, if given, is shown above the input.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.utils.ToastUtil;

/**
 * 输入支付密码. Shows the amount from the optional "data" extra. Confirming returns result 1 with
 * the password under "info"; leaving returns result 0 with an empty intent, so the starter
 * re-enables its pay button.
 */
public class InputPayPwdActivity extends AppCompatActivity {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_pay_pwd)
    EditText etPayPwd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_pay_pwd);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("输入支付密码");
        // An absent or empty "data" extra hides the amount row instead of showing a bare "¥".
        String money = getIntent().getStringExtra("data");
        if (TextUtils.isEmpty(money)) {
            tvMoney.setVisibility(View.GONE);
        } else {
            tvMoney.setText("¥" + money);
        }
    }

    @OnClick({R.id.tb_IvReturn, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                // The return arrow goes through onBackPressed, so both ways out send the same
                // result.
                onBackPressed();
                break;
            case R.id.btn_submit:
                // The input is trimmed, so input of only spaces counts as empty and is rejected
                // without finishing.
                String pwd = etPayPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.myToast("请输入支付密码");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("info", pwd);
                // Code 1 is the platform's RESULT_FIRST_USER value, not RESULT_OK, so the caller
                // must compare with 1.
                setResult(1, intent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // 0 equals RESULT_CANCELED; the caller gets an intent that holds no "info" extra.
        setResult(0, new Intent());
        finish();
    }
}
