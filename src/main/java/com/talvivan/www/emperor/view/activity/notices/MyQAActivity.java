/*
 * Shows the user's question-and-answer posts in a paged, pull-to-refresh list, filtered by a
 * platform chosen from a drop-down menu. onCreate binds the views, builds the drop-down and the
 * list, then asks MyQAPresenter for the platform list and the first page; replies come back
 * through the IMyQAView callbacks at the end. refresh and loadMore share the page counter and the
 * isRefresh flag, and setData reads both to decide whether a reply replaces or extends the list.
 * Item taps open detail, report or login screens, and the release button opens the add screen,
 * whose result triggers a refresh. Embedded video players are released when their rows scroll away
 * or the activity pauses.
 */
package com.talvivan.www.emperor.view.activity.notices;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.qa.GetQAHomeInfoData;
import com.talvivan.www.emperor.model.qa.GetQAParametersInfoData;
import com.talvivan.www.emperor.presenter.notices.MyQAPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.DropDownListAdapter;
import com.talvivan.www.emperor.view.activity.adapter.qa.QAHomeAdapter;
import com.talvivan.www.emperor.view.activity.iview.notices.IMyQAView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.qa.QAAddActivity;
import com.talvivan.www.emperor.view.activity.qa.QAInfoActivity;
import com.talvivan.www.emperor.view.activity.qa.QAReportActivity;
import com.talvivan.www.emperor.widget.DropDownMenu;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *  我的问答
 */
public class MyQAActivity extends ABaseActivity<IMyQAView, MyQAPresenter> implements IMyQAView {

    private static final int PAGE_SIZE = 10;//得到的分页大小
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
    /**
     * Holds one tab label, matching the single popup view that initView adds to popupViews.
     */
    private String[] tabTexts = { "选择平台"};

    /**
     * platBeans and platStrs are filled together in GetSuccessPlatForm, so the position of a
     * tapped row indexes both lists.
     */
    private List<GetQAParametersInfoData.PlatformBean> platBeans= new ArrayList<>();
    private List<String> platStrs= new ArrayList<>();
    /**
     * Platform filter id exposed through platform(); it starts as "0" until a platform is picked.
     */
    private String platId="0";
    private ListView platView;
    private DropDownListAdapter platAdapter;


