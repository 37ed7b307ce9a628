/*
 * Binds MyInvoiceActivity's toolbar, tab bar and pager fields to the layout by id and routes
 * back-button taps to onViewClicked, which finishes the activity. Every lookup is required and
 * type-checked, so a missing view or a wrong class throws during binding. unbind clears the fields
 * and the back-button listener, and throws if it is called after an earlier unbind.
 */
package com.talvivan.www.emperor.view.activity.mine.financialcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qiaomu.tablayout.MaterialTabLayout;
import com.talvivan.www.emperor.R;

public class MyInvoiceActivity_ViewBinding implements Unbinder {
  private MyInvoiceActivity target;

  /**
   * Saved so unbind can detach the click listener after the activity's field is cleared.
   */
  private View tbIvReturnView;

  @UiThread
  public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target) {
    // Binds against the window's decor view, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInvoiceActivity_ViewBinding(final MyInvoiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnView = view;
    // The debouncing listener filters rapid repeated taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Requires the view with this id to be a MaterialTabLayout, or binding throws.
    target.materialTab = Utils.findRequiredViewAsType(source, R.id.materialTab, "field 'materialTab'", MaterialTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any further unbind throw.
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.toolbar = null;
    target.materialTab = null;
    target.viewpager = null;

    tbIvReturnView.setOnClickListener(null);
    tbIvReturnView = null;
  }
}
