/*
 * Shows four entries (collect, browse, follow, message) and a close control. Each entry opens its
 * own screen only when the "data" extra read in onCreate equals "1"; otherwise it opens
 * LoginActivity. Close finishes the activity, and Slidr also lets a swipe close it.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.r0adkll.slidr.Slidr;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.mine.SystemMessagesActivity;
import com.talvivan.www.emperor.view.activity.mine.browse.MyBrowseActivity;
import com.talvivan.www.emperor.view.activity.mine.browse.MyCollectActivity;
import com.talvivan.www.emperor.view.activity.mine.fans.MyFocusActivity;

public class TreasuryActivity extends AppCompatActivity {

    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_brown)
    TextView tvBrown;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * Taken from the "data" extra, and null when that extra is absent.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_treasury);
        ButterKnife.bind(this);
        Slidr.attach(this);

        type = getIntent().getStringExtra("data");
    }

    @OnClick({R.id.ll_close, R.id.tv_collect, R.id.tv_brown, R.id.tv_follow, R.id.tv_message})
    public void onViewClicked(View view) {
        // Every entry applies the same "1" test, so a change to that test has to be made in all
        // four cases.
        switch (view.getId()) {
            case R.id.ll_close:
                finish();
                break;
            case R.id.tv_collect:
                // TextUtils.equals accepts a null type, which fails the check and leads to
                // LoginActivity.
                if(TextUtils.equals("1", type)) {
                    startActivity(new Intent(TreasuryActivity.this, MyCollectActivity.class));
                }else {
                    startActivity(new Intent(TreasuryActivity.this, LoginActivity.class));
                }
                break;
            case R.id.tv_brown:
                if(TextUtils.equals("1", type)) {
                    startActivity(new Intent(this, MyBrowseActivity.class));
                }else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_follow:
                if(TextUtils.equals("1", type)) {
                    startActivity(new Intent(TreasuryActivity.this, MyFocusActivity.class));
                }else {
                    startActivity(new Intent(TreasuryActivity.this, LoginActivity.class));
                }
                break;
            case R.id.tv_message:
                if(TextUtils.equals("1", type)) {
                    startActivity(new Intent(this, SystemMessagesActivity.class));
                }else {
                    startActivity(new Intent(TreasuryActivity.this, LoginActivity.class));
                }
                break;
        }
    }
}