    //数据列表相关
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private QAHomeAdapter madapter;

    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.tv_release)
    Button tvRelease;

    private List<View> popupViews = new ArrayList<>();

    //分页
    private int  page = 1;
    /**
     * True when the pending request came from refresh and false when it came from loadMore; the
     * reply callbacks use it to choose between replacing and appending, and to stop the refresh
     * spinner.
     */
    private boolean isRefresh;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_case);
        ButterKnife.bind(this);
        // initView must run first because it inflates the layout that supplies swipeRefreshLayout
        // and recyclerView. initRecycleView then configures those views and creates madapter,
        // which initAdapter and refresh both use.
        initView();
        initRecycleView();
        initAdapter();
        initRefreshLayout();
        // The platform list and the first page are requested together, and each reply arrives
        // through its own callback.
        getPresenter().getQAPlatfrom();
        refresh();

    }

    public void initView() {
        tbTvBarTitle.setText("我的问答");
        tvRelease.setText("发布问答");

        //平台筛选列表
        platView = new ListView(this);
        platView.setDividerHeight(0);
        platView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps that MyUtils.isFastClick1 flags are dropped, so a rapid double tap does not
                // start two refreshes.
                if(MyUtils.isFastClick1())
                    return;
                // position matches platBeans because platStrs, which platAdapter shows, was built
                // from platBeans in the same order.
                platId=platBeans.get(position).getId();
                platAdapter.setCheckItem(position);
                dropDownMenu.setTabText(platStrs.get(position));
                dropDownMenu.closeMenu();
                refresh();
            }
        });
        popupViews.add(platView);


        // The list container is inflated here and handed to the drop-down menu as its content
        // view, so the refresh layout and RecyclerView are looked up inside this view rather than
        // in the activity layout.
        View view = getLayoutInflater().inflate(R.layout.include_recyclerview_refresh, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);

        dropDownMenu.setDropDownMenu(Arrays.asList(tabTexts), popupViews, view);
    }

    private void initRecycleView() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(0XFF,0XB3,0X21));
        // Shows the spinner for the initial load; the first reply turns it off because refresh set
        // isRefresh.
        swipeRefreshLayout.setRefreshing(true);
        MyLayoutManager myLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(myLayoutManager);
        madapter = new QAHomeAdapter(this);
        recyclerView.setAdapter(madapter);

        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(MyUtils.isFastClick1())
                    return;
                Intent it=new Intent(MyQAActivity.this,QAInfoActivity.class);
                it.putExtra("id",madapter.getData().get(position).getId());
                startActivity(it);
            }
        });
        madapter.setOnViewClickListener(new QAHomeAdapter.OnViewClickListener() {
            @Override
            public void onReport(int pos) {
                // Reporting needs a logged-in user; when there is no user info, the login screen
                // opens instead of the report screen.
                if (getUserInfo()!=null)
                    startActivity(new Intent(MyQAActivity.this,QAReportActivity.class).putExtra("id",madapter.getData().get(pos).getId()).putExtra("type","3"));
                else startActivity(new Intent(MyQAActivity.this,LoginActivity.class));
            }
        });

        //子项移出窗口时，若视频不是全屏播放则释放
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }
            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // A player is released only when its row holds the currently playing player and
                // that player is not full screen, so rows scrolling away without the active video
                // leave playback alone.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD == jzvd && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.releaseAllVideos();
                }
            }
        });

    }

                    @Override
                    public void onBackPressed() {
                        // When the player consumes the back press, the activity stays open.
                        if (Jzvd.backPress()) {
                            return;
                        }
                        super.onBackPressed();
                    }
                    @Override
                    protected void onPause() {
                        super.onPause();
                        // Stops any playing video whenever the screen leaves the foreground.
                        Jzvd.releaseAllVideos();
                    }


    private void initAdapter() {
        madapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home item finishes the activity, and the event is still passed on to the superclass.
        if(id==android.R.id.home){finish();}
        return super.onOptionsItemSelected(item);
    }

    private void refresh() {
        // Restarts paging at page 1 and marks the request as a refresh, so setData will replace
        // the list.
        page = 1;
        isRefresh = true;
        madapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getPresenter().getHomeData(page+"");
    }

    private void setData(List<GetQAHomeInfoData> list) {
        // page is the next page to request. After a refresh asks for page 1, a response moves it
        // to 2; failures, which come here as null, leave it so the same page is requested again.
        if (list != null) {
            page++;
        }
        // A failure arrives as null and counts as zero rows.
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            madapter.setNewData(list);
        } else {
            if (size > 0) {
                madapter.addData(list);
            }
        }
        // With PAGE_SIZE 10, a reply of 7 rows ends loading more. A full reply of 10 rows marks
        // this load complete, so further scrolling can request the next page.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            madapter.loadMoreEnd(isRefresh);
        } else {
            madapter.loadMoreComplete();
        }
    }


    /**
     * 刷新监听
     */
    private void initRefreshLayout() {//下拉
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }


    private void loadMore() {//上拉
        // Uses the page that setData has already advanced; after the first page arrives, this asks
        // for page 2.
        isRefresh = false;
        getPresenter().getHomeData(page+"");
    }


    @Override
    protected MyQAPresenter createPresenter() {
        return new MyQAPresenter();
    }




    /*--------------------------------------------------网络请求回调------------------------------------------------*/

    @Override
    public String platform() {
        return platId;
    }

    @Override
    public void GetSuccessPlatForm(GetQAParametersInfoData data) {
        // Replaces platBeans with the server list and appends each name to platStrs in the same
        // order, then sets a new adapter on the popup list.
        platBeans=data.getPlatform();
        for(int i=0;i<platBeans.size();i++)
            platStrs.add(platBeans.get(i).getName());
        platAdapter=new DropDownListAdapter(this,platStrs);
        platView.setAdapter(platAdapter);

    }

    @Override
    public void GetFailurePlatForm(String msg) {
        ToastUtil.myToast("网络错误请重试");
    }

    @Override
    public void onRequestSuccess(List<GetQAHomeInfoData> datas) {
        // A successful reply clears any empty-state image that a failed refresh set as the
        // background.
        recyclerView.setBackgroundResource(R.color.main_white);
        setData(datas);
        if (isRefresh) {
            madapter.setEnableLoadMore(true);//恢复上拉加载
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        // setData(null) leaves page unchanged and treats the reply as zero rows.
        setData(null);
        if (isRefresh) {
            madapter.setEnableLoadMore(true);//恢复上拉加载
            swipeRefreshLayout.setRefreshing(false);
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
        } else {
            // During load more, the message "暂无问答" means there are no further posts, so loading
            // ends; any other message marks the load as failed instead.
            if (msg.equals("暂无问答"))
                madapter.loadMoreEnd();
            else
                madapter.loadMoreFail();
        }
    }


    @OnClick({R.id.tb_IvReturn, R.id.tv_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;

            case R.id.tv_release:
                // Request code 11111 is the value onActivityResult checks before reloading the
                // list.
                startActivityForResult(new Intent(this,  QAAddActivity.class),11111);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is refreshed only when the add screen returns result data under request code
        // 11111; the result code is not checked.
        if (data != null) {
            if (requestCode == 11111) {
                refresh();
            }
        }
    }
}
