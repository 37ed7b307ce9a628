/*
 * Shows a paged list of GetMyCommentInfoData items with swipe-to-refresh and the adapter's
 * load-more footer, and opens CaseActivity when an item is tapped. A refresh or load-more sets
 * isRefresh, sends the page number and the "info" argument to MyCommentPresenter.onGetMyComment,
 * and the presenter answers through onRequestSuccess or onRequestFailure, both of which pass
 * through setData. The page and isRefresh fields are shared between the request methods and those
 * callbacks. onCreateView must bind the views and build the adapter before onResume starts the
 * first refresh.
 */
package com.talvivan.www.emperor.view.activity.fragment.mine.comment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ALazyLoadFragment;
import com.talvivan.www.emperor.model.mine.comment.GetMyCommentInfoData;
import com.talvivan.www.emperor.presenter.mine.comment.MyCommentPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.view.activity.adapter.mine.comment.MyCommentAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.view.activity.recruit.CaseActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class MyCommentfragment extends ALazyLoadFragment<IView, MyCommentPresenter> implements IView<List<GetMyCommentInfoData>> {

    /**
     * Filled by ButterKnife.bind in onCreateView and cleared by unbinder.unbind in onDestroyView,
     * so the views are only usable between those two calls.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    SwipeMenuRecyclerView recyclerView;
    private MyCommentAdapter adapter;
    private Unbinder unbinder;
    /**
     * This is the next page to request, starting at 1. setData raises it after every
     * successful reply.
     */
    private int page = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * Set just before each request and read when the reply arrives, to choose between replacing
     * the list and appending to it.
     */
    private boolean isRefresh;
    /**
     * The "info" argument, sent unchanged with every request.
     */
    private String type;


    /**
     * The argument is stored under the "info" key that onCreateView reads back.
     */
    public static MyCommentfragment newInstance(String info) {
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        MyCommentfragment fragment = new MyCommentfragment();
        fragment.setArguments(bundle);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before the init methods run, because they use the bound fields, and
        // the adapter must exist before any refresh can call setEnableLoadMore on it.
        View view = inflater.inflate(R.layout.include_swiperecyclerview_refresh, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Relies on the fragment being created through newInstance; without arguments
        // getArguments() returns null and this line throws.
        type = getArguments().getString("info");
        initRecycleView();
        initAdapter();
        initRefreshLayout();
        return view;
    }


    /**
     * 初始化RecycleView
     */
    private void initRecycleView() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(255, 179, 33));
        // The spinner starts out showing; it is turned off only when a refresh reply arrives.
        swipeRefreshLayout.setRefreshing(true);
        MyLayoutManager layoutManager = new MyLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

    }

    public void initAdapter() {
        adapter = new MyCommentAdapter(getContext());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {

                // Taps that MyUtils.isFastClick reports as too quick are dropped, so rapid taps do
                // not open several screens.
                if (MyUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(getContext(), CaseActivity.class);
                // Reads from the adapter field rather than the callback's adapter1 parameter, and
                // sends the item's aid under the "position" key.
                intent.putExtra("position",adapter.getData().get(position).getAid());
                startActivity(intent);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    //初始化刷新控件
    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    //刷新
    private void refresh() {
        isRefresh = true;
        page = 1;
        // Load-more is switched off while page 1 is reloading, so the footer cannot request
        // another page at the same time; both reply callbacks switch it back on.
        adapter.setEnableLoadMore(false);
        // The page goes out as a decimal string, for example "1".
        getPresenter().onGetMyComment("" + page,type);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume also performs the first load, and it reloads page 1 each time
        // the fragment comes back to the foreground.
        refresh();
    }

    //加载更多数据
    private void loadMore() {
        isRefresh = false;
        getPresenter().onGetMyComment("" + page,type);
    }

    public void setData(List<GetMyCommentInfoData> data) {
        // The page number advances only for a successful reply. After a failed load of
        // page 2 (setData(null)), the next request asks for page 2 again.
        if (data != null) {
            page++;
        }
        final int size;
        if (data == null) {
            size = 0;
        } else {
            size = data.size();
        }
        // Example: a refresh that returns 10 items replaces the list, keeps load-more open, and
        // moves page to 2. A later load-more with 4 items appends them and ends load-more. A
        // refresh that gets null still calls setNewData, which empties the list.
        if (size > 0 || isRefresh) {
            if (isRefresh) {
                adapter.setNewData(data);
            } else {
                if (size > 0) {
                    adapter.addData(data);
                }
            }
        }
        if (size < PAGE_SIZE) {
            // Passing isRefresh as the argument hides the end footer when the very first page is
            // already short.
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected MyCommentPresenter createPresenter() {
        return new MyCommentPresenter();
    }

    @Override
    public void onRequestSuccess(List<GetMyCommentInfoData> data) {
        // setData runs first, so the list is filled before the spinner stops.
        setData(data);
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            // Resource 0 removes the empty-state image that a failed refresh may have set.
            recyclerView.setBackgroundResource(0);
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        // For a load-more, setData(null) has already ended load-more, and the call below then
        // decides the final footer state: an empty message ends it, and any other message marks it
        // failed so the user can retry.
        setData(null);
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
        } else {
            if (msg.equals("")){
                adapter.loadMoreEnd();
            }else {
                adapter.loadMoreFail();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings so the fragment does not keep the old view tree.
        unbinder.unbind();
    }
}
