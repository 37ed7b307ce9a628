/*
 * Shows one question with its author header, like, collect and follow state, an image banner or a
 * video, two reward lists and a paged list of answers. On creation, the question id from the
 * launching intent drives two presenter requests: one for the question details and one for the
 * first page of answers. The presenter replies through the IQAInfoView callbacks. Detail replies
 * repaint the header, media and reward area, and answer replies fill or extend the list.
 * Pull-to-refresh and a return from the answer screens reload both; load-more fetches the next
 * page, and like, collect and follow replies reload the details. Videos in the answer list start
 * and stop on scroll events, and all videos are released when the screen pauses.
 */
package com.talvivan.www.emperor.view.activity.qa;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.qa.GetQAInfo;
import com.talvivan.www.emperor.model.qa.GetQAnswerInfoData;
import com.talvivan.www.emperor.presenter.qa.QAInfoPresenter;
import com.talvivan.www.emperor.utils.AutoPlayUtils;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.ImageActivity;
import com.talvivan.www.emperor.view.activity.adapter.courtier.CaseRewardListAdapter;
import com.talvivan.www.emperor.view.activity.adapter.courtier.CaseRewardRealTimeAdapter;
import com.talvivan.www.emperor.view.activity.adapter.qa.QAAnserAdapter;
import com.talvivan.www.emperor.view.activity.iview.qa.IQAInfoView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.recruit.RewardActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;
import com.talvivan.www.emperor.widget.StartCustomTextView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.io.Serializable;
import java.util.List;

/**
 * Acts as its own view for the presenter and as the refresh and load-more listener of the
 * SmartRefreshLayout, so the list state lives in the fields below.
 */
public class QAInfoActivity extends ABaseActivity<IQAInfoView, QAInfoPresenter> implements IQAInfoView, OnRefreshListener, OnLoadmoreListener {

