/*
 * Shows a screen whose toolbar title is a literal string and whose vertical list, driven by
 * BannerAdapter, holds one resource URI; a tap on tb_IvReturn closes it. ButterKnife.bind wires
 * the views and the click method after the layout is inflated.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.view.activity.adapter.mine.BannerAdapter;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class GuaranteeActivity extends AppCompatActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_video_guarantee)
    ImageView ivVideoGuarantee;

    private BannerAdapter madapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guarantee);
        // Must come after setContentView: bind looks up the @BindView and @OnClick ids in the
        // inflated layout and throws if a required one is missing.
        ButterKnife.bind(this);

        tbTvBarTitle.setText("8大保障和好处");

        // orientation 1 = vertical
        MyLayoutManager layoutManager = new MyLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);

        madapter = new BannerAdapter(this);
        recyclerView.setAdapter(madapter);

        List<String> datas = new ArrayList<>();
        // The android.resource scheme names a packaged resource by package name and numeric id;
        // here the id is a fixed number rather than an R constant.
        datas.add("android.resource://" + getPackageName() + "/2131623957");
        madapter.setNewData(datas);
        madapter.notifyDataSetChanged();
    }

    /**
     * Both ids reach this method through the listener ButterKnife installs, and the switch picks
     * the action by view id.
     */
    @OnClick({R.id.tb_IvReturn, R.id.iv_video_guarantee})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
        }
    }
}
