/*
 * The header's height is the pull state: touch moves grow or shrink an empty TextView in the
 * list's first row, and release either snaps it to refreshHeight and calls the listener or
 * collapses it to zero. The refreshing, loadingMore and bottom flags, with the two enable
 * switches, decide which pulls, footer taps and scroll stops start work, and updateFooter turns
 * them into footer text.
 */
package com.talvivan.www.emperor.myview.smoothlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with pull-down refresh and a load-more footer. Pulling the top of the list down far
 * enough and releasing calls onRefresh; scrolling to the footer (or tapping it) calls onLoadMore.
 * The host ends them with stopRefresh / stopLoadMore; Onbottom(true) marks that no more data
 * follows.
 */
public class SmoothListView extends ListView implements AbsListView.OnScrollListener {
    private final TextView headerView;
    private final TextView footerView;
    /**
     * Pull distance in pixels that triggers a refresh; it is also the footer's height and the
     * height the header holds while refreshing.
     */
    private final int refreshHeight;
    private ISmoothListViewListener listener;
    private boolean refreshEnable = true;
    private boolean loadMoreEnable = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean bottom;
    /**
     * -1 marks that no gesture is in progress; it is reset on up or cancel so the next move
     * measures from its own position.
     */
    private float lastY = -1;

    public SmoothListView(Context context) {
        this(context, null);
    }

    public SmoothListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 56 dp in pixels, truncated to int: at density 2.0 this is 112 px.
        refreshHeight = (int) (56 * getResources().getDisplayMetrics().density);
        headerView = label(context);
        LinearLayout header = new LinearLayout(context);
        // The label starts at height 0, so the header row takes no space until a pull enlarges it.
        header.addView(headerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Added as a non-selectable header with no data, so it holds list position 0, which both
        // the pull check and the scroll check rely on.
        addHeaderView(header, null, false);
        footerView = label(context);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        LinearLayout footer = new LinearLayout(context);
        footer.addView(footerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, refreshHeight));
        addFooterView(footer, null, false);
        // The list listens to its own scrolling; a later setOnScrollListener call replaces this
        // and stops automatic load-more.
        setOnScrollListener(this);
        updateFooter();
    }

    private static TextView label(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    public void setSmoothListViewListener(ISmoothListViewListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        // Read only when a touch moves or ends; a refresh already running goes on.
        refreshEnable = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
        updateFooter();
    }

    /**
     * true: the list has reached its last data, load-more stops.
     */
    public void Onbottom(boolean isBottom) {
        bottom = isBottom;
        updateFooter();
    }

    public void stopRefresh() {
        refreshing = false;
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loadingMore = false;
        updateFooter();
    }

    private void updateFooter() {
        footerView.setVisibility(loadMoreEnable ? VISIBLE : GONE);
        // Loading text wins over bottom text, so it still shows if bottom is set while a load is
        // under way.
        footerView.setText(loadingMore ? "正在加载..." : bottom ? "没有更多了" : "点击加载更多");
    }

    private void startLoadMore() {
        // Returns early while refreshing or already loading, so a footer tap and an idle-scroll
        // stop can't start two loads.
        if (!loadMoreEnable || loadingMore || bottom || refreshing || listener == null) {
            return;
        }
        // The flag is set before the listener runs, so a stopLoadMore called synchronously inside
        // onLoadMore is not overwritten.
        loadingMore = true;
        updateFooter();
        listener.onLoadMore();
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        // Pushing up past zero gives a negative height, which is clamped to 0.
        lp.height = Math.max(0, height);
        headerView.setLayoutParams(lp);
        if (!refreshing) {
            headerView.setText(height >= refreshHeight ? "松开刷新" : "下拉刷新");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastY == -1) {
                    lastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                int current = headerView.getLayoutParams().height;
                if (refreshEnable && !refreshing && getFirstVisiblePosition() == 0 && (current > 0 || deltaY > 0)) {
                    // Half the finger travel is applied, truncated: a 40 px move grows the header
                    // 20 px, while a 1 px move adds nothing.
                    setHeaderHeight(current + (int) (deltaY / 2));
                    // Consuming the move keeps the list from scrolling while the header is being
                    // pulled or pushed back.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (!refreshing && headerView.getLayoutParams().height > 0) {
                    if (refreshEnable && headerView.getLayoutParams().height >= refreshHeight && listener != null) {
                        setHeaderHeight(refreshHeight);
                        // refreshing becomes true before onRefresh runs, so a stopRefresh called
                        // from inside the listener still ends with a collapsed, idle header.
                        refreshing = true;
                        headerView.setText("正在刷新...");
                        listener.onRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Position getCount() - 1 is the footer row, and requiring the first visible position
        // above 0 means a list short enough to show its header row never auto-loads and needs a
        // footer tap instead.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1 && getFirstVisiblePosition() > 0) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * Until stopRefresh is called, pulls and loads are refused; until stopLoadMore is called,
     * further loads are refused.
     */
    public interface ISmoothListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
