/*
 * Shows a paged, pull-to-refresh list of cases under a two-tab drop-down filter, and lets the user
 * open, edit, delete or add a case. MyCasePresenter does the network work: it is asked once for
 * the filter options, and for list pages through onGetMyCase, reading the current filter ids back
 * through gettype and getbgat. Its results arrive in the IMyCaseView callbacks here. The shared
 * fields page and isRefresh tie each response to the request that caused it, so refresh and
 * loadMore must set them before calling the presenter.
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.talvivan.www.emperor.model.notices.GetMyCaseListInfoData;
import com.talvivan.www.emperor.presenter.notices.MyCasePresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.DropDownListAdapter;
import com.talvivan.www.emperor.view.activity.adapter.notices.MyCaseAdapter;
import com.talvivan.www.emperor.view.activity.iview.notices.IMyCaseView;
import com.talvivan.www.emperor.view.activity.recruit.CaseActivity;
import com.talvivan.www.emperor.widget.AlertDialog;
import com.talvivan.www.emperor.widget.DropDownMenu;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的案例
 */
public class MyCaseActivity extends ABaseActivity<IMyCaseView, MyCasePresenter> implements IMyCaseView {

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

    /**
     * Popup lists for the two filter tabs; they exist before their adapters, which are attached
     * only once onGetRetrievalSuccess has the options.
     */
    private ListView typeView;
    private ListView bgatView;
    private DropDownListAdapter typeAdapter, bgatAdapter;
    /**
     * Tab labels; their order must match popupViews, which pairs the first label with typeView and
     * the second with bgatView.
     */
    private String[] tabTexts = {"选择板块", "选择类目"};
    private List<Bean> bgatBeans = new ArrayList<>();
    private List<Bean> typeBeans = new ArrayList<>();
    private List<String> bgatStrs = new ArrayList<>();
    private List<String> typeStrs = new ArrayList<>();
    /**
     * Filter ids sent with each list request; "0" matches the "全部" entry that is later inserted at
     * position 0 of each option list.
     */
    private String bgatId = "0";
    private String typeId = "0";
    private List<View> popupViews = new ArrayList<>();

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;

    private MyCaseAdapter madapter;

