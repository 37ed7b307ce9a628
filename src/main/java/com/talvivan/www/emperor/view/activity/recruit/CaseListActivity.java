/*
 * Shows a paged, pull-to-refresh list of cases filtered by a tab strip. Each tab carries its
 * request key as a tag: "0" for all cases, a category id from the presenter's category response,
 * or FOCUS. Selecting a tab stores that tag in typeId and restarts at page 1. load() picks the
 * presenter call from typeId, and the presenter answers through the success and failure callbacks,
 * which lead into setData or setFailure. Those two share the page counter with load(): it only
 * advances after a successful response, so a failed page is asked for again on the next load-more.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.main.GetAllWorkListBean;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.presenter.resume.CaseListPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.main.HomeAllusionAdapter;
import com.talvivan.www.emperor.view.activity.iview.resume.ICaseMoreListView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.List;

/**
 * 案例列表: one tab for all cases, one per case category and one for the cases of followed authors
 * (login required), each paged by 10.
 */
public class CaseListActivity extends ABaseActivity<ICaseMoreListView, CaseListPresenter> implements ICaseMoreListView {
    /** Tag of the "all" tab: type id "0" asks for every category. */
    private static final String ALL = "0";
    /** Tag of the followed-authors tab. */
    private static final String FOCUS = "focus";

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_case)
    TabLayout tabCase;
    @BindView(R.id.iv_nothing)
    ImageView ivNothing;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds every case shown so far for the current tab; replaced on page 1 and appended to on
     * later pages.
     */
    private HomeAllusionAdapter adapter;
    /**
     * Tag of the selected tab; load() sends it as the category id unless it equals FOCUS, and the
     * login guard uses it to find the tab to return to.
     */
    private String typeId = ALL;
    /**
     * Number of the next page to request, starting at 1; refresh() resets it and setData()
     * advances it.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_list);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("案例");
        recyclerView.setLayoutManager(new MyLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new HomeAllusionAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // When MyUtils.isFastClick() reports true the tap is dropped, so a quick double
                // tap does not open two detail screens.
                if (MyUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(CaseListActivity.this, CaseActivity.class);
                // The item's id travels under the key "position", which is the key CaseActivity
                // has to read.
                intent.putExtra("position", adapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        // Runs when the list reaches its load-more footer; load() requests whatever page holds
        // now, which after a failure is the same page again.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                load();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        tabCase.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabCase.addTab(tabCase.newTab().setText("全部").setTag(ALL));
        // The listener is added after the first tab, whose selection needs no callback.
        tabCase.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Guests cannot open the followed-authors tab. The loop finds the tab whose tag
                // matches the still-unchanged typeId and selects it again, which runs this
                // listener for that tab and reloads its list. Then the login screen opens.
                if (FOCUS.equals(tab.getTag()) && getUserInfo() == null) {
                    for (int i = 0; i < tabCase.getTabCount(); i++) {
                        TabLayout.Tab shown = tabCase.getTabAt(i);
                        if (shown != null && shown.getTag() != null && typeId.equals(shown.getTag().toString())) {
                            shown.select();
                            break;
                        }
                    }
                    startActivity(new Intent(CaseListActivity.this, LoginActivity.class));
                    return;
                }
                typeId = tab.getTag().toString();
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the already selected tab reloads it from page 1 through the same path.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        });
        // Categories and the first page of all cases are requested together; the category tabs
        // arrive later in onSendSuccessAllusion.
        getPresenter().OnGetAllusionData();
        refresh();
    }

    @Override
    protected CaseListPresenter createPresenter() {
        return new CaseListPresenter();
    }

    private void refresh() {
        page = 1;
        // The spinner shown here is hidden again by setData or setFailure, whichever answer comes.
        swipeRefreshLayout.setRefreshing(true);
        load();
    }

    private void load() {
        // Both requests take the page number as a string, e.g. page 3 becomes "3".
        if (FOCUS.equals(typeId)) {
            getPresenter().onGetFocusCase("" + page);
        } else {
            getPresenter().onGetAllusionWork(typeId, "" + page);
        }
    }

    private void setData(List<GetAllWorkListBean> list) {
        swipeRefreshLayout.setRefreshing(false);
        // Page 1 replaces the list, so a tab switch or pull-down never mixes old rows with new
        // ones; a null later page adds nothing.
        if (page == 1) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        int size = list == null ? 0 : list.size();
        // The empty-state image depends on the whole list, not this page: a second page of 0 rows
        // after 10 earlier rows keeps the image hidden.
        ivNothing.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // A page shorter than 10 is the last one. Example: page 1 with 7 rows calls
        // loadMoreEnd(true), which hides the footer entirely; page 3 with 4 rows calls
        // loadMoreEnd(false), which shows the end-of-list footer. A full page of 10 calls
        // loadMoreComplete, so scrolling can ask for the next one.
        if (size < 10) {
            adapter.loadMoreEnd(page == 1);
        } else {
            adapter.loadMoreComplete();
        }
        // Advanced after every success, including a short last page, so the next request asks for
        // the following page.
        page++;
    }

    /** Page 1 failing empties the list; a later page failing with the server's "none" text ends paging. */
    private void setFailure(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        // page is not advanced on failure, so a retry after loadMoreFail requests the same page.
        if (page == 1) {
            adapter.setNewData(null);
            ivNothing.setVisibility(View.VISIBLE);
            ToastUtil.myToast(msg);
        } else if (msg.equals("暂无作品")) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreFail();
            ToastUtil.myToast(msg);
        }
    }

    @Override
    public void onGetCaseSuccess(List<GetAllWorkListBean> list, String msg) {
        setData(list);
    }

    @Override
    public void onGetCaseFailure(String msg) {
        setFailure(msg);
    }

    @Override
    public void onGetFocusCaseSuccess(List<GetAllWorkListBean> list, String msg) {
        setData(list);
    }

    @Override
    public void onGetFocusCaseFailure(String msg) {
        setFailure(msg);
    }

    @Override
    public void onSendSuccessAllusion(GetRetrievalBean bean) {
        if (bean.getInfo() != null && bean.getInfo().getCasetype() != null) {
            for (Bean type : bean.getInfo().getCasetype()) {
                // Added with setSelected false so the "all" tab stays selected and no extra load
                // starts; each tab's tag is the category id that load() sends.
                tabCase.addTab(tabCase.newTab().setText(type.getName()).setTag(type.getId()), false);
            }
        }
        // The followed-authors tab goes last and is added even when the response has no
        // categories; when the category request fails it is never added.
        tabCase.addTab(tabCase.newTab().setText("关注").setTag(FOCUS), false);
    }

    @Override
    public void onSendFailureAllusion(String msg) {
        ToastUtil.myToast(msg);
    }

    @Override
    public void onRequestSuccess(List<GetAllWorkListBean> data) {
    }

    @Override
    public void onRequestFailure(String msg) {
        // Generic request failures are handled like a failed case page.
        setFailure(msg);
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked(View view) {
        finish();
    }
}
