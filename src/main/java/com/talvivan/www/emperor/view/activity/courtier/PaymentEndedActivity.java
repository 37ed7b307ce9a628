/*
 * Shows a payment result page and adds itself to CacheActivity's list. Both the back icon and the
 * result button call CacheActivity.finishActivity instead of finish.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.utils.CacheActivity;

public class PaymentEndedActivity extends AppCompatActivity {

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.linear_success)
    LinearLayout linearSuccess;
    @BindView(R.id.bt_paySuccess)
    Button btPaySuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_ended);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("支付结果");
        // The contains check keeps this instance in the list at most once.
        if(!CacheActivity.activityList.contains(this)){
            CacheActivity.addActivity(this);
        }
    }

    @OnClick({R.id.tb_IvReturn, R.id.bt_paySuccess})
    public void onViewClicked(View view) {
        // Both ids take the same action; any other id does nothing.
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                CacheActivity.finishActivity();
                break;
            case R.id.bt_paySuccess:
                CacheActivity.finishActivity();
                break;
        }
    }

}
