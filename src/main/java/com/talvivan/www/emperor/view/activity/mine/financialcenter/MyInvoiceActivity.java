/*
 * Shows an invoice screen with two tabs, each a MineShareFragment built with a different argument.
 * A ViewPager pages them and a MaterialTabLayout labels them. onCreate binds the views and sets
 * the title, then initData fills the fragment and title lists and hooks them to the pager and the
 * tab bar.
 */
package com.talvivan.www.emperor.view.activity.mine.financialcenter;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qiaomu.tablayout.MaterialTabLayout;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.utils.ProjectAccPagerAdapter;
import com.talvivan.www.emperor.view.activity.fragment.mine.questions.MineShareFragment;

import java.util.ArrayList;
import java.util.List;

public class MyInvoiceActivity extends AppCompatActivity {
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
    @BindView(R.id.materialTab)
    MaterialTabLayout materialTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab titles, kept in the same order as fragments so index i names fragment i.
     */
    private List<String> tabs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ProjectAccPagerAdapter adapter;
    private String info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_questions layout, which must contain the materialTab and viewpager
        // ids for binding to succeed.
        setContentView(R.layout.activity_questions);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("我的发票");
        initData();
    }

    public void initData() {
        info = getIntent().getStringExtra("data");
        // The fragments with arguments "0" and "1" become the first and second tabs.
        fragments.add(MineShareFragment.newInstance("0"));
        fragments.add(MineShareFragment.newInstance("1"));
        tabs.add("专票资质管理");
        tabs.add("开票信息管理");
        adapter = new ProjectAccPagerAdapter(
                getSupportFragmentManager(), fragments, tabs);
        viewpager.setAdapter(adapter);
        // Tabs are built from the pager adapter first, then setupWithViewPager links tab taps with
        // page swipes.
        materialTab.setTabsFromPagerAdapter(viewpager.getAdapter()).setTabMargin(40);
        materialTab.setupWithViewPager(viewpager);
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }
}
