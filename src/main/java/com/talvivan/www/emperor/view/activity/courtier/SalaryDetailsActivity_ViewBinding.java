/*
 * Binds the views of SalaryDetailsActivity's layout into the activity's fields, sends taps on the
 * return icon to the activity's onViewClicked(), and undoes both in unbind. The one-argument
 * constructor passes the window's decor view as the search root. The two-argument constructor
 * looks up each id under that root. unbind may run only once: it clears the activity fields and
 * the stored click view's listener, and a second call throws.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class SalaryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private SalaryDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener that was set on the return icon.
   */
  private View tbIvReturnClickView;

  @UiThread
  public SalaryDetailsActivity_ViewBinding(SalaryDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalaryDetailsActivity_ViewBinding(final SalaryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The return icon is looked up once, and the same view serves as both the field and the click
    // source. If the id is missing, binding fails here with the quoted description in the error.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnClickView = view;
    // The debouncing listener ignores rapid repeat taps, so a quick burst calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCycle = Utils.findRequiredViewAsType(source, R.id.tv_cycle, "field 'tvCycle'", TextView.class);
    target.tvDaysOfCooperation = Utils.findRequiredViewAsType(source, R.id.tv_days_of_cooperation, "field 'tvDaysOfCooperation'", TextView.class);
    target.tvDaysOfLeave = Utils.findRequiredViewAsType(source, R.id.tv_days_of_leave, "field 'tvDaysOfLeave'", TextView.class);
    target.tvSuspendedDays = Utils.findRequiredViewAsType(source, R.id.tv_suspended_days, "field 'tvSuspendedDays'", TextView.class);
    target.tvDaysOfWork = Utils.findRequiredViewAsType(source, R.id.tv_days_of_work, "field 'tvDaysOfWork'", TextView.class);
    target.tvMonthlySalary = Utils.findRequiredViewAsType(source, R.id.tv_monthly_salary, "field 'tvMonthlySalary'", TextView.class);
    target.tvDaySalary = Utils.findRequiredViewAsType(source, R.id.tv_day_salary, "field 'tvDaySalary'", TextView.class);
    target.tvTotalWages = Utils.findRequiredViewAsType(source, R.id.tv_total_wages, "field 'tvTotalWages'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalaryDetailsActivity target = this.target;
    // Clearing target first makes any later call fail at this check rather than null the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.tvCycle = null;
    target.tvDaysOfCooperation = null;
    target.tvDaysOfLeave = null;
    target.tvSuspendedDays = null;
    target.tvDaysOfWork = null;
    target.tvMonthlySalary = null;
    target.tvDaySalary = null;
    target.tvTotalWages = null;

    tbIvReturnClickView.setOnClickListener(null);
    tbIvReturnClickView = null;
  }
}
