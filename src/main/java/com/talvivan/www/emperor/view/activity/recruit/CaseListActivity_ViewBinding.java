/*
 * Connects CaseListActivity's annotated view fields to the views of its layout and routes taps on
 * the return arrow to onViewClicked; unbind undoes both. The constructor must run after
 * setContentView, since each lookup requires the view to exist.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.talvivan.www.emperor.R;

public class CaseListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; cleared by unbind, which is how a second unbind is detected.
   */
  private CaseListActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View viewTb_IvReturn;

  @UiThread
  public CaseListActivity_ViewBinding(CaseListActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseListActivity_ViewBinding(final CaseListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // absent, so a layout without tb_IvReturn fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    viewTb_IvReturn = view;
    // The debouncing listener collapses rapid repeated taps, so they do not all reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabCase = Utils.findRequiredViewAsType(source, R.id.tab_case, "field 'tabCase'", TabLayout.class);
    target.ivNothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'ivNothing'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseListActivity target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object itself lives on.
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.tabCase = null;
    target.ivNothing = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    viewTb_IvReturn.setOnClickListener(null);
    viewTb_IvReturn = null;
  }
}
