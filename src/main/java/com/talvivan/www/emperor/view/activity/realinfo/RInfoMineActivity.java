/*
 * Shows one user's profile header and a paged list of that user's published items. A logged-in
 * viewer can also follow the user or report an item. onCreate reads the user id and wires the list
 * and its callbacks, then asks the presenter for the profile and the first page; pull-to-refresh
 * repeats both. The fields page and isRefresh are shared between the request side (refresh,
 * loadMore), which sets them, and setData, which uses isRefresh to choose between replacing and
 * appending and then advances page. The follow button is disabled while a follow request is out
 * and re-enabled in getFollowResult or onRequestFailure.
 */
package com.talvivan.www.emperor.view.activity.realinfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.talvivan.www.emperor.model.qa.GetQAPersonInfoData;
import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeInfoData;
import com.talvivan.www.emperor.presenter.rinfo.RInfoMinePresenter;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.realinfo.RInfoHomeAdapter;
import com.talvivan.www.emperor.view.activity.iview.rinfo.IRInfoMineView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.qa.QAReportActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.List;

/**
 * 用户的资讯主页：资料、关注、发布的资讯（分页）。Extra: id = 用户 id。
 */
public class RInfoMineActivity extends ABaseActivity<IRInfoMineView, RInfoMinePresenter> implements IRInfoMineView {

    /**
     * A page holding fewer than this many items is taken as the last one; see setData.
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
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_focuse)
    TextView tvFocuse;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initRecycleView, so refresh, which calls setEnableLoadMore on it, must not run
     * before that.
     */
    private RInfoHomeAdapter madapter;
    /**
     * User whose profile and items are shown, read from the id extra; it is null if the extra is
     * missing, and it is also the id sent when following.
     */
    private String uid;
    /**
     * Next page number to request, starting at 1. refresh resets it to 1, and setData adds one
     * after every page it handles, including an empty or failed refresh.
     */
    private int page = 1;
    /**
     * True while the outstanding list request is a refresh, false for a load-more; the list
     * callbacks read it to decide whether to replace or append.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_r_info_mine);
        // Binding has to follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        tbTvBarTitle.setText("资讯主页");
        uid = getIntent().getStringExtra("id");
        // The adapter must exist before refresh runs.
        initRecycleView();
        getPresenter().getMineInfo();
        // Shows the spinner by hand, because a refresh started from code does not come from the
        // pull gesture; ongetSuccessQA or ongetFailureQA hides it again.
        swipeRefreshLayout.setRefreshing(true);
        refresh();
    }

    private void initRecycleView() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(0XFF, 0XB3, 0X21));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads both the profile header and the first page.
                getPresenter().getMineInfo();
                refresh();
            }
        });
        recyclerView.setLayoutManager(new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        madapter = new RInfoHomeAdapter(this);
        // refresh turns load-more off, so this listener cannot fire while a refresh is in flight.
        madapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns without navigating when MyUtils.isFastClick1 returns true.
                if (MyUtils.isFastClick1()) return;
                Intent intent = new Intent(RInfoMineActivity.this, RInfoDataActivity.class);
                // The detail screen receives the item's id under the same extra name this screen
                // reads for its user.
                intent.putExtra("id", madapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        madapter.setOnViewClickListener(new RInfoHomeAdapter.OnViewClickListener() {
            @Override
            public void onReport(int position) {
                // Reporting needs a logged-in user; without one, the login screen opens and
                // nothing is reported.
                if (getUserInfo() != null) {
                    Intent intent = new Intent(RInfoMineActivity.this, QAReportActivity.class);
                    intent.putExtra("id", madapter.getData().get(position).getId());
                    intent.putExtra("type", "5");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(RInfoMineActivity.this, LoginActivity.class));
                }
            }
        });
        recyclerView.setAdapter(madapter);
    }

    private void refresh() {
        page = 1;
        isRefresh = true;
        // Load-more stays off until the first page's callback turns it back on, so the adapter
        // cannot ask for page 2 while page 1 is reloading.
        madapter.setEnableLoadMore(false);
        // The page number goes to the presenter as a string, which here is always "1".
        getPresenter().getHomeData(page + "");
    }

    private void loadMore() {
        isRefresh = false;
        // Sends the current page value, which setData has already moved past the last page
        // received. For example, after a refresh page is 2, so this asks for "2".
        getPresenter().getHomeData(page + "");
    }

    private void setData(List<GetRInfoHomeInfoData> list) {
        // Advances before the size checks, so an empty or null page still moves the counter on.
        page++;
        // A null list, as passed by ongetFailureQA, counts as zero items.
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            // A refresh replaces the whole list, even with an empty or null one, so the old items
            // are cleared.
            madapter.setNewData(list);
        } else if (size > 0) {
            madapter.addData(list);
        }
        // For example, a refresh returning 7 items calls loadMoreEnd(true), which ends loading
        // with the end footer hidden, while a load-more returning 7 calls loadMoreEnd(false) and
        // shows that footer. A full page of 10 calls loadMoreComplete, so the next scroll to the
        // bottom asks for the next page.
        if (size < PAGE_SIZE) {
            madapter.loadMoreEnd(isRefresh);
        } else {
            madapter.loadMoreComplete();
        }
    }

    @Override
    protected RInfoMinePresenter createPresenter() {
        return new RInfoMinePresenter();
    }

    /*--------------------------------------------------网络请求回调------------------------------------------------*/

