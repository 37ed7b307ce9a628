/*
 * Shows one user's profile header and a paged list of that user's cases, both loaded through
 * UserCasePresenter, which answers through the IUserCaseView callbacks in this class. The user id
 * arrives as the "data" intent extra and is passed to every request. Each onResume restarts the
 * list at page 1 and reloads the header, and scrolling to the end asks for the next page.
 * onRequestSuccess and onRequestFailure both feed setData, which advances page and tells the
 * adapter whether more can load. Header data is kept in mdata and rid for the chat and resume
 * buttons.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.transformerstip.TransformersTip;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.main.GetAllWorkListBean;
import com.talvivan.www.emperor.model.main.GetPersonCaseInfoData;
import com.talvivan.www.emperor.presenter.resume.UserCasePresenter;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.main.HomeAllusionAdapter;
import com.talvivan.www.emperor.view.activity.iview.resume.IUserCaseView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.mine.browse.MyBrowseActivity;
import com.talvivan.www.emperor.view.activity.mine.browse.MyCollectActivity;
import com.talvivan.www.emperor.view.activity.mine.privateletter.ChatActivity;
import com.talvivan.www.emperor.view.activity.search.SearchActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.List;

public class UserCaseActivity extends ABaseActivity<IUserCaseView, UserCasePresenter> implements IUserCaseView {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tv_titleSearch)
    TextView tvTitleSearch;
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.tv_treasure)
    TextView tvTreasure;
    //user_info
    @BindView(R.id.riv_portrait)
    RoundedImageView rivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_popularity_num)
    TextView tvPopularityNum;
    @BindView(R.id.tv_works_num)
    TextView tvWorksNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_follow_num)
    TextView tvFollowNum;
    //user_info
    @BindView(R.id.tv_total_work)
    TextView tvTotalWork;
    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Length of a full page: a reply shorter than this makes setData end load-more.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * True while the pending list request is a refresh from page 1, false for a load-more; the
     * response callbacks use it to choose between replacing and appending rows.
     */
    private boolean isRefresh;
    private HomeAllusionAdapter Allusionadapter;
    private String uid;
    /**
     * Sort choice returned by gettype(): "0" until one of the three popup options sets "1", "2" or
     * "3".
     */
    private String type = "0";
    /**
     * Next page to request, counted from 1; setData bumps it after every response, so after the
     * first page it is 2.
     */
    private int page = 1;
    /**
     * Taken from the header info and sent as "position" to CurriculumVitaeActivity; null until
     * onGetSuccessTopInfo has run.
     */
    private String rid;
    /**
     * Last header info received; the chat button does nothing while it is still null.
     */
    private GetPersonCaseInfoData mdata;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_case);
        // Binding must follow setContentView because the lookups search the inflated layout; the
        // adapter created below must exist before onResume, whose refresh calls into it.
        ButterKnife.bind(this);
        initData();//初始化传递数据
        initRecycleView();
        initAdapter();
        initRefreshLayout();

    }

    public void initData() {
        Intent intent = getIntent();
        // The user whose cases and profile are shown; there is no default, so a missing extra
        // leaves uid null in every request.
        uid = intent.getStringExtra("data");

    }

    public void chosetype() {
        // Popup anchored to tvType; each of its three options stores its code in type, restarts
        // the list from page 1 and closes the tip.
        new TransformersTip(tvType, R.layout.popwindow_case) {

            @Override
            protected void initView(View root) {
                root.findViewById(R.id.tv_new).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = "1";
                        refresh();
                        dismissTip();
                    }
                });
                root.findViewById(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = "2";
                        refresh();
                        dismissTip();
                    }
                });
                root.findViewById(R.id.tv_recomment).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = "3";
                        refresh();
                        dismissTip();
                    }
                });

            }
        }.setTipGravity(144)
                .setArrowGravity(129)
                .setTipOffsetXDp(0)
                .setTipOffsetYDp(-6)
                .setBackgroundDimEnabled(true)
                .setDismissOnTouchOutside(true)
                .show();
    }

    private void initRecycleView() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(255, 179, 33));
        // The spinner shows from the start and is cleared only in the refresh branch of
        // onRequestSuccess or onRequestFailure.
        swipeRefreshLayout.setRefreshing(true);
        MyLayoutManager manager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
    }

    public void initAdapter() {
        Allusionadapter = new HomeAllusionAdapter(this);
        // Called by the adapter when its load-more footer is reached while load-more is enabled.
        Allusionadapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        Allusionadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A true result from MyUtils.isFastClick drops the tap.
                if (MyUtils.isFastClick())
                    return;
                Intent intent = new Intent(UserCaseActivity.this, CaseActivity.class);
                // The item's id is sent under the key "position", not its index in the list.
                intent.putExtra("position", Allusionadapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(Allusionadapter);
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
        // Load-more is off while page 1 is fetched, so a scroll cannot ask for a later page
        // against rows about to be replaced; both response callbacks turn it back on in their
        // refresh branch.
        Allusionadapter.setEnableLoadMore(false);
        getPresenter().onGetCaseList(uid, page + "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so counts, follow state and the list pick up
        // changes made in activities started from here.
        refresh();
        getPresenter().onGetUserInfo(uid);
    }

    private void loadMore() {
        // Uses page as already advanced by the previous setData, so there is no increment here.
        isRefresh = false;
        getPresenter().onGetCaseList(uid, page + "");
    }

    /**
     * 设置数据
     */

    public void setData(List<GetAllWorkListBean> data) {
        // Incremented for every response, empty or not; onRequestFailure undoes it for a failed
        // load-more so the same page is asked for again.
        page++;
        int size = data == null ? 0 : data.size();
        // A refresh replaces the rows even when data is null or empty; a load-more appends only a
        // non-empty page.
        if (isRefresh) {
            Allusionadapter.setNewData(data);
        } else if (size > 0) {
            Allusionadapter.addData(data);
        }
        // Example: a reply of 7 items gives size 7 < 10, so loadMoreEnd is called with isRefresh;
        // a reply of 10 calls loadMoreComplete, and the next page can be requested.
        if (size < PAGE_SIZE) {
            Allusionadapter.loadMoreEnd(isRefresh);
        } else {
            Allusionadapter.loadMoreComplete();
        }
    }

    @Override
    protected UserCasePresenter createPresenter() {
        return new UserCasePresenter();
    }


    @Override
    public String gettype() {
        return type;
    }

    @Override
    public void onGetSuccessTopInfo(GetPersonCaseInfoData data) {
        // Kept for the chat button, which needs the key and user id.
        mdata = data;
        // An empty picture URL shows the default head image; the same image serves as placeholder
        // and error image for the load.
        if (TextUtils.isEmpty(data.getHead_pic())) {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImageSize(data.getHead_pic(), R.mipmap.img_mine_head, R.mipmap.img_mine_head, rivPortrait);
        }
        // The prefixes value is shown as the name, and "匿名" when it is empty.
        if (TextUtils.isEmpty(data.getPrefixes())) {
            tvName.setText("匿名");
        } else {
            tvName.setText(data.getPrefixes());
        }
        tvPopularityNum.setText(data.getLiked_count());
        tvWorksNum.setText(data.getCase_count());
        tvFansNum.setText(data.getFans_count());
        tvFollowNum.setText(data.getFocus_count());
        // Built from the same case count that is shown in tvWorksNum.
        tvTotalWork.setText("共上传" + data.getCase_count() + "个产品");
        // An is_focus of 0 shows the follow label; any other value shows the followed label.
        if (data.getIs_focus() == 0) {
            tvFollow.setText("关注");
        } else {
            tvFollow.setText("已关注");
        }
        rid = data.getRid();
        if (TextUtils.isEmpty(data.getRemark()))
            tvInfo.setText("这个人很懒什么都没写");
        else
            tvInfo.setText(data.getRemark());
    }

    @Override
    public void onGetFailureTopInfo(String msg) {
        ToastUtil.myToast(msg);
    }

    @Override
    public void getFollowResult(boolean yes, String msg) {
        ToastUtil.myToast(msg);
        // Reloads the header after a follow request, so the label and fan count come from the
        // server instead of being flipped locally.
        getPresenter().onGetUserInfo(uid);
    }

    @Override
    public void onRequestSuccess(List<GetAllWorkListBean> data) {
        setData(data);
        // Only a page-1 reply clears the spinner, turns load-more back on and removes any
        // empty-state background left by an earlier failed refresh.
        if (isRefresh) {
            Allusionadapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            recyclerView.setBackgroundResource(0);
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        // Still passes through setData so page advances and load-more is ended as for an empty
        // page; a failed load-more then steps page back so the same page is asked for again.
        setData(null);
        // A failed refresh shows the empty-state image behind the list.
        if (isRefresh) {
            Allusionadapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
            ToastUtil.myToast(msg);
        } else {
            // On a load-more, an empty message is taken as the end of the list and replaced with a
            // bottom-of-list notice; any other message is treated as a retryable failure.
            if (msg.equals("")) {
                Allusionadapter.loadMoreEnd();
                msg = "已经到底了哦！";
            } else {
                page--;
                Allusionadapter.loadMoreFail();
            }
            ToastUtil.myToast(msg);
        }
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_titleSearch, R.id.rl_notice, R.id.tv_treasure, R.id.tv_resume, R.id.tv_follow, R.id.tv_chat, R.id.tv_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                chosetype();
                break;
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_titleSearch:
                Intent intent1 = new Intent(this, SearchActivity.class);
                intent1.putExtra("type", "2");
                startActivity(intent1);
                break;
            case R.id.rl_notice:
                // Browse, collection and chat need a logged-in user, otherwise LoginActivity opens
                // instead; follow does no such check here.
                if (getUserInfo() != null) {
                    startActivity(new Intent(this, MyBrowseActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_treasure:
                if (getUserInfo() != null) {
                    startActivity(new Intent(this, MyCollectActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_follow:
                // The outcome comes back through getFollowResult.
                getPresenter().onGetFollow(uid);
                break;
            case R.id.tv_chat:
                if (getUserInfo() != null) {
                    // Until the header info has arrived mdata is null and the tap does nothing.
                    if (mdata != null)
                        startActivity(new Intent(this, ChatActivity.class)
                                .putExtra("key", mdata.getKey())
                                .putExtra("usid", mdata.getUser_id()));
                } else
                    startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.tv_resume:
                // rid is still null if this is tapped before the header has loaded.
                startActivity(new Intent(this, CurriculumVitaeActivity.class).putExtra("position", rid));
                break;
        }
    }

    /**
     * Opens a chat session with the account "jcl_" followed by uid, then installs forward and
     * revoke filters whose shouldIgnore returns false for every message, so they exclude none.
     */
    public void getChat() {
        // 启动单聊
        NimUIKit.startP2PSession(this, "jcl_" + uid);
        // 设置转发过滤器
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                return false;
            }
        });
        // 设置消息撤回过滤器
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                return false;
            }
        });

    }
}
