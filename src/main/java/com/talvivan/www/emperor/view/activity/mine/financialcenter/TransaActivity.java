/*
 * Shows one paged list of transaction records, either the paid-wages list or the in-escrow list
 * depending on the "type" extra, with pull-to-refresh and scroll-to-load-more. Both refresh and
 * loadMore send the current page and the type to the presenter, which answers through
 * onRequestSuccess or onRequestFailure. Both callbacks go through setData, which advances the page
 * counter and tells the adapter whether more pages may follow. The isRefresh flag is set just
 * before each request, and each reply is handled according to whichever request was started last:
 * a refresh reply replaces the list, a load-more reply appends to it.
 */
package com.talvivan.www.emperor.view.activity.mine.financialcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.talvivan.www.emperor.model.mine.transaction.GetTransactionRecordInfoData;
import com.talvivan.www.emperor.model.mine.transaction.GetTransactionRecordListData;
import com.talvivan.www.emperor.presenter.mine.transaction.TransaPresenter;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.mine.transation.TransationRecordAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.List;

/**
 * 已付工资 / 托管中 记录列表
 */
public class TransaActivity extends ABaseActivity<IView, TransaPresenter> implements IView<GetTransactionRecordInfoData> {

    /**
     * A reply with fewer than this many items is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Next page number to request, starting at 1; setData increments it after every reply, so
     * after one full first page it is 2.
     */
    private int page = 1;
    /**
     * True while the latest request is a refresh; it chooses between replacing and appending in
     * setData and picks the branch in onRequestFailure.
     */
    private boolean isRefresh;
    /**
     * Value of the "type" extra, sent unchanged with every request; null when the extra is absent.
     */
    private String type;
    private TransationRecordAdapter madapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transa);
        ButterKnife.bind(this);

        type = getIntent().getStringExtra("type");

        // Only the exact string "transa" gives the paid-wages title; "hire", null or any other
        // value gives the in-escrow title.
        if (TextUtils.equals(type, "transa")) {

            tbTvBarTitle.setText("已付工资");

        } else {

            tbTvBarTitle.setText("托管中");
        }

        // initAdapter must run before refresh, because refresh uses madapter.
        initRecycleView();
        initAdapter();
        initRefreshLayout();

        // The first load runs through the same refresh path as a pull gesture; the spinner is
        // already showing from initRecycleView.
        refresh();
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }

    private void initRecycleView() {

        swipeRefreshLayout.setColorSchemeColors(Color.rgb(255, 179, 33));
        //首次自动下拉刷新
        swipeRefreshLayout.setRefreshing(true);

        MyLayoutManager manager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(manager);
    }

    public void initAdapter() {
        madapter = new TransationRecordAdapter(this);

        madapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyclerView.setAdapter(madapter);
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
        isRefresh = true;
        page = 1;
        // Load-more is switched off while a refresh is pending so a scroll cannot start a second
        // request; both response callbacks switch it back on.
        madapter.setEnableLoadMore(false);
        getPresenter().onGetTransationRecord(page + "", type);
    }

    private void loadMore() {
        isRefresh = false;
        // Requests whatever page setData last advanced to, e.g. page 3 after two full pages.
        getPresenter().onGetTransationRecord(page + "", type);
    }

    public void setData(List<GetTransactionRecordListData> list) {
        // Incremented even when list is null or empty; onRequestFailure may undo this for
        // load-more errors.
        page++;
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            if (size > 0) {
                //有数据
                recyclerView.setBackgroundResource(R.color.main_white);
                madapter.setNewData(list);
            } else {
                //暂无数据
                madapter.setNewData(null);
                recyclerView.setBackgroundResource(R.mipmap.img_nothing);
            }
        } else {
            if (size > 0) {
                madapter.addData(list);
            }
        }
        // E.g. 10 items give loadMoreComplete, so scrolling requests the next page; 7 or 0 items
        // end paging.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            madapter.loadMoreEnd(isRefresh);
        } else {
            madapter.loadMoreComplete();
        }
    }

    @Override
    protected TransaPresenter createPresenter() {
        return new TransaPresenter();
    }

    @Override
    public void onRequestSuccess(GetTransactionRecordInfoData data) {
        setData(data.getList());
        // Load-more replies leave the spinner and the load-more switch as setData set them.
        if (isRefresh) {
            madapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        // setData(null) runs the empty-list path: on refresh it clears the list and shows the
        // empty image, on load-more it calls loadMoreEnd(false) before the branch below updates
        // the footer again.
        setData(null);
        if (isRefresh) {
            madapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
            ToastUtil.myToast(msg);
        } else {
            // An empty message is treated as the end of the data: the page counter stays advanced
            // and a fixed bottom-reached toast is shown in its place.
            if (msg.equals("")) {
                madapter.loadMoreEnd();
                msg = "已经到底了哦！";
            } else {
                // Undoes the increment from setData so the next load-more request asks for the
                // same page again.
                page--;
                madapter.loadMoreFail();
            }

            ToastUtil.myToast(msg);
        }
    }
}
