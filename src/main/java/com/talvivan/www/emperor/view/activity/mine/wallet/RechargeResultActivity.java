/*
 * Shows the result screen after a wallet recharge or withdrawal, chosen by the "position" extra.
 * For "PurseRecharge" or "CashWithdrawal", initData sets the button labels and starts a countdown
 * thread. Once a second that thread posts what 0 to show the seconds left, and it then posts what
 * 1, which the main-thread handler answers by finishing the activity. With any other extra, no
 * countdown runs and the buttons keep their layout text. The record button opens the list that
 * matches the same extra, and onDestroy drops messages still queued.
 */
package com.talvivan.www.emperor.view.activity.mine.wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;

//充值结果
public class RechargeResultActivity extends AppCompatActivity {
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.btn_recharge_record)
    TextView btnRechargeRecord;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Seconds left; the countdown thread writes it and the handler reads it when each message
     * runs, so the value shown is the one at handling time.
     */
    private int time = 3;
    private String info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_result);
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        // Kept for onViewClicked, which chooses the record screen from the same value;
        // getStringExtra gives null if the extra is absent, and null matches neither case.
        info = getIntent().getStringExtra("position");
        if (TextUtils.equals("PurseRecharge", info)) {
            btnContinue.setText("继续充值");
            btnRechargeRecord.setText("查看充值记录");
            //开启一个线程动态显示时间并刷新
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // With time at 3 the thread shows 3, 2 and 1 about a second apart, then time
                    // reaches 0, the loop ends and the finish message goes out, so the screen
                    // closes after roughly three seconds.
                    while (time > 0) {
                        handler.sendEmptyMessage(0);
                        if (time <= 0) {
                            break;
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        time--;
                    }
                    //发送完成消息
                    handler.sendEmptyMessage(1);
                }
            }).start();
        } else if (TextUtils.equals("CashWithdrawal", info)) {
            btnContinue.setText("继续提现");
            btnRechargeRecord.setText("查看提现记录");
            // Same countdown as the recharge branch; only the labels differ.
            new Thread(new Runnable() {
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
                        }
                        time--;
                    }
                    //发送完成消息
                    handler.sendEmptyMessage(1);
                }
            }).start();
        }
    }

    @OnClick({R.id.btn_continue, R.id.btn_recharge_record, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_continue:
                finish();
                break;
            case R.id.btn_recharge_record:
                // For any other value of info this click does nothing and the screen stays open.
                if (TextUtils.equals("PurseRecharge", info)) {
                    startActivity(new Intent(this, RechargeRecordActivity.class));
                    finish();
                } else if (TextUtils.equals("CashWithdrawal", info)) {
                    startActivity(new Intent(this, CashWithdrawalRecordActivity.class));
                    finish();
                }
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    /**
     * 在主线程刷新UI
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        // The handler was created with no Looper argument during activity construction on the main
        // thread, so these messages run on the main thread, where views may be changed.
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 0) {
                //直接设置time的view显示
                tvTime.setText(time + "");

            } else if (msg.what == 1) {
                //关闭当前的activity
                finish();
            }

        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes messages still queued so none of them is handled after the activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
