/*
 * Shows the detail screen for one case, whose id arrives in the intent extra "position". It loads
 * the case record and the first page of comments through CasePresenter. The ICaseView callbacks
 * then fill the author header, counters, collect and like state, content images, reward tabs and
 * the comment list. Like, collect and follow taps disable their control and call the presenter; a
 * successful result re-fetches the case so every counter is redrawn. Comment paging shares the
 * page counter and the isRefresh flag across refresh, loadMore, initComment and the failure
 * callback. Scrolling swaps the toolbar title for the author's name and portrait once the author
 * bar reaches the top of the content area.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.GetCaseCommentInfoData;
import com.talvivan.www.emperor.model.courtier.GetResumeCaseInfoData;
import com.talvivan.www.emperor.presenter.resume.CasePresenter;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.ImageActivity;
import com.talvivan.www.emperor.view.activity.adapter.courtier.CaseCommentAdapter;
import com.talvivan.www.emperor.view.activity.adapter.courtier.CaseRewardListAdapter;
import com.talvivan.www.emperor.view.activity.adapter.courtier.CaseRewardRealTimeAdapter;
import com.talvivan.www.emperor.view.activity.adapter.courtier.CaseViewAdapter;
import com.talvivan.www.emperor.view.activity.iview.resume.ICaseView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;
import com.talvivan.www.emperor.widget.ObservableScrollView;
import com.talvivan.www.emperor.widget.StartCustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for CasePresenter, as the scroll listener for the observable scroll view, and
 * as the pull-to-refresh listener, so all three callback streams meet in this one object.
 */
