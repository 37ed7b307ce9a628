/*
 * Connects SystemMessagesFragment's annotated fields to the views of its inflated layout, and
 * routes taps on both day fields to its onViewClicked. The constructor does all lookups at once.
 * unbind reverses them, so afterwards the fragment holds no views and the listeners no longer lead
 * back to it.
 */
package com.talvivan.www.emperor.view.activity.fragment.mine;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvivan.www.emperor.R;

public class SystemMessagesFragment_ViewBinding implements Unbinder {
  private SystemMessagesFragment target;

  private View viewTv_start_time;

  private View viewTv_end_time;

  @UiThread
  public SystemMessagesFragment_ViewBinding(final SystemMessagesFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewTv_start_time = view;
    // The debouncing listener ignores a second tap in quick succession, so a fast double tap opens
    // one date dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewTv_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemMessagesFragment target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // The listeners hold the fragment; clearing them keeps the views from keeping it alive.
    viewTv_start_time.setOnClickListener(null);
    viewTv_start_time = null;
    viewTv_end_time.setOnClickListener(null);
    viewTv_end_time = null;
  }
}
