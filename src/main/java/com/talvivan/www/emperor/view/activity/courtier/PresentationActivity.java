/*
 * Shows a report screen with two tabs, each a fragment given the same "data" string from the
 * launching intent. onCreate sets the layout, binds views through ButterKnife and only then runs
 * initData. initData fills parallel fragment and title lists, hands both to a pager adapter and
 * links the tab strip to the pager. The back icon closes the screen.
 */
package com.talvivan.www.emperor.view.activity.courtier;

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
import com.talvivan.www.emperor.view.activity.fragment.courtier.RoutineWorFragment;
import com.talvivan.www.emperor.view.activity.fragment.courtier.TaskWorkFragment;

import java.util.ArrayList;
import java.util.List;

/**
* @des   报告：日常性工作与任务性工作两个标签页
*/
 

public class PresentationActivity extends AppCompatActivity {

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.materialTab)
    MaterialTabLayout materialTab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Titles and fragments are added in matching order, so index 0 and index 1 of each list
     * describe the same page.
     */
    private List<String> tabs = new ArrayList<>();  //标题
    private List<Fragment> fragments = new ArrayList<>();
    private String info;

    private ProjectAccPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_presentation);

        // Binding must come before initData, which writes to tbTvBarTitle and sets up the pager
        // and tab fields.
        ButterKnife.bind(this);
        initData();
    }


    public void initData() {
        tbTvBarTitle.setText("报告");

        // Null when the intent carries no "data" extra; both fragments receive the value unchanged
        // either way.
        info = getIntent().getStringExtra("data");
        fragments.add(RoutineWorFragment.newInstance(info));
        fragments.add(TaskWorkFragment.newInstance(info));
        tabs.add("日常性工作");
        tabs.add("任务性工作");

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
