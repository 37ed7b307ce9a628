/*
 * Binds AuthenticationFragment's thirteen view fields to its layout. Taps on its five buttons
 * (business, positive, back, hold, submit) all go to the single onViewClicked, which has to tell
 * them apart by view id. The constructor looks every view up once. unbind first refuses a second
 * call, then nulls all thirteen fields, then takes the listeners off the five buttons.
 */
package com.talvivan.www.emperor.view.activity.fragment.mine.security;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvivan.www.emperor.R;

public class AuthenticationFragment_ViewBinding implements Unbinder {
  private AuthenticationFragment target;

  private View viewBtn_business;

  private View viewBtn_positive;

  private View viewBtn_back;

  private View viewBtn_hold;

  private View viewBtn_submit;

  @UiThread
  public AuthenticationFragment_ViewBinding(final AuthenticationFragment target, View source) {
    this.target = target;

    View view;
    // For a clickable view, the raw view is found once, cast for the field, and kept in
    // viewBtn_business. This lets unbind remove the listener even after the field is nulled.
    view = Utils.findRequiredView(source, R.id.btn_business, "field 'btnBusiness' and method 'onViewClicked'");
    target.btnBusiness = Utils.castView(view, R.id.btn_business, "field 'btnBusiness'", Button.class);
    viewBtn_business = view;
    // Repeated taps in quick succession are ignored by the debouncing listener, so a fast double
    // tap gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_positive, "field 'btnPositive' and method 'onViewClicked'");
    target.btnPositive = Utils.castView(view, R.id.btn_positive, "field 'btnPositive'", Button.class);
    viewBtn_positive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    viewBtn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image views, and the four LinearLayout rows below, take no clicks here, so they are only
    // looked up and cast.
    target.ivBusiness = Utils.findRequiredViewAsType(source, R.id.iv_business, "field 'ivBusiness'", ImageView.class);
    target.ivPositive = Utils.findRequiredViewAsType(source, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    target.ivHold = Utils.findRequiredViewAsType(source, R.id.iv_hold, "field 'ivHold'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_hold, "field 'btnHold' and method 'onViewClicked'");
    target.btnHold = Utils.castView(view, R.id.btn_hold, "field 'btnHold'", Button.class);
    viewBtn_hold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBusiness = Utils.findRequiredViewAsType(source, R.id.rl_business, "field 'rlBusiness'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtn_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlPositive = Utils.findRequiredViewAsType(source, R.id.rl_positive, "field 'rlPositive'", LinearLayout.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", LinearLayout.class);
    target.rlHold = Utils.findRequiredViewAsType(source, R.id.rl_hold, "field 'rlHold'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBusiness = null;
    target.btnPositive = null;
    target.btnBack = null;
    target.ivBusiness = null;
    target.ivPositive = null;
    target.ivHold = null;
    target.btnHold = null;
    target.rlBusiness = null;
    target.btnSubmit = null;
    target.rlPositive = null;
    target.rlBack = null;
    target.rlHold = null;
    target.ivBack = null;

    // Each listener closes over the fragment; removing it stops the buttons from keeping the
    // fragment reachable.
    viewBtn_business.setOnClickListener(null);
    viewBtn_business = null;
    viewBtn_positive.setOnClickListener(null);
    viewBtn_positive = null;
    viewBtn_back.setOnClickListener(null);
    viewBtn_back = null;
    viewBtn_hold.setOnClickListener(null);
    viewBtn_hold = null;
    viewBtn_submit.setOnClickListener(null);
    viewBtn_submit = null;
  }
}
