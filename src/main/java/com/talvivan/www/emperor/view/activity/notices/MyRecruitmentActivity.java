/*
 * Lists entries fetched page by page from MyRecruitmentPresenter under three drop-down filters,
 * with pull-to-refresh, load-more, deletion and a screen for opening or creating an entry.
 * onCreate builds the drop-down menu and the refresh list inside it, then initData requests the
 * filter options and the first page. Every list request goes through refresh (page reset to 1) or
 * loadMore (current page), and the presenter answers through onRequestSuccess or onRequestFailure,
 * both of which feed setData. The shared fields page and isRefresh tell those callbacks which kind
 * of request they are answering, and the three chosen filter ids are exposed through gettow,
 * getbgat and getbgap.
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
import com.talvivan.www.emperor.model.main.GetAllRetrievalBean;
import com.talvivan.www.emperor.model.notices.GetDemandListInfoData;
import com.talvivan.www.emperor.presenter.notices.MyRecruitmentPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.DropDownListAdapter;
import com.talvivan.www.emperor.view.activity.adapter.notices.MyRecruitmentAdapter;
import com.talvivan.www.emperor.view.activity.iview.notices.IMyRecruitmentView;
import com.talvivan.www.emperor.widget.AlertDialog;
import com.talvivan.www.emperor.widget.DropDownMenu;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的招募
 */
