/*
 * Connects ScreeningResumeActivity's annotated fields to views found by id and routes clicks on
 * tv_sure and iv_return to onViewClicked. The constructor looks up every view and fails if one is
 * missing or of the wrong type. It also keeps the two clickable views so unbind can detach their
 * listeners. unbind clears every field and may run only once.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ScreeningResumeActivity_ViewBinding implements Unbinder {
  private ScreeningResumeActivity target;

  private View tvSureView;
  private View ivReturnView;

  @UiThread
  public ScreeningResumeActivity_ViewBinding(ScreeningResumeActivity target) {
    // With no source view given, lookups search the whole window through the decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreeningResumeActivity_ViewBinding(final ScreeningResumeActivity target, View source) {
    this.target = target;

    View view;
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_jobName, "field 'tvJobName'", TextView.class);
    target.tagflowExperience = Utils.findRequiredViewAsType(source, R.id.tagflow_experience, "field 'tagflowExperience'", TagFlowLayout.class);
    // The description names both the field and the method, so a failed lookup reports everything
    // that required this view.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so
    // one tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return, "field 'iv_return' and method 'onViewClicked'");
    target.iv_return = Utils.castView(view, R.id.iv_return, "field 'iv_return'", ImageView.class);
    ivReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagflowSex = Utils.findRequiredViewAsType(source, R.id.tagflow_sex, "field 'tagflowSex'", TagFlowLayout.class);
    target.tagflowBgat = Utils.findRequiredViewAsType(source, R.id.tagflow_bgat, "field 'tagflowBgat'", TagFlowLayout.class);
    target.tagflowBgap = Utils.findRequiredViewAsType(source, R.id.tagflow_bgap, "field 'tagflowBgap'", TagFlowLayout.class);
    target.tagflowWelfare = Utils.findRequiredViewAsType(source, R.id.tagflow_welfare, "field 'tagflowWelfare'", TagFlowLayout.class);
    target.tagflowSalary = Utils.findRequiredViewAsType(source, R.id.tagflow_salary, "field 'tagflowSalary'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreeningResumeActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJobName = null;
    target.tagflowExperience = null;
    target.tvSure = null;
    target.iv_return = null;
    target.tagflowSex = null;
    target.tagflowBgat = null;
    target.tagflowBgap = null;
    target.tagflowWelfare = null;
    target.tagflowSalary = null;

    // Removing the listeners ends the views' references to the activity held by the anonymous
    // click listeners.
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivReturnView.setOnClickListener(null);
    ivReturnView = null;
  }
}
