/*
 * Shows one comment in detail (author, time, text, follow and like state) above a paged list of
 * its replies. From here the user can reply, follow the author, and like the comment or any reply.
 * Requests go to CommentInfoPresenter with the ids taken from the intent. onRequestSuccess fills
 * the header and hands the reply list to setData, while onRequestFailure takes the same path with
 * no data. refresh, loadMore and the result callbacks share page and isRefresh: refresh restarts
 * at page 1, each response advances page, and isRefresh decides whether the list is replaced or
 * appended.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.talvivan.www.emperor.model.main.GetCommentListInfoData;
import com.talvivan.www.emperor.presenter.resume.CommentInfoPresenter;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.courtier.CommentInfoAdapter;
import com.talvivan.www.emperor.view.activity.iview.main.ICommentInfoView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.List;

public class CommentInfoActivity extends ABaseActivity<ICommentInfoView, CommentInfoPresenter> implements ICommentInfoView, OnRefreshListener, OnLoadmoreListener {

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
    @BindView(R.id.riv_portrait)
    RoundedImageView rivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.linear1)
    LinearLayout linear1;
    @BindView(R.id.iv_nothing)
    ImageView ivNothing;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.storehouseheader)
    CircleHeader storehouseheader;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * This is the id of the comment shown, read from the "id" extra, and it is sent with the
     * reply-list, like and new-reply requests.
     */
    private String id;
    /**
     * This comes from the "position" extra and is the first argument of the reply-list, like and
     * new-reply requests.
     */
    private String aid;
    private CommentInfoAdapter commentInfoAdapter;
    /**
     * The next page to request starts at 1 and is advanced by setData after each response.
     */
    private int page = 1;
    /**
     * The author id comes from the latest detail response and is sent by the follow button, so it
     * is null until a response arrives.
     */
    private String uid;
    /**
     * This is true while the pending request came from refresh and false when it came from
     * loadMore.
     */
    private boolean isRefresh;
    /**
     * Any response with fewer replies than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commentinfo);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("评论详情");
        smartrefreshlayout.setPrimaryColorsId(R.color.orange, R.color.main_white);
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadmoreListener(this);
        // initAdapter must run before the refresh at the end of onCreate, because refresh calls
        // into commentInfoAdapter.
        initData();
        initRecycleView();
        initAdapter();
        etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // The keyboard's done action or the Enter key sends the comment, or opens login
                // when not signed in
                if (actionId == EditorInfo.IME_ACTION_DONE || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (getUserInfo() != null){
                        getPresenter().GetAddComment(aid, id);
                        //隐藏软键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // Any window token from this window can hide the keyboard, and the title
                        // view's token is the one used here.
                        imm.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0);
                    }else {
                        startActivity(new Intent(CommentInfoActivity.this, LoginActivity.class));
                    }

                   // Consuming the Enter key keeps it out of the field.
                   return true;
                }
                // Other actions and key events fall through to the field's default handling.
                return false;
            }

        });
        // This loads the header and the first page of replies without waiting for a pull gesture.
        refresh();
    }

    public void initData() {
        id = getIntent().getStringExtra("id");
        aid = getIntent().getStringExtra("position");
    }

    private void initRecycleView() {
        MyLayoutManager linearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
    }


    @Override
    protected CommentInfoPresenter createPresenter() {
        return new CommentInfoPresenter();
    }

    private void initAdapter() {
        commentInfoAdapter = new CommentInfoAdapter(this);
        // Both the adapter's scroll-driven load-more and the layout's pull-up end in loadMore, so
        // either one can request the next page.
        commentInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyclerView.setAdapter(commentInfoAdapter);
        commentInfoAdapter.setOnViewClickListener(new CommentInfoAdapter.OnViewClickListener() {
            @Override
            public void onLike(int position) {
                //点赞
                getPresenter().onGetLike(aid, commentInfoAdapter.getData().get(position).getId());
            }
        });
    }

    private void refresh() {
        page = 1;
        isRefresh = true;
        // Load-more stays off while page 1 loads so scrolling cannot request another page at the
        // same time; onRequestSuccess or onRequestFailure turns it back on.
        commentInfoAdapter.setEnableLoadMore(false);
        getPresenter().GetCommentInfo(aid, id, "" + page);
    }

    private void loadMore() {
        isRefresh = false;
        // This requests whatever page setData left behind, for example 2 after a successful
        // refresh.
        getPresenter().GetCommentInfo(aid, id, "" + page);
    }

    @Override
    public String getvalue() {
        // The trimmed reply text is exposed through ICommentInfoView.
        return etComment.getText().toString().trim();
    }

    private void setData(List data) {
        // This also runs on failures, because onRequestFailure calls setData(null); for example, a
        // refresh moves page from 1 to 2 and the first load-more moves it from 2 to 3.
        page++;
        int size = null == data ? 0 : data.size();

        // A refresh replaces the list, or shows the empty-state image when no replies came back; a
        // load-more only appends, so an empty page changes nothing visible.
        if (isRefresh) {
            if (size > 0) {
                commentInfoAdapter.setNewData(data);
                recyclerView.setVisibility(View.VISIBLE);
                ivNothing.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                ivNothing.setVisibility(View.VISIBLE);

            }
        } else {
            if (size > 0) {
                commentInfoAdapter.addData(data);
            }
        }
        // With PAGE_SIZE at 10, a page of 10 keeps load-more open and a page of 4 ends it;
        // isRefresh is passed to loadMoreEnd so a short first page hides the end footer.
        if (size < PAGE_SIZE) {
            commentInfoAdapter.loadMoreEnd(isRefresh);
        } else {
            commentInfoAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onResultCommentting(boolean aBoolean, String message) {
        ToastUtil.myToast(message);
        // A successful reply reloads the list from page 1.
        if (aBoolean) {
           refresh();
        }
    }

    @Override
    public void getFollowResult(boolean aBoolean, String message) {
        ToastUtil.myToast(message);
        if (aBoolean){
            refresh();
            tvFollow.setEnabled(true);
        }else {
            tvFollow.setEnabled(true);
        }
    }

    @Override
    public void getLikedResult(boolean aBoolean, String message) {
        ToastUtil.myToast(message);
        if (aBoolean) {
            refresh();
            tvLike.setEnabled(true);
        } else {
            tvLike.setEnabled(true);
        }
    }

    @Override
    public void onRequestSuccess(GetCommentListInfoData json) {
        // The header, including this author id, is refilled on every response, load-more pages
        // included.
        uid = json.getUid();
        tvInfo.setText(json.getComment_content());
        // An empty or missing picture url shows the default head image instead of starting a load.
        if (TextUtils.isEmpty(json.getHead_pic())) {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImageSize(json.getHead_pic(), R.mipmap.img_mine_head, R.mipmap.img_mine_head, rivPortrait);
        }
        tvName.setText(json.getPrefixes());
        tvTime.setText(DateUtil.getTimestamp2CustomType(json.getTime(), "yyyy-MM-dd HH:mm"));
        //关注状态是否显示
        if (json.getIs_focus() == 0){
            tvFollow.setText("关注");
        }else {
            tvFollow.setText("已关注");
        }
        //点赞状态是否显示
        if (json.getIs_liked() == 0){
            Drawable nav_up=getResources().getDrawable(R.mipmap.comment_help);
            // setCompoundDrawables uses the drawable's bounds as they are, so the bounds are set
            // to its minimum size first.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tvLike.setCompoundDrawables(null, nav_up, null, null);
        }else {
            Drawable nav_up=getResources().getDrawable(R.mipmap.al_dianzan);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tvLike.setCompoundDrawables(null, nav_up, null, null);
        }

        tvLike.setText(json.getLiked_num());
        setData(json.getComment_list());
        // This ends whichever indicator the request started, and after a refresh it re-enables
        // load-more now that page 1 is in place.
        if (isRefresh) {
            commentInfoAdapter.setEnableLoadMore(true);
            smartrefreshlayout.finishRefresh();
        } else {
            smartrefreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onRequestFailure(String message) {
        // Passing null to setData makes a failed refresh show the empty-state image, and page
        // still advances by one.
        setData(null);
        if (isRefresh) {
            commentInfoAdapter.setEnableLoadMore(true);
            smartrefreshlayout.finishRefresh();
        } else {
            smartrefreshlayout.finishLoadmore();
            // A failed load-more keeps the same page for the next attempt.
            page--;
            // setData(null) has already moved page, for example from 3 to 4, and the decrement
            // above restores 3. An empty message is treated as the end of the data and gets a
            // default toast; any other message marks the load-more as failed.
            if (message.equals("")){
                commentInfoAdapter.loadMoreEnd();
                message = "已经到底了哦！";
            }else {
                commentInfoAdapter.loadMoreFail();
            }
            ToastUtil.myToast(message);
        }

    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_follow, R.id.tv_like})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_follow:
                // uid stays null until the first detail response, and disabling the button blocks
                // repeat taps until getFollowResult re-enables it.
                getPresenter().onGetFollow(uid);
                tvFollow.setEnabled(false);
                break;
            case R.id.tv_like:
                // This likes the main comment, and tvLike stays disabled until getLikedResult
                // runs.
                getPresenter().onGetLike(aid, id);
                tvLike.setEnabled(false);
                break;
        }
    }


    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The pull-up on the refresh layout shares loadMore with the adapter's own load-more
        // listener.
        loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down restarts the list from page 1 and also refills the header.
        refresh();
    }
}
