/*
 * Runs the news home screen: a banner of ad images, a row of category tabs built from the server,
 * and a paged news list that shows either one category or the user's collection. typeId and
 * isCollect decide which request request() sends. page, shown and isRefresh are shared between
 * refresh, loadMore and the presenter callbacks. During load-more a page can come back twice, and
 * setData replaces the earlier copy instead of appending it again. Tabs, the all/collect buttons
 * and pull-to-refresh all reload from page 1.
 */
package com.talvivan.www.emperor.view.activity.realinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.main.HomeGetAdData;
import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeInfoData;
import com.talvivan.www.emperor.model.rinfo.GetZXParametersData;
import com.talvivan.www.emperor.presenter.rinfo.RInfoHomePresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.realinfo.RInfoHomeAdapter;
import com.talvivan.www.emperor.view.activity.iview.rinfo.IRInfoHomeView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.qa.QAReportActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯首页：banner、分类、资讯列表（分页）、我的收藏。
 */
public class RInfoHomeActivity extends ABaseActivity<IRInfoHomeView, RInfoHomePresenter> implements IRInfoHomeView {

    /**
     * A page with fewer items than this ends load-more.
     */
    private static final int PAGE_SIZE = 10;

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
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RInfoHomeAdapter madapter;
    /**
     * Returned by gettype; "0" is the id of the 全部 tab that GetSuccessPlatForm adds first, so that
     * tab is highlighted before any choice is made.
     */
    private String typeId = "0";
    /** true: 我的收藏；false: 按分类的资讯列表 */
    private boolean isCollect;
    /**
     * Page being requested; loadMore raises it before sending the request, and refresh resets it
     * to 1.
     */
    private int page = 1;
    /** 加载更多之前已显示的条数 */
    private int shown;
    /**
     * Set by refresh and cleared by loadMore; the callbacks use it to choose between replacing the
     * list and merging a page.
     */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_r_info_home);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("资讯");
        initRecycleView();
        showMode();
        // The banner, the category tabs and the first list page are requested separately, and each
        // answers through its own callback.
        getPresenter().onGetBannerInfo();
        getPresenter().getZXPlatfrom();
        // setRefreshing(true) only shows the spinner and does not fire the refresh listener, so
        // refresh is called directly.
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
        madapter = new RInfoHomeAdapter(this);
        madapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when MyUtils.isFastClick1 reports a fast click, so rapid taps open
                // one detail screen.
                if (MyUtils.isFastClick1()) return;
                Intent intent = new Intent(RInfoHomeActivity.this, RInfoDataActivity.class);
                intent.putExtra("id", madapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        madapter.setOnViewClickListener(new RInfoHomeAdapter.OnViewClickListener() {
            @Override
            public void onReport(int position) {
                // Reporting needs a logged-in user; otherwise the login screen opens.
                if (getUserInfo() != null) {
                    Intent intent = new Intent(RInfoHomeActivity.this, QAReportActivity.class);
                    intent.putExtra("id", madapter.getData().get(position).getId());
                    intent.putExtra("type", "5");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(RInfoHomeActivity.this, LoginActivity.class));
                }
            }
        });
        recyclerView.setAdapter(madapter);
    }

    private void showMode() {
        tvAll.setTextColor(!isCollect ? getResources().getColor(R.color.orange) : Color.GRAY);
        tvCollect.setTextColor(isCollect ? getResources().getColor(R.color.orange) : Color.GRAY);
    }

    private void refresh() {
        page = 1;
        isRefresh = true;
        // Load-more stays off until the first page's callback, so the footer cannot start loadMore
        // during a refresh.
        madapter.setEnableLoadMore(false);
        request();
    }

    private void loadMore() {
        page++;
        // Records the count before the new page arrives, so setData can cut the list back to it if
        // the page comes twice.
        shown = madapter.getData().size();
        isRefresh = false;
        request();
    }

    private void request() {
        if (isCollect) {
            getPresenter().getHomeCollectData(page + "");
        } else {
            getPresenter().getHomeData(page + "");
        }
    }

    /**
     * On refresh the list is replaced, and null empties it. On load-more, items past shown are cut
     * and the page is appended. Example: 20 shown, page 3 brings 10 items for 30; if page 3
     * arrives again, indices 20–29 are cleared and re-added, still 30. An empty load-more page
     * leaves the list alone and ends load-more.
     */
    private void setData(List<GetRInfoHomeInfoData> list) {
        final int size = list == null ? 0 : list.size();
        if (isRefresh) {
            madapter.setNewData(list);
        } else if (size > 0) {
            // 先缓存后网络，同一页会回来两次：后一次替换前一次
            madapter.getData().subList(shown, madapter.getData().size()).clear();
            madapter.getData().addAll(list);
            madapter.notifyDataSetChanged();
        }
        if (size < PAGE_SIZE) {
            // Passing true hides the end footer when the first page is already short.
            madapter.loadMoreEnd(isRefresh);
        } else {
            madapter.loadMoreComplete();
        }
    }

    @Override
    protected RInfoHomePresenter createPresenter() {
        return new RInfoHomePresenter();
    }

    /*--------------------------------------------------网络请求回调------------------------------------------------*/

    @Override
    public String gettype() {
        return typeId;
    }

    @Override
    public void onRequestSuccess(List<GetRInfoHomeInfoData> data) {
        // Replaces the empty-state image that a failed refresh may have set as the list
        // background.
        recyclerView.setBackgroundResource(R.color.main_white);
        setData(data);
        if (isRefresh) {
            madapter.setEnableLoadMore(true);
            // Only a refresh stops the spinner here; setData has already set the load-more footer
            // state.
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        if (isRefresh) {
            setData(null);
            madapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            // An empty refresh result is shown as the list's own background image.
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
        } else {
            // "暂无作品" means there is no further page, so the footer shows the end state.
            if (msg.equals("暂无作品"))
                madapter.loadMoreEnd();
            else {
                // Example: shown is 20, page 3 fails with nothing added, so the size is still 20
                // and page drops back to 2, and the retry's page++ asks for page 3 again. If a
                // first copy had already added items, page stays 3.
                if (madapter.getData().size() == shown) page--;
                madapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onSendSuccessBanner(List<HomeGetAdData> list) {
        // Each ad's ad_code becomes the image path that the ImageLoader below hands to Glide.
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            imageList.add(list.get(i).getAd_code());
        }
        banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Casts path to String, which matches the list built above.
                Glide.with(context).load((String) path).into(imageView);
            }
        });
        banner.setImages(imageList);
        banner.isAutoPlay(true);
        // With auto-play on, the banner switches images every 3000 ms.
        banner.setDelayTime(3000);
        banner.setIndicatorGravity(BannerConfig.CENTER);
        banner.start();
    }

    @Override
    public void onSendFailureBanner(String msg) {
        // The banner is hidden completely when the ad request fails.
        banner.setVisibility(View.GONE);
    }

    @Override
    public void GetSuccessPlatForm(GetZXParametersData data) {
        // Old tabs are removed first so a repeated response does not duplicate them; 全部, with id
        // "0", is always the first tab.
        llPlatform.removeAllViews();
        addType("0", "全部");
        if (data.getInfo() != null) {
            for (Bean bean : data.getInfo()) {
                addType(bean.getId(), bean.getName());
            }
        }
        // Repaints the tab colors so the tab matching the current typeId is orange.
        showType();
    }

    @Override
    public void GetFailurePlatForm(String msg) {
        ToastUtil.myToast("网络错误请重试");
    }

    /** 分类：点选后按该分类重新加载资讯列表 */
    private void addType(final String id, String name) {
        TextView tab = new TextView(this);
        tab.setText(name);
        // The id is stored as the tag, and showType compares it with typeId.
        tab.setTag(id);
        // Padding values are in pixels.
        tab.setPadding(30, 20, 30, 20);
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUtils.isFastClick1()) return;
                // Choosing a tab also leaves collection mode; both highlights are then repainted
                // and the list reloads from page 1.
                typeId = id;
                isCollect = false;
                showType();
                showMode();
                refresh();
            }
        });
        llPlatform.addView(tab);
    }

    private void showType() {
        for (int i = 0; i < llPlatform.getChildCount(); i++) {
            TextView tab = (TextView) llPlatform.getChildAt(i);
            // typeId.equals works against the tag because each tag is the String id set in
            // addType.
            tab.setTextColor(typeId.equals(tab.getTag()) ? getResources().getColor(R.color.orange) : Color.GRAY);
        }
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_all, R.id.tv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_all:
                // Returns to the category list but keeps the current typeId, so the last chosen
                // tab still filters it.
                isCollect = false;
                showMode();
                refresh();
                break;
            case R.id.tv_collect:
                // 我的收藏需要登录
                if (getUserInfo() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                // Only reached when logged in; request() then calls getHomeCollectData.
                isCollect = true;
                showMode();
                refresh();
                break;
        }
    }
}
