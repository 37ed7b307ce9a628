/*
 * Binds SalesVolumeActivity's layout views to its fields and sends taps on the return icon and the
 * month row to its onViewClicked(View). The tapped view is passed along so the activity can switch
 * on its id. Construction looks up every id under the given root, which is the decor view when
 * only the activity is passed. unbind clears the fields and both click listeners, and it may be
 * called only once.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class SalesVolumeActivity_ViewBinding implements Unbinder {
  private SalesVolumeActivity target;

  /**
   * This field and llChoseMonthClickView keep the clickable views so unbind can remove their
   * listeners after the activity fields are nulled.
   */
  private View tbIvReturnClickView;

  private View llChoseMonthClickView;

  @UiThread
  public SalesVolumeActivity_ViewBinding(SalesVolumeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesVolumeActivity_ViewBinding(final SalesVolumeActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails here during binding, with the field named in the
    // error, rather than later at first use.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, here the return icon, so onViewClicked finishes the activity.
        target.onViewClicked(p0);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    // The month row is both a field and a click source. Its taps reach the same handler, which
    // opens the month picker.
    view = Utils.findRequiredView(source, R.id.ll_chose_month, "field 'llChoseMonth' and method 'onViewClicked'");
    target.llChoseMonth = Utils.castView(view, R.id.ll_chose_month, "field 'llChoseMonth'", RelativeLayout.class);
    llChoseMonthClickView = view;
    // Debouncing ignores taps that come too soon after a handled click, so a quick double tap
    // opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSalesnum = Utils.findRequiredViewAsType(source, R.id.tv_salesnum, "field 'tvSalesnum'", TextView.class);
    target.tvRoyaltyscheme = Utils.findRequiredViewAsType(source, R.id.tv_royaltyscheme, "field 'tvRoyaltyscheme'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.ivTotal = Utils.findRequiredViewAsType(source, R.id.iv_total, "field 'ivTotal'", ImageView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.ivEmpt = Utils.findRequiredViewAsType(source, R.id.iv_empt, "field 'ivEmpt'", ImageView.class);
    target.rlEmpt = Utils.findRequiredViewAsType(source, R.id.rl_empt, "field 'rlEmpt'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesVolumeActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.tvDays = null;
    target.llChoseMonth = null;
    target.tvSalesnum = null;
    target.tvRoyaltyscheme = null;
    target.tvTotal = null;
    target.ivTotal = null;
    target.llView = null;
    target.ivEmpt = null;
    target.rlEmpt = null;

    tbIvReturnClickView.setOnClickListener(null);
    tbIvReturnClickView = null;
    llChoseMonthClickView.setOnClickListener(null);
    llChoseMonthClickView = null;
  }
}