public class MyRecruitmentActivity extends ABaseActivity<IMyRecruitmentView, MyRecruitmentPresenter> implements IMyRecruitmentView {


    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.tv_release)
    Button tvRelease;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Adapters for the three filter lists; they stay null until onGetRetrievalSuccess builds them
     * from the option names.
     */
    private DropDownListAdapter towAdapter, bgatAdapter, bgapAdapter;
    private ListView towView, bgatView, bgapView;
    /**
     * Tab titles, in the same order as the lists added to popupViews in initView.
     */
    private String[] tabTexts = {"选择岗位", "选择类目", "选择平台"};
    /**
     * Names shown in each filter list, index-aligned with the beans below so a clicked position
     * maps to both its label and its id.
     */
    private List<String> towStrs = new ArrayList<>(), bgatStrs = new ArrayList<>(), bgapStrs = new ArrayList<>();
    private List<Bean> bgatBeans = new ArrayList<>(), bgapBeans = new ArrayList<>(), towBeans = new ArrayList<>();
    /**
     * Selected filter ids start at "0", and onRequestFailure treats all three still being "0" as
     * no filter chosen.
     */
    private String bgatId = "0";
    private String bgapId = "0";
    private String towId = "0";
    private List<View> popupViews = new ArrayList<>();
    /**
     * A page with fewer items than this ends load-more in setData.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Set by refresh and loadMore before each request so the shared result callbacks know whether
     * to replace the list or append to it.
     */
    private boolean isRefresh;
    private MyRecruitmentAdapter adapter;
    /**
     * Next page to request; reset to 1 by refresh and advanced in setData only when a list
     * arrives.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courtierlist);

        ButterKnife.bind(this);
        tbTvBarTitle.setText("我的招募");
        // Order matters: initView inflates the content view that initRecycleView and
        // initRefreshLayout search, and initAdapter must create adapter before refresh in initData
        // uses it.
        initView();
        initRecycleView();
        initAdapter();
        initRefreshLayout();
        initData();
    }

    private void initData() {
        //请求列表数据
        getPresenter().OnGetAllusionData();
        // Starts the first page request; the spinner was already turned on in initRecycleView.
        refresh();
    }


    private void initView() {
        bgatView = new ListView(this);
        bgatView.setDividerHeight(0);
        // Each filter list follows the same steps: store the chosen option's id, mark it checked,
        // show its name as the tab title, close the menu and reload from page 1 with the new
        // filter.
        bgatView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (MyUtils.isFastClick1()) {
                    return;
                }
                bgatId = bgatBeans.get(position).getId();
                bgatAdapter.setCheckItem(position);
                dropDownMenu.setTabText(bgatStrs.get(position));
                dropDownMenu.closeMenu();
                refresh();
            }
        });

        bgapView = new ListView(this);
        bgapView.setDividerHeight(0);
        bgapView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (MyUtils.isFastClick1()) {
                    return;
                }
                bgapId = bgapBeans.get(position).getId();
                bgapAdapter.setCheckItem(position);
                dropDownMenu.setTabText(bgapStrs.get(position));
                dropDownMenu.closeMenu();
                refresh();
            }
        });

        towView = new ListView(this);
        towView.setDividerHeight(0);
        towView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (MyUtils.isFastClick1()) {
                    return;
                }
                towId = towBeans.get(position).getId();
                towAdapter.setCheckItem(position);
                dropDownMenu.setTabText(towStrs.get(position));
                dropDownMenu.closeMenu();
                refresh();
            }
        });

        // Added in the same order as tabTexts so each tab title sits with its own list.
        popupViews.add(towView);
        popupViews.add(bgatView);
        popupViews.add(bgapView);

        // Inflated without a parent, so match-parent params are set explicitly before it is handed
        // to the drop-down menu as the content area under the tabs.
        View contentView = getLayoutInflater().inflate(R.layout.include_recyclerview_refresh, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        swipeRefreshLayout = contentView.findViewById(R.id.swipeRefreshLayout);
        recyclerView = contentView.findViewById(R.id.recyclerView);

        dropDownMenu.setDropDownMenu(Arrays.asList(tabTexts), popupViews, contentView);
    }

    private void initRecycleView() {
        //为下拉刷新View设置想颜色
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(0xff, 0xb3, 0x21));
        //设置正在刷新动画
        swipeRefreshLayout.setRefreshing(true);
        recyclerView.addItemDecoration(MyUtils.drawDivider(this, 1, R.drawable.divider_f0f0f0_14));
        MyLayoutManager layoutManager = new MyLayoutManager(this, MyLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initAdapter() {
        adapter = new MyRecruitmentAdapter(this);
        // Load-more requests go to loadMore, which asks for the current value of page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtils.isFastClick1()) {
                    return;
                }
                Intent intent = new Intent(MyRecruitmentActivity.this, RecruitmentActivity.class);
                // Opens the entry's screen with its id under "data"; request code 100 lets
                // onActivityResult reload the list when it returns with 200.
                intent.putExtra("data", MyRecruitmentActivity.this.adapter.getData().get(position).getId());
                startActivityForResult(intent, 100);
            }
        });
        adapter.setOnViewClickListener(new MyRecruitmentAdapter.OnViewClickListener() {
            @Override
            public void onDelet(final int position) {
                new AlertDialog(MyRecruitmentActivity.this).builder().setGone().setTitle("提示")
                        .setMsg("您是否要删除招募")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position is the one captured when the dialog opened; on success
                                // onGetDeleteDemandResult reloads from page 1.
                                getPresenter().onGetDeleteDemand(MyRecruitmentActivity.this.adapter.getData().get(position).getId());
                            }
                        }).show();
            }
        });
    }

    /**
     * Handles one page of results. page advances only when a list arrives, so after a failed
     * request the next loadMore asks for the same page again. A null list counts as size 0.
     */
    private void setData(List<GetDemandListInfoData> data) {
        if (data != null) {
            page++;
        }
        //实际请求拿到的数据
        int size = data == null ? 0 : data.size();
        if (isRefresh) {//如果是刷新页面，直接把原数据全部换成新请求的数据
            adapter.setNewData(data);
        } else {//如果不是刷新页面，则把新数据添加到旧数据后面
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // Example: a refresh returning 10 items leaves page at 2 and load-more open; a later page
        // of 3 items makes page 3 and ends load-more with the end footer shown, since isRefresh is
        // then false.
        if (size < PAGE_SIZE) {//当实际请求拿到的数据数量小于分页要求的数量时，就会走这里
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {//当实际请求拿到的数据数量等于PAGE_SIZE分页要求的数量时，就会走这里
            adapter.loadMoreComplete();
        }
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Resetting page before the call makes the request ask for page 1; setData then moves it
        // to 2 when a list arrives.
        page = 1;
        isRefresh = true;
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getPresenter().onGetMyRecruitment(page);
    }

    private void loadMore() {
        // page is not changed here: it already points past the last loaded page, or stayed the
        // same after a failure so that page is asked for again.
        isRefresh = false;
        getPresenter().onGetMyRecruitment(page);
    }

    @Override
    protected MyRecruitmentPresenter createPresenter() {
        return new MyRecruitmentPresenter();
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_release:
                startActivityForResult(new Intent(MyRecruitmentActivity.this, RecruitmentActivity.class), 100);
                break;
        }
    }


    @Override
    public String gettow() {
        // Id chosen in the first filter list, "0" until an option is picked.
        return towId;
    }

    @Override
    public String getbgat() {
        return bgatId;
    }

    @Override
    public String getbgap() {
        return bgapId;
    }

    @Override
    public void onGetRetrievalSuccess(GetAllRetrievalBean bean) {
        // Replaces the option beans, fills the name lists in the same index order, then attaches
        // new adapters so the three filter lists show options that can be clicked.
        towBeans = bean.getInfo().getAlltow();
        bgatBeans = bean.getInfo().getAllbgat();
        bgapBeans = bean.getInfo().getAllbgap();
        for (int i = 0; i < towBeans.size(); i++) {
            towStrs.add(towBeans.get(i).getName());
        }
        for (int i = 0; i < bgatBeans.size(); i++) {
            bgatStrs.add(bgatBeans.get(i).getName());
        }
        for (int i = 0; i < bgapBeans.size(); i++) {
            bgapStrs.add(bgapBeans.get(i).getName());
        }
        towAdapter = new DropDownListAdapter(this, towStrs);
        bgatAdapter = new DropDownListAdapter(this, bgatStrs);
        bgapAdapter = new DropDownListAdapter(this, bgapStrs);

        towView.setAdapter(towAdapter);
        bgatView.setAdapter(bgatAdapter);
        bgapView.setAdapter(bgapAdapter);
    }

    @Override
    public void onGetRetrievalFuilure(String result) {
        ToastUtil.myToast(result);
    }

    @Override
    public void onGetDeleteDemandResult(boolean ifSuccess, String result) {
        if (ifSuccess) {
            ToastUtil.myToast(result);
            refresh();
        } else {
            ToastUtil.myToast(result);
        }
    }

    @Override
    public void onRequestSuccess(List<GetDemandListInfoData> courtierlistInfoDatas) {
        // setData runs first so the list already holds the new page before load-more is turned
        // back on below.
        setData(courtierlistInfoDatas);
        recyclerView.setBackgroundResource(R.color.main_white);
        dropDownMenu.setVisibility(View.VISIBLE);
        if (isRefresh) {
            adapter.setEnableLoadMore(true);//恢复可可以加载
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRequestFailure(String result) {
        // setData(null) leaves page unchanged; on a refresh it also clears the list through
        // setNewData.
        setData(null);
        if (isRefresh) {
            if (result.equals("")) {
                // An empty message with all three filters still at "0" hides the filter menu; with
                // any filter set, the menu stays visible and the empty-state image is shown.
                if (getbgap().equals("0") & getbgat().equals("0") & gettow().equals("0")) {
                    dropDownMenu.setVisibility(View.GONE);
                } else {
                    dropDownMenu.setVisibility(View.VISIBLE);
                    recyclerView.setBackgroundResource(R.mipmap.img_nothing);
                    ToastUtil.myToast("暂无任何信息！");
                }
            } else {
                recyclerView.setBackgroundResource(R.mipmap.img_nothing);
                ToastUtil.myToast(result);
            }
            // Load-more was turned off by refresh, so both outcomes turn it back on and stop the
            // spinner.
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            // On a load-more, an empty message ends paging with a fixed toast; any other message
            // marks the load as failed, and since page did not advance the next attempt asks for
            // the same page.
            if (result.equals("")) {
                adapter.loadMoreEnd();
                result = "已经到底了哦！";
            } else {
                adapter.loadMoreFail();
            }
            ToastUtil.myToast(result);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 200 result from a screen started with request code 100 reloads; any other result
        // keeps the list as it is.
        if (requestCode == 100 && resultCode == 200) {
            refresh();
        }
    }
}
