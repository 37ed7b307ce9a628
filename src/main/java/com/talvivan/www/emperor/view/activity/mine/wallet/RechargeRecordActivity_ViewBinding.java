/*
 * Wires RechargeRecordActivity to its layout: each annotated field is assigned the view with the
 * matching id after a type check. The back icon, the month row and the channel row get click
 * listeners that all call onViewClicked with the clicked view. The one-argument constructor
 * searches the whole window, and the two-argument one searches any given root. unbind reverses
 * this by nulling the fields and detaching the three listeners, and it may be called only once.
 */
package com.talvivan.www.emperor.view.activity.mine.wallet;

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

public class RechargeRecordActivity_ViewBinding implements Unbinder {
  private RechargeRecordActivity target;

  /**
   * The three clickable views are kept here so unbind can still remove their listeners after the
   * target's fields are cleared.
   */
  private View tbIvReturnView;
  private View llChoseMonthView;
  private View llChoseChannelView;

  @UiThread
  public RechargeRecordActivity_ViewBinding(RechargeRecordActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeRecordActivity_ViewBinding(final RechargeRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description names the field and the method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    // castView fails with that description if the view found is not an ImageView.
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chose_month, "field 'llChoseMonth' and method 'onViewClicked'");
    target.llChoseMonth = Utils.castView(view, R.id.ll_chose_month, "field 'llChoseMonth'", RelativeLayout.class);
    llChoseMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tv_channel, "field 'tvChannel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chose_channel, "field 'llChoseChannel' and method 'onViewClicked'");
    target.llChoseChannel = Utils.castView(view, R.id.ll_chose_channel, "field 'llChoseChannel'", RelativeLayout.class);
    llChoseChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.toolbar = null;
    target.tvBalance = null;
    target.tvDays = null;
    target.llChoseMonth = null;
    target.tvChannel = null;
    target.llChoseChannel = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // The anonymous listeners hold the activity, so removing them releases that reference along
    // with the fields cleared above.
    tbIvReturnView.setOnClickListener(null);
    tbIvReturnView = null;
    llChoseMonthView.setOnClickListener(null);
    llChoseMonthView = null;
    llChoseChannelView.setOnClickListener(null);
    llChoseChannelView = null;
  }
}
