/*
 * Question-and-answer home screen with an ad banner, platform tabs built from server data, three
 * mode tabs and a paged list loaded through QAHomePresenter. Refresh, load-more and tab clicks all
 * end in request(), which picks the presenter call for the current mode. Replies come back through
 * mode-specific callbacks that drop any reply not matching the current mode, then go through
 * onListResult or onListFailure into setData. The fields mode, platId, page, shown and isRefresh
 * are shared between requests and callbacks. Video players in list rows are released on scroll-off
 * and on pause, and back presses go to the player first.
 */
package com.talvivan.www.emperor.view.activity.qa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.main.HomeGetAdData;
import com.talvivan.www.emperor.model.qa.GetQAHomeInfoData;
import com.talvivan.www.emperor.model.qa.GetQAParametersInfoData;
import com.talvivan.www.emperor.presenter.qa.QAHomePresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.qa.QAHomeAdapter;
import com.talvivan.www.emperor.view.activity.iview.qa.IQAHomeView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答首页：banner、平台分类、问答列表（分页）、今日问答、我的收藏。
 */
public class QAHomeActivity extends ABaseActivity<IQAHomeView, QAHomePresenter> implements IQAHomeView {

    /**
     * A page shorter than this means there are no more pages to load.
     */
    private static final int PAGE_SIZE = 10;
    /** 列表内容：全部问答（按平台分页）、今日问答、我的收藏（按平台分页） */
    private static final int MODE_ALL = 0, MODE_TODAY = 1, MODE_COLLECT = 2;

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_platform)
    LinearLayout llPlatform;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private QAHomeAdapter madapter;
    /**
     * Selected platform id handed to the presenter; "0" matches the 全部 tab, which is always added
     * first, so that tab starts highlighted.
     */
    private String platId = "0";
    private int mode = MODE_ALL;
    /**
     * Page of the request in flight, starting at 1; loadMore increments it before asking.
     */
    private int page = 1;
    /** 加载更多之前已显示的条数 */
    private int shown;
    /**
     * True when page 1 should replace the whole list, false when a further page is being appended.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_a_home);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("问答");
        initRecycleView();
        // Colors the mode tabs before any data arrives, so 全部 shows as selected from the start.
        showMode();
        // The banner and platform requests run alongside the first list load and have their own
        // callbacks.
        getPresenter().onGetBannerInfo();
        getPresenter().getQAPlatfrom();
        // The spinner is set by hand because setRefreshing(true) does not call the refresh
        // listener.
        swipeRefreshLayout.setRefreshing(true);
        refresh();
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
        madapter = new QAHomeAdapter(this);
        madapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores rapid repeat taps so the detail screen opens only once.
                if (MyUtils.isFastClick1()) return;
                Intent it = new Intent(QAHomeActivity.this, QAInfoActivity.class);
                it.putExtra("id", madapter.getData().get(position).getId());
                startActivity(it);
            }
        });
        madapter.setOnViewClickListener(new QAHomeAdapter.OnViewClickListener() {
            @Override
            public void onReport(int pos) {
                // Reporting needs a logged-in user; the item id and type "3" are passed to
                // QAReportActivity.
                if (getUserInfo() != null)
                    startActivity(new Intent(QAHomeActivity.this, QAReportActivity.class).putExtra("id", madapter.getData().get(pos).getId()).putExtra("type", "3"));
                else startActivity(new Intent(QAHomeActivity.this, LoginActivity.class));
            }
        });
        recyclerView.setAdapter(madapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Rows without a player return null here and are skipped.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // Only the player that is currently playing is released when its row scrolls away,
                // and not while it is full screen.
                if (jzvd != null && jzvd == Jzvd.CURRENT_JZVD && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.releaseAllVideos();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back press itself, the screen stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen goes to the background.
        Jzvd.releaseAllVideos();
    }

    private void showMode() {
        tvAll.setTextColor(mode == MODE_ALL ? getResources().getColor(R.color.orange) : Color.GRAY);
        tvToday.setTextColor(mode == MODE_TODAY ? getResources().getColor(R.color.orange) : Color.GRAY);
        tvCollect.setTextColor(mode == MODE_COLLECT ? getResources().getColor(R.color.orange) : Color.GRAY);
    }

    private void refresh() {
        page = 1;
        isRefresh = true;
        // Load-more is disabled during a refresh; onListResult and onListFailure turn it back on.
        madapter.setEnableLoadMore(false);
        request();
    }

    private void loadMore() {
        page++;
        // Records the item count before this page so that setData can replace a page delivered
        // twice and onListFailure can tell whether anything arrived.
        shown = madapter.getData().size();
        isRefresh = false;
        request();
    }

    private void request() {
        if (mode == MODE_TODAY) {
            getPresenter().getQAHomeTodayInfo();
        } else if (mode == MODE_COLLECT) {
            // The collect and all modes pass the page number; today mode takes none.
            getPresenter().getHomeCollectData(page + "");
        } else {
            getPresenter().getHomeData(page + "");
        }
    }

    private void setData(List<GetQAHomeInfoData> list) {
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            // A refresh replaces the whole list, even with null or empty on failure.
            madapter.setNewData(list);
        } else if (size > 0) {
            // 先缓存后网络，同一页会回来两次：后一次替换前一次
            madapter.getData().subList(shown, madapter.getData().size()).clear();
            madapter.getData().addAll(list);
            madapter.notifyDataSetChanged();
        }
        // 今日问答只有一页
        if (size < PAGE_SIZE || mode == MODE_TODAY) {
            // Passing isRefresh hides the end footer when even the first page is short.
            madapter.loadMoreEnd(isRefresh);
        } else {
            madapter.loadMoreComplete();
        }
    }

    private void onListResult(List<GetQAHomeInfoData> list) {
        // Restores the white background that a failed refresh replaced with the nothing image.
        recyclerView.setBackgroundResource(R.color.main_white);
        setData(list);
        if (isRefresh) {
            madapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void onListFailure(String msg) {
        setData(null);
        if (isRefresh) {
            madapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
        } else {
            // A message equal to 暂无问答 means there are no more pages, so the footer ends.
            if (msg.equals("暂无问答"))
                madapter.loadMoreEnd();
            else {
                // Example: loadMore raised page to 3; if no copy of page 3 arrived, the size still
                // equals shown, so page drops back to 2 and the retry asks for 3 again; if a
                // cached copy did arrive, page stays at 3.
                if (madapter.getData().size() == shown) page--;
                madapter.loadMoreFail();
            }
        }
    }

    @Override
    protected QAHomePresenter createPresenter() {
        return new QAHomePresenter();
    }

    /*--------------------------------------------------网络请求回调------------------------------------------------*/

    @Override
    public String gettype() {
        // Constant type value read by the presenter for its requests.
        return "0";
    }

    @Override
    public String getplatform() {
        return platId;
    }

    @Override
    public void onRequestSuccess(List<GetQAHomeInfoData> data) {
        // List replies are ignored while today mode is selected, so a late reply cannot overwrite
        // today's list; the today callbacks below do the reverse.
        if (mode == MODE_TODAY) return;
        onListResult(data);
    }

    @Override
    public void onRequestFailure(String msg) {
        if (mode == MODE_TODAY) return;
        onListFailure(msg);
    }

    @Override
    public void onGetSuccessTodayInfo(List<GetQAHomeInfoData> data) {
        if (mode != MODE_TODAY) return;
        onListResult(data);
    }

    @Override
    public void onGetFailureTodayInfo(String msg) {
        if (mode != MODE_TODAY) return;
        onListFailure(msg);
    }

    @Override
    public void onSendSuccessBanner(List<HomeGetAdData> data) {
        // Each ad's code is used as the image path; the loader below casts it back to a String for
        // Glide.
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            imageList.add(data.get(i).getAd_code());
        }
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load((String) path).into(imageView);
            }
        });
        banner.setImages(imageList);
        banner.isAutoPlay(true);
        // Auto-play moves to the next slide every 3000 ms.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }

    @Override
    public void onSendFailureBanner(String msg) {
        // Hides the banner area entirely when the ads fail to load.
        banner.setVisibility(View.GONE);
    }

    @Override
    public void GetSuccessPlatForm(GetQAParametersInfoData data) {
        // Old tabs are cleared so that a repeated platform reply does not duplicate them; 全部 with
        // id "0" is always the first tab.
        llPlatform.removeAllViews();
        addPlatform("0", "全部");
        if (data.getPlatform() != null) {
            for (GetQAParametersInfoData.PlatformBean bean : data.getPlatform()) {
                addPlatform(bean.getId(), bean.getName());
            }
        }
        showPlatform();
    }

    @Override
    public void GetFailurePlatForm(String msg) {
        // On failure only a toast is shown; the tab row is left as it was.
        ToastUtil.myToast("网络错误请重试");
    }

    /** 平台分类：点选后按该平台重新加载列表 */
    private void addPlatform(final String id, String name) {
        TextView tab = new TextView(this);
        tab.setText(name);
        // The id is stored as the tag so showPlatform can match it against platId.
        tab.setTag(id);
        tab.setPadding(30, 20, 30, 20);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUtils.isFastClick1()) return;
                platId = id;
                showPlatform();
                // In today mode the list is not reloaded and only the highlight changes; other
                // modes reload from page 1 with the new platform.
                if (mode != MODE_TODAY) refresh();
            }
        });
        llPlatform.addView(tab);
    }

    private void showPlatform() {
        for (int i = 0; i < llPlatform.getChildCount(); i++) {
            TextView tab = (TextView) llPlatform.getChildAt(i);
            // Tags hold Strings, so equals compares the ids by value.
            tab.setTextColor(platId.equals(tab.getTag()) ? getResources().getColor(R.color.orange) : Color.GRAY);
        }
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_all, R.id.tv_today, R.id.tv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_all:
                // Each mode tab sets mode, recolors the tabs and reloads from page 1 with the
                // current platId.
                mode = MODE_ALL;
                showMode();
                refresh();
                break;
            case R.id.tv_today:
                mode = MODE_TODAY;
                showMode();
                refresh();
                break;
            case R.id.tv_collect:
                // 我的收藏需要登录
                if (getUserInfo() == null) {
                    // With no user, the login screen opens and the current mode is kept.
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                mode = MODE_COLLECT;
                showMode();
                refresh();
                break;
        }
    }
}
