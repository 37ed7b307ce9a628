/*
 * Connects a FireActivity to its layout: each required view is looked up under a root view, cast
 * to its widget type and stored in the activity's fields. Eleven of those views also get a
 * debouncing click listener that forwards the tapped view to the activity's single onViewClicked
 * handler, which tells them apart by id. The binding keeps its own reference to each clickable
 * view, so unbind can detach the listeners after the activity's fields have been cleared. Binding
 * has to happen after the activity's layout is in place, and unbind can run only once per binding.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;

public class FireActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound, held until unbind; a null value here is how unbind detects that the
   * bindings were already cleared.
   */
  private FireActivity target;

  /**
   * Clickable views kept separately from the activity's fields, because unbind nulls those fields
   * before it removes the listeners and still needs these references to reach the views.
   */
  private View tbIvReturnView;
  private View rlChoseFireReasonView;
  private View btnSubmitView;
  private View btnRevokeView;
  private View btnTypeRevokeView;
  private View btnRefireView;
  private View btnInterventionView;
  private View tvTvBartextView;
  private View btnIrevokeView;
  private View btnRevokeinterventionView;
  private View btnTimeOutView;

  /**
   * Binds against the activity's window decor view, so the content view must already be set or the
   * required lookups fail.
   */
  @UiThread
  public FireActivity_ViewBinding(FireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FireActivity_ViewBinding(final FireActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler method, so a missing clickable view can
    // be traced to both from the error message.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned to the activity
    // field.
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnView = view;
    // Debouncing collapses rapid repeated taps into one call; every clickable view here shares the
    // same onViewClicked, which must switch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no extra reference.
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHireCycle = Utils.findRequiredViewAsType(source, R.id.tv_hire_cycle, "field 'tvHireCycle'", TextView.class);
    target.tvDaysCooperation = Utils.findRequiredViewAsType(source, R.id.tv_days_cooperation, "field 'tvDaysCooperation'", TextView.class);
    target.tvLeaveDays = Utils.findRequiredViewAsType(source, R.id.tv_leave_days, "field 'tvLeaveDays'", TextView.class);
    target.tvSuspendDays = Utils.findRequiredViewAsType(source, R.id.tv_suspend_days, "field 'tvSuspendDays'", TextView.class);
    target.tvTotalRoyalty = Utils.findRequiredViewAsType(source, R.id.tv_total_royalty, "field 'tvTotalRoyalty'", TextView.class);
    target.tvTotalWages = Utils.findRequiredViewAsType(source, R.id.tv_total_wages, "field 'tvTotalWages'", TextView.class);
    target.tvTrusteeshipWeges = Utils.findRequiredViewAsType(source, R.id.tv_trusteeship_weges, "field 'tvTrusteeshipWeges'", TextView.class);
    target.tvUnpaidWages = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_wages, "field 'tvUnpaidWages'", TextView.class);
    target.tvShouldPaidWages = Utils.findRequiredViewAsType(source, R.id.tv_should_paid_wages, "field 'tvShouldPaidWages'", TextView.class);
    // Editable inputs are bound like any other view; reading or validating their text is left to
    // the activity.
    target.etShouldPayWages = Utils.findRequiredViewAsType(source, R.id.et_should_pay_wages, "field 'etShouldPayWages'", EditText.class);
    target.tvChoseHireMode = Utils.findRequiredViewAsType(source, R.id.tv_chose_hire_mode, "field 'tvChoseHireMode'", TextView.class);
    // A RelativeLayout row is made clickable the same way as the buttons, so taps anywhere on the
    // row reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_chose_fire_reason, "field 'rlChoseFireReason' and method 'onViewClicked'");
    target.rlChoseFireReason = Utils.castView(view, R.id.rl_chose_fire_reason, "field 'rlChoseFireReason'", RelativeLayout.class);
    rlChoseFireReasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRoyaltydemand = Utils.findRequiredViewAsType(source, R.id.et_royaltydemand, "field 'etRoyaltydemand'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_revoke, "field 'btnRevoke' and method 'onViewClicked'");
    target.btnRevoke = Utils.castView(view, R.id.btn_revoke, "field 'btnRevoke'", Button.class);
    btnRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container layouts are bound too, presumably so the activity can show or hide whole groups of
    // controls at once.
    target.llShoulePayWages = Utils.findRequiredViewAsType(source, R.id.ll_shoule_pay_wages, "field 'llShoulePayWages'", LinearLayout.class);
    target.tvShouldPaidWagesInfo = Utils.findRequiredViewAsType(source, R.id.tv_should_paid_wages_info, "field 'tvShouldPaidWagesInfo'", TextView.class);
    target.tvHireMode = Utils.findRequiredViewAsType(source, R.id.tv_hire_mode, "field 'tvHireMode'", TextView.class);
    target.tvRoyaltydemand = Utils.findRequiredViewAsType(source, R.id.tv_royaltydemand, "field 'tvRoyaltydemand'", TextView.class);
    target.rlShouldPayWages = Utils.findRequiredViewAsType(source, R.id.rl_should_pay_wages, "field 'rlShouldPayWages'", RelativeLayout.class);
    target.rivPortrait = Utils.findRequiredViewAsType(source, R.id.riv_portrait, "field 'rivPortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.rlHireCycle = Utils.findRequiredViewAsType(source, R.id.rl_hire_cycle, "field 'rlHireCycle'", RelativeLayout.class);
    target.tvFireTime = Utils.findRequiredViewAsType(source, R.id.tv_fire_time, "field 'tvFireTime'", TextView.class);
    target.rlFireTime = Utils.findRequiredViewAsType(source, R.id.rl_fire_time, "field 'rlFireTime'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_type_revoke, "field 'btnTypeRevoke' and method 'onViewClicked'");
    target.btnTypeRevoke = Utils.castView(view, R.id.btn_type_revoke, "field 'btnTypeRevoke'", Button.class);
    btnTypeRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refire, "field 'btnRefire' and method 'onViewClicked'");
    target.btnRefire = Utils.castView(view, R.id.btn_refire, "field 'btnRefire'", Button.class);
    btnRefireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_intervention, "field 'btnIntervention' and method 'onViewClicked'");
    target.btnIntervention = Utils.castView(view, R.id.btn_intervention, "field 'btnIntervention'", Button.class);
    btnInterventionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButtonFire = Utils.findRequiredViewAsType(source, R.id.ll_button_fire, "field 'llButtonFire'", LinearLayout.class);
    // A TextView is also wired as a click target; its tap is delivered to onViewClicked like the
    // buttons, with the text view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_tvBartext, "field 'tvTvBartext' and method 'onViewClicked'");
    target.tvTvBartext = Utils.castView(view, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    tvTvBartextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_irevoke, "field 'btnIrevoke' and method 'onViewClicked'");
    target.btnIrevoke = Utils.castView(view, R.id.btn_irevoke, "field 'btnIrevoke'", Button.class);
    btnIrevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_revokeintervention, "field 'btnRevokeintervention' and method 'onViewClicked'");
    target.btnRevokeintervention = Utils.castView(view, R.id.btn_revokeintervention, "field 'btnRevokeintervention'", Button.class);
    btnRevokeinterventionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llButtonIntervention = Utils.findRequiredViewAsType(source, R.id.ll_button_intervention, "field 'llButtonIntervention'", LinearLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // Last clickable view bound; the eleven saved views in the fields above match the eleven
    // listeners set in this constructor.
    view = Utils.findRequiredView(source, R.id.btn_time_out, "field 'btnTimeOut' and method 'onViewClicked'");
    target.btnTimeOut = Utils.castView(view, R.id.btn_time_out, "field 'btnTimeOut'", Button.class);
    btnTimeOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding ends with this lookup, so an exception on any earlier lookup leaves the fields after
    // it unassigned.
    target.llFireing = Utils.findRequiredViewAsType(source, R.id.ll_fireing, "field 'llFireing'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before the field is cleared, so the activity's view fields can
    // still be nulled through it.
    FireActivity target = this.target;
    // A second unbind on the same binding throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks this binding as spent before any other cleanup runs.
    this.target = null;

    // Every bound field on the activity is nulled, so the activity no longer references the
    // layout's widgets once unbinding is done.
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.tvHireCycle = null;
    target.tvDaysCooperation = null;
    target.tvLeaveDays = null;
    target.tvSuspendDays = null;
    target.tvTotalRoyalty = null;
    target.tvTotalWages = null;
    target.tvTrusteeshipWeges = null;
    target.tvUnpaidWages = null;
    target.tvShouldPaidWages = null;
    target.etShouldPayWages = null;
    target.tvChoseHireMode = null;
    target.rlChoseFireReason = null;
    target.etRoyaltydemand = null;
    target.btnSubmit = null;
    target.btnRevoke = null;
    target.llShoulePayWages = null;
    target.tvShouldPaidWagesInfo = null;
    target.tvHireMode = null;
    target.tvRoyaltydemand = null;
    target.rlShouldPayWages = null;
    target.rivPortrait = null;
    target.tvName = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.rlUserInfo = null;
    target.rlHireCycle = null;
    target.tvFireTime = null;
    target.rlFireTime = null;
    target.btnTypeRevoke = null;
    target.btnRefire = null;
    target.btnIntervention = null;
    target.llButtonFire = null;
    target.tvTvBartext = null;
    target.btnIrevoke = null;
    target.btnRevokeintervention = null;
    target.llButtonIntervention = null;
    target.ivMore = null;
    target.btnTimeOut = null;
    target.llFireing = null;

    // Listeners are removed through the saved views; the anonymous listeners capture the activity,
    // so leaving them attached would keep it reachable from those views.
    tbIvReturnView.setOnClickListener(null);
    tbIvReturnView = null;
    rlChoseFireReasonView.setOnClickListener(null);
    rlChoseFireReasonView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnRevokeView.setOnClickListener(null);
    btnRevokeView = null;
    btnTypeRevokeView.setOnClickListener(null);
    btnTypeRevokeView = null;
    btnRefireView.setOnClickListener(null);
    btnRefireView = null;
    btnInterventionView.setOnClickListener(null);
    btnInterventionView = null;
    tvTvBartextView.setOnClickListener(null);
    tvTvBartextView = null;
    btnIrevokeView.setOnClickListener(null);
    btnIrevokeView = null;
    btnRevokeinterventionView.setOnClickListener(null);
    btnRevokeinterventionView = null;
    btnTimeOutView.setOnClickListener(null);
    btnTimeOutView = null;
  }
}