public class CaseActivity extends ABaseActivity<ICaseView, CasePresenter> implements ICaseView, ObservableScrollView.ScrollViewListener, OnRefreshListener {

    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.ll_status_bar)
    LinearLayout llStatusBar;
    @BindView(R.id.ll_toorbar)
    LinearLayout llToorbar;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.riv_portrait)
    RoundedImageView rivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_case_title)
    TextView tvCaseTitle;
    @BindView(R.id.tv_case_tiem)
    TextView tvCaseTiem;
    @BindView(R.id.tv_case_collect_num)
    TextView tvCaseCollectNum;
    @BindView(R.id.tv_case_comment_num)
    TextView tvCaseCommentNum;
    @BindView(R.id.tv_case_praise_num)
    TextView tvCasePraiseNum;
    @BindView(R.id.tv_case_info)
    StartCustomTextView tvCaseInfo;
    @BindView(R.id.tv_case_praise)
    TextView tvCasePraise;
    @BindView(R.id.rb_real_time)
    TextView rbRealTime;
    @BindView(R.id.v_real_time)
    View vRealTime;
    @BindView(R.id.rl_real_time)
    RelativeLayout rlRealTime;
    @BindView(R.id.rb_list)
    TextView rbList;
    @BindView(R.id.v_list)
    View vList;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.rv_reward)
    RecyclerView rvReward;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.tv_case_reward)
    TextView tvCaseReward;
    @BindView(R.id.rv_works)
    RecyclerView rvWorks;
    @BindView(R.id.tv_case)
    TextView tvCase;
    @BindView(R.id.ll_data_emp)
    LinearLayout llDataEmp;
    @BindView(R.id.nestedscrollview)
    ObservableScrollView nestedscrollview;
    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.riv_top_portrait)
    RoundedImageView rivTopPortrait;
    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.storehouseheader)
    CircleHeader storehouseheader;
    @BindView(R.id.tv_toolbar_collect)
    ImageView tvToolbarCollect;
    @BindView(R.id.tv_toolbar_focuse)
    TextView tvToolbarFocuse;
    @BindView(R.id.cb_collect)
    CheckBox cbCollect;

    /**
     * Screen y, in pixels, of the top of the content area, set in onWindowFocusChanged;
     * onScrollChanged compares the author bar's position against it.
     */
    private int topHeight;
    /**
     * Number of the next comment page to request, starting at 1. initComment increments it after
     * every delivery, and onCommentFailer decrements it again so a failed page is requested once
     * more.
     */
    private int page = 1;
    /**
     * Passed to every presenter call and every screen launched from here; when it is empty, the
     * like, collect, comment and reward taps do nothing.
     */
    private String caseId;
    /**
     * Last case record loaded; it stays null until the first onRequestSuccess, which is why the
     * follow and portrait handlers test it. GetReward reads it directly, so it needs this field
     * set.
     */
    private GetResumeCaseInfoData mdata;
    /**
     * Local like state, seeded from is_liked in initView and flipped only when a like request
     * succeeds.
     */
    private boolean isPrise;
    /**
     * Local collect state, seeded from is_collect in initView and flipped only when a collect
     * request succeeds.
     */
    private boolean isCollect;

    /**
     * 1 .实时打赏排行2.打赏列表
     */
    private int rb = 1;
    /**
     * Rebuilt in every initData run, so a pull-to-refresh starts the comment list from an empty
     * adapter.
     */
    private CaseCommentAdapter caseCommentAdapter;
    /**
     * Used for tab 1 and replaced each time GetReward shows that tab.
     */
    private CaseRewardRealTimeAdapter caseRewardRealTimeAdapter;
    /**
     * Used for tab 2 and replaced each time GetReward shows that tab.
     */
    private CaseRewardListAdapter caseRewardListAdapter;
    //视图适配器
    private CaseViewAdapter caseViewAdapter;
    /**
     * True when the pending comment request should replace the list (pull-to-refresh or returning
     * from posting), false when it appends a further page.
     */
    private boolean isRefresh;
    /**
     * 图片Url
     */
    private List<String> porUrlList = new ArrayList<String>();


    /**
     * Binding must come before initData, because initData uses the bound rvComment and also fires
     * the first requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case);
        ButterKnife.bind(this);
        initData();
        tbTvBarTitle.setText("案例详情");
        nestedscrollview.setScrollViewListener(this);
        smartrefreshlayout.setPrimaryColorsId(R.color.orange, R.color.main_white);//设置主题颜色
        smartrefreshlayout.setOnRefreshListener(this);
    }

    /**
     * Runs from onCreate and again from onRefresh, so it must tolerate being called repeatedly.
     * The two requests at its end are independent, and their callbacks may arrive in either order.
     */
    public void initData() {
        caseId = getIntent().getStringExtra("position");
        // A second run from pull-to-refresh would otherwise stack another divider onto the same
        // RecyclerView.
        if (rvComment.getItemDecorationCount() == 0) {
            rvComment.addItemDecoration(MyUtils.drawDivider(this, RecyclerView.VERTICAL, R.drawable.divider_f0f0f0_6));
        }
        MyLayoutManager layoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvComment.setLayoutManager(layoutManager);
        caseCommentAdapter = new CaseCommentAdapter(this);
        // BaseQuickAdapter calls this when the user scrolls to the end of the comment list; it
        // appends the page held in page.
        caseCommentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        // Opens the comment detail screen with the tapped comment's id plus the case id, so that
        // screen can load the comment in its case.
        caseCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CaseActivity.this, CommentInfoActivity.class);
                intent.putExtra("id", caseCommentAdapter.getData().get(position).getId());
                intent.putExtra("position", caseId);
                startActivity(intent);
            }
        });
        rvComment.setAdapter(caseCommentAdapter);
        // Loads the case record; the reply comes back in onRequestSuccess or onRequestFailure.
        getPresenter().OnGetCase(caseId);
        // Requests the current page, which is "1" on first load and after onRefresh has reset
        // page.
        getPresenter().onGetComment(caseId, page + "");

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Called from onRequestSuccess with each fresh case record, including the re-fetch after every
     * like, collect and follow result, so it must redraw everything and never accumulate state.
     */
    public void initView(GetResumeCaseInfoData mdata) {
        if (getUserInfo() == null) {
            tvComment.setHint("登陆后可以发布评论");
        } else {
            tvComment.setHint("我来说两句（发布评论）");
        }

        tvCaseTitle.setText(mdata.getTitle());
        // Formats the case's add time with the given pattern through DateUtil.
        tvCaseTiem.setText(DateUtil.getTimestamp2CustomType(mdata.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));
        tvCaseCollectNum.setText(mdata.getBrowse_num());
        tvCaseCommentNum.setText(mdata.getComment_num());
        //调用点赞数据
        tvCasePraiseNum.setText(mdata.getLiked_num());
        tvCaseInfo.setText(mdata.getBrief_intro());
        tvCaseInfo.setTextColor(getResources().getColor(R.color.color_222222));
        tvCasePraise.setText(mdata.getLiked_num() + "人点赞");
        tvCollect.setText(mdata.getCollect_num());
        tvCommentNum.setText("全部评论(" + mdata.getComment_num() + ")");
        tvLike.setText(mdata.getLiked_num());

        // Only is_collect values 0 and 1 are handled; any other value leaves the collect controls
        // as they were. isCollect is taken from the server here, so the next local toggle starts
        // from the real state.
        if (mdata.getIs_collect() == 0) {
            cbCollect.setText("收藏");
            cbCollect.setTextColor(Color.parseColor("#cccccc"));
            cbCollect.setChecked(false);
            isCollect = false;
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_case_uncollect);
            // setCompoundDrawables uses the drawable's own bounds, so they must be set first or
            // the icon is not drawn.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvCollect.setCompoundDrawables(drawableLeft, null, null, null);
            tvToolbarCollect.setImageResource(R.mipmap.icon_curriculum_collect);
        } else if (mdata.getIs_collect() == 1) {
            cbCollect.setText("取消");
            cbCollect.setChecked(true);
            cbCollect.setTextColor(Color.parseColor("#ff9712"));
            isCollect = true;
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_case_foscollect);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvCollect.setCompoundDrawables(drawableLeft, null, null, null);
            tvToolbarCollect.setImageResource(R.mipmap.icon_curriculum_foscollect);
        }
        // Same 0/1 handling for the like state; it also resyncs isPrise with the server.
        if (mdata.getIs_liked() == 0) {
            ivPraise.setImageResource(R.mipmap.icon_case_praise);
            isPrise = false;
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_case_unlike);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvLike.setCompoundDrawables(drawableLeft, null, null, null);
        } else if (mdata.getIs_liked() == 1) {
            ivPraise.setImageResource(R.mipmap.icon_praised);
            isPrise = true;
            Drawable drawableLeft = getResources().getDrawable(R.mipmap.icon_case_foslike);
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            tvLike.setCompoundDrawables(drawableLeft, null, null, null);
        }

        // A new layout manager and adapter are created on every reload, replacing whatever the
        // previous load installed.
        MyLayoutManager layoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvWorks.setLayoutManager(layoutManager);
        caseViewAdapter = new CaseViewAdapter(this);
        rvWorks.setAdapter(caseViewAdapter);
        caseViewAdapter.setNewData(mdata.getContent());
        caseViewAdapter.notifyDataSetChanged();
        // Cleared before refilling so the image viewer only gets the current record's content; for
        // example, 3 content entries give 3 urls.
        if (porUrlList != null) {
            porUrlList.clear();
        }
        if (mdata.getContent().size() > 0) {
            for (int i = 0; i < mdata.getContent().size(); i++) {
                porUrlList.add(mdata.getContent().get(i));
            }
        }
        caseViewAdapter.setOnViewClickListener(new CaseViewAdapter.OnViewClickListener() {
            @Override
            public void onSee(int position) {
                // Sends every url plus the tapped index, so ImageActivity can open on the image
                // the user touched.
                if (porUrlList.size() > 0) {
                    String[] urls = porUrlList.toArray(new String[porUrlList.size()]);
                    Intent intent = new Intent(CaseActivity.this, ImageActivity.class);
                    intent.putExtra("data", urls);
                    intent.putExtra("position", position);
                    startActivity(intent);
                }
            }

            @Override
            public void complete() {

            }
        });
        // Both the header portrait and the compact toolbar portrait get the same image or the same
        // placeholder.
        if (TextUtils.isEmpty(mdata.getHead_pic())) {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
            rivTopPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImageSize(mdata.getHead_pic(), R.mipmap.img_mine_head, R.mipmap.img_mine_head, rivPortrait);
            GlideUtil.loadImageSize(mdata.getHead_pic(), R.mipmap.img_mine_head, R.mipmap.img_mine_head, rivTopPortrait);
        }
        if (TextUtils.isEmpty(mdata.getPrefixes())) {
            tvName.setText("匿名");
            tvTopName.setText("匿名");
        } else {
            tvName.setText(mdata.getPrefixes());
            tvTopName.setText(mdata.getPrefixes());
        }
        tvInfo.setText(mdata.getBrowse_num() + "阅读");
        // Only 0 counts as not followed; any other value shows the followed label in both places.
        if (mdata.getIs_focus() == 0) {
            tvFollow.setText("+关注");
            tvToolbarFocuse.setText("关注");
        } else {
            tvFollow.setText("已关注");
            tvToolbarFocuse.setText("已关注");
        }
        // Draws the reward area for the currently selected tab; mdata is already set by this
        // point.
        GetReward();
    }

    /**
     * Draws the reward area for tab rb. Tab 1 shows ssds_list in a two-column staggered grid, and
     * tab 2 shows ds_list in a horizontal list. The underline views mark the selected tab, and the
     * empty-data layout replaces the list when the chosen list has no entries.
     */
    public void GetReward() {
        if (rb == 1) {
            vRealTime.setVisibility(View.VISIBLE);
            vList.setVisibility(View.GONE);
            if (mdata.getSsds_list().size() > 0) {
                rvReward.setVisibility(View.VISIBLE);
                llDataEmp.setVisibility(View.GONE);
                //设置布局管理器
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                rvReward.setLayoutManager(layoutManager);
                //适配器
                caseRewardRealTimeAdapter = new CaseRewardRealTimeAdapter(CaseActivity.this);
                rvReward.setAdapter(caseRewardRealTimeAdapter);
                caseRewardRealTimeAdapter.setNewData(mdata.getSsds_list());
                caseRewardRealTimeAdapter.notifyDataSetChanged();
            } else {
                rvReward.setVisibility(View.GONE);
                llDataEmp.setVisibility(View.VISIBLE);

            }

        } else if (rb == 2) {
            vRealTime.setVisibility(View.GONE);
            vList.setVisibility(View.VISIBLE);
            if (mdata.getDs_list().size() > 0) {
                rvReward.setVisibility(View.VISIBLE);
                llDataEmp.setVisibility(View.GONE);

                //设置布局管理器
                MyLayoutManager layoutManager = new MyLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                rvReward.setLayoutManager(layoutManager);
                //适配器
                caseRewardListAdapter = new CaseRewardListAdapter(CaseActivity.this);
                rvReward.setAdapter(caseRewardListAdapter);
                caseRewardListAdapter.setNewData(mdata.getDs_list());
                caseRewardListAdapter.notifyDataSetChanged();
            } else {
                rvReward.setVisibility(View.GONE);
                llDataEmp.setVisibility(View.VISIBLE);
            }
        }


    }


    /**
     * Delivers one page of comments. page is incremented unconditionally, even for null input,
     * which onCommentFailer relies on. For example, page 1 returning 10 items sets page to 2 and
     * calls loadMoreComplete; page 2 returning 4 items sets page to 3 and calls
     * loadMoreEnd(false).
     */
    public void initComment(List<GetCaseCommentInfoData> mlist) {
        page++;
        int size = 0;
        if (mlist == null) {
            size = 0;
        } else {
            size = mlist.size();
        }
        // On refresh the list is replaced even when the new page is empty; on load-more, an empty
        // page adds nothing.
        if (isRefresh) {
            caseCommentAdapter.setNewData(mlist);
        } else {
            if (size > 0) {
                caseCommentAdapter.addData(mlist);
            }
        }

        // Fewer than 10 items marks the last page. Passing isRefresh as the gone flag hides the
        // end footer when the first page is already short.
        if (size < 10) {
            //第一页如果不够一页就不显示没有更多数据布局
            caseCommentAdapter.loadMoreEnd(isRefresh);
        } else {
            caseCommentAdapter.loadMoreComplete();
        }

    }


    @Override
    protected CasePresenter createPresenter() {
        return new CasePresenter();
    }

    @Override
    public void onRequestSuccess(GetResumeCaseInfoData data) {
        // Must be stored before initView, because GetReward reads the field, not the parameter.
        this.mdata = data;
        initView(data);
        // Each case and comment callback stops the refresh animation, so it ends whichever reply
        // arrives.
        smartrefreshlayout.finishRefresh();
    }

    @Override
    public void onRequestFailure(String errorMessage) {
        smartrefreshlayout.finishRefresh();

    }

    /**
     * Result of a collect request made from any of the three collect controls, so all three are
     * re-enabled whichever was tapped. On success the local flag flips and the checkbox and
     * toolbar icon update at once. The case is then re-fetched, so the counts and tvCollect's icon
     * are redrawn by initView. On failure only the toast shows and the state is unchanged.
     */
    @Override
    public void onInterviewResult(boolean data, String msg) {
        ToastUtil.myToast(msg);
        tvCollect.setEnabled(true);
        tvToolbarCollect.setEnabled(true);
        cbCollect.setEnabled(true);
        if (data) {
            isCollect = !isCollect;
            if (isCollect) {
                cbCollect.setText("取消");
                cbCollect.setChecked(true);
                cbCollect.setTextColor(Color.parseColor("#ff9712"));
                tvToolbarCollect.setImageResource(R.mipmap.icon_curriculum_foscollect);
                getPresenter().OnGetCase(caseId);
            } else {
                cbCollect.setText("收藏");
                cbCollect.setChecked(false);
                cbCollect.setTextColor(Color.parseColor("#cccccc"));
                tvToolbarCollect.setImageResource(R.mipmap.icon_curriculum_collect);
                getPresenter().OnGetCase(caseId);
            }
        }

    }

    /**
     * Result of a like request from either like control; both are re-enabled. On success the
     * praise icon flips immediately, and the re-fetch redraws the counts and tvLike's icon.
     */
    @Override
    public void onLikeviewResult(boolean data, String msg) {
        llPraise.setEnabled(true);
        tvLike.setEnabled(true);
        ToastUtil.myToast(msg);
        if (data) {
            isPrise = !isPrise;
            if (isPrise) {
                ivPraise.setImageResource(R.mipmap.icon_praised);
                getPresenter().OnGetCase(caseId);
            } else {
                ivPraise.setImageResource(R.mipmap.icon_case_praise);
                getPresenter().OnGetCase(caseId);
            }
        }


    }

    @Override
    public void onCommentResult(List<GetCaseCommentInfoData> mdata) {
        initComment(mdata);
        smartrefreshlayout.finishRefresh();
    }

    /**
     * initComment(null) advances page and the decrement undoes it; for example, a failed page 2
     * goes 2 → 3 → 2, so the next load-more retries page 2. On refresh, initComment(null) clears
     * the list and load-more is re-enabled after refresh disabled it. On load-more, an empty
     * message ends paging, and any other message shows the retry footer.
     */
    @Override
    public void onCommentFailer(String errorMessage) {
        smartrefreshlayout.finishRefresh();
        //加载更多失败的回掉
        initComment(null);
        page--;
        if (isRefresh) {
            caseCommentAdapter.setEnableLoadMore(true);
        } else {
            if (errorMessage.equals("")) {
                caseCommentAdapter.loadMoreEnd();
            } else {
                caseCommentAdapter.loadMoreFail();
            }
        }
    }

    /**
     * Follow or unfollow result; the case is re-fetched so both follow labels are redrawn from
     * is_focus.
     */
    @Override
    public void getFollowResult(boolean data, String msg) {
        ToastUtil.myToast(msg);
        getPresenter().OnGetCase(caseId);
    }

    /**
     * One handler for all tappable views. Every action that changes data or opens a user screen
     * sends a logged-out user to LoginActivity instead.
     */
    @OnClick({R.id.ll_praise, R.id.rl_real_time, R.id.rl_list, R.id.tv_case_reward, R.id.tv_reward, R.id.tv_comment, R.id.tv_follow,
            R.id.tv_case, R.id.riv_portrait, R.id.tv_like, R.id.tv_collect, R.id.rl_return, R.id.riv_top_portrait,
            R.id.tv_toolbar_focuse, R.id.tv_toolbar_collect, R.id.cb_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_praise:
                if (getUserInfo() != null) {
                    //点赞
                    if (!TextUtils.isEmpty(caseId)) {
                        // Stays disabled until onLikeviewResult, which blocks a second like
                        // request while the first is in flight.
                        llPraise.setEnabled(false);
                        getPresenter().OnLikeResume(caseId);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            // Switches the reward area to tab 1 and redraws it from the current case record.
            case R.id.rl_real_time:
                rb = 1;
                GetReward();
                break;
            // Switches the reward area to tab 2 and redraws it from the current case record.
            case R.id.rl_list:
                rb = 2;
                GetReward();
                break;
            case R.id.tv_case_reward:
                if (getUserInfo() != null) {
                    //案例打赏
                    if (!TextUtils.isEmpty(caseId)) {
                        // Both reward buttons open RewardActivity with the case id and type "1".
                        Intent intent = new Intent(this, RewardActivity.class);
                        intent.putExtra("position", caseId);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_reward:
                if (getUserInfo() != null) {
                    //打赏 案例
                    if (!TextUtils.isEmpty(caseId)) {
                        Intent intent = new Intent(this, RewardActivity.class);
                        intent.putExtra("position", caseId);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_comment:
                if (getUserInfo() != null) {
                    //评论
                    if (!TextUtils.isEmpty(caseId)) {
                        Intent intent = new Intent(this, CommentActivity.class);
                        intent.putExtra("position", caseId);
                        // Request code 100 is matched in onActivityResult, and result 200 there
                        // reloads the comments.
                        startActivityForResult(intent, 100);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_follow:
                if (getUserInfo() != null) {
                    //关注
                    if (mdata != null) {
                        // Follows the case author by uid.
                        getPresenter().onGetFollow(mdata.getUid());
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_case:
                if (getUserInfo() != null) {
                    if (mdata != null) {
                        Intent intent = new Intent(this, UserCaseActivity.class);
                        intent.putExtra("data", mdata.getUid());
                        startActivity(intent);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.riv_portrait:
                if (getUserInfo() != null) {
                    if (mdata != null && !TextUtils.isEmpty(mdata.getRid())) {
                        //rid大于0跳转到简历，否则跳转到企业信息
                        if (Integer.valueOf(mdata.getRid()) > 0) {
                            Intent intent = new Intent(this, CurriculumVitaeActivity.class);
                            intent.putExtra("position", mdata.getRid());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, CompanyInfoActivity.class);
                            intent.putExtra("id", mdata.getUid());
                            startActivity(intent);
                        }
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.riv_top_portrait:
                // The compact portrait shown in the toolbar scrolls the page back to the top.
                nestedscrollview.scrollTo(0, 0);
                break;
            case R.id.rl_return:
                finish();
                break;
            case R.id.tv_like:
                if (getUserInfo() != null) {
                    //点赞
                    if (!TextUtils.isEmpty(caseId)) {
                        // Stays disabled until onLikeviewResult re-enables it, as for llPraise.
                        tvLike.setEnabled(false);
                        getPresenter().OnLikeResume(caseId);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_collect:
                if (getUserInfo() != null) {
                    //收藏
                    if (!TextUtils.isEmpty(caseId)) {
                        // Each of the three collect controls disables only itself, and
                        // onInterviewResult re-enables all three.
                        tvCollect.setEnabled(false);
                        getPresenter().OnCollectResume(caseId);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_toolbar_focuse:
                if (getUserInfo() != null) {
                    //关注
                    if (mdata != null) {
                        getPresenter().onGetFollow(mdata.getUid());
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_toolbar_collect:
                if (getUserInfo() != null) {
                    //收藏
                    if (!TextUtils.isEmpty(caseId)) {
                        tvToolbarCollect.setEnabled(false);
                        getPresenter().OnCollectResume(caseId);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.cb_collect:
                if (getUserInfo() != null) {
                    //收藏
                    if (!TextUtils.isEmpty(caseId)) {
                        cbCollect.setEnabled(false);
                        getPresenter().OnCollectResume(caseId);
                    }
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    /**
     * 重新加载第一页评论
     */
    private void refresh() {
        // Reloads only the comments, starting from page 1. Load-more is switched off so a pull-up
        // cannot request a page during the refresh; the failure path turns it back on.
        page = 1;
        isRefresh = true;
        //这样可以禁止上拉加载
        caseCommentAdapter.setEnableLoadMore(false);
        getPresenter().onGetComment(caseId, page + "");
    }

    /**
     * 用于加载更多
     */
    private void loadMore() {
        // Requests the page value that initComment already advanced, so the next page follows on
        // without further arithmetic.
        isRefresh = false;
        getPresenter().onGetComment(caseId, page + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used for CommentActivity, and 200 is the result code this screen
        // expects after a comment is posted.
        if (requestCode == 100 && resultCode == 200) {
            refresh();
        }
    }

    /**
     * Recomputed on every focus change. topHeight is the visible frame's top (the status bar
     * bottom) plus the content view's top offset; for example, 72 + 0 gives 72 px.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int top = rect.top;
        topHeight = top + getWindow().findViewById(android.R.id.content).getTop();
    }

    /**
     * Reads the author bar's on-screen y. The visibility tests make each branch run only when the
     * bar crosses topHeight, not on every scroll event. For example, with topHeight 72 a bar at y
     * 60 shows the compact author, and a bar at y 100 brings the title back.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        int[] tools = new int[2];
        llToorbar.getLocationOnScreen(tools);
        if (tools[1] <= topHeight && (rivTopPortrait.getVisibility() == View.GONE || rivTopPortrait.getVisibility() == View.INVISIBLE)) {
            tvTopName.setVisibility(View.VISIBLE);
            rivTopPortrait.setVisibility(View.VISIBLE);
            tbTvBarTitle.setVisibility(View.GONE);
        }
        if (tools[1] > topHeight && rivTopPortrait.getVisibility() == View.VISIBLE) {
            rivTopPortrait.setVisibility(View.GONE);
            tvTopName.setVisibility(View.GONE);
            tbTvBarTitle.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Pull-to-refresh reloads both the case and the first comment page; isRefresh set to true
     * makes the comment reply replace the list.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        isRefresh = true;
        initData();
    }
}
