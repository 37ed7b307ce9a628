/*
 * Shows one item, given by the "id" extra: a header with author and counts, an optional banner
 * image, a paged list of comments and a reward panel with two tabs. onCreate binds the views,
 * registers pull-to-refresh and load-more, then initData builds the comment adapter and asks the
 * presenter for the detail and the first comment page. The presenter answers through the
 * IRInfoDataView callbacks. onRequestSuccess fills the header and redraws the reward panel, and
 * the comment callbacks feed initComment, which replaces or appends rows and moves the page
 * counter. Collect, like and follow results trigger a fresh detail request. Actions that need a
 * user open LoginActivity while getUserInfo() is null.
 */
package com.talvivan.www.emperor.view.activity.realinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.talvivan.www.emperor.model.rinfo.GetRInfoCommentInfoData;
import com.talvivan.www.emperor.model.rinfo.GetRInfoDetailInfoData;
import com.talvivan.www.emperor.presenter.rinfo.RInfoDataPresenter;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.ImageActivity;
import com.talvivan.www.emperor.view.activity.adapter.courtier.CaseRewardListAdapter;
import com.talvivan.www.emperor.view.activity.adapter.courtier.CaseRewardRealTimeAdapter;
import com.talvivan.www.emperor.view.activity.adapter.realinfo.RInfoDataAdapter;
import com.talvivan.www.emperor.view.activity.iview.rinfo.IRInfoDataView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.qa.QAReportActivity;
import com.talvivan.www.emperor.view.activity.recruit.RewardActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;
import com.talvivan.www.emperor.widget.StartCustomTextView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RInfoDataActivity extends ABaseActivity<IRInfoDataView, RInfoDataPresenter> implements IRInfoDataView, OnRefreshListener, OnLoadmoreListener {

    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.riv_top_portrait)
    RoundedImageView rivTopPortrait;
    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_question)
    StartCustomTextView tvQuestion;
    @BindView(R.id.tv_info)
    StartCustomTextView tvInfo;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_focuse)
    TextView tvFocuse;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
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
    @BindView(R.id.ll_data_emp)
    LinearLayout llDataEmp;
    /**
     * GetReward reads this value; each tab click sets it first and then redraws.
     */
    private int rb = 1;//判断当前状态 1 实时、 2 任务榜
    /**
     * Page to request next. initComment increments it after every comment response; a failure
     * takes the step back so the same page is requested again.
     */
    private int page = 1;
    /**
     * Adapter for the comment list; the click callbacks index into its current data by position.
     */
    private RInfoDataAdapter answeradapter;
    private CaseRewardRealTimeAdapter caseRewardRealTimeAdapter;
    private CaseRewardListAdapter caseRewardListAdapter;
    /**
     * Latest detail response. It stays null until the first onRequestSuccess, and GetReward does
     * nothing until then.
     */
    private GetRInfoDetailInfoData mdata;
    /**
     * Item id taken from the launching intent; it is the key for every presenter request made
     * here.
     */
    private String id;
    /**
     * Filled only from the detail response; it is used by the portrait click and by follow.
     */
    private String uid;//发布者id
    /**
     * Banner images. Each detail response clears it and adds at most one URL, and the banner click
     * copies it to an array.
     */
    private List<String> pic = new ArrayList<>();
    @BindView(R.id.storehouseheader)
    CircleHeader storehouseheader;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_reward)
    TextView tvReward;
    /**
     * A comment response with fewer items than this ends load-more; for example, 7 items calls
     * loadMoreEnd, while 10 calls loadMoreComplete.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Set by refresh() or loadMore() just before the request. It decides whether a comment
     * response replaces or appends rows, and which indicator is finished.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_r_info_data);
        // The bound fields are null until this call, so it must come before the refresh layout is
        // configured.
        ButterKnife.bind(this);

        smartrefreshlayout.setPrimaryColorsId(R.color.orange, R.color.main_white);
        smartrefreshlayout.setOnRefreshListener(this);

        smartrefreshlayout.setOnLoadmoreListener(this);
        // Runs after the listeners are set, so the first load can finish the refresh indicators.
        initData();
    }

    @OnClick({R.id.riv_top_portrait, R.id.tv_collect, R.id.tv_like, R.id.tv_focuse, R.id.tv_comment, R.id.rl_real_time, R.id.rl_list, R.id.tv_reward, R.id.rl_return})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.riv_top_portrait:
                intent = new Intent(this, RInfoMineActivity.class);
                intent.putExtra("id", uid);
                startActivity(intent);
                break;
            case R.id.tv_collect:
                // Same gate as in the cases below: with no user info, the login screen opens
                // instead of the action.
                if (getUserInfo() != null) {
                    getPresenter().getCollectData(id);
                } else {
                    startActivity(new Intent(RInfoDataActivity.this, LoginActivity.class));
                }
                break;
            case R.id.tv_like:
                if (getUserInfo() != null) {
                    getPresenter().getLikeData(id);
                } else {
                    startActivity(new Intent(RInfoDataActivity.this, LoginActivity.class));
                }
                break;
            case R.id.tv_focuse:
                if (getUserInfo() != null) {
                    getPresenter().onGetFollow(uid);
                } else {
                    startActivity(new Intent(RInfoDataActivity.this, LoginActivity.class));
                }
                break;
            case R.id.tv_comment:
                if (getUserInfo() != null) {
                    intent = new Intent(this, RInfoCommentActivity.class);
                    intent.putExtra("id", id);
                    // Request code 555 is shared with the comment-item click; onActivityResult
                    // reloads on it.
                    startActivityForResult(intent, 555);
                } else {
                    startActivity(new Intent(RInfoDataActivity.this, LoginActivity.class));
                }
                break;
            case R.id.tv_reward:
                if (getUserInfo() != null) {
                    intent = new Intent(this, RewardActivity.class);
                    // Sends the item id under "position" with type "5", the same pair that the
                    // adapter's onReward sends together with a public_id.
                    intent.putExtra("position", id);
                    intent.putExtra("type", "5");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(RInfoDataActivity.this, LoginActivity.class));
                }
                break;
            case R.id.rl_real_time:
                // Changing tab only records the choice and redraws; before the detail arrives,
                // GetReward returns without drawing anything.
                rb = 1;
                GetReward();
                break;
            case R.id.rl_list:
                rb = 2;
                GetReward();
                break;
            case R.id.rl_return:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen closed without setting a result returns null data, so nothing is reloaded in
        // that case.
        if (data != null) {
            if (requestCode == 555) {
                // Both the detail, for counts and states, and the first comment page are fetched
                // again.
                getPresenter().getInfoData(id);
                refresh();
            }
        }
    }


    public void initData() {
        id = getIntent().getStringExtra("id");

        MyLayoutManager linearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvComment.setLayoutManager(linearLayoutManager);
        answeradapter = new RInfoDataAdapter(this);
        answeradapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(RInfoDataActivity.this, RInfoCommentListActivity.class);
                // The clicked comment item itself is put into the intent, cast to Serializable for
                // the extra.
                intent.putExtra("data", (Serializable) answeradapter.getData().get(position));
                startActivityForResult(intent, 555);
            }
        });
        answeradapter.setOnViewClickListener(new RInfoDataAdapter.OnViewClickListener() {
            @Override
            public void onReward(int position) {
                if (getUserInfo() != null) {
                    Intent intent = new Intent(RInfoDataActivity.this, RewardActivity.class);
                    intent.putExtra("position", id);
                    intent.putExtra("type", "5");
                    // The item id goes under "position" and the clicked comment's id under
                    // "public_id".
                    intent.putExtra("public_id", answeradapter.getData().get(position).getId());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(RInfoDataActivity.this, LoginActivity.class));
                }
            }

            @Override
            public void onReport(int position) {
                if (getUserInfo() != null) {
                    Intent intent = new Intent(RInfoDataActivity.this, QAReportActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", "5");
                    intent.putExtra("public_id", answeradapter.getData().get(position).getId());
                    startActivity(intent);
                } else {
                    startActivity(new Intent(RInfoDataActivity.this, LoginActivity.class));
                }
            }
        });
        rvComment.setAdapter(answeradapter);
        // page is still 1 here, so the first request is for comment page 1.
        getPresenter().getInfoData(id);
        getPresenter().getAnswerInfo(id, page + "");
    }

    private void refresh() {
        // Starts over from page 1. The adapter's own load-more is disabled so it cannot fire while
        // the refresh request is in flight.
        page = 1;
        isRefresh = true;
        answeradapter.setEnableLoadMore(false);
        getPresenter().getAnswerInfo(id, page + "");
    }

    private void loadMore() {
        isRefresh = false;
        // Uses page as it stands, since initComment already moved it past the last loaded page;
        // after page 1 loads, page is 2 and that is what is requested.
        getPresenter().getAnswerInfo(id, page + "");
    }

    @Override
    protected RInfoDataPresenter createPresenter() {
        return new RInfoDataPresenter();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads the detail as well as the comments.
        getPresenter().getInfoData(id);
        refresh();
    }

    @Override
    public void onCommentSuccess(List<GetRInfoCommentInfoData> mdata) {
        initComment(mdata);
        if (isRefresh) {
            smartrefreshlayout.finishRefresh();
        } else {
            smartrefreshlayout.finishLoadmore();
        }
    }

    @Override
    public void onCommentFailure(String message) {
        // Example: a load-more for page 3 fails. initComment raises page to 4, then this line
        // brings it back to 3, so the next load-more asks for page 3 again.
        initComment(null);
        page--;
        if (isRefresh) {
            smartrefreshlayout.finishRefresh();
        } else {
            smartrefreshlayout.finishLoadmore();
            // An empty message or the server's no-answers text is treated as the end of the list;
            // any other message marks load-more as failed, so the adapter can offer a retry.
            if (message.equals("") || message.equals("暂无回答")) {
                answeradapter.loadMoreEnd();
            } else {
                answeradapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onLikeResult(String message) {
        // Only these two exact messages count as success, and success reloads the detail to update
        // the count and icon; any other text shows a toast.
        if (TextUtils.equals("点赞成功", message) || TextUtils.equals("取消点赞成功", message)) {
            getPresenter().getInfoData(id);
        } else {
            ToastUtil.myToast("点赞失败，请重试");
        }
    }

    @Override
    public void onCollectResult(String message) {
        if (TextUtils.equals("收藏成功", message) || TextUtils.equals("取消收藏成功", message)) {
            getPresenter().getInfoData(id);
        } else {
            ToastUtil.myToast("收藏失败，请重试");
        }
    }

    @Override
    public void getFollowResult(boolean success, String message) {
        if (success) {
            // Reloading the detail makes the follow button text follow is_focus.
            getPresenter().getInfoData(id);
        } else {
            ToastUtil.myToast("关注失败请重试");
        }
    }

    @Override
    public void onRequestSuccess(GetRInfoDetailInfoData mdata) {
        // Pull-to-refresh also requests the detail, so its indicator is finished here as well.
        smartrefreshlayout.finishRefresh();
        this.mdata = mdata;
        uid = mdata.getUid();
        // An is_collect of 0 shows the uncollected icon; any other value shows the collected one.
        if (mdata.getIs_collect() == 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_case_uncollect);
            // setCompoundDrawables uses the drawable's bounds as they are, so without setBounds
            // the icon would be drawn with zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_case_foscollect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvCollect.setCompoundDrawables(drawable, null, null, null);
        }
        if (mdata.getIs_focus() == 0) {
            tvFocuse.setText("关注");
        } else {
            tvFocuse.setText("已关注");
        }
        tvCollect.setText(mdata.getCollect_num());
        tvLike.setText(mdata.getLike_num());
        if (mdata.getIs_liked() == 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_case_unlike);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_case_foslike);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
        }
        tvTopName.setText(mdata.getName());
        if (!TextUtils.isEmpty(mdata.getHead_pic())) {
            GlideUtil.loadImage(mdata.getHead_pic(), R.mipmap.img_mine_head, rivTopPortrait);
        }
        tvQuestion.setText(mdata.getTitle());
        tvQuestion.setTextColor(getResources().getColor(R.color.color_222222));
        tvInfo.setTextColor(getResources().getColor(R.color.color_5a5858));
        if (TextUtils.isEmpty(mdata.getDesc())) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setVisibility(View.VISIBLE);
            tvInfo.setText(mdata.getDesc());
        }
        // For example, a comment_num of 12 shows "评论列表 (12)".
        tvCommentNum.setText("评论列表 (" + mdata.getComment_num() + ")");
        if (!TextUtils.isEmpty(mdata.getImage())) {
            // Clearing first keeps repeated detail loads from adding the same image more than
            // once.
            pic.clear();
            banner.setVisibility(View.VISIBLE);
            pic.add(mdata.getImage());
            //设置banner样式
            banner.setBannerStyle(4);
            //设置图片加载器
            banner.setImageLoader(new MyLoader());
            //设置图片集合
            banner.setImages(pic);
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.DepthPage);
            //设置自动轮播，默认为true
            banner.isAutoPlay(true);
            // Each slide stays 3000 ms before the next one.
            banner.setDelayTime(3000);
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(6);
            banner.start();
            banner.setOnBannerClickListener(new OnBannerClickListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // Clicks for which MyUtils.isFastClick() is true are dropped.
                            if (MyUtils.isFastClick()) {
                                return;
                            }
                            if (pic.size() > 0) {
                                String[] images = pic.toArray(new String[pic.size()]);
                                Intent intent = new Intent(RInfoDataActivity.this, ImageActivity.class);
                                intent.putExtra("data", images);
                                // position - 1 is sent as the index into images; with one image, a
                                // click reported as 1 opens index 0.
                                intent.putExtra("position", position - 1);
                                startActivity(intent);
                            }
                        }
                    }

            );
        } else {
            banner.setVisibility(View.GONE);
        }

        // Redraws the reward panel from the new detail, keeping the current tab in rb.
        GetReward();

    }

    @Override
    public void onRequestFailure(String message) {
        smartrefreshlayout.finishRefresh();
        ToastUtil.myToast("请求失败请检查网络");
    }

    /**
     * Fills rvReward for the current tab. rb 1 shows ssds_list in a two-column staggered grid, and
     * rb 2 shows ds_list in a horizontal list. An empty list hides the RecyclerView and shows
     * llDataEmp instead. A new adapter and layout manager are made on every call.
     */
    public void GetReward() {
        //详情尚未加载时不切换
        if (mdata == null) {
            return;
        }
        switch (rb) {
            case 1:
                vRealTime.setVisibility(View.VISIBLE);
                vList.setVisibility(View.GONE);
                if (mdata.getSsds_list().size() > 0) {
                    rvReward.setVisibility(View.VISIBLE);
                    llDataEmp.setVisibility(View.GONE);
                    // Two columns, laid out vertically.
                    StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    rvReward.setLayoutManager(linearLayoutManager);
                    caseRewardRealTimeAdapter = new CaseRewardRealTimeAdapter(this);
                    rvReward.setAdapter(caseRewardRealTimeAdapter);
                    caseRewardRealTimeAdapter.setNewData(mdata.getSsds_list());
                    caseRewardRealTimeAdapter.notifyDataSetChanged();
                } else {
                    rvReward.setVisibility(View.GONE);
                    llDataEmp.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                vRealTime.setVisibility(View.GONE);
                vList.setVisibility(View.VISIBLE);
                if (mdata.getDs_list().size() > 0) {
                    rvReward.setVisibility(View.VISIBLE);
                    llDataEmp.setVisibility(View.GONE);
                    MyLayoutManager linearLayoutManager = new MyLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                    rvReward.setLayoutManager(linearLayoutManager);
                    caseRewardListAdapter = new CaseRewardListAdapter(this);
                    rvReward.setAdapter(caseRewardListAdapter);
                    caseRewardListAdapter.setNewData(mdata.getDs_list());
                    caseRewardListAdapter.notifyDataSetChanged();
                } else {
                    rvReward.setVisibility(View.GONE);
                    llDataEmp.setVisibility(View.VISIBLE);
                }
                break;

        }
    }

    public void initComment(List<GetRInfoCommentInfoData> list) {
        page++;
        // Number of rows received, with null and empty both counting as 0.
        int nextLimitPage = (list == null || list.size() == 0) ? 0 : list.size();
        // A refresh replaces all rows, even with null. A load-more appends only when something
        // arrived, so an empty page leaves the list as it is.
        if (isRefresh) {
            answeradapter.setNewData(list);
            answeradapter.notifyDataSetChanged();
        } else {
            if (nextLimitPage > 0) {
                answeradapter.addData(list);
                answeradapter.notifyDataSetChanged();
            }
        }
        // For example, a refresh that returns 4 rows calls loadMoreEnd(true), while a load-more
        // that returns 10 rows calls loadMoreComplete.
        if (nextLimitPage < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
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
     * Banner image loader: each path is cast to String, which holds because pic only contains
     * Strings, and Glide loads it into the slide's ImageView.
     */
    private class MyLoader extends ImageLoader {//自定义Loader

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).into(imageView);
        }
    }
}
