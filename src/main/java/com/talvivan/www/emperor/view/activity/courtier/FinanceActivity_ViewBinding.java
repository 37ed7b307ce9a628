/*
 * Attaches FinanceActivity's ten view fields to views found under a root view. Only the back icon
 * gets a click listener, which calls the no-argument onViewClicked. unbind may run once: it nulls
 * every field and removes that one listener, and a second call throws IllegalStateException.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class FinanceActivity_ViewBinding implements Unbinder {
  private FinanceActivity target;

  /**
   * The only clickable view, kept so that unbind can detach its listener.
   */
  private View tbIvReturnView;

  @UiThread
  public FinanceActivity_ViewBinding(FinanceActivity target) {
    // Defaults the root to the window's decor view, so the content view must already be set, as
    // FinanceActivity.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceActivity_ViewBinding(final FinanceActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here with a message naming the field and method.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnView = view;
    // Debounced. The clicked view is not passed on, because the handler takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The list, the refresh layout and the summary panel are plain lookups, and FinanceActivity
    // wires their behaviour itself.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView_bg = Utils.findRequiredViewAsType(source, R.id.recyclerView_bg, "field 'recyclerView_bg'", RelativeLayout.class);
    target.tv_paid_wages = Utils.findRequiredViewAsType(source, R.id.tv_paid_wages, "field 'tv_paid_wages'", TextView.class);
    target.tv_trusteeship = Utils.findRequiredViewAsType(source, R.id.tv_trusteeship, "field 'tv_trusteeship'", TextView.class);
    target.tv_total_wages = Utils.findRequiredViewAsType(source, R.id.tv_total_wages, "field 'tv_total_wages'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceActivity target = this.target;
    // target is cleared first, so any second call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.recyclerView_bg = null;
    target.tv_paid_wages = null;
    target.tv_trusteeship = null;
    target.tv_total_wages = null;

    // Removing the listener ends the view's hold on the activity through the anonymous class.
    tbIvReturnView.setOnClickListener(null);
    tbIvReturnView = null;
  }
}
