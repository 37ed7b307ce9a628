/*
 * Shows a paged, pull-to-refresh list of the user's reward entries and opens CaseActivity for a
 * tapped entry. Each request goes to MyRewardPresenter with two arguments: the page number as a
 * string and the "info" argument as the type. The presenter answers through onRequestSuccess or
 * onRequestFailure, and both pass the result through setData. The isRefresh flag and the page
 * counter are shared between the request methods and those callbacks, so each request sets
 * isRefresh before it asks the presenter. Every resume reloads the list from page one.
 */
package com.talvivan.www.emperor.view.activity.fragment.mine.reward;

import android.content.Intent;
import android.graphics.Color;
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
import com.talvivan.www.emperor.model.mine.reward.GetMyRewardInfoData;
import com.talvivan.www.emperor.presenter.mine.reward.MyRewardPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.view.activity.adapter.mine.reward.MyRewardAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.view.activity.recruit.CaseActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

/**
 * 我是英雄悬赏
 */

public class MyRewardFragment extends ALazyLoadFragment<IView, MyRewardPresenter> implements IView<List<GetMyRewardInfoData>> {

    /**
     * A returned page shorter than this is taken as the last one, and load-more is ended.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Page to request next; refresh resets it to 1 and every setData call advances it, so once the
     * first page arrives it holds 2.
     */
    private int page = 1;
    private MyRewardAdapter adapter;
    private String type;

    /**
     * True while the pending request is a refresh; it decides whether results replace the list or
     * are appended to it.
     */
    private boolean isRefresh;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView recyclerView;


    public MyRewardFragment() {
    }


    public static MyRewardFragment newInstance(String info) {
        Bundle args = new Bundle();
        args.putString("info", info);
        MyRewardFragment fragmentDemo = new MyRewardFragment();
        fragmentDemo.setArguments(args);
        return fragmentDemo;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.include_swiperecyclerview_refresh, container, false);
        ButterKnife.bind(this, view);

        // Comes from the arguments stored by newInstance and is sent unchanged as the type of
        // every list request.
        type = getArguments().getString("info");

        // initRecycleView switches the refresh spinner on before the first request, which onResume
        // sends.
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

    }

    public void initAdapter() {
        adapter = new MyRewardAdapter(getContext());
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
                // The listener's own adapter parameter hides the field, so the field is reached
                // through the outer instance; the "position" extra carries the entry's aid, not
                // its row index.
                intent.putExtra("position",MyRewardFragment.this.adapter.getData().get(position).getAid());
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
        // Load-more stays off while a refresh is pending, so a next-page request cannot arrive
        // between the reset and the first page; both callbacks turn it back on.
        adapter.setEnableLoadMore(false);

        getPresenter().onGetMyRewardList(page + "", type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from CaseActivity fetches the list again from page
        // one.
        refresh();
    }

    private void loadMore() {
        isRefresh = false;

        // page already points past the last loaded page, because setData advanced it.
        getPresenter().onGetMyRewardList(page + "", type);
    }

    /**
     * 刷新完成
     */
    public void setData(List<GetMyRewardInfoData> data) {
        // Advanced before the data is inspected, even for a null or empty result; onRequestFailure
        // may step it back.
        page++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh replaces the whole list, so the null passed on failure leaves it empty.
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                // Load-more appends rows, and an empty page changes nothing.
                adapter.addData(data);
            }
        }
        // Example: a refresh returning 7 rows calls loadMoreEnd(true); a later page of 7 calls
        // loadMoreEnd(false); a full page of 10 keeps load-more open for page + 1.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected MyRewardPresenter createPresenter() {
        return new MyRewardPresenter();
    }

    @Override
    public void onRequestSuccess(List<GetMyRewardInfoData> data) {
        setData(data);
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            // Clears the empty-state image that a failed refresh sets as the background.
            recyclerView.setBackgroundResource(0);
        }
    }

    @Override
    public void onRequestFailure(String failure) {

        // The failure is handled as an empty page: a refresh clears the list and moves page from 1
        // to 2, and load-more appends nothing.
        setData(null);
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
        } else {
            // During load-more, an empty failure message ends paging and leaves page advanced.
            if (failure.equals("")) {
                adapter.loadMoreEnd();
            } else {
                // Undoes setData's increment, so the retry that loadMoreFail offers asks for the
                // same page again.
                page--;
                adapter.loadMoreFail();
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
