/*
 * Shows the user's comments as two swipeable tabs. onCreate inflates the layout, binds the views
 * and sets the title, then initData builds two MyCommentfragment pages with arguments "0" and "1".
 * It puts those pages and their titles into a ProjectAccPagerAdapter on the ViewPager and ties the
 * tab strip to that pager, and the back arrow closes the screen.
 */
package com.talvivan.www.emperor.view.activity.mine.comment;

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
import com.talvivan.www.emperor.view.activity.fragment.mine.comment.MyCommentfragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论
 */
public class MyCommentActivity extends AppCompatActivity {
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
    private List<Fragment> fragments = new ArrayList<>();
    private String info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_comment);
        // Binding must come before the title is set and before initData runs, because both read
        // the annotated view fields, which stay null until then.
        ButterKnife.bind(this);
        tbTvBarTitle.setText("我的评论");
        initData();
    }

    public void initData() {
        info = getIntent().getStringExtra("data");
        // The fragments and tabs lists are filled in the same order, so index 0 pairs the "0" page
        // with the first title and index 1 pairs the "1" page with the second.
        fragments.add(MyCommentfragment.newInstance("0"));
        fragments.add(MyCommentfragment.newInstance("1"));
        tabs.add("我评论过的");
        tabs.add("我被评论的内容");
        adapter = new ProjectAccPagerAdapter(getSupportFragmentManager(), fragments, tabs);
        viewpager.setAdapter(adapter);
        materialTab.setTabsFromPagerAdapter(viewpager.getAdapter()).setTabMargin(40);
        materialTab.setupWithViewPager(viewpager);
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }
}
