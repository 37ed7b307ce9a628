/*
 * Confirms a finished reward. onCreate shows the title and stores the "data" and "type" extras.
 * The single click handler either closes the screen or opens RewardListActivity for the same case.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;

/**
 * @功能:打赏成功
 */
public class RewardSuccessActivity extends AppCompatActivity {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_over)
    Button btnOver;
    @BindView(R.id.btn_reward_list)
    Button btnRewardList;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    String caseId;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_success);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("打赏成功");
        // The id arrives under the key "data" but is forwarded under "position", the key
        // RewardListActivity reads.
        caseId = getIntent().getStringExtra("data");
        type = getIntent().getStringExtra("type");
    }

    @OnClick({R.id.tb_IvReturn, R.id.btn_over, R.id.btn_reward_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_over:
                finish();
                break;
            case R.id.btn_reward_list:
                Intent intent = new Intent(this,RewardListActivity.class);
                intent.putExtra("position",caseId);
                intent.putExtra("type",type);
                startActivity(intent);
                // Finishing after startActivity removes this screen from the back stack, so
                // pressing back from the list does not return here.
                finish();
                break;
            case R.id.tb_IvReturn:
                finish();
                break;
        }
    }
}
