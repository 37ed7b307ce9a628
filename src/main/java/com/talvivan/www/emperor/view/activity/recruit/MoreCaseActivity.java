/*
 * Lists case items ten per page in one of two modes, fixed in onCreate: a single category, or the
 * cases of followed authors with one tab per category. refresh() sets page back to 1 and shows the
 * spinner, and load() sends typeId and page to the presenter request for the mode. Results arrive
 * through onRequestSuccess or onRequestFailure. Those callbacks, scrolling to the end of the list
 * and tab changes all work through the shared page, typeId and isFocus fields, and only a success
 * moves page forward.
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
import com.talvivan.www.emperor.presenter.resume.MoreCasePresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.main.HomeAllusionAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.List;

/**
 * 更多案例, paged by 10. With "data" (category id) and "position" (its name) it lists that
 * category; with "about_us" (the case categories) and "position" (a label) it lists the cases of
 * followed authors, one tab per category.
 */
public class MoreCaseActivity extends ABaseActivity<IView, MoreCasePresenter> implements IView<List<GetAllWorkListBean>> {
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

    private HomeAllusionAdapter adapter;
    /**
     * True when the "about_us" extra is present; load() uses it to choose between the
     * followed-case request and the category request.
     */
    private boolean isFocus;
    /**
     * Category id sent with every request: a tab's tag in followed mode ("0" when there are no
     * categories), otherwise the "data" extra.
     */
    private String typeId;
    /**
     * Next page to request. Each success increments it and a failure leaves it alone, so after
     * page 1 the load-more request asks for 2, and a failed page is requested again on retry.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_case);
        ButterKnife.bind(this);
        tbTvBarTitle.setText(getIntent().getStringExtra("position"));
        recyclerView.setLayoutManager(new MyLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new HomeAllusionAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                if (MyUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(MoreCaseActivity.this, CaseActivity.class);
                // CaseActivity receives the case id under the key "position", the same key this
                // activity reads as its title.
                intent.putExtra("position", adapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // No reset here, so the request uses the page left by the last success.
                load();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        GetRetrievalBean.InfoBean info = (GetRetrievalBean.InfoBean) getIntent().getSerializableExtra("about_us");
        isFocus = info != null;
        if (isFocus) {
            // Fallback kept when the info carries no categories.
            typeId = "0";
            tabCase.setTabMode(TabLayout.MODE_SCROLLABLE);
            if (info.getCasetype() != null) {
                for (Bean type : info.getCasetype()) {
                    tabCase.addTab(tabCase.newTab().setText(type.getName()).setTag(type.getId()));
                }
                // Matches the tab that TabLayout selects on its own when the first tab is added,
                // so the first load lists the tab shown as selected.
                if (!info.getCasetype().isEmpty()) {
                    typeId = info.getCasetype().get(0).getId();
                }
            }
            // Added after the tabs, so the first tab's own selection raises no second load.
            tabCase.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The tag is the category id stored when the tab was built.
                    typeId = tab.getTag().toString();
                    refresh();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } else {
            typeId = getIntent().getStringExtra("data");
            // Single-category mode has no tabs, so the tab bar is taken out of the layout.
            tabCase.setVisibility(View.GONE);
        }
        // Both modes start by loading page 1 with the spinner showing.
        refresh();
    }

    @Override
    protected MoreCasePresenter createPresenter() {
        return new MoreCasePresenter();
    }

    private void refresh() {
        page = 1;
        // Both result callbacks turn the spinner off again.
        swipeRefreshLayout.setRefreshing(true);
        load();
    }

    private void load() {
        if (isFocus) {
            getPresenter().onGetFocusCase(typeId, "" + page);
        } else {
            getPresenter().onGetCase(typeId, "" + page);
        }
    }

    @Override
    public void onRequestSuccess(List<GetAllWorkListBean> list) {
        swipeRefreshLayout.setRefreshing(false);
        // Page 1 replaces the rows, which also clears an old category's rows after a tab change; a
        // later page appends, and a null later page adds nothing.
        if (page == 1) {
            adapter.setNewData(list);
        } else if (list != null) {
            adapter.addData(list);
        }
        int size = list == null ? 0 : list.size();
        // The placeholder follows all rows held, not just this page, so an empty later page keeps
        // it hidden.
        ivNothing.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // Fewer than 10 rows marks the last page. Passing page == 1 hides the end footer when
        // everything fitted on the first page: 7 rows on page 1 gives loadMoreEnd(true), and 4
        // rows on page 3 gives loadMoreEnd(false).
        if (size < 10) {
            adapter.loadMoreEnd(page == 1);
        } else {
            adapter.loadMoreComplete();
        }
        // Advances even after a short or empty page.
        page++;
    }

    /** Page 1 failing empties the list; a later page failing with the server's "none" text ends paging. */
    @Override
    public void onRequestFailure(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        if (page == 1) {
            // Clears the rows of a previous category, so a failed switch does not leave the old
            // list on screen.
            adapter.setNewData(null);
            ivNothing.setVisibility(View.VISIBLE);
            ToastUtil.myToast(msg);
        } else if (msg.equals("暂无作品")) {
            adapter.loadMoreEnd();
        } else {
            // page is unchanged, so a retry from the footer requests the same page.
            adapter.loadMoreFail();
            ToastUtil.myToast(msg);
        }
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked(View view) {
        finish();
    }
}
