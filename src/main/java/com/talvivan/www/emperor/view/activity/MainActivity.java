package com.talvivan.www.emperor.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.presenter.main.MainPresenter;
import com.talvivan.www.emperor.tools.OssPresenterImp;
import com.talvivan.www.emperor.utils.ProjectAccPagerAdapter;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.fragment.CourtierFragment;
import com.talvivan.www.emperor.view.activity.fragment.HomeFragment;
import com.talvivan.www.emperor.view.activity.fragment.MineFragment;
import com.talvivan.www.emperor.view.activity.fragment.RecruitFragment;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 主界面：首页、招聘、员工、我的 四个标签页；登录后显示系统未读消息数
 */
public class MainActivity extends ABaseActivity<IView, MainPresenter> implements IView<String> {
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.tv_tab_home)
    TextView tvTabHome;
    @BindView(R.id.tv_tab_recruit)
    TextView tvTabRecruit;
    @BindView(R.id.tv_tab_courtier)
    TextView tvTabCourtier;
    @BindView(R.id.tv_tab_mine)
    TextView tvTabMine;

    private HomeFragment homeFragment;
    private RecruitFragment recruitFragment;
    private CourtierFragment courtierFragment;
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        tabs = new TextView[]{tvTabHome, tvTabRecruit, tvTabCourtier, tvTabMine};
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        homeFragment = HomeFragment.newInstance("0");
        recruitFragment = RecruitFragment.newInstance("0");
        fragments.add(homeFragment);
        fragments.add(recruitFragment);
        courtierFragment = CourtierFragment.newInstance("1");
        fragments.add(courtierFragment);
        fragments.add(new MineFragment());
        for (TextView tab : tabs) {
            titles.add(tab.getText().toString());
        }
        viewpager.setAdapter(new ProjectAccPagerAdapter(getSupportFragmentManager(), fragments, titles));
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
        // The upload settings and the option lists that the upload screens and filters read from their caches.
        OssPresenterImp oss = new OssPresenterImp(this);
        oss.getOssInfoData("api");
        oss.onGetmetaInfo();
        oss.getMetallInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The tabs' views are made on the pager's first layout, and the count is shown in them.
        viewpager.post(() -> {
            if (getUserInfo() == null) {
                onRequestSuccess("0");
            } else {
                getPresenter().GetMessageNoticCount();
            }
        });
    }

    /**
     * 退出登录后，其他标签页显示未登录的样子
     */
    public void onLogout() {
        onRequestSuccess("0");
        courtierFragment.setPull();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    /**
     * 切换到第 position 个标签页
     */
    public void setCurrenPager(int position) {
        viewpager.setCurrentItem(position, false);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.orange : R.color.color_595757));
        }
    }

    /**
     * 系统未读消息数
     */
    @Override
    public void onRequestSuccess(String count) {
        homeFragment.setIv_push(count);
        recruitFragment.setIv_push(count);
    }

    @Override
    public void onRequestFailure(String msg) {
        ToastUtil.myToast(msg);
    }

    @OnClick({R.id.tv_tab_home, R.id.tv_tab_recruit, R.id.tv_tab_courtier, R.id.tv_tab_mine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_home:
                setCurrenPager(0);
                break;
            case R.id.tv_tab_recruit:
                setCurrenPager(1);
                break;
            case R.id.tv_tab_courtier:
                setCurrenPager(2);
                break;
            case R.id.tv_tab_mine:
                setCurrenPager(3);
                break;
        }
    }
}
