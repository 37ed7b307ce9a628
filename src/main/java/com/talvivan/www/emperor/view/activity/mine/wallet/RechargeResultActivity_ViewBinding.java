/*
 * Wires RechargeResultActivity to its layout: each annotated field receives the view with the
 * matching id after a type check. The continue button, the record button and the close icon get
 * debounced click listeners that all forward to onViewClicked. The one-argument constructor
 * searches the activity's whole window. unbind clears the fields and detaches the three listeners,
 * and it throws if it is called a second time.
 */
package com.talvivan.www.emperor.view.activity.mine.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class RechargeResultActivity_ViewBinding implements Unbinder {
  private RechargeResultActivity target;

  /**
   * Held so unbind can detach the listeners even after the target's fields have been nulled.
   */
  private View btnContinueView;
  private View btnRechargeRecordView;
  private View ivCloseView;

  @UiThread
  public RechargeResultActivity_ViewBinding(RechargeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeResultActivity_ViewBinding(final RechargeResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'onViewClicked'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // castView checks the view against TextView, matching the declared type of the field.
    view = Utils.findRequiredView(source, R.id.btn_recharge_record, "field 'btnRechargeRecord' and method 'onViewClicked'");
    target.btnRechargeRecord = Utils.castView(view, R.id.btn_recharge_record, "field 'btnRechargeRecord'", TextView.class);
    btnRechargeRecordView = view;
    // Debounced, so a fast double tap opens the record screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'llSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeResultActivity target = this.target;
    // The first call nulls target, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.tvTime = null;
    target.btnContinue = null;
    target.btnRechargeRecord = null;
    target.llSuccess = null;
    target.ivClose = null;

    // The listeners reference the activity; removing them releases it along with the fields
    // cleared above.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    btnRechargeRecordView.setOnClickListener(null);
    btnRechargeRecordView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
