/*
 * Shows the user registration agreement screen: onCreate inflates its layout, binds the toolbar
 * views, titles the bar 用户协议, and a tap on the back arrow closes the screen.
 */
package com.talvivan.www.emperor.view.activity.login;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvivan.www.emperor.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 用户注册协议
 */
public class RegisterAgreementActivity extends AppCompatActivity {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_agreement);
        // Has to follow setContentView so the toolbar ids exist; until this call tbTvBarTitle is
        // null and the setText below would fail.
        ButterKnife.bind(this);
        tbTvBarTitle.setText("用户协议");
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }
}
