/*
 * Shows a paged list of GetMineQuestionInfoData items inside a SmartRefreshLayout and opens
 * QAInfoActivity when an item is tapped. The fragment is its own pull-to-refresh and load-more
 * listener, and both gestures send the page number and the "info" argument to
 * QuestionPresenter.onGetMyShopList. Replies come back through onRequestSuccess or
 * onRequestFailure, which call setData and then finish whichever gesture is running. The first
 * page is loaded once, from onCreateView, after the listeners and the adapter are set up.
 */
package com.talvivan.www.emperor.view.activity.fragment.mine.questions;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseFragment;
import com.talvivan.www.emperor.model.mine.GetMineQuestionInfoData;
import com.talvivan.www.emperor.presenter.mine.QuestionPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.mine.MineQuestionAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.view.activity.qa.QAInfoActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.List;

public class QuestionsFragment extends ABaseFragment<IView, QuestionPresenter> implements IView<List<GetMineQuestionInfoData>>, OnLoadmoreListener, OnRefreshListener {

    @BindView(R.id.storehouseheader)
    CircleHeader storehouseheader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_nothing)
    ImageView ivNothing;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private MineQuestionAdapter madapter;
    private int page = 1;
    /**
     * Despite its name, this holds the size of the last reply; the page-size threshold is the
     * literal 10 in setData.
     */
    private int PAGE_SIZE;
    private boolean isRefresh;
    private String type;

    public static QuestionsFragment newInstance(String info) {
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        QuestionsFragment fragment = new QuestionsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_questions, container, false);
        ButterKnife.bind(this, view);
        type = getArguments().getString("info");
        smartrefreshlayout.setPrimaryColorsId(R.color.orange,R.color.main_white);
        // The listeners and the adapter are set up before refresh() is called, because refresh
        // uses madapter and the replies finish the layout's gestures.
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadmoreListener(this);
        initRecycleView();
        initAdapter();
        refresh();
        return view;
    }

    private void initRecycleView() {
        MyLayoutManager layoutManager = new MyLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

    }

    private void initAdapter() {
        madapter = new MineQuestionAdapter(getContext());
        recyclerView.setAdapter(madapter);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Drops taps that MyUtils.isFastClick1 reports as too quick.
                if (MyUtils.isFastClick1()) {
                    return;
                }
                Intent intent = new Intent(getContext(), QAInfoActivity.class);
                // Sends the item's id under the "id" key to the detail screen.
                intent.putExtra("id", madapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    //刷新
    private void refresh() {
        page = 1;
        isRefresh = true;
        // The adapter's own load-more is paused while page 1 reloads; both reply callbacks enable
        // it again.
        madapter.setEnableLoadMore(false);
        getPresenter().onGetMyShopList("" + page, type);
    }

    //加载更多数据
    private void loadMore() {
        isRefresh = false;
        getPresenter().onGetMyShopList("" + page, type);
    }

    private void setData(List<GetMineQuestionInfoData> data) {
        // The page number advances on failures too, because onRequestFailure calls setData(null);
        // a load-more failure that can be retried steps it back.
        page++;
        final int size;
        if (data == null) {
            size = 0;
        } else {
            size = data.size();
        }
        // Example: a reply with 10 items keeps load-more open and leaves page one higher; a reply
        // with 3 items calls loadMoreEnd.
        PAGE_SIZE = size;
        if (size > 0 || isRefresh) {
            if (isRefresh) {
                madapter.setNewData(data);
            } else {
                if (size > 0) {
                    madapter.addData(data);
                }
            }
        }
        if (size < 10) {
            madapter.loadMoreEnd(isRefresh);
        } else {
            madapter.loadMoreComplete();
        }
    }

    @Override
    protected QuestionPresenter createPresenter() {
        return new QuestionPresenter();
    }

    @Override
    public void onRequestSuccess(List<GetMineQuestionInfoData> data) {
        // Any successful reply restores the list, its white background, and hides the empty-state
        // image that a failed refresh showed.
        recyclerView.setBackgroundResource(R.color.main_white);
        ivNothing.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        setData(data);
        if (isRefresh) {
            madapter.setEnableLoadMore(true);
            smartrefreshlayout.finishRefresh();
        } else {
            smartrefreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        setData(null);
        if (isRefresh) {
            // Both branches show the empty-state image. A toast is shown only for messages other
            // than this one fixed server message.
            if (msg.equals("暂无问答")) {
                ivNothing.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                ToastUtil.myToast(msg);
                ivNothing.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            // Load-more is re-enabled and the header closed whatever the message was.
            madapter.setEnableLoadMore(true);
            smartrefreshlayout.finishRefresh();
        } else {
            smartrefreshlayout.finishLoadmore();
            // An empty message, or the same fixed message, means no more pages: the toast text is
            // replaced with a fixed end-of-list string.
            if (msg.equals("") || msg.equals("暂无问答")) {
                msg = "已经到底了哦！";
                madapter.loadMoreEnd();
            } else {
                // Undoes the increment that setData(null) made, so a retry asks for the same page.
                // Example: a request for page 3 fails, setData moves page to 4, and this line sets
                // it back to 3.
                page--;
                madapter.loadMoreFail();
            }
            // The toast is shown for both load-more outcomes, using the replaced text when the
            // list has ended.
            ToastUtil.myToast(msg);
        }

    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }
}