    @Override
    public String getuid() {
        // The user id read from the id extra in onCreate.
        return uid;
    }

    @Override
    public String gettype() {
        return "0";
    }

    @Override
    public void onRequestSuccess(GetQAPersonInfoData data) {
        // An empty or null picture path shows the default head image without any load. Otherwise
        // the same image serves as the placeholder while GlideUtil loads the picture.
        if (TextUtils.isEmpty(data.getHead_pic())) {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(data.getHead_pic(), R.mipmap.img_mine_head, rivPortrait);
        }
        tvName.setText(data.getPrefixes());
        tvRemark.setText(data.getRemark());
        tvFans.setText("粉丝 " + data.getFans_count());
        tvFocus.setText("关注 " + data.getFocus_count());
        // An is_focus of 0 shows the follow label; any other value shows the already-followed
        // label.
        tvFocuse.setText(data.getIs_focus() == 0 ? "关注" : "已关注");
    }

    @Override
    public void onRequestFailure(String msg) {
        // Re-enables the follow button that onViewClicked disabled before sending the request.
        tvFocuse.setEnabled(true);
        ToastUtil.myToast(msg);
    }

    @Override
    public void ongetSuccessQA(List<GetRInfoHomeInfoData> list) {
        // Restores the plain background, which a failed refresh replaced with the empty-state
        // image.
        recyclerView.setBackgroundResource(R.color.main_white);
        setData(list);
        // Only a refresh disabled load-more and showed the spinner, so only a refresh undoes both.
        if (isRefresh) {
            madapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void ongetFailureQA(String msg) {
        if (isRefresh) {
            // A failed refresh is handled as an empty page: the list is cleared, page becomes 2
            // and the end footer stays hidden.
            setData(null);
            madapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
        } else {
            // For a load-more, the message "暂无作品" ends loading as if no more items exist. Any
            // other message puts the adapter into its failed load-more state instead.
            if (msg.equals("暂无作品"))
                madapter.loadMoreEnd();
            else
                madapter.loadMoreFail();
        }
    }

    @Override
    public void getFollowResult(boolean success, String msg) {
        ToastUtil.myToast(msg);
        tvFocuse.setEnabled(true);
        // On success the profile is fetched again, so the follow label and the counts reflect the
        // change.
        if (success) {
            getPresenter().getMineInfo();
        }
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_focuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_focuse:
                // Without a logged-in user, opens login and leaves the button enabled.
                if (getUserInfo() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                // Stays disabled until getFollowResult or onRequestFailure runs, so repeated taps
                // cannot send several follow requests.
                tvFocuse.setEnabled(false);
                getPresenter().onGetFollow(uid);
                break;
        }
    }
}
