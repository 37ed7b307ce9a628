/*
 * Binds RevisionWagesActivity's five annotated fields to layout views, using ButterKnife helpers,
 * and routes submit and cancel clicks to onViewClicked. The constructor finds and type-checks each
 * view under a root and attaches a debounced listener to both buttons. unbind nulls the fields and
 * removes those listeners.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class RevisionWagesActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private RevisionWagesActivity target;

  /**
   * Submit button, kept so unbind can detach its listener.
   */
  private View view7f0900e5;

  /**
   * Cancel button, kept for the same reason.
   */
  private View view7f0900c2;

  @UiThread
  public RevisionWagesActivity_ViewBinding(RevisionWagesActivity target) {
    // Searches from the window's decor view, which covers all of the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RevisionWagesActivity_ViewBinding(final RevisionWagesActivity target, View source) {
    this.target = target;

    View view;
    target.tvShouldPaidWages = Utils.findRequiredViewAsType(source, R.id.tv_should_paid_wages, "field 'tvShouldPaidWages'", TextView.class);
    target.etPayWages = Utils.findRequiredViewAsType(source, R.id.et_pay_wages, "field 'etPayWages'", EditText.class);
    target.tvMaxWages = Utils.findRequiredViewAsType(source, R.id.tv_max_wages, "field 'tvMaxWages'", TextView.class);
    // Throws if the button id is absent from the layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view7f0900c2 = view;
    // Same debounced routing as submit; onViewClicked separates the two buttons by id.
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
    RevisionWagesActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShouldPaidWages = null;
    target.etPayWages = null;
    target.tvMaxWages = null;
    target.btnSubmit = null;
    target.btnCancel = null;

    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
