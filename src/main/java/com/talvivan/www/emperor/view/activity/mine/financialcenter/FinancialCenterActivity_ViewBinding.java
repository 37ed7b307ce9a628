/*
 * Binds FinancialCenterActivity's fields to layout views by id and points the back button and both
 * rows at its onViewClicked(View). It passes the clicked view so the activity can switch on its
 * id. Lookups are required and typed, so a missing id or a view of another class throws during
 * binding. unbind clears every field, removes all three click listeners and throws if it runs a
 * second time.
 */
package com.talvivan.www.emperor.view.activity.mine.financialcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class FinancialCenterActivity_ViewBinding implements Unbinder {
  private FinancialCenterActivity target;

  /**
   * This field and the next two keep the clickable views so unbind can detach their listeners.
   */
  private View llTransactionRecordView;

  private View llMyInvoiceView;

  private View tbIvReturnView;

  @UiThread
  public FinancialCenterActivity_ViewBinding(FinancialCenterActivity target) {
    // Searches from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialCenterActivity_ViewBinding(final FinancialCenterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_Transaction_Record, "field 'llTransactionRecord' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout before storing it in the field.
    target.llTransactionRecord = Utils.castView(view, R.id.ll_Transaction_Record, "field 'llTransactionRecord'", RelativeLayout.class);
    llTransactionRecordView = view;
    // Each listener forwards the view it received, which is how onViewClicked tells the three
    // clicks apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_My_Invoice, "field 'llMyInvoice' and method 'onViewClicked'");
    target.llMyInvoice = Utils.castView(view, R.id.ll_My_Invoice, "field 'llMyInvoice'", RelativeLayout.class);
    llMyInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialCenterActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTransactionRecord = null;
    target.llMyInvoice = null;
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.toolbar = null;

    // The saved view references are used here because the activity's own fields were already
    // cleared above.
    llTransactionRecordView.setOnClickListener(null);
    llTransactionRecordView = null;
    llMyInvoiceView.setOnClickListener(null);
    llMyInvoiceView = null;
    tbIvReturnView.setOnClickListener(null);
    tbIvReturnView = null;
  }
}
