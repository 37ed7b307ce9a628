/*
 * Shows the activity_about layout with a title supplied by the caller and a back icon that closes
 * the screen. ButterKnife binds both views and routes the icon's click to onViewClicked.
 */
package com.talvivan.www.emperor.view.activity.mine.setting;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talvivan.www.emperor.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 说明页：标题由启动方通过 "data" 传入
 */
public class AboutActivity extends AppCompatActivity {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        // A missing extra gives null, which TextView shows as empty text.
        tbTvBarTitle.setText(getIntent().getStringExtra("data"));
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }
}
