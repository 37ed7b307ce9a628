/*
 * Links ReAuthenticationActivity's annotated fields to views in a layout and its onViewClicked
 * method to six of them, then undoes both. The constructor looks up each id under source, checks
 * that it exists and has the right type, and stores it on the target. The six clickable views also
 * get a DebouncingOnClickListener that passes the clicked view to onViewClicked and are kept here
 * for later. unbind clears the target's fields and removes those listeners, and it can run only
 * once for each binding.
 */
package com.talvivan.www.emperor.view.activity.mine.security;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class ReAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ReAuthenticationActivity target;

  /**
   * These references exist only so that unbind can remove the click listeners after the target's
   * own fields have been cleared.
   */
  private View tbIvReturnView;
  private View btnBusinessView;
  private View btnPositiveView;
  private View btnBackView;
  private View btnHoldView;
  private View btnSubmitView;

  @UiThread
  public ReAuthenticationActivity_ViewBinding(ReAuthenticationActivity target) {
    // An activity is searched from its window's decor view, so setContentView must run before
    // ButterKnife.bind, as onCreate does; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReAuthenticationActivity_ViewBinding(final ReAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing;
    // the text names both the field and the method because both depend on this view.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    // castView checks that the view is an ImageView and throws with the field name if it is not.
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been reset on the main thread, shared across listeners, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are looked up and type-checked in one call.
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_business, "field 'btnBusiness' and method 'onViewClicked'");
    target.btnBusiness = Utils.castView(view, R.id.btn_business, "field 'btnBusiness'", Button.class);
    btnBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // initData later hides or shows this row depending on the verification type.
    target.rlBusiness = Utils.findRequiredViewAsType(source, R.id.rl_business, "field 'rlBusiness'", LinearLayout.class);
    target.ivPositive = Utils.findRequiredViewAsType(source, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'onViewClicked'");
    target.btnPositive = Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", Button.class);
    btnPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlPositive = Utils.findRequiredViewAsType(source, R.id.rl_positive, "field 'rlPositive'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", LinearLayout.class);
    target.ivHold = Utils.findRequiredViewAsType(source, R.id.iv_hold, "field 'ivHold'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_hold, "field 'btnHold' and method 'onViewClicked'");
    target.btnHold = Utils.castView(view, R.id.btn_hold, "field 'btnHold'", Button.class);
    btnHoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlHold = Utils.findRequiredViewAsType(source, R.id.rl_hold, "field 'rlHold'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    // Submit uses the same forwarding; onViewClicked adds its own fast-click check on top of the
    // debounce.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReAuthenticationActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.toolbar = null;
    target.tvReason = null;
    target.ivBusiness = null;
    target.btnBusiness = null;
    target.rlBusiness = null;
    target.ivPositive = null;
    target.btnPositive = null;
    target.rlPositive = null;
    target.ivBack = null;
    target.btnBack = null;
    target.rlBack = null;
    target.ivHold = null;
    target.btnHold = null;
    target.rlHold = null;
    target.btnSubmit = null;

    // Each listener captures target, so it is detached from its view before the reference to the
    // view is dropped.
    tbIvReturnView.setOnClickListener(null);
    tbIvReturnView = null;
    btnBusinessView.setOnClickListener(null);
    btnBusinessView = null;
    btnPositiveView.setOnClickListener(null);
    btnPositiveView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnHoldView.setOnClickListener(null);
    btnHoldView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
