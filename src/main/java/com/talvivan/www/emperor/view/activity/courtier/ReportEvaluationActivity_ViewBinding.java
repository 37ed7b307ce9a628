/*
 * Binds ReportEvaluationActivity's annotated fields to views in its layout, using ButterKnife's
 * helper classes. It also routes clicks on the return icon and the submit button to onViewClicked.
 * The constructor looks up every required view under a root and assigns it to the activity. unbind
 * reverses this by nulling the fields and detaching both click listeners. Between those calls the
 * instance keeps the target and the two clickable views, so unbind must run once, after
 * construction.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class ReportEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null afterwards marks the binding as released.
   */
  private ReportEvaluationActivity target;

  /**
   * Return icon, held so unbind can remove its listener.
   */
  private View view7f090519;

  /**
   * Submit button, held for the same reason.
   */
  private View view7f0900e5;

  @UiThread
  public ReportEvaluationActivity_ViewBinding(ReportEvaluationActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportEvaluationActivity_ViewBinding(final ReportEvaluationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method if the id is missing from the layout, rather
    // than leaving a null field.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    view7f090519 = view;
    // Debounced listener; both clickable views call the same onViewClicked, which tells them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup both finds and type-checks the view, throwing if the view is absent or of a
    // different class.
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvWrokInfo = Utils.findRequiredViewAsType(source, R.id.tv_wrok_info, "field 'tvWrokInfo'", TextView.class);
    target.rvWork = Utils.findRequiredViewAsType(source, R.id.rv_work, "field 'rvWork'", RecyclerView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvStafftime = Utils.findRequiredViewAsType(source, R.id.tv_stafftime, "field 'tvStafftime'", TextView.class);
    target.rvStaffpic = Utils.findRequiredViewAsType(source, R.id.rv_staffpic, "field 'rvStaffpic'", RecyclerView.class);
    target.tvStaffInfo = Utils.findRequiredViewAsType(source, R.id.tv_staff_info, "field 'tvStaffInfo'", TextView.class);
    target.llStaff = Utils.findRequiredViewAsType(source, R.id.ll_staff, "field 'llStaff'", LinearLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.llEdcomment = Utils.findRequiredViewAsType(source, R.id.ll_edcomment, "field 'llEdcomment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0900e5 = view;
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
    ReportEvaluationActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.toolbar = null;
    target.tvTheme = null;
    target.tvEndTime = null;
    target.tvWrokInfo = null;
    target.rvWork = null;
    target.tvShop = null;
    target.tvStafftime = null;
    target.rvStaffpic = null;
    target.tvStaffInfo = null;
    target.llStaff = null;
    target.tvComment = null;
    target.llComment = null;
    target.etComment = null;
    target.llEdcomment = null;
    target.btnSubmit = null;

    // Detaching the listeners drops their captured references to the activity, so the views no
    // longer hold it.
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f0900e5.setOnClickListener(null);
    view7f0900e5 = null;
  }
}
