/*
 * Shows one news comment at the top and a paged list of its replies below, and lets the user like
 * the comment or post a reply from the input box. Refresh and load-more both call getCommentList
 * with the page counter. The presenter answers through onRequestSuccess or onRequestFailure, which
 * share page and isRefresh with refresh and loadMore to decide whether to replace or append the
 * list. A successful like or reply sets RESULT_OK, and a reply also reloads from page 1. The
 * comment extra must be read before initView or any presenter getter runs, because they all read
 * data.
 */
package com.talvivan.www.emperor.view.activity.realinfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.qa.GetQACommentInfoData;
import com.talvivan.www.emperor.model.rinfo.GetRInfoCommentInfoData;
import com.talvivan.www.emperor.presenter.rinfo.RInfoCommentListPresenter;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.qa.QACommentInfoAdapter;
import com.talvivan.www.emperor.view.activity.iview.rinfo.IRInfoCommentListView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.widget.GifTextView;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.List;

/**
 * 资讯评论的回复：评论内容、点赞、回复列表（分页）、回复（输入框的发送键）。
 * Extra: data = the comment (GetRInfoCommentInfoData). A like or a reply returns a result intent,
 * so RInfoDataActivity reloads.
 */
public class RInfoCommentListActivity extends ABaseActivity<IRInfoCommentListView, RInfoCommentListPresenter> implements IRInfoCommentListView, OnRefreshListener, OnLoadmoreListener {

    /**
     * A response with fewer items than this is treated as the last page.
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
    @BindView(R.id.storehouseheader)
    CircleHeader storehouseheader;
    @BindView(R.id.riv_portrait)
    RoundedImageView rivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_info)
    GifTextView tvInfo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_nothing)
    ImageView ivNothing;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.linear1)
    LinearLayout linear1;

    /**
     * The comment taken from the "data" extra; initView and every getter dereference it, so the
     * extra is required.
     */
    private GetRInfoCommentInfoData data;
    private QACommentInfoAdapter adapter;
    /**
     * Next page number to request; setData moves it forward after each response. Example: refresh
     * asks for "1" and leaves 2, and the next load-more asks for "2" and leaves 3.
     */
    private int page = 1;
    /**
     * True while the latest request came from refresh, so the callbacks replace the list and
     * finish the refresh header rather than the load-more footer.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_r_info_comment_list);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("评论详情");
        // Must come before initView, which fills every view from this object.
        data = (GetRInfoCommentInfoData) getIntent().getSerializableExtra("data");
        smartrefreshlayout.setPrimaryColorsId(R.color.orange, R.color.main_white);
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadmoreListener(this);
        initView();
        recyclerView.setLayoutManager(new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new QACommentInfoAdapter(this);
        // Load-more can start from the adapter footer here or from SmartRefreshLayout's
        // onLoadmore; both paths call loadMore.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyclerView.setAdapter(adapter);
        // 发送键（或回车）回复这条评论
        etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event is null when the action comes from the IME send key, while a hardware
                // Enter arrives as a key event, so both are checked; only ACTION_DOWN counts, so
                // one press sends once.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    sendReply();
                    // Returning true consumes the action so the editor does nothing more with it.
                    return true;
                }
                return false;
            }
        });
        // Runs after the adapter exists, since refresh turns off its load-more.
        refresh();
    }

    private void initView() {
        // An empty head_pic uses the default portrait without a Glide call.
        if (TextUtils.isEmpty(data.getHead_pic())) {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(data.getHead_pic(), R.mipmap.img_mine_head, rivPortrait);
        }
        tvName.setText(data.getName());
        // The time is only formatted when present; otherwise the view keeps its layout text.
        if (!TextUtils.isEmpty(data.getTime())) {
            tvTime.setText(DateUtil.getTimestamp2CustomType(data.getTime(), "yyyy-MM-dd HH:mm"));
        }
        tvInfo.setText(data.getContent());
        tvLike.setText(data.getLike_num());
        // On this screen tvCollect shows the reply count, e.g. "回复 3".
        tvCollect.setText("回复 " + data.getComment_num());
    }

    /**
     * Order matters: a logged-out user is sent to login, then an empty trimmed box shows a toast,
     * and only then is the keyboard closed and the reply requested; the text and ids are exposed
     * to the presenter by getvalue, getnews_id and getpid.
     */
    private void sendReply() {
        if (getUserInfo() == null) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (TextUtils.isEmpty(getvalue())) {
            ToastUtil.myToast("请输入评论内容");
            return;
        }
        closeKey();
        getPresenter().getReplyComment();
    }

    private void refresh() {
        page = 1;
        isRefresh = true;
        // Load-more stays off while page 1 loads, so the footer cannot request the next page at
        // the same time; both request callbacks turn it back on.
        adapter.setEnableLoadMore(false);
        getPresenter().getCommentList(page + "");
    }

    private void loadMore() {
        isRefresh = false;
        getPresenter().getCommentList(page + "");
    }

    /**
     * Advances page even for an empty list, and onRequestFailure undoes that with page--. A
     * refresh with 7 replies replaces the list, hides ivNothing and calls loadMoreEnd(true);
     * exactly 10 calls loadMoreComplete, so another page may be requested.
     */
    private void setData(List<GetQACommentInfoData> list) {
        page++;
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            adapter.setNewData(list);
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
    protected RInfoCommentListPresenter createPresenter() {
        return new RInfoCommentListPresenter();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        loadMore();
    }

    /*--------------------------------------------------网络请求回调------------------------------------------------*/

    @Override
    public String getvalue() {
        return etComment.getText().toString().trim();
    }

    @Override
    public String getnews_id() {
        return data.getNews_id();
    }

    @Override
    public String getpid() {
        // Returns the shown comment's own id.
        return data.getId();
    }

    @Override
    public void onRequestSuccess(List<GetQACommentInfoData> list) {
        setData(list);
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            smartrefreshlayout.finishRefresh();
        } else {
            smartrefreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        // setData(null) bumps page and this line takes it back, so the same page is asked for next
        // time; on refresh it also empties the list and shows ivNothing.
        setData(null);
        page--;
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            smartrefreshlayout.finishRefresh();
        } else {
            smartrefreshlayout.finishLoadmore();
            // An empty message or "暂无评论" means there are no more replies and keeps the end footer;
            // any other message shows a retryable failure footer. setData(null) has already called
            // loadMoreEnd before this point.
            if (msg.equals("") || msg.equals("暂无评论"))
                adapter.loadMoreEnd();
            else
                adapter.loadMoreFail();
        }
    }

    @Override
    public void onResultCommentting(boolean success, String msg) {
        ToastUtil.myToast(msg);
        if (success) {
            etComment.setText("");
            // RESULT_OK with an empty intent only signals the caller that something changed.
            setResult(RESULT_OK, new Intent());
            // Reloads from page 1 so the new reply appears.
            refresh();
        }
    }

    @Override
    public void onResultLike(boolean success, String msg) {
        ToastUtil.myToast(msg);
        // Re-enables the like button that onViewClicked disabled, so only one like is pending at a
        // time.
        tvLike.setEnabled(true);
        if (success) {
            setResult(RESULT_OK, new Intent());
        }
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_like:
                if (getUserInfo() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                // Stays disabled until onResultLike runs, which blocks repeat taps.
                tvLike.setEnabled(false);
                getPresenter().getReplyLike();
                break;
        }
    }
}
