/*
 * Shows one answer from the "data" intent extra, with its author, time, text, like count and
 * comment count, and below it a paged list of comments loaded through QACommentInfoPresenter.
 * refresh() and loadMore() both ask the presenter for the current page. The results come back
 * through onRequestSuccess or onRequestFailure into setData(), which advances page only when a
 * list arrives and tells the adapter whether more pages may follow. The presenter reads the
 * question id, reply id and typed text back through the getters. Liking and sending disable their
 * button until the matching result callback turns it back on.
 */
package com.talvivan.www.emperor.view.activity.qa;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.qa.GetQACommentInfoData;
import com.talvivan.www.emperor.model.qa.GetQAnswerInfoData;
import com.talvivan.www.emperor.presenter.qa.QACommentInfoPresenter;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.qa.QACommentInfoAdapter;
import com.talvivan.www.emperor.view.activity.iview.qa.IQACommentView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.List;

/**
 * 回答的评论：回答内容、点赞、评论列表（分页）、发表评论。
 * Extra: data = the answer (GetQAnswerInfoData). A like or a new comment returns a result intent,
 * so QAInfoActivity reloads.
 */
public class QACommentInfoActivity extends ABaseActivity<IQACommentView, QACommentInfoPresenter> implements IQACommentView {

    /**
     * A page shorter than this means there are no more pages to load.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.riv_portrait)
    RoundedImageView rivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.iv_nothing)
    ImageView ivNothing;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Answer read from the intent extra; initView and the id getters dereference it, so the extra
     * must be present.
     */
    private GetQAnswerInfoData data;
    private QACommentInfoAdapter adapter;
    /**
     * Next page to request, starting at 1; setData advances it only after a non-null list arrives.
     */
    private int page = 1;
    /**
     * True while page 1 is being loaded by a refresh and false for load-more; the callbacks use it
     * to choose between replacing and appending.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_a_comment_info);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("评论详情");
        data = (GetQAnswerInfoData) getIntent().getSerializableExtra("data");
        initView();
        initRecycleView();
        // Shows the spinner by hand because setRefreshing(true) does not fire the refresh
        // listener, then loads page 1.
        swipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    private void initView() {
        // Falls back to the default head image when the answer has no portrait URL.
        if (TextUtils.isEmpty(data.getHead_pic())) {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(data.getHead_pic(), R.mipmap.img_mine_head, rivPortrait);
        }
        tvName.setText(data.getName());
        // The time is formatted only when present; otherwise the layout's text is left as it is.
        if (!TextUtils.isEmpty(data.getTime())) {
            tvTime.setText(DateUtil.getTimestamp2CustomType(data.getTime(), "yyyy-MM-dd HH:mm"));
        }
        tvInfo.setText(data.getAnswer_content());
        tvLike.setText(data.getLike_num());
        tvCommentNum.setText("评论 " + data.getComment_num());
    }

    private void initRecycleView() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(0XFF, 0XB3, 0X21));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        recyclerView.setLayoutManager(new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new QACommentInfoAdapter(this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void refresh() {
        page = 1;
        isRefresh = true;
        // Load-more is switched off during a refresh so a scroll cannot start a second request;
        // the callbacks turn it back on.
        adapter.setEnableLoadMore(false);
        getPresenter().getCommentList(page + "");
    }

    private void loadMore() {
        isRefresh = false;
        // Leaves page untouched: setData already advanced it after the previous page, so this asks
        // for the next page, or for the same page again after a failure.
        getPresenter().getCommentList(page + "");
    }

    private void setData(List<GetQACommentInfoData> list) {
        // Example: a refresh returns 10 comments, so page goes from 1 to 2 and loadMoreComplete
        // lets the next scroll ask for page 2; if that returns 4, page becomes 3 and loadMoreEnd
        // stops further loading.
        if (list != null) page++;
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
            // On a refresh, an empty or null list shows the nothing image in place of the list.
            ivNothing.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        } else if (size > 0) {
            adapter.addData(list);
        }
        if (size < PAGE_SIZE) {
            // Passing isRefresh hides the end footer when even the first page is short.
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected QACommentInfoPresenter createPresenter() {
        return new QACommentInfoPresenter();
    }

    /*--------------------------------------------------网络请求回调------------------------------------------------*/

    @Override
    public String getquest_id() {
        return data.getQuest_id();
    }

    @Override
    public String getreply_id() {
        return data.getId();
    }

    @Override
    public String getvalue() {
        // Trimmed so a comment made only of spaces counts as empty in the send check.
        return etComment.getText().toString().trim();
    }

    @Override
    public void onRequestSuccess(List<GetQACommentInfoData> list) {
        setData(list);
        // Only a refresh turns load-more back on and stops the spinner; a load-more result is
        // already settled inside setData.
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        // Null leaves page unchanged, so a retry asks for the same page; on a refresh it also
        // clears the list and shows the empty image.
        setData(null);
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            // A failure message equal to 暂无评论 counts as no more pages, so the footer ends rather
            // than offering a retry.
            if (msg.equals("暂无评论"))
                adapter.loadMoreEnd();
            else
                adapter.loadMoreFail();
        }
    }

    @Override
    public void onResultLike(boolean b, String msg) {
        ToastUtil.myToast(msg);
        // Turned back on whatever the outcome, undoing the disable done on click.
        tvLike.setEnabled(true);
        if (b) {
            setResult(RESULT_OK, new Intent());
        }
    }

    @Override
    public void onResultCommentting(boolean b, String msg) {
        ToastUtil.myToast(msg);
        tvSend.setEnabled(true);
        if (b) {
            etComment.setText("");
            setResult(RESULT_OK, new Intent());
            // Reloads from page 1 so the new comment shows up in the list.
            refresh();
        }
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_like, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_like:
                // Liking needs a logged-in user; otherwise the login screen opens and no request
                // is sent.
                if (getUserInfo() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                tvLike.setEnabled(false);
                getPresenter().getReplyLike();
                break;
            case R.id.tv_send:
                // Drops taps that come too soon after the last one, before any other check runs.
                if (MyUtils.isFastClick()) return;
                if (getUserInfo() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                if (TextUtils.isEmpty(getvalue())) {
                    ToastUtil.myToast("请输入评论内容");
                    break;
                }
                // Hides the keyboard and disables send so one comment cannot be posted twice while
                // the request runs.
                closeKey();
                tvSend.setEnabled(false);
                getPresenter().getReplyComment();
                break;
        }
    }
}