    /**
     * A page holding fewer answers than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.riv_top_portrait)
    RoundedImageView rivTopPortrait;
    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.storehouseheader)
    CircleHeader storehouseheader;
    @BindView(R.id.jzvdstd)
    JzvdStd jzvdstd;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_question)
    StartCustomTextView tvQuestion;
    @BindView(R.id.tv_info)
    StartCustomTextView tvInfo;
    @BindView(R.id.tv_focuse)
    TextView tvFocuse;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rb_list)
    TextView rbList;
    @BindView(R.id.v_list)
    View vList;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.rb_real_time)
    TextView rbRealTime;
    @BindView(R.id.v_real_time)
    View vRealTime;
    @BindView(R.id.rl_real_time)
    RelativeLayout rlRealTime;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    @BindView(R.id.rv_reward)
    RecyclerView rvReward;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.ll_data_emp)
    LinearLayout llDataEmp;
    /**
     * Question id from the intent extra "id"; the detail, answer, like and collect requests and
     * the reward, report and answer launches all use it.
     */
    private String id;
    /**
     * Selected reward tab: 1 is the real-time grid, 2 the horizontal list. It starts at 1, so the
     * first detail reply draws the real-time tab.
     */
    private int rb = 1;
    private QAAnserAdapter answeradapter;
    private CaseRewardListAdapter caseRewardListAdapter;
    private CaseRewardRealTimeAdapter caseRewardRealTimeAdapter;
    /**
     * Next answer page to request. It is bumped after each non-null reply and reset by refresh;
     * for example, the initial load asks for 1, then load-more asks for 2, then 3.
     */
    private int page = 1;
    /**
     * Tells the answer callbacks whether the pending request came from refresh (replace the list,
     * finish refresh) or from load-more (append, finish load-more). It starts false, so the first
     * page from initData is appended to the empty adapter.
     */
    private boolean isRefresh;
    /**
     * Latest question details. GetReward reads the reward lists from here and returns early while
     * this is null.
     */
    private GetQAInfo mdata;
    /**
     * Author id from the latest details, used by the portrait and follow actions; it stays null
     * until the first detail reply.
     */
    private String uid;
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;
    private SensorManager mSensorManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_a_info);
        ButterKnife.bind(this);
        smartrefreshlayout.setPrimaryColorsId(R.color.orange, R.color.main_white);
        // The activity answers both pull gestures itself, through onRefresh and onLoadmore.
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadmoreListener(this);
        // Runs after ButterKnife.bind because it uses the bound RecyclerView.
        initData();
    }

    public void initData() {
        id = getIntent().getStringExtra("id");
        // The same manager is captured by the scroll listener below to read the visible positions.
        final MyLayoutManager manager = new MyLayoutManager(this, RecyclerView.VERTICAL, false);
        rvComment.setLayoutManager(manager);
        answeradapter = new QAAnserAdapter(this);
        answeradapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(QAInfoActivity.this, QACommentInfoActivity.class);
                // The answer item is passed whole as a Serializable. Request code 555 lets
                // onActivityResult reload the screen when that detail screen returns data.
                intent.putExtra("data", (Serializable) answeradapter.getData().get(position));
                startActivityForResult(intent, 555);
            }
        });
        answeradapter.setOnViewClickListener(new QAAnserAdapter.OnViewClickListener() {
            @Override
            public void onReward(int position) {
                // A logged-out user goes to login. Otherwise the reward screen gets the question
                // id under "position", type "3" and the tapped answer's id as "public_id".
                if (getUserInfo() != null) {
                    Intent intent = new Intent(QAInfoActivity.this, RewardActivity.class);
                    intent.putExtra("position", id);
                    intent.putExtra("type", "3");
                    intent.putExtra("public_id", answeradapter.getData().get(position).getId());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(QAInfoActivity.this, LoginActivity.class));
                }
            }

            @Override
            public void onReport(int position) {
                // Built like the reward launch, except that the question id goes under "id".
                if (getUserInfo() != null) {
                    Intent intent = new Intent(QAInfoActivity.this, QAReportActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", "3");
                    intent.putExtra("public_id", answeradapter.getData().get(position).getId());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(QAInfoActivity.this, LoginActivity.class));
                }
            }
        });
        rvComment.setAdapter(answeradapter);

        // Details and the first answer page are requested together. The detail reply fills the
        // header and the answer reply fills the list.
        getPresenter().getInfoData(id);
        getPresenter().getAnswerInfo(id, "" + page);

        rvComment.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Playback is released only when the detached row holds the current player and
                // that player is not fullscreen. Rows without a player, other rows and fullscreen
                // playback are left alone.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd == Jzvd.CURRENT_JZVD &&
                        Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.releaseAllVideos();
                }
            }
        });
        rvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops, the visible position range and the player view id go to
                // AutoPlayUtils.onScrollPlayVideo.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    AutoPlayUtils.onScrollPlayVideo(recyclerView, R.id.videoplayer, manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition());
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only vertical movement passes the visible range to onScrollReleaseAllVideos;
                // horizontal-only scrolls skip it.
                if (dy != 0) {
                    AutoPlayUtils.onScrollReleaseAllVideos(manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition(), .2f);
                }
            }
        });
    }

    @Override
    protected QAInfoPresenter createPresenter() {
        return new QAInfoPresenter();
    }

    @Override
    public void onAnswerSuccess(List<GetQAnswerInfoData> data) {
        // initComment advances the page, fills the list and sets the adapter's load-more state
        // before the refresh indicator is finished here.
        initComment(data);
        if (isRefresh) {
            smartrefreshlayout.finishRefresh();
        } else {
            smartrefreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onAnswerFailure(String msg) {
        // A failure is handled as an empty page. Null leaves page unchanged, and during a refresh
        // it replaces the list with nothing.
        initComment(null);
        if (isRefresh) {
            smartrefreshlayout.finishRefresh();
        } else {
            smartrefreshlayout.finishLoadmore();
            // Only during load-more does the message matter. An empty message or the no-answers
            // text ends loading; any other text marks the load as failed.
            if (msg.equals("") || msg.equals("暂无回答")) {
                //无数据
                answeradapter.loadMoreEnd();
            } else {
                //加载失败
                answeradapter.loadMoreFail();
            }
        }
    }

    public void initComment(List<GetQAnswerInfoData> data) {
        // Any non-null list advances the page, even an empty one.
        if (data != null) {
            page++;
        }
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            answeradapter.setNewData(data);
            answeradapter.notifyDataSetChanged();
        } else {
            // During load-more an empty page leaves the list untouched.
            if (size > 0) {
                answeradapter.addData(data);
                answeradapter.notifyDataSetChanged();
            }
        }
        // For example, 10 answers call loadMoreComplete and keep paging open, while 4 answers or a
        // null reply end it.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没更多数据布局
            answeradapter.loadMoreEnd(isRefresh);
        } else {
            answeradapter.loadMoreComplete();
        }

        if (isRefresh) {
            smartrefreshlayout.finishRefresh();
        } else {
            smartrefreshlayout.finishLoadmore();
        }
    }

    /**
     * Required by IQAInfoView; answer pages arrive through onAnswerSuccess and onAnswerFailure
     * instead.
     */
    @Override
    public void getAnswerSuccess(List<GetQAnswerInfoData> data) {

    }

    @Override
    public void getAnswerFailure(String msg) {

    }

    @Override
    public void onLikeResult(String msg) {
        // Either of the two success texts, for adding or removing a like, reloads the details so
        // the count and icon update. Any other reply only shows a failure toast.
        if (TextUtils.equals("点赞成功", msg) || TextUtils.equals("取消点赞成功", msg)) {
            getPresenter().getInfoData(id);
        } else {
            ToastUtil.myToast("点赞失败，请重试");
        }
    }

    @Override
    public void onCollectResult(String msg) {
        // Same pattern as likes: a collect or uncollect success reloads the details.
        if (TextUtils.equals("收藏成功", msg) || TextUtils.equals("取消收藏成功", msg)) {
            getPresenter().getInfoData(id);
        } else {
            ToastUtil.myToast("收藏失败，请重试");
        }
    }

    @Override
    public void getFollowResult(boolean isSuccess, String result) {
        // A successful follow reloads the details, which redraws the follow label from
        // getIs_focus.
        if (isSuccess) {
            getPresenter().getInfoData(id);
        } else {
            ToastUtil.myToast("关注失败请重试");
        }
    }

    /**
     * Rebuilds the reward area for the tab in rb. Each call creates a new layout manager and
     * adapter and fills them from mdata.
     */
    public void GetReward() {
        if (mdata == null) {
            return;
        }
        // Tab 1 lays out getSsds_list in a two-column staggered grid. An empty list hides the
        // RecyclerView and shows the empty-state layout instead.
        if (rb == 1) {
            vRealTime.setVisibility(View.VISIBLE);
            vList.setVisibility(View.GONE);
            if (mdata.getSsds_list().size() > 0) {
                rvReward.setVisibility(View.VISIBLE);
                llDataEmp.setVisibility(View.GONE);
                StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                rvReward.setLayoutManager(manager);
                caseRewardRealTimeAdapter = new CaseRewardRealTimeAdapter(this);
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
                MyLayoutManager manager = new MyLayoutManager(this, RecyclerView.HORIZONTAL, false);
                rvReward.setLayoutManager(manager);
                caseRewardListAdapter = new CaseRewardListAdapter(this);
                rvReward.setAdapter(caseRewardListAdapter);
                caseRewardListAdapter.setNewData(mdata.getDs_list());
                caseRewardListAdapter.notifyDataSetChanged();
            } else {
                rvReward.setVisibility(View.GONE);
                llDataEmp.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRequestSuccess(final GetQAInfo tData) {
        // Every detail reply lands here, whether it came from the first load, a refresh or an
        // action result.
        smartrefreshlayout.finishRefresh();
        mdata = tData;

        uid = tData.getUid();

        // 0 picks the uncollected icon and any other value the collected one. Bounds must be set
        // because setCompoundDrawables draws with the drawable's own bounds.
        if (tData.getIs_collect() == 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_case_uncollect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_case_foscollect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(drawable, null, null, null);
        }
        // 0 shows the follow label; any other value shows the followed label.
        if (tData.getIs_focus() == 0) {
            tvFocuse.setText("关注");
        } else {
            tvFocuse.setText("已关注");
        }
        tvCollect.setText(tData.getCollect_num());
        tvLike.setText(tData.getLike_num());
        // Same 0 versus non-zero choice for the like icon, with bounds set for the same reason.
        if (tData.getIs_liked() == 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_case_unlike);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_case_foslike);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
        }

        tvTopName.setText(tData.getName());
        // The avatar loads only for a non-empty URL; otherwise the portrait keeps its current
        // image.
        if (!TextUtils.isEmpty(tData.getHead_pic())) {
            GlideUtil.loadImage(tData.getHead_pic(), R.mipmap.img_mine_head, rivTopPortrait);
        }

        tvQuestion.setText(tData.getTitle());
        tvQuestion.setTextColor(getResources().getColor(R.color.color_222222));
        tvInfo.setTextColor(getResources().getColor(R.color.color_5a5858));
        // An empty description hides the info text. Nothing in this method shows it again.
        if (TextUtils.isEmpty(tData.getTitle_desc())) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setText(tData.getTitle_desc());
        }

        tvCommentNum.setText("评论列表 (" + tData.getReply_count() + ")");

        // Type "1" shows the URLs in the banner, and type "2" plays the first URL in the player.
        // Other types, or a missing or empty URL list, leave both views unchanged.
        if (TextUtils.equals(tData.getType(), "1")) {
            if (tData.getFile_url() != null && tData.getFile_url().size() > 0) {
                jzvdstd.setVisibility(View.GONE);
                banner.setVisibility(View.VISIBLE);

                //设置banner样式
                banner.setBannerStyle(4);
                //设置图片加载器
                banner.setImageLoader(new MyLoader());
                //设置图片集合
                banner.setImages(tData.getFile_url());
                //设置banner动画效果
                banner.setBannerAnimation(Transformer.DepthPage);
                //设置自动轮播
                banner.isAutoPlay(true);
                //设置轮播时间
                banner.setDelayTime(3000);
                //设置指示器位置（当banner模式中有指示器时）
                banner.setIndicatorGravity(6);
                //banner设置方法全部调用完毕时最后调用
                banner.start();

                banner.setOnBannerClickListener(new OnBannerClickListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Taps that MyUtils.isFastClick reports are dropped.
                        if (MyUtils.isFastClick()) {
                            return;
                        }
                        if (tData.getFile_url().size() > 0) {
                            String[] imageStrings = new String[tData.getFile_url().size()];
                            tData.getFile_url().toArray(imageStrings);
                            Intent intent = new Intent(QAInfoActivity.this, ImageActivity.class);
                            intent.putExtra("data", imageStrings);
                            // The banner's position is lowered by one before it is sent as the
                            // start index, so a click reported as 1 opens image 0 of the array.
                            intent.putExtra("position", position - 1);
                            startActivity(intent);
                        }
                    }
                });
            }
        } else if (TextUtils.equals(tData.getType(), "2")) {
            if (tData.getFile_url() != null && tData.getFile_url().size() > 0) {
                jzvdstd.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
                // Only the first URL is played, with an empty title.
                jzvdstd.setUp(tData.getFile_url().get(0), "", JzvdStd.SCREEN_NORMAL);
            }
        }
        // The reward area is redrawn from each new detail reply, keeping the tab selected in rb.
        GetReward();
    }

    @Override
    public void onRequestFailure(String msg) {
        // Only the refresh indicator stops; the header and list keep their previous content.
        smartrefreshlayout.finishRefresh();
        ToastUtil.myToast("请求失败请检查网络");
    }

    /**
     * Resets to page 1 and turns off the adapter's load-more while the request is pending;
     * initComment then replaces the list.
     */
    public void refresh() {
        page = 1;
        isRefresh = true;
        answeradapter.setEnableLoadMore(false);
        getPresenter().getAnswerInfo(id, "" + page);
    }

    /**
     * Reuses page, which the last non-null reply already advanced.
     */
    private void loadMore() {
        isRefresh = false;
        getPresenter().getAnswerInfo(id, "" + page);
    }

    /**
     * Every action except return, portrait and the two reward tabs needs a logged-in user; without
     * one, the login screen opens instead.
     */
    @OnClick({R.id.riv_top_portrait, R.id.rl_list, R.id.rl_real_time, R.id.rl_return, R.id.tv_collect, R.id.tv_comment, R.id.tv_focuse, R.id.tv_like, R.id.tv_reward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.riv_top_portrait:
                Intent qaintent = new Intent(this, QAMineActivity.class);
                // Passes the author's uid, which is still null if tapped before the details
                // arrive.
                qaintent.putExtra("id", uid);
                startActivity(qaintent);
                break;
            case R.id.tv_comment:
                if (getUserInfo() != null) {
                    Intent intent = new Intent(this, QAAnswerActivity.class);
                    intent.putExtra("id", id);
                    // Uses the same request code 555 as the answer detail screen, so returning
                    // with data reloads the details and answers.
                    startActivityForResult(intent, 555);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_reward:
                if (getUserInfo() != null) {
                    Intent intent = new Intent(this, RewardActivity.class);
                    // This reward sends only the question id and type, with no "public_id", unlike
                    // the per-answer reward.
                    intent.putExtra("position", id);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_like:
                if (getUserInfo() != null) {
                    getPresenter().getLikeData(id);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_collect:
                if (getUserInfo() != null) {
                    getPresenter().getCollectData(id);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_focuse:
                if (getUserInfo() != null) {
                    // Follows the author by uid, not the question id.
                    getPresenter().onGetFollow(uid);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.rl_list:
                // The tab buttons only set rb and redraw from the cached details, without a new
                // request.
                rb = 2;
                GetReward();
                break;
            case R.id.rl_real_time:
                rb = 1;
                GetReward();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress returns true, the player has handled the back press and the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every video on pause stops playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen, just like the return button.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 555 result that carries an Intent reloads the details and the first answer page;
        // a result without data changes nothing.
        if (data != null && requestCode == 555) {
            getPresenter().getInfoData(id);
            refresh();
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-down reloads the details as well as the answers.
        getPresenter().getInfoData(id);
        refresh();
    }

    //自定义的图片加载器

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Each path is cast to String, so the list given to setImages must hold URL strings.
            Glide.with(context).load((String) path).into(imageView);
        }


    }

}
