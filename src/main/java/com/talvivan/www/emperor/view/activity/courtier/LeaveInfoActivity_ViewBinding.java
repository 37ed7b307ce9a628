/*
 * Fills LeaveInfoActivity's fields for a leave detail screen from its layout. Eleven views
 * (portrait, name, status, times, reason, cause, title, toolbar) are only looked up by id and
 * type. The back icon and the three buttons are also given debounced listeners that all forward to
 * the single onViewClicked. unbind reverses this once, nulling the fifteen fields and removing the
 * four listeners.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;

public class LeaveInfoActivity_ViewBinding implements Unbinder {
  private LeaveInfoActivity target;

  /**
   * These four hold the clickable views, so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View viewTb_IvReturn;

  private View viewBtn_refuse;

  private View viewBtn_submit;

  private View viewBtn_return;

  @UiThread
  public LeaveInfoActivity_ViewBinding(LeaveInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveInfoActivity_ViewBinding(final LeaveInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // a layout change shows up at bind time rather than as a later null.
    target.rivPortrait = Utils.findRequiredViewAsType(source, R.id.riv_portrait, "field 'rivPortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvLeaveTime = Utils.findRequiredViewAsType(source, R.id.tv_leave_time, "field 'tvLeaveTime'", TextView.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_begin_time, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvLeaveReason = Utils.findRequiredViewAsType(source, R.id.tv_leave_reason, "field 'tvLeaveReason'", TextView.class);
    target.tvCause = Utils.findRequiredViewAsType(source, R.id.tv_cause, "field 'tvCause'", TextView.class);
    // One view plays two roles, the field tbIvReturn and a click source; the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    viewTb_IvReturn = view;
    // All four listeners pass the clicked view itself to onViewClicked, and that view is the only
    // thing that tells the back icon, refuse, submit and return apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Same pattern as the back icon: find once, cast into the field, keep a private copy, attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse' and method 'onViewClicked'");
    target.btnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
    viewBtn_refuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtn_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_return, "field 'btnReturn' and method 'onViewClicked'");
    target.btnReturn = Utils.castView(view, R.id.btn_return, "field 'btnReturn'", Button.class);
    viewBtn_return = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach listener views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity.
    this.target = null;

    target.rivPortrait = null;
    target.tvName = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.tvLeaveTime = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.tvLeaveReason = null;
    target.tvCause = null;
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.btnRefuse = null;
    target.btnSubmit = null;
    target.btnReturn = null;

    // Removing each listener also drops its reference to target.
    viewTb_IvReturn.setOnClickListener(null);
    viewTb_IvReturn = null;
    viewBtn_refuse.setOnClickListener(null);
    viewBtn_refuse = null;
    viewBtn_submit.setOnClickListener(null);
    viewBtn_submit = null;
    viewBtn_return.setOnClickListener(null);
    viewBtn_return = null;
  }
}
