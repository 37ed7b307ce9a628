/*
 * Shows a paged list of résumés that can be filtered by job-type tabs, a nature menu, a city and a
 * screening page, with RecruitPresenter doing the requests. initData asks for the filter
 * conditions, and onRequestSuccess passes them to initSmartVP. That method builds two mirrored
 * filter bars, the list and its adapter, then loads the first page. Each filter change writes the
 * shared filter fields and calls refresh, which restarts at page 1. Results come back through
 * SuccessResume or FailureResume, and setData either replaces or appends rows based on isRefresh,
 * then advances page. onDestroyView resets the filters so a recreated view starts over.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseFragment;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.main.GetAllResumeInfoList;
import com.talvivan.www.emperor.model.main.GetAllRetrievalInfoBean;
import com.talvivan.www.emperor.presenter.main.RecruitPresenter;
import com.talvivan.www.emperor.tools.Atteribute;
import com.talvivan.www.emperor.tools.MySharedPreferences;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.DropDownListAdapter;
import com.talvivan.www.emperor.view.activity.adapter.main.RecruitListAdapter;
import com.talvivan.www.emperor.view.activity.iview.main.IRecruitView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.mine.SystemMessagesActivity;
import com.talvivan.www.emperor.view.activity.mine.setting.AboutActivity;
import com.talvivan.www.emperor.view.activity.recruit.CityPickerActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;
import com.talvivan.www.emperor.view.activity.recruit.ScreeningResumeActivity;
import com.talvivan.www.emperor.view.activity.recruit.TreasuryActivity;
import com.talvivan.www.emperor.view.activity.search.SearchActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;
import com.talvivan.www.emperor.widget.ObservableScrollView;
import com.talvivan.www.emperor.widget.PopWindowTextView;

import java.util.ArrayList;
import java.util.List;

public class RecruitFragment extends ABaseFragment<IRecruitView, RecruitPresenter> implements IRecruitView, OnRefreshListener, OnLoadmoreListener, AMapLocationListener, ObservableScrollView.ScrollViewListener {
    /**
     * Page length used by setData: a response with fewer than 10 rows is treated as the last page,
     * and further load-more is switched off.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.iv_push)
    ImageView iv_push;
    @BindView(R.id.layout_smartTab)
    TabLayout layoutSmartTab;
    @BindView(R.id.pwtv_nature)
    PopWindowTextView pwtvNature;
    @BindView(R.id.pwtv_screen)
    RelativeLayout pwtvScreen;
    @BindView(R.id.rl_nature)
    RelativeLayout rlNature;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;
    @BindView(R.id.layout_screen_smartTab)
    TabLayout layoutScreenSmartTab;
    @BindView(R.id.pwtv_screen_nature)
    PopWindowTextView pwtvScreenNature;
    @BindView(R.id.rl_screen_nature)
    RelativeLayout rlScreenNature;
    @BindView(R.id.rl_screen_city)
    RelativeLayout rlScreenCity;
    @BindView(R.id.pwtv_screen_screen)
    RelativeLayout pwtvScreenScreen;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_screen_city)
    TextView tvScreenCity;
    @BindView(R.id.rl_nothing)
    RelativeLayout rlNothing;
    @BindView(R.id.storehouseheader)
    CircleHeader storehouseheader;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_titleSearch)
    TextView tvTitleSearch;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.nestedscrollview)
    ObservableScrollView nestedscrollview;
    @BindView(R.id.tv_treasure)
    TextView tvTreasure;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.ll_screen_top)
    LinearLayout llScreenTop;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_num)
    TextView tvNum;
    private DropDownListAdapter platformAdapter;
    private DropDownListAdapter categoryAdapter;

    /**
     * natureStr holds the nature names joined with commas for the two popup menus; it is built in
     * initSmartVP and emptied in onDestroyView.
     */
    private String categoryStr, platformStr, natureStr;
    /**
     * Static, so every instance shares it: the last newInstance call wins, and setIv_push() shows
     * this value as the unread count.
     */
    private static String num;
    //数据
    private List<Bean> jobTypeList;

    /**
     * Kept whole so the screening page receives every condition list through the "data" extra.
     */
    private GetAllRetrievalInfoBean conditionInfoData;

    /**
     * Set only from a successful location fix, not from the city picker; it is passed to the
     * résumé detail page only when non-empty.
     */
    private String city = "";

    private String[] tabTexts1 = {"擅长类目", "擅长平台"};

    private int topHeight;
    /**
     * Decides whether getServiceId reports platformId or "0".
     */
    private boolean isServiceType;

    private List<Bean> categoryBeans = new ArrayList<>();//父目录数据
    private List<Bean> platformBeans = new ArrayList<>();

    private List<Bean> pwtv_natureBean = new ArrayList<>();


    private List<String> categoryStrs = new ArrayList<>();
    private List<String> platformStrs = new ArrayList<>();
    private List<String> pwtv_natureStrs = new ArrayList<>();

    private List<View> popupViews = new ArrayList<>();
    /**
     * Current screening filter ids, sent back by ScreeningResumeActivity through onActivityResult;
     * onDestroyView puts each back to "0".
     */
    private String platformId = "0";

    private String experienceId = "0";
    private String sexId = "0";
    private String natureid = "0";
    /**
     * Empty when no city is chosen; picking "全部" in the city picker also maps back to "".
     */
    private String cityId = "";
    private String salaryId = "0";


    //Fragment页面传值
    public static RecruitFragment newInstance(String num) {
        Bundle bundle = new Bundle();
        RecruitFragment fragment = new RecruitFragment();
        bundle.putString("info", num);
        fragment.setArguments(bundle);
        RecruitFragment.num = num;
        return fragment;
    }

    /**
     * Binds the views before initData, because the condition request it starts ends in
     * initSmartVP, which uses the bound tab layouts and menus.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recruit, container, false);
        ButterKnife.bind(this, view);
        initData();
        smartrefreshlayout.setPrimaryColorsId(R.color.orange, R.color.main_white);
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadmoreListener(this);
        nestedscrollview.setScrollViewListener(this);
        return view;
    }

    /**
     * Starts the condition request; its result arrives in onRequestSuccess or onRequestFailure,
     * and the résumé list is loaded only after that.
     */
    public void initData() {
        getPresenter().OnGetAllusionData();
    }

    /**
     * Created in initAdapter; refresh and setData dereference it, so neither may run before
     * initSmartVP has completed once.
     */
    private RecruitListAdapter mAdapter;

    /**
     * Receives the condition data and wires the whole page: job-type tabs, nature menus, screening
     * and city buttons, then the list, and finally the first refresh. Both filter bars get
     * identical contents so either can drive the list.
     */
    public void initSmartVP(final GetAllRetrievalInfoBean data) {
        layoutSmartTab.removeAllTabs();
        layoutScreenSmartTab.removeAllTabs();
        // Removes the first entry from the list getAlltow returns, and jobTypeList then uses that
        // same list; at least one entry must remain afterwards because type is read from index 0
        // below.
        data.getAlltow().remove(0);
        jobTypeList = data.getAlltow();
        if (jobTypeList.size() > 0) {
            for (int i = 0; i < jobTypeList.size(); i++) {
                layoutSmartTab.addTab(layoutSmartTab.newTab().setText(jobTypeList.get(i).getName()).setTag(jobTypeList.get(i).getId()));
                layoutScreenSmartTab.addTab(layoutScreenSmartTab.newTab().setText(jobTypeList.get(i).getName()).setTag(jobTypeList.get(i).getId()));
            }
        }

        // The first remaining tab's id is the initial job-type filter, matching the tab TabLayout
        // selects by default.
        type = jobTypeList.get(0).getId();
        // Selecting a main tab copies its id into type, selects the same position in the mirror
        // bar, then reloads. The mirror's listener then selects this already-selected tab, which
        // only reaches the empty onTabReselected, so the two bars do not loop.
        layoutSmartTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = tab.getTag().toString();
                layoutScreenSmartTab.getTabAt(layoutSmartTab.getSelectedTabPosition()).select();
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The mirror bar does not reload itself. Selecting the main tab at the same position fires
        // the main listener above, which performs the single refresh.
        layoutScreenSmartTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                type = tab.getTag().toString();
                layoutSmartTab.getTabAt(layoutScreenSmartTab.getSelectedTabPosition()).select();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        this.conditionInfoData = data;
        pwtv_natureBean = conditionInfoData.getAllprop();
        if (pwtv_natureBean != null) {
            // Joins the names with a trailing comma. For example, names A and B give "A,B,", which
            // setMenuList receives for both nature menus.
            for (Bean air : pwtv_natureBean) {
                pwtv_natureStrs.add(air.getName());
                if (TextUtils.isEmpty(natureStr)) {
                    natureStr = air.getName() + ",";
                } else {
                    natureStr += air.getName() + ",";
                }
            }
        }

        pwtvNature.setMenuList(natureStr);
        pwtvScreenNature.setMenuList(natureStr);
        // Both nature menus store the picked id in natureid, reload, start a location request, and
        // copy the label into the other menu so the bars stay in step. isFastClick1 drops rapid
        // repeat taps.
        pwtvNature.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (MyUtils.isFastClick1()) return;
                natureid = pwtv_natureBean.get(position).getId();
                refresh();
                getlocationcity();
                pwtvScreenNature.setText(pwtv_natureBean.get(position).getName());
            }
        });
        pwtvScreenNature.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (MyUtils.isFastClick1()) return;
                natureid = pwtv_natureBean.get(position).getId();
                refresh();
                getlocationcity();
                pwtvNature.setText(pwtv_natureBean.get(position).getName());
            }
        });
        // Both screening buttons open ScreeningResumeActivity with request code 0, passing the
        // current filter ids so it can preselect them; the chosen ids return in onActivityResult.
        pwtvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUtils.isFastClick1()) return;
                Intent intent = new Intent(getActivity(), ScreeningResumeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position", jobTypePosition);
                bundle.putString("experience", experienceId);
                bundle.putString("sex", sexId);
                bundle.putString("bgap", platformId);
                bundle.putString("bgat", categoryId);
                bundle.putString("salary", salaryId);
                bundle.putSerializable("data", conditionInfoData);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        pwtvScreenScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUtils.isFastClick1()) return;
                Intent intent = new Intent(getActivity(), ScreeningResumeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("position", jobTypePosition);
                bundle.putString("experience", experienceId);
                bundle.putString("sex", sexId);
                bundle.putString("bgap", platformId);
                bundle.putString("bgat", categoryId);
                bundle.putString("salary", salaryId);
                bundle.putSerializable("data", conditionInfoData);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });
        // Both city areas open the picker with request code 1; the chosen name is applied in
        // onActivityResult.
        rlCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CityPickerActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        rlScreenCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CityPickerActivity.class);
                startActivityForResult(intent, 1);
            }
        });
        // The layout manager and adapter must exist before refresh, which disables load-more on
        // mAdapter.
        initRecycleView();
        initAdapter();
        refresh();
    }

    /**
     * Only one client is kept: getlocationcity destroys any previous one before creating the next,
     * and onDestroyView destroys the last.
     */
    public AMapLocationClient mlocationClient;

    /**
     * Requests repeated high-accuracy fixes every 2000 ms with this fragment as listener;
     * onLocationChanged stops the requests after the first successful fix.
     */
    public void getlocationcity() {
        // 初始化定位
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        mlocationClient = new AMapLocationClient(getContext());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为Hight_Accuracy高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒,默认为2000ms
        mLocationOption.setInterval(2000);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
        // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
        // 在定位结束后，在合适的生命周期调用onDestroy()方法
        // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
        //启动定位
        mlocationClient.startLocation();
    }

    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * On error code 0, the city name fills both labels and both city fields, the list reloads, and
     * location requests stop. A null location is ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (null != aMapLocation) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                aMapLocation.getLatitude();//获取纬度
                aMapLocation.getLongitude();//获取经度
                aMapLocation.getAccuracy();//获取精度信息
                tvCity.setText(aMapLocation.getCity());
                tvScreenCity.setText(aMapLocation.getCity());
                cityId = aMapLocation.getCity();
                city = aMapLocation.getCity();
                refresh();
                //停止定位
                mlocationClient.stopLocation();
            } else {
                // A failed fix is only logged; the client keeps retrying at the 2000 ms interval
                // because stopLocation is reached only on success.
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    private void initRecycleView() {
        MyLayoutManager manager = new MyLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
    }

    /**
     * A row tap opens the résumé detail page with that row's id, and with the located city when
     * one is known.
     */
    private void initAdapter() {
        mAdapter = new RecruitListAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtils.isFastClick1()) return;
                GetAllResumeInfoList data = (GetAllResumeInfoList) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), CurriculumVitaeActivity.class);
                intent.putExtra("position", data.getId());
                if (!TextUtils.isEmpty(city)) {
                    intent.putExtra("city", city);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Restarts paging: page 1 is requested and isRefresh tells setData to replace the rows.
     * Load-more stays disabled until SuccessResume re-enables it after this response.
     */
    private void refresh() {
        //刷新。
        page = 1;
        isRefresh = true;
        mAdapter.setEnableLoadMore(false);
        getPresenter().onGetRecruitWork("" + page);
    }

    /**
     * Requests the current page, which setData already advanced after the previous response;
     * isRefresh false makes that response append.
     */
    private void loadMore() {
        //加载更多
        isRefresh = false;
        getPresenter().onGetRecruitWork("" + page);
    }

    @Override
    protected RecruitPresenter createPresenter() {
        return new RecruitPresenter();
    }

    /**
     * Header click handler. Search opens SearchActivity with type "1", and the banner opens
     * AboutActivity with a fixed text.
     */
    @OnClick({R.id.tv_titleSearch, R.id.iv_banner, R.id.rl_notice, R.id.tv_treasure, R.id.rl_top, 2131296907})
    public void onViewClicked(View view) {
        switch (view.getId()) {
//            专场入口
            case R.id.iv_banner:
                Intent banner = new Intent(getContext(), AboutActivity.class);
                banner.putExtra("data", "无限免费阅读");
                startActivity(banner);
                break;
//              搜索框
            case R.id.tv_titleSearch:
                Intent intent = new Intent(getContext(), SearchActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
//                  回顶部
            case R.id.rl_top:
                // Scrolls the outer scroll view back so the banner's top edge is at the top.
                nestedscrollview.scrollTo(0, ivBanner.getTop());
                break;
            // Opens the treasury for everyone; "data" is "1" when getUserInfo returns a user and
            // "2" when it returns null.
            case R.id.tv_treasure:
                Intent treasure = new Intent(getActivity(), TreasuryActivity.class);
                if (getUserInfo() != null) {
                    treasure.putExtra("data", "1");
                    startActivity(treasure);
                } else {
                    treasure.putExtra("data", "2");
                    startActivity(treasure);
                }
                break;
//            通知消息
            case R.id.rl_notice:
                // Messages need a user: with one, the current job-type id is passed as "id";
                // without one, the login page opens instead.
                if (getUserInfo() != null) {
                    Intent tz = new Intent(getActivity(), SystemMessagesActivity.class);
                    tz.putExtra("id", type);
                    startActivity(tz);
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Does nothing until the views are bound. A stored ISREAD of 1 shows the alert icon and the
     * static num as the count; any other value shows the plain icon and hides the count.
     */
    public void setIv_push() {
        if (iv_push != null) {
            int isRead = MySharedPreferences.ReadInt(getActivity(), Atteribute.ISREAD, Atteribute.ISREAD);
            if (isRead == 1) {
                iv_push.setImageResource(R.mipmap.home_notice_alert);
                tvNum.setVisibility(View.VISIBLE);
                tvNum.setText(num);
            } else {
                iv_push.setImageResource(R.mipmap.home_notice);
                tvNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only sets the job-type filter; the list is not reloaded until the next refresh.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * First applies the ISREAD preference as setIv_push() does, using read as the count.
     */
    public void setIv_push(String read) {
        if (iv_push != null) {
            int isRead = MySharedPreferences.ReadInt(getActivity(), Atteribute.ISREAD, Atteribute.ISREAD);
            if (isRead == 1) {
                iv_push.setImageResource(R.mipmap.home_notice_alert);
                tvNum.setVisibility(View.VISIBLE);
                tvNum.setText(read);

            } else {
                iv_push.setImageResource(R.mipmap.home_notice);
                tvNum.setVisibility(View.GONE);
            }
            // This check runs after the preference check and decides the final state. read equal
            // to "0" hides the count; any other value shows it. The plain icon is set in both
            // cases.
            if (TextUtils.equals("0", read)) {
                iv_push.setImageResource(R.mipmap.home_notice);
                tvNum.setVisibility(View.GONE);
            } else {
                iv_push.setImageResource(R.mipmap.home_notice);
                tvNum.setVisibility(View.VISIBLE);
                tvNum.setText(read);
            }
        }
    }

    /**
     * isRefresh marks whether the pending response replaces or appends rows; page is the next page
     * number to request, starting at 1.
     */
    private boolean isRefresh;
    private int page = 1;

    /**
     * Called for every résumé response, including failures with null data. It advances page, then
     * replaces or appends rows, then decides whether more pages may exist.
     */
    private void setData(List data) {

        page++;
        // Null counts as an empty page, so a failed response also advances page and ends
        // load-more.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On refresh the rows are replaced even when data is null or empty, which clears the
            // list.
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }

        // For example, a refresh returns 10 rows, so page becomes 2 and load-more stays on. The
        // next load returns 4 rows, so they are appended, page becomes 3, load-more ends and tvEnd
        // shows.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            smartrefreshlayout.setLoadmoreFinished(true);
            if (isRefresh) {
                tvEnd.setVisibility(View.GONE);
            } else {
                tvEnd.setVisibility(View.VISIBLE);
            }
            smartrefreshlayout.setLoadmoreFinished(true);

        } else {
            smartrefreshlayout.setLoadmoreFinished(false);
            smartrefreshlayout.setLoadmoreFinished(false);
            tvEnd.setVisibility(View.GONE);
        }
    }


    /**
     * Condition data arrived: initSmartVP builds the filters and loads the first page, then the
     * pull-to-refresh spinner is closed.
     */
    @Override
    public void onRequestSuccess(GetAllRetrievalInfoBean data) {
        Bean bean = new Bean("0", "全部");
        initSmartVP(data);
        smartrefreshlayout.finishRefresh();
    }

    /**
     * Shows the message and closes the spinner; jobTypeList stays null, so the next pull retries
     * the condition request.
     */
    @Override
    public void onRequestFailure(String msg) {
        ToastUtil.myToast(msg);
        smartrefreshlayout.finishRefresh();
    }

    /**
     * Pull-to-refresh re-requests the conditions while none have been loaded yet; otherwise it
     * reloads page 1 of the résumés.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (jobTypeList == null) {
            getPresenter().OnGetAllusionData();
        } else {
            refresh();
        }
    }

    /**
     * These getters expose the current filter fields through IRecruitView; each returns the value
     * last stored by the handlers above.
     */
    @Override
    public String getJobTypeId() {
        return type;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public String getPlatformId() {
        return platformId;
    }

    /**
     * Reuses platformId as the service filter only while isServiceType is true; otherwise it
     * reports "0".
     */
    @Override
    public String getServiceId() {
        if (isServiceType) {
            return platformId;
        }
        return "0";
    }

    @Override
    public String getExperienceId() {
        return experienceId;
    }

    @Override
    public String getSexId() {
        return sexId;
    }

    @Override
    public String getProp_Id() {
        return natureid;
    }

    /**
     * Returns the picker or location city name, or "" when no city filter applies.
     */
    @Override
    public String getcity() {
        return cityId;
    }

    /**
     * Success path: rows go through setData, and only a refresh response re-enables load-more and
     * ends the refresh spinner. The list replaces the empty-state layout, and any pending
     * load-more indicator is closed.
     */
    @Override
    public void SuccessResume(List<GetAllResumeInfoList> data) {
        recyclerView.setBackgroundResource(R.color.color_f0f0f0);
        setData(data);
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
            smartrefreshlayout.finishRefresh();
        }
        recyclerView.setVisibility(View.VISIBLE);
        rlNothing.setVisibility(View.GONE);
        smartrefreshlayout.finishLoadmore();
    }

    /**
     * setData(null) still advances page and ends load-more. A failed refresh swaps the list for
     * the empty-state layout.
     */
    @Override
    public void FailureResume(String msg) {
        setData(null);
        if (isRefresh) {
            recyclerView.setVisibility(View.GONE);
            rlNothing.setVisibility(View.VISIBLE);
            smartrefreshlayout.finishRefresh();
            tvEnd.setVisibility(View.GONE);
        } else {
            // msg must be non-null, because equals is called on it before the empty check. "暂无简历"
            // or an empty message marks the end of the list; any other message marks the load as
            // failed.
            if (msg.equals("暂无简历") || TextUtils.isEmpty(msg)) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreFail();
            }
            smartrefreshlayout.finishLoadmore();
        }
    }

    /**
     * Intents without data are ignored. Request code 0 comes from the screening page and 1 from
     * the city picker; each updates its filter fields and reloads page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 0:
                    if (resultCode == 0) {
                        // The screening page returns its ids in a fixed order: experience, sex,
                        // platform, category, salary. The array needs at least five entries.
                        String[] screenIds = data.getStringArrayExtra("position");
                        experienceId = screenIds[0];
                        sexId = screenIds[1];
                        platformId = screenIds[2];
                        categoryId = screenIds[3];
                        salaryId = screenIds[4];
                        refresh();
                    }
                    break;
                case 1:
                    if (requestCode == 1) {
                        tvCity.setText(data.getStringExtra("city"));
                        tvScreenCity.setText(data.getStringExtra("city"));
                        cityId = data.getStringExtra("city");

                        // "全部" clears the city filter to ""; any other name is used as the filter
                        // directly.
                        if (TextUtils.equals(cityId, "全部")) {
                            cityId = "";
                            refresh();
                        } else {
                            refresh();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The fragment object can outlive its view, so every filter and cached menu string goes back
     * to its default here. A recreated view then starts with no filters.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        categoryStrs.clear();
        platformStrs.clear();
        popupViews.clear();
        pwtv_natureStrs.clear();
        categoryId = "0";
        platformId = "0";
        experienceId = "0";
        natureid = "0";
        sexId = "0";
        categoryStr = "";
        platformStr = "";
        natureStr = "";
        salaryId = "0";
        cityId = "";
        city = "";
        // the location client only exists once a nature item was picked
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * Appends the next page through loadMore.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
//加载更多
        loadMore();
    }

    /**
     * Sent to the screening page as "position"; no shown code changes it from its default.
     */
    private int jobTypePosition;
    /**
     * Id of the selected job-type tab; it is set in initSmartVP, by either tab bar, or by setType.
     */
    private String type;
    private String categoryId = "0";

    /**
     * Receives the outer scroll view's offsets; y is the vertical offset, and rlTop, which scrolls
     * back to the banner when tapped, depends only on it.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        Rect frame = new Rect();
        ((Activity) getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        int contentTop = ((Activity) getContext()).getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
        topHeight = statusBarHeight + contentTop;

        int[] location = new int[2];
        ivBanner.getLocationOnScreen(location);

        Animation showTopMenu = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        showTopMenu.setDuration(500);
        Animation hideTopMenu = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f);
        hideTopMenu.setDuration(500);
        // the back-to-top button shows once the list has scrolled
        if (y == 0) {
            rlTop.setVisibility(View.GONE);
        } else {
            rlTop.setVisibility(View.VISIBLE);
        }
    }
}
