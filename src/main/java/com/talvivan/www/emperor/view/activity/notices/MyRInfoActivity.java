/*
 * Shows a paged, pull-to-refresh list of information entries under a two-tab drop-down filter, and
 * lets the user open an entry, report it or start a new one. Tapping a filter item stores its id
 * and calls refresh. The presenter reads the ids back through gettow and getbgat and answers
 * through onRequestSuccess or onRequestFailure, both of which go through setData. The filter
 * options arrive separately in onGetRetrievalSuccess, which builds the lists' adapters. The
 * isRefresh flag tells each response whether it replaces the list or appends to it.
 */
package com.talvivan.www.emperor.view.activity.notices;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeInfoData;
import com.talvivan.www.emperor.presenter.notices.MyRInfoPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.DropDownListAdapter;
import com.talvivan.www.emperor.view.activity.adapter.realinfo.RInfoHomeAdapter;
import com.talvivan.www.emperor.view.activity.iview.notices.IMyRInfoView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.qa.QAReportActivity;
import com.talvivan.www.emperor.view.activity.realinfo.RInfoDataActivity;
import com.talvivan.www.emperor.widget.DropDownMenu;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的资讯页面
 */
public class MyRInfoActivity extends ABaseActivity<IMyRInfoView, MyRInfoPresenter> implements IMyRInfoView {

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
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.tv_release)
    Button tvRelease;
    private RecyclerView recyclerView;
    private RInfoHomeAdapter madapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean isRefresh;
    /**
     * Both stay null until onGetRetrievalSuccess runs, and until then the filter lists have no
     * items to tap.
     */
    private DropDownListAdapter typeAdapter, bgatAdapter;

    private ListView typeView, bgatView;

    /**
     * Titles are matched by position to popupViews, so the first title goes with typeView and the
     * second with bgatView.
     */
    private String[] tabTexts = {"选择岗位", "选择类目"};
    private List<Bean> bgatBeans = new ArrayList<>();
    private List<Bean> typeBeans = new ArrayList<>();
    private List<String> bgatStrs = new ArrayList<>();
    private List<String> typeStrs = new ArrayList<>();
    /**
     * "0" matches the id of the "全部" entry put at the top of both option lists, so the first load
     * is unfiltered.
     */
    private String bgatId = "0", typeId = "0";
    private List<View> popupViews = new ArrayList<>();
    /**
     * A response with fewer items than this ends paging in setData.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Next page to request, counted from 1. refresh resets it to 1, setData advances it once per
     * response, and a failed load-more steps it back.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_case);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("我的资讯");
        tvRelease.setText("发布资讯");

        // initView must come first because it inflates swipeRefreshLayout and recyclerView.
        // initAdapter must come before initData because refresh calls madapter.setEnableLoadMore.
        initView();
        initRecycleView();
        initAdapter();
        initRefreshLayout();
        initData();

    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_release:
                // Request code 100 is matched in onActivityResult, which refreshes the list when
                // this screen returns.
                startActivityForResult(new Intent(MyRInfoActivity.this, AddRInfoActivity.class), 100);
                break;
        }
    }

    private void initData() {
        // The filter options and the first page are requested one after the other, so the first
        // page is fetched with the default "0" ids.
        getPresenter().OnGetAllusionData();
        refresh();
    }

    private void initView() {
        bgatView = new ListView(this);
        bgatView.setDividerHeight(0);
        bgatView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Drops rapid repeat taps so one selection does not start two refreshes.
                if (MyUtils.isFastClick1()) {
                    return;
                }
                // Position i indexes both bgatBeans and bgatStrs, which line up because the names
                // are copied from the beans in order.
                bgatId = bgatBeans.get(i).getId();
                bgatAdapter.setCheckItem(i);
                dropDownMenu.setTabText(bgatStrs.get(i));
                dropDownMenu.closeMenu();
                refresh();
            }
        });
        typeView = new ListView(this);
        typeView.setDividerHeight(0);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (MyUtils.isFastClick1()) {
                    return;
                }
                typeId = typeBeans.get(i).getId();
                typeAdapter.setCheckItem(i);
                dropDownMenu.setTabText(typeStrs.get(i));
                dropDownMenu.closeMenu();
                refresh();
            }
        });

        // This order fixes which tab title each list belongs to.
        popupViews.add(typeView);
        popupViews.add(bgatView);

        // The view is inflated without a parent, so its full-size layout params are set by hand.
        View constructIndustryView = getLayoutInflater().inflate(R.layout.include_recyclerview_refresh, null);
        constructIndustryView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout = constructIndustryView.findViewById(R.id.swipeRefreshLayout);
        recyclerView = constructIndustryView.findViewById(R.id.recyclerView);

        dropDownMenu.setDropDownMenu(Arrays.asList(tabTexts), popupViews, constructIndustryView);
    }

    private void initRecycleView() {
        //设置刷新时动画的颜色
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(0xFF, 0xB3, 0x21));
        // Shows the spinner at once because initData starts the first load; the response handlers
        // hide it when isRefresh is set.
        swipeRefreshLayout.setRefreshing(true);

        // 1 = vertical orientation
        MyLayoutManager myLayoutManager = new MyLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(myLayoutManager);
    }

    private void initAdapter() {
        madapter = new RInfoHomeAdapter(this);
        madapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyclerView.setAdapter(madapter);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtils.isFastClick1()) {
                    return;
                }
                Intent intent = new Intent(MyRInfoActivity.this, RInfoDataActivity.class);
                // The position indexes the adapter's current data, which setData keeps in page
                // order.
                intent.putExtra("id", madapter.getData().get(position).getId());
                startActivity(intent);
            }
        });

        madapter.setOnViewClickListener(new RInfoHomeAdapter.OnViewClickListener() {
            @Override
            public void onReport(int position) {
                // Reporting requires a logged-in user; without one the login screen opens instead.
                if (getUserInfo() != null) {
                    Intent intent = new Intent(MyRInfoActivity.this, QAReportActivity.class);
                    intent.putExtra("id", madapter.getData().get(position).getId());
                    intent.putExtra("type","5");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(MyRInfoActivity.this, LoginActivity.class));
                }
            }
        });
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Load-more stays off until the first page answers, so a scroll cannot request page 2
        // alongside page 1; both response handlers turn it back on.
        page = 1;
        isRefresh = true;
        madapter.setEnableLoadMore(false);
        getPresenter().getHomeData(page + "");
    }

    /**
     * 加载
     */
    private void loadMore() {
        isRefresh = false;
        // page already points at the next page, because setData advanced it when the previous
        // response arrived.
        getPresenter().getHomeData(page + "");
    }

    @Override
    protected MyRInfoPresenter createPresenter() {
        return new MyRInfoPresenter();
    }

    private void setData(List data) {
        // Example: refresh requests page 1 and this makes page 2; the next loadMore requests 2 and
        // leaves page at 3. A failed load-more also passes through here, and onRequestFailure then
        // steps page back.
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            madapter.setNewData(data);
        } else if (size > 0) {
            madapter.addData(data);
        }
        // Example: a page of exactly 10 calls loadMoreComplete, so the next scroll asks for more;
        // a page of 7 ends paging.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            madapter.loadMoreEnd(isRefresh);
        } else {
            madapter.loadMoreComplete();
        }
    }

    @Override
    public String gettow() {
        return typeId;
    }

    @Override
    public String getbgat() {
        return bgatId;
    }

    @Override
    public void onGetRetrievalSuccess(GetRetrievalBean bean) {
        Bean bean1 = new Bean("0", "全部");
        // The same "全部" bean with id "0" is put first in both lists, so position 0 selects no
        // filter.
        bean.getInfo().getTow().add(0, bean1);
        bean.getInfo().getBgat().add(0, bean1);
        typeBeans = bean.getInfo().getTow();
        bgatBeans = bean.getInfo().getBgat();

        // The names are built in bean order, so a list position means the same entry in both the
        // strings and the beans.
        for (int i = 0; i < typeBeans.size(); i++) {
            typeStrs.add(typeBeans.get(i).getName());
        }
        for (int i = 0; i < bgatBeans.size(); i++) {
            bgatStrs.add(bgatBeans.get(i).getName());
        }

        typeAdapter = new DropDownListAdapter(this, typeStrs);
        bgatAdapter = new DropDownListAdapter(this, bgatStrs);
        typeView.setAdapter(typeAdapter);
        bgatView.setAdapter(bgatAdapter);
    }

    @Override
    public void onGetRetrievalFuilure(String msg) {
        ToastUtil.myToast(msg);
    }

    @Override
    public void onRequestSuccess(List<GetRInfoHomeInfoData> bean) {
        // Restores the white background, since a failed refresh puts an image there.
        recyclerView.setBackgroundResource(R.color.main_white);
        setData(bean);
        if (isRefresh) {
            madapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        // With null the size counts as 0: on a refresh the list is emptied and paging ends, and on
        // a load-more nothing is added.
        setData(null);
        if (isRefresh) {
            madapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
        } else {
            // This exact server message is treated as the end of the data, not as an error, and
            // the toast text is replaced to say so.
            if (msg.equals("暂无作品")) {
                madapter.loadMoreEnd();
                msg = "已经到底了哦！";
            } else {
                // Undoes the increment made in setData, so a retry asks for the same page.
                page--;
                madapter.loadMoreFail();
            }
            ToastUtil.myToast(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 for request 100 reloads the list. Any other result, including a
        // cancel, leaves the list as it was.
        if (requestCode == 100 && resultCode == 200) {
            refresh();
        }
    }
}
