// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (v1): pull-down refresh through the
// served androidx SwipeRefreshLayout, load-more when the scrolling content is pulled or scrolled to
// its bottom. A CircleHeader child from the layout is kept in the tree but hidden, so the content
// child is the one that refreshes.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ScrollingView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    // the inherited SwipeRefreshLayout.OnRefreshListener shadows the simple name, hence the full one
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean loadingMore;
    private boolean loadmoreFinished;
    private View scrollTarget;
    private int lastOffset;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (scrollTarget == null) {
                return;
            }
            int offset = offsetOf(scrollTarget);
            if (offset > lastOffset && !scrollTarget.canScrollVertically(1)) {
                startLoadmore();
            }
            lastOffset = offset;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null) {
                    refreshListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // SwipeRefreshLayout refreshes its first child that is not its own spinner: move the header last.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child instanceof CircleHeader) {
                removeViewAt(i);
                child.setVisibility(GONE);
                addView(child);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    /** First colour: spinner background; second: the spinner. */
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        if (primaryColorId.length > 0) {
            setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getContext(), primaryColorId[0]));
        }
        if (primaryColorId.length > 1) {
            setColorSchemeColors(ContextCompat.getColor(getContext(), primaryColorId[1]));
        }
        return this;
    }

    /** true: no more data, load-more stops firing. */
    public RefreshLayout setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        return this;
    }

    /** Shows the spinner and calls the refresh listener. */
    public boolean autoRefresh() {
        if (isRefreshing()) {
            return false;
        }
        setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore() {
        loadingMore = false;
        return this;
    }

    private void startLoadmore() {
        if (loadmoreListener == null || loadingMore || loadmoreFinished || isRefreshing()) {
            return;
        }
        loadingMore = true;
        loadmoreListener.onLoadmore(this);
    }

    private static int offsetOf(View view) {
        return view instanceof ScrollingView ? ((ScrollingView) view).computeVerticalScrollOffset() : view.getScrollY();
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        scrollTarget = target;
        lastOffset = offsetOf(target);
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        // Pulling up at the bottom (also when the content is too short to scroll).
        if (dyUnconsumed > 0 && !target.canScrollVertically(1)) {
            startLoadmore();
        }
    }
}
