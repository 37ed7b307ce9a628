/*
 * Shows a two-tab pager of AuthenticationFragment pages, created with the arguments "1" and "2",
 * with tab titles added in the same order as the fragments. The intent's "data" extra is read into
 * info, and the return icon finishes the activity.
 */
package com.talvivan.www.emperor.view.activity.mine.security;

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
import com.talvivan.www.emperor.view.activity.fragment.mine.security.AuthenticationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人 -- 账户安全 -- 账户认证
 */
public class AuthenticationActivity extends AppCompatActivity {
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
    private ProjectAccPagerAdapter adapter;
    private List<String> tabs = new ArrayList<>();
    private  List<Fragment> fragments = new ArrayList<>();
    private String info;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("公司认证");
        initData();
    }

    public void initData(){
       info = getIntent().getStringExtra("data");

        // Keep the fragment list and the tab list the same length and order, since both go to the
        // adapter together and title i belongs to fragment i.
        fragments.add(AuthenticationFragment.newInstance("1"));  //个人认证
        fragments.add(AuthenticationFragment.newInstance("2"));  //公司认证

        tabs.add("个人认证");
        tabs.add("公司认证");
        adapter = new ProjectAccPagerAdapter(getSupportFragmentManager(), fragments, tabs);
        viewpager.setAdapter(adapter);
        // The adapter has to be set on the pager before this line, since the tabs are filled from
        // viewpager.getAdapter(); the tab layout is then linked to the pager.
        materialTab.setTabsFromPagerAdapter(viewpager.getAdapter()).setTabMargin(40);
        materialTab.setupWithViewPager(viewpager);


    }


    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }
}