    /**
     * A page shorter than this makes setData end load-more.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Next page to request; setData advances it after every response, success or failure, and
     * refresh resets it to 1.
     */
    private int page = 1;
    /**
     * True while the pending request came from refresh, so callbacks replace the list rather than
     * append and stop the refresh spinner.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_case);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("我的案例");
        // The order matters: initView inflates the content holding swipeRefreshLayout and
        // recyclerView, which later steps use, and initAdapter must create madapter before
        // initData's refresh calls setEnableLoadMore on it.
        initView();
        initRecycleView();
        initAdapter();
        initRefreshLayout();
        initData();
    }

    private void initData() {
        // The filter options and the first page are requested together, the list using the default
        // "0" ids.
        getPresenter().OnGetAllusionData();
        refresh();
    }

    private void initView() {
        // 下拉布局添加 listView
        bgatView = new ListView(this);
        bgatView.setDividerHeight(0);
        bgatView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (MyUtils.isFastClick1()) {
                    return;
                }
                // Positions index bgatBeans, whose entry 0 is the "全部" item; the list has no
                // adapter, and so no rows to click, until the options arrive.
                bgatId = bgatBeans.get(position).getId();
                bgatAdapter.setCheckItem(position);
                dropDownMenu.setTabText(bgatStrs.get(position));
                dropDownMenu.closeMenu();
                // Changing a filter reloads from page 1 with the new id.
                refresh();
            }
        });
        typeView = new ListView(this);
        typeView.setDividerHeight(0);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (MyUtils.isFastClick1()) {
                    return;
                }
                typeId = typeBeans.get(position).getId();
                typeAdapter.setCheckItem(position);
                dropDownMenu.setTabText(typeStrs.get(position));
                dropDownMenu.closeMenu();
                refresh();
            }
        });
        popupViews.add(typeView);
        popupViews.add(bgatView);
        // 引入刷新控件
        View contentView = getLayoutInflater().inflate(R.layout.include_recyclerview_refresh, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout = contentView.findViewById(R.id.swipeRefreshLayout);
        recyclerView = contentView.findViewById(R.id.recyclerView);
        // init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(tabTexts), popupViews, contentView);
    }

    private void initRecycleView() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(255, 179, 33));
        // 第一次进入页面的时候显示加载进度条
        swipeRefreshLayout.setRefreshing(true);
        MyLayoutManager layout = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layout);
    }

    private void initAdapter() {
        madapter = new MyCaseAdapter(this);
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
                Intent intent = new Intent(MyCaseActivity.this, CaseActivity.class);
                // Passes the case id, not the list position, under the "position" key.
                intent.putExtra("position", madapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        madapter.setOnViewClickListener(new MyCaseAdapter.OnViewClickListener() {
            @Override
            public void onDelet(final int position) {
                new AlertDialog(MyCaseActivity.this).builder().setGone().setTitle("提示").setMsg("您是否要删除案例")
                        .setNegativeButton("取消", null).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is read from the adapter data when the user confirms; the list
                        // reloads only after onGetDeleteDemandResult reports success.
                        getPresenter().onGetDeleteDemand(madapter.getData().get(position).getId());
                    }
                }).show();
            }

            @Override
            public void onEdit(int position) {
                if (MyUtils.isFastClick()) {
                    return;
                }
                Intent intent1 = new Intent(MyCaseActivity.this, AddCaseActivity.class);
                intent1.putExtra("data", madapter.getData().get(position).getId());
                // Request code 100 is shared with the release button, so onActivityResult reloads
                // on result 200 from either screen.
                startActivityForResult(intent1, 100);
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

    private void refresh() {
        page = 1;
        isRefresh = true;
        // Disabling load-more stops a scroll to the bottom from requesting a later page while page
        // 1 is in flight; both response callbacks re-enable it.
        madapter.setEnableLoadMore(false);
        getPresenter().onGetMyCase(page);
    }

    private void loadMore() {
        isRefresh = false;
        // Uses the current page, which setData has already advanced past the last loaded page.
        getPresenter().onGetMyCase(page);
    }

    @Override
    protected MyCasePresenter createPresenter() {
        return new MyCasePresenter();
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_release:
                startActivityForResult(new Intent(this, AddCaseActivity.class), 100);
                break;
        }
    }

    @Override
    public String gettype() {
        return typeId;
    }

    @Override
    public String getbgat() {
        return bgatId;
    }

    @Override
    public void onGetRetrievalSuccess(GetRetrievalBean getRetrievalBean) {
        // One "全部" bean with id "0" heads both option lists, so position 0 in either popup sets
        // that filter back to the default id.
        Bean bean = new Bean("0", "全部");
        getRetrievalBean.getInfo().getCasetype().add(0, bean);
        getRetrievalBean.getInfo().getBgat().add(0, bean);
        typeBeans = getRetrievalBean.getInfo().getCasetype();
        bgatBeans = getRetrievalBean.getInfo().getBgat();
        // Labels are appended in order, keeping index i of each string list aligned with index i
        // of the bean list the click listeners read.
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
    public void onGetDeleteDemandResult(boolean b, String msg) {
        if (b) {
            ToastUtil.myToast(msg);
            refresh();
        } else {
            ToastUtil.myToast(msg);
        }
    }

    @Override
    public void onRequestSuccess(List<GetMyCaseListInfoData> results) {
        // Replaces the empty-state image that a failed refresh may have set.
        recyclerView.setBackgroundResource(R.color.main_white);
        setData(results);
        if (isRefresh) {
            madapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        // Goes through setData too, so page advances and load-more state updates even on failure;
        // on a refresh, setNewData(null) clears the list.
        setData(null);
        if (isRefresh) {
            madapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
        } else {
            // This server message means no more rows: page is not rolled back and an end-of-list
            // notice is shown. Any other failure rolls page back so the next load-more asks again.
            // Example: page 1 loads, page becomes 2; loading page 2 fails, setData makes it 3,
            // page-- returns it to 2.
            if (msg.equals("暂无作品")) {
                madapter.loadMoreEnd();
                msg = "已经到底了哦！";
            } else {
                page--;
                madapter.loadMoreFail();
            }
            ToastUtil.myToast(msg);
        }
    }

    private void setData(List<GetMyCaseListInfoData> data) {
        // Advanced before the result is checked; onRequestFailure relies on this and undoes it for
        // a retryable load-more failure.
        page++;
        int size;
        if (data == null) {
            size = 0;
        } else {
            size = data.size();
        }
        // A refresh replaces the list even with null or empty data, while a load-more adds only a
        // non-empty result.
        if (isRefresh) {
            madapter.setNewData(data);
        } else if (size > 0) {
            madapter.addData(data);
        }
        // Example: a refresh returning 7 rows ends load-more at once; 10 rows completes it, so
        // scrolling further requests page 2.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            madapter.loadMoreEnd(isRefresh);
        } else {
            madapter.loadMoreComplete();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or results, including a cancelled screen, leave the list as it is.
        if (requestCode == 100 && resultCode == 200) {
            refresh();
        }
    }
}
