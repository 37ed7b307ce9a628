/*
 * Drives the home tab: it shows an ad banner, a notice flipper and two category-tabbed lists,
 * allusion cases and recruit resumes, and sends taps to other screens. onCreateView binds views,
 * sets up the lists and adapters, and then asks HomePresenter for home info and allusion
 * categories. The presenter's callbacks fill the tabs, the banner and the lists, and each callback
 * ends the pull-to-refresh animation. Tab selection, the two load rows and pull-to-refresh all
 * request the list for the selected tab, whose category id is kept in the tab tag. startRefresh
 * and stopRefresh switch both progress bars together while a request is pending.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ALazyLoadFragment;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.main.GetAllResumeInfoList;
import com.talvivan.www.emperor.model.main.GetAllWorkListBean;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.model.main.HomeGetAd;
import com.talvivan.www.emperor.model.main.HomeGetAdData;
import com.talvivan.www.emperor.presenter.main.HomePresenter;
import com.talvivan.www.emperor.tools.Atteribute;
import com.talvivan.www.emperor.tools.MySharedPreferences;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.adapter.main.HomeAllusionAdapter;
import com.talvivan.www.emperor.view.activity.adapter.main.HomeRecruitAdapter;
import com.talvivan.www.emperor.view.activity.headhunting.AddHeadHuntingActivity;
import com.talvivan.www.emperor.view.activity.iview.main.IHomeView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.mine.SystemMessagesActivity;
import com.talvivan.www.emperor.view.activity.qa.QAHomeActivity;
import com.talvivan.www.emperor.view.activity.realinfo.RInfoHomeActivity;
import com.talvivan.www.emperor.view.activity.recruit.BannerInfoActivity;
import com.talvivan.www.emperor.view.activity.recruit.CaseActivity;
import com.talvivan.www.emperor.view.activity.recruit.CaseListActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;
import com.talvivan.www.emperor.view.activity.recruit.GuaranteeActivity;
import com.talvivan.www.emperor.view.activity.recruit.ProcessActivity;
import com.talvivan.www.emperor.view.activity.recruit.TreasuryActivity;
import com.talvivan.www.emperor.view.activity.search.SearchActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends ALazyLoadFragment<IHomeView, HomePresenter> implements IHomeView, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.storehouseheader)
    CircleHeader storehouseheader;
    @BindView(R.id.tv_recruit)
    TextView tvRecruit;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.iv_push)
    ImageView iv_push;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_more_one)
    TextView tvMoreOne;
    /**
     * Tabs for allusion categories, filled in initSmartVP; each tab's tag holds its category id,
     * which is sent back to the presenter.
     */
    @BindView(R.id.smallLabel)
    TabLayout smartTabLayout_one;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_guarantee)
    ImageView ivGuarantee;
    /**
     * Tabs for recruit categories, built the same way as smartTabLayout_one from the "tow" list.
     */
    @BindView(R.id.smallLabel_two)
    TabLayout smallLabelOneTwo;
    @BindView(R.id.recyclerView_two)
    RecyclerView recyclerViewTwo;
    @BindView(R.id.pgb_one)
    ProgressBar pgbOne;
    @BindView(R.id.tv_more_two)
    TextView tvMoreTwo;
    @BindView(R.id.pgb_two)
    ProgressBar pgbTwo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name_two)
    TextView tvNameTwo;
    /**
     * 典故的适配器
     */
    private HomeAllusionAdapter Allusionadapter;
    /**
     * Replaced with the category list in initSmartVP.
     */
    private List<Bean> AllusionList = new ArrayList<>();
    @BindView(R.id.tv_allusion)
    TextView tvAllusion;

    /**
     * Tapping this row calls LoadAllusion; it is disabled when an empty or null allusion list
     * arrives and re-enabled when an allusion tab is selected.
     */
    @BindView(R.id.ll_load_one)
    LinearLayout llLoadOne;
    /**
     * Same role as llLoadOne, for the recruit list.
     */
    @BindView(R.id.ll_load_two)
    LinearLayout llLoadTwo;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    /**
     * 招贤
     */
    private HomeRecruitAdapter homeRecruitAdapter;
    private List<GetAllWorkListBean> mdata = new ArrayList<>();
    /**
     * 轮播banner
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_rinfo)
    TextView tvRinfo;
    @BindView(R.id.tv_qa)
    TextView tvQa;
    @BindView(R.id.tv_treasure)
    TextView tvTreasure;
    @BindView(R.id.tv_headhunting)
    TextView tvHeadhunting;
    @BindView(R.id.tv_contending)
    TextView tvContending;
    @BindView(R.id.vf)
    ViewFlipper vf;
    @BindView(R.id.tv_titleSearch)
    TextView tvTitleSearch;

    /**
     * Only marks isRefresh; the first data request is made in onCreateView through initData, not
     * here.
     */
    @Override
    protected void onFragmentFirstVisible() {
        refresh();
    }

    private void refresh() {
        isRefresh = true;
    }

    /**
     * True while the fragment is visible after first being shown, set false when it is hidden.
     */
    private boolean isRefresh;

    /**
     * refresh only sets the flag, so coming back into view issues no request by itself.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            if (!isRefresh) {
                refresh();
            }
        } else {//对用户不可见
            if (isRefresh) {
                isRefresh = false;
            }
        }
    }

    /**
     * page_allusion and page_recruit start at 1 and go up by one in LoadAllusion and LoadRecruit;
     * tab selection and onRefresh set them back to 1.
     */
    private int page;
    private int page_allusion = 1;
    private int page_recruit = 1;
    private Bean AllusionBean;
    /**
     * Set from the "info" argument in onCreateView, replaceable through setType, and passed as the
     * "id" extra when the notice row opens SystemMessagesActivity.
     */
    private String type;
    /**
     * Editor on the private "jclBoss" preferences, created in onCreateView.
     */
    private SharedPreferences.Editor editor;

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    /**
     * onCreateView reads "info" through getArguments(); if the fragment is created without this
     * factory, getArguments() returns null and that read throws.
     */
    public static HomeFragment newInstance(String content) {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        args.putString("info", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Views must be bound before anything touches them, layout managers set before adapters, and
     * initData runs last because the presenter callbacks write into the bound views and adapters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, mView);
        editor = getActivity().getSharedPreferences("jclBoss", Context.MODE_PRIVATE).edit();
        initRecycleView();
        initAdapter();

        type = getArguments().getString("info");
        // Only the refresh listener is registered; more items are loaded through the ll_load rows,
        // not through swipe-up.
        smartrefreshlayout.setPrimaryColorsId(R.color.orange, R.color.main_white);
        smartrefreshlayout.setOnRefreshListener(this);
        initData();
        return mView;
    }

    /**
     * 系统消息类型，打开系统消息页时传入
     */
    public void setType(String type) {
        this.type = type;
    }


    /**
     * code is shown as the badge text: "0" hides tvNum, and any other value, e.g. "5", shows it
     * with that text. Returns early when the fragment is detached or its views are not bound yet.
     */
    public void setIv_push(String code) {
        if (getActivity() == null || iv_push == null) {
            return;
        }
        // Icon from the stored ISREAD flag: 1 gives the alert icon, anything else the plain one.
        if (MySharedPreferences.ReadInt(getActivity(), Atteribute.ISREAD, Atteribute.ISREAD) == 1) {
            iv_push.setImageResource(R.mipmap.home_notice_alert);
        } else {
            iv_push.setImageResource(R.mipmap.home_notice);
        }

        if (TextUtils.equals("0", code)) {
            iv_push.setImageResource(R.mipmap.home_notice);
            tvNum.setVisibility(View.GONE);
        } else {
            iv_push.setImageResource(R.mipmap.home_notice);
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(code);
        }
    }

    /**
     * Builds both tab rows from the retrieval result and loads the first category of each. Both
     * casetype and tow must be non-empty, since get(0) throws on an empty list. addTab appends, so
     * every call adds another set of tabs.
     */
    public void initSmartVP(GetRetrievalBean bean) {
        List<Bean> list = new ArrayList<>();
        AllusionList = bean.getInfo().getCasetype();

        list.addAll(bean.getInfo().getCasetype());

        smartTabLayout_one.setTabMode(TabLayout.MODE_SCROLLABLE);
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                smartTabLayout_one.addTab(smartTabLayout_one.newTab().setText(list.get(i).getName()).setTag(list.get(i).getId()));
            }
        }
        // The listener is attached only after the tabs are added, so selecting the first tab
        // cannot fire it; this call loads that tab's list directly.
        getPresenter().onGetAllusionWork(list.get(0).getId() + "");
        smartTabLayout_one.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                page_allusion = 1;
                // The tag was set from getId() at tab creation, so toString gives the same id
                // string as the initial id + "" request.
                getPresenter().onGetAllusionWork(tab.getTag().toString());
                llLoadOne.setEnabled(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        smallLabelOneTwo.setTabMode(TabLayout.MODE_SCROLLABLE);
        List<Bean> list1 = new ArrayList<>();
        list1.addAll(bean.getInfo().getTow());

        if (list1.size() > 0) {
            for (int i = 0; i < list1.size(); i++) {
                smallLabelOneTwo.addTab(smallLabelOneTwo.newTab().setText(list1.get(i).getName()).setTag(list1.get(i).getId()));
            }
        }
        // Same pattern as the allusion row: first recruit category requested directly, later ones
        // through the listener below.
        getPresenter().onGetRecruitWork(list1.get(0).getId() + "");
        smallLabelOneTwo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                page_recruit = 1;
                getPresenter().onGetRecruitWork(tab.getTag().toString());
                llLoadTwo.setEnabled(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The flipper shows one placeholder notice; stopRefresh puts both progress bars into their
     * idle drawable until a load starts.
     */
    private void initData() {
        List<String> noticeList = new ArrayList<>();
        noticeList.add("暂无");
        startFlipping(getContext(), vf);
        getPresenter().onGetHomeInfo();
        getPresenter().OnGetAllusionData();
        tvName.setText("典故");
        tvNameTwo.setText("招贤");
        stopRefresh();
    }

    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {
        // Each RecyclerView gets its own manager instance, because one layout manager cannot be
        // attached to two RecyclerViews.
        MyLayoutManager Allusionmanager = new MyLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        MyLayoutManager succeedmanager = new MyLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(Allusionmanager);
        recyclerViewTwo.setLayoutManager(succeedmanager);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Rows in this adapter are GetAllWorkListBean items, as set in setDataAllusion; a tap
        // opens CaseActivity with the item id under "position".
        Allusionadapter = new HomeAllusionAdapter(getContext());
        recyclerView.setAdapter(Allusionadapter);
        Allusionadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap is ignored whenever MyUtils.isFastClick() returns true.
                if (MyUtils.isFastClick()) return;
                GetAllWorkListBean bean = (GetAllWorkListBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), CaseActivity.class);
                intent.putExtra("position", bean.getId());
                startActivity(intent);
            }
        });

        //招贤adapter
        homeRecruitAdapter = new HomeRecruitAdapter(getContext());
        recyclerViewTwo.setAdapter(homeRecruitAdapter);
        homeRecruitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtils.isFastClick()) return;
                GetAllResumeInfoList allResumeInfoList = (GetAllResumeInfoList) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), CurriculumVitaeActivity.class);
                intent.putExtra("position", allResumeInfoList.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 加载中
     */
    public void LoadAllusion() {
        // getSelectedTabPosition returns -1 when no tab is selected, and getTabAt(-1) returns
        // null; in that case the refresh animation is ended and nothing is requested. Example:
        // with tab 2 selected, its tag id is sent and the bars show the loading drawable until
        // setDataAllusion calls stopRefresh.
        page_allusion = page_allusion + 1;
        if (smartTabLayout_one == null || smartTabLayout_one.getTabAt(smartTabLayout_one.getSelectedTabPosition()) == null) {
            smartrefreshlayout.finishRefresh();
            return;
        }
        getPresenter().onGetAllusionWork(smartTabLayout_one.getTabAt(smartTabLayout_one.getSelectedTabPosition()).getTag().toString());
        startRefresh();
    }

    /**
     * Same flow as LoadAllusion, using the recruit tabs and page_recruit.
     */
    public void LoadRecruit() {
        page_recruit = page_recruit + 1;
        if (smallLabelOneTwo == null || smallLabelOneTwo.getTabAt(smallLabelOneTwo.getSelectedTabPosition()) == null) {
            smartrefreshlayout.finishRefresh();
            return;
        }
        getPresenter().onGetRecruitWork(smallLabelOneTwo.getTabAt(smallLabelOneTwo.getSelectedTabPosition()).getTag().toString());
        startRefresh();
    }

    /**
     * Both bars switch together, whichever list is loading, and setDataAllusion and setDataRecruit
     * switch both back when either one answers.
     */
    public void startRefresh() {
        pgbOne.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progressbar_two));
        pgbOne.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_two));
        pgbTwo.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progressbar_two));
        pgbTwo.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_two));
    }

    public void stopRefresh() {
        pgbOne.setIndeterminateDrawable(getResources().getDrawable(R.mipmap.loadmore));
        pgbOne.setProgressDrawable(getResources().getDrawable(R.mipmap.loadmore));
        pgbTwo.setIndeterminateDrawable(getResources().getDrawable(R.mipmap.loadmore));
        pgbTwo.setProgressDrawable(getResources().getDrawable(R.mipmap.loadmore));
    }

    /**
     * context is cast to Activity to reach its inflater, so it must be an Activity. One notice
     * view is added for each string, here a single placeholder, before flipping starts.
     */
    public void startFlipping(Context context, ViewFlipper viewFlipper) {
        //模拟数据源
        List<String> textData = new ArrayList<>();
        textData.add("暂无");
        int numTotal = textData.size();
        for (int i = 0; i < numTotal; i++) {
            View view = ((Activity) context).getLayoutInflater().inflate(R.layout.item_notice,
                    null);
            TextView textView = view.findViewById(R.id.tv_notice_item_time);

            textView.setText(textData.get(i));
            viewFlipper.addView(view);
        }
        viewFlipper.startFlipping();
    }

    @OnClick({R.id.tv_allusion, R.id.tv_more_one, R.id.tv_more_two, R.id.tv_school, R.id.iv_guarantee,
            R.id.ll_load_one, R.id.ll_load_two, R.id.tv_recruit, R.id.tv_rinfo, R.id.tv_qa,
            R.id.rl_notice, R.id.tv_treasure, R.id.tv_headhunting, R.id.tv_titleSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_titleSearch:
                Intent intent1 = new Intent(getContext(), SearchActivity.class);
                intent1.putExtra("type", "1");
                startActivity(intent1);
                break;
            case R.id.rl_notice:
                if (getUserInfo() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    break;
                }
                Intent intent = new Intent(getActivity(), SystemMessagesActivity.class);
                intent.putExtra("id", type);
                startActivity(intent);
                break;
            case R.id.tv_treasure:
                // TreasuryActivity is always opened; the "data" extra tells it "1" for a logged-in
                // user and "2" otherwise.
                Intent intent_treasure = new Intent(getActivity(), TreasuryActivity.class);
                if (getUserInfo() != null) {
                    intent_treasure.putExtra("data", "1");
                    startActivity(intent_treasure);
                } else {
                    intent_treasure.putExtra("data", "2");
                    startActivity(intent_treasure);
                }
                break;
            case R.id.tv_headhunting:
                if (getUserInfo() == null) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    break;
                }
                startActivity(new Intent(getContext(), AddHeadHuntingActivity.class));
                break;
            case R.id.tv_qa:
                startActivity(new Intent(getContext(), QAHomeActivity.class));
                break;
            case R.id.tv_rinfo:
                startActivity(new Intent(getContext(), RInfoHomeActivity.class));
                break;
            case R.id.tv_allusion:
                startActivity(new Intent(getActivity(), CaseListActivity.class));
                break;
            case R.id.tv_more_one:
                if (getUserInfo() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    break;
                }
                startActivity(new Intent(getActivity(), CaseListActivity.class));
                break;
            // Both tv_more_two and tv_recruit switch the host's pager to index 1; the cast
            // requires the host to be a MainActivity.
            case R.id.tv_more_two:
                ((MainActivity) getActivity()).setCurrenPager(1);
                break;
            case R.id.tv_recruit:
                ((MainActivity) getActivity()).setCurrenPager(1);
                break;
            case R.id.ll_load_one:
                LoadAllusion();
                break;
            case R.id.ll_load_two:
                LoadRecruit();
                break;

            case R.id.iv_guarantee:
                startActivity(new Intent(getContext(), GuaranteeActivity.class));
                break;
        }

    }

    /**
     * Banner paths are cast to String; initBanner only supplies getAd_code strings, and Glide
     * loads each one into the slide's ImageView.
     */
    private class MyLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }

    /**
     * 初始化banner
     */
    private void initBanner(List<HomeGetAdData> ad) {
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE);
        List<String> imageList = new ArrayList<>();

        for (int i = 0; i < ad.size(); i++) {
            String img = ad.get(i).getAd_code();
            imageList.add(img);
        }

        //设置图片加载器
        banner.setImageLoader(new MyLoader());
        //设置图片集合
        banner.setImages(imageList);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置轮播时间
        banner.isAutoPlay(true);
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        banner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                if (MyUtils.isFastClick()) return;
                // Banner position 2 opens ProcessActivity whatever its ad holds. Any other
                // position reads the ad at position - 1, splits its link on "/" and passes the
                // last segment as "id"; for example, position 3 with link "a/b/17" reads the ad at
                // index 2 and sends "17".
                if (position == 2) {
                    startActivity(new Intent(getContext(), ProcessActivity.class));
                } else {
                    String[] str = ad.get(position - 1).getAd_link().split("/");
                    Intent intent = new Intent(getContext(), BannerInfoActivity.class);
                    intent.putExtra("id", str[str.length - 1]);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 典故adapter刷新
     */
    public void setDataAllusion(List<GetAllWorkListBean> mList) {
        int size = 0;
        if (mList != null) {
            size = mList.size();
        }
        if (size == 0) {
            llLoadOne.setEnabled(false);
            stopRefresh();
        } else {
            Allusionadapter.setNewData(mList);
            Allusionadapter.notifyDataSetChanged();
            stopRefresh();
        }
        smartrefreshlayout.finishRefresh();
    }

    /**
     * 招贤adapter刷新
     */
    public void setDataRecruit(List<GetAllResumeInfoList> mList) {
        int size = 0;
        if (mList != null) {
            size = mList.size();
        }

        if (size == 0) {
            llLoadTwo.setEnabled(false);
            stopRefresh();
        } else {
            homeRecruitAdapter.setNewData(mList);
            homeRecruitAdapter.notifyDataSetChanged();
            stopRefresh();
        }
        smartrefreshlayout.finishRefresh();
    }

    @Override
    public void onRequestSuccess(List<GetAllWorkListBean> mList) {
        setDataAllusion(mList);
        smartrefreshlayout.finishRefresh();
    }

    @Override
    public void onRequestFailure(String info) {
        smartrefreshlayout.finishRefresh();
    }

    @Override
    public void onSendSuccessBanner(HomeGetAd homeAD) {
        initBanner(homeAD.getInfo());
        smartrefreshlayout.finishRefresh();
    }

    @Override
    public void onSendSuccessAllusion(GetRetrievalBean getRetrievalBean) {
        initSmartVP(getRetrievalBean);
        smartrefreshlayout.finishRefresh();
    }

    @Override
    public void onSendSuccessRecruit(List<GetAllResumeInfoList> mList) {
        setDataRecruit(mList);
        smartrefreshlayout.finishRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * If no allusion tab exists yet, for example because the first category request failed, home
     * info and categories are fetched again. The selected tabs' lists are then requested; the Load
     * methods increment the page counters first, and they are set back to 1 afterwards, so after a
     * refresh both counters read 1.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        if (smartTabLayout_one == null || smartTabLayout_one.getTabAt(smartTabLayout_one.getSelectedTabPosition()) == null) {
            getPresenter().OnGetAllusionData();
            getPresenter().onGetHomeInfo();
        }
        LoadAllusion();
        LoadRecruit();
        page_allusion = 1;
        page_recruit = 1;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
    }
}
