/*
 * Shows a paged, pull-to-refresh list of the user's thumb-up entries and opens CaseActivity for a
 * tapped entry. Requests go to MyThumbUpPresenter with the page number as a string and the "info"
 * argument as the type. Both presenter callbacks pass through setData, which replaces or appends
 * rows depending on isRefresh. The page counter and isRefresh are shared between the request
 * methods and these callbacks, and onResume restarts from page one each time. A failed refresh
 * shows an empty-state image, and the next successful refresh puts back the background captured at
 * setup.
 */
package com.talvivan.www.emperor.view.activity.fragment.mine.reward;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ALazyLoadFragment;
import com.talvivan.www.emperor.model.mine.reward.GetMyThumbUpInfoData;
import com.talvivan.www.emperor.presenter.mine.reward.MyThumbUpPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.view.activity.adapter.mine.reward.MyThumbUpAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.view.activity.recruit.CaseActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

/**
 * 我是英雄 - 点赞
 */

public class MyThumbUpFragment extends ALazyLoadFragment<IView, MyThumbUpPresenter> implements IView<List<GetMyThumbUpInfoData>> {

    /**
     * A returned page shorter than this ends load-more.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page to request next; refresh sets it to 1, and setData advances it after each response.
     */
    private int page = 1;
    private MyThumbUpAdapter adapter;
    private String type;

    /**
     * Set by refresh and loadMore before they call the presenter, and read by the callbacks to
     * choose between replacing and appending.
     */
    private boolean isRefresh;
    /**
     * The recycler view's background as inflated from the layout, kept so that a successful
     * refresh can undo the empty-state image.
     */
    private Drawable listBackground;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView recyclerView;


    public MyThumbUpFragment() {
    }


    public static MyThumbUpFragment newInstance(String info) {
        Bundle args = new Bundle();
        args.putString("info", info);
        MyThumbUpFragment fragmentDemo = new MyThumbUpFragment();
        fragmentDemo.setArguments(args);
        return fragmentDemo;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.include_swiperecyclerview_refresh, container, false);
        ButterKnife.bind(this, view);

        // Sent unchanged as the type in every thumb-up request.
        type = getArguments().getString("info");
        initRecycleView();
        initAdapter();
        initRefreshLayout();

        return view;
    }


    private void initRecycleView() {
        //刷新动画颜色
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(255, 179, 33));
        //是否开启刷新
        swipeRefreshLayout.setRefreshing(true);
        //创建线性布局管理器
        MyLayoutManager linearLayoutManager = new MyLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        //设置管理器
        recyclerView.setLayoutManager(linearLayoutManager);
        // Captured before any request can swap in the empty-state image, so it holds the layout's
        // own background, which may be null.
        listBackground = recyclerView.getBackground();

    }

    public void initAdapter() {
        adapter = new MyThumbUpAdapter(getContext());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtils.isFastClick()) {// 防止快速重复点击
                    return;
                }

                Intent intent = new Intent(getContext(), CaseActivity.class);
                // The click parameter named adapter hides the field, so the field is reached
                // through the outer instance; the "position" extra is the entry's aid, not the row
                // index.
                intent.putExtra("position",MyThumbUpFragment.this.adapter.getData().get(position).getAid());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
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
        // Load-more stays off until the refresh answers, so a later-page request cannot land
        // between the reset and the first page.
        adapter.setEnableLoadMore(false);

        getPresenter().onGetMyThumbUp(page + "", type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the return from CaseActivity, restarts the list from page one.
        refresh();
    }


    private void loadMore() {
        isRefresh = false;
        // Asks for whatever page setData last advanced to.
        getPresenter().onGetMyThumbUp(page + "", type);
    }

    /**
     * 刷新完成
     */
    public void setData(List data) {
        // Advanced first, even for null or empty data; onRequestFailure steps it back afterwards.
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh replaces the rows outright, so the null passed on failure leaves the list
            // empty.
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // Example: 4 rows on a refresh call loadMoreEnd(true), 4 rows on a later page call
        // loadMoreEnd(false), and 10 rows keep load-more open.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected MyThumbUpPresenter createPresenter() {
        return new MyThumbUpPresenter();
    }

    @Override
    public void onRequestSuccess(List<GetMyThumbUpInfoData> data) {
        setData(data);
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            // Restores the saved background, which removes an empty-state image left by an earlier
            // failed refresh.
            recyclerView.setBackground(listBackground);
        }
    }

    @Override
    public void onRequestFailure(String failure) {
        setData(null);
        // Cancels setData's increment in every failure case. Example: a failed refresh leaves page
        // at 1, and a failed load of page 3 leaves it at 3, so the next attempt asks for page 3
        // again.
        page--;
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
        } else {
            // An empty failure message ends load-more; any other message calls loadMoreFail
            // instead.
            if (failure.equals("")) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
