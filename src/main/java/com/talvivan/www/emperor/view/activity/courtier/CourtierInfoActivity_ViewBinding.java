/*
 * Binds the activity's layout views to its fields and routes taps on a set of them to one click
 * handler, then undoes all of that on request. The constructor looks up each view by resource ID
 * under a root view, casts it to the declared type and assigns it to the matching field of the
 * activity. For every clickable view it also keeps its own reference and installs a listener that
 * forwards to the activity's onViewClicked. unbind must run once, after construction; it nulls the
 * activity's fields, detaches every listener and drops the kept references, and a second call
 * throws.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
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
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvivan.www.emperor.R;

/**
 * Holds the activity plus one reference per clickable view so that unbind can reach the listeners
 * again after it has nulled the activity's own fields.
 */
public class CourtierInfoActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: non-null from construction until the first unbind, which sets it to
   * null and makes any later unbind throw.
   */
  private CourtierInfoActivity target;

  /**
   * Each click* field holds the same view instance that was assigned to the activity's field, kept
   * as a plain View so detaching its listener does not depend on the activity's fields still being
   * set.
   */
  private View clickTbIvReturn;

  private View clickTvRenewal;

  private View clickTvAssessment;

  private View clickTvShopName;

  private View clickTvResume;

  private View clickTvCourseware;

  private View clickTvDriedFood;

  private View clickTvCase;

  private View clickTvSalesVolume;

  private View clickTvLeaveRecord;

  private View clickTvArrangeWork;

  private View clickTvInitiateProsecution;

  private View clickTvFire;

  private View clickTvFinance;

  private View clickTvPresentation;

  private View clickTvAttendance;

  private View clickTvAbsenceFromDuty;

  private View clickTvBefire;

  private View clickTvQuit;

  private View clickLlSalaryDetails;

  private View clickLlStopOfWork;

  private View clickBtnMoney;

  private View clickLlPaidWages;

  @UiThread
  public CourtierInfoActivity_ViewBinding(CourtierInfoActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window content;
    // the layout must already be set on the activity or the required lookups below fail with an
    // exception.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: a missing ID or a view of another type throws at once instead
   * of leaving a null field, and the quoted description is what appears in that exception's
   * message.
   */
  @UiThread
  public CourtierInfoActivity_ViewBinding(final CourtierInfoActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first, because the same View is needed both for the typed
    // field and for the kept click reference.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    // castView checks the view against ImageView and throws with the given description when it
    // does not match, so a layout change of this widget type fails here rather than later.
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    // Kept before the listener is set so unbind can later call setOnClickListener(null) on exactly
    // this view.
    clickTbIvReturn = view;
    // The debouncing listener drops rapid repeat taps before they reach doClick, so a double tap
    // on the return icon results in one call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views share this single handler; the view passed in is the only thing that
        // tells the activity which of them was tapped.
        target.onViewClicked(v);
      }
    });
    // Display-only views are fetched and cast in one step and get no listener, so nothing for them
    // is kept beyond the activity's field.
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rivPortrait = Utils.findRequiredViewAsType(source, R.id.riv_portrait, "field 'rivPortrait'", RoundedImageView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvUname = Utils.findRequiredViewAsType(source, R.id.tv_uname, "field 'tvUname'", TextView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvEmploymentcycle = Utils.findRequiredViewAsType(source, R.id.tv_employmentcycle, "field 'tvEmploymentcycle'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvTow = Utils.findRequiredViewAsType(source, R.id.tv_tow, "field 'tvTow'", TextView.class);
    // Same pattern as the return icon: untyped lookup, cast to TextView, keep the reference, then
    // forward debounced taps to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_renewal, "field 'tvRenewal' and method 'onViewClicked'");
    target.tvRenewal = Utils.castView(view, R.id.tv_renewal, "field 'tvRenewal'", TextView.class);
    clickTvRenewal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_assessment, "field 'tvAssessment' and method 'onViewClicked'");
    target.tvAssessment = Utils.castView(view, R.id.tv_assessment, "field 'tvAssessment'", TextView.class);
    clickTvAssessment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'onViewClicked'");
    target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    clickTvShopName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These royalty and employment text views are read-only here; they are bound but receive no
    // click handling.
    target.tvRoyaltyMoney = Utils.findRequiredViewAsType(source, R.id.tv_royalty_money, "field 'tvRoyaltyMoney'", TextView.class);
    target.tvRoyaltyProgramme = Utils.findRequiredViewAsType(source, R.id.tv_royalty_programme, "field 'tvRoyaltyProgramme'", TextView.class);
    target.tvEmploymentMode = Utils.findRequiredViewAsType(source, R.id.tv_employment_mode, "field 'tvEmploymentMode'", TextView.class);
    target.tvEmploymentFund = Utils.findRequiredViewAsType(source, R.id.tv_employment_fund, "field 'tvEmploymentFund'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_resume, "field 'tvResume' and method 'onViewClicked'");
    target.tvResume = Utils.castView(view, R.id.tv_resume, "field 'tvResume'", TextView.class);
    clickTvResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_courseware, "field 'tvCourseware' and method 'onViewClicked'");
    target.tvCourseware = Utils.castView(view, R.id.tv_courseware, "field 'tvCourseware'", TextView.class);
    clickTvCourseware = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dried_food, "field 'tvDriedFood' and method 'onViewClicked'");
    target.tvDriedFood = Utils.castView(view, R.id.tv_dried_food, "field 'tvDriedFood'", TextView.class);
    clickTvDriedFood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_case, "field 'tvCase' and method 'onViewClicked'");
    target.tvCase = Utils.castView(view, R.id.tv_case, "field 'tvCase'", TextView.class);
    clickTvCase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three wage text views are display-only, whereas the ll_paid_wages container further down
    // is clickable, so taps on the paid wages area arrive through that container.
    target.tvTotalWages = Utils.findRequiredViewAsType(source, R.id.tv_total_wages, "field 'tvTotalWages'", TextView.class);
    target.tvPaidWages = Utils.findRequiredViewAsType(source, R.id.tv_paid_wages, "field 'tvPaidWages'", TextView.class);
    target.tvWagesToPaid = Utils.findRequiredViewAsType(source, R.id.tv_wages_to_paid, "field 'tvWagesToPaid'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume' and method 'onViewClicked'");
    target.tvSalesVolume = Utils.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    clickTvSalesVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_record, "field 'tvLeaveRecord' and method 'onViewClicked'");
    target.tvLeaveRecord = Utils.castView(view, R.id.tv_leave_record, "field 'tvLeaveRecord'", TextView.class);
    clickTvLeaveRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_arrange_work, "field 'tvArrangeWork' and method 'onViewClicked'");
    target.tvArrangeWork = Utils.castView(view, R.id.tv_arrange_work, "field 'tvArrangeWork'", TextView.class);
    clickTvArrangeWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv_stop_of_work is bound without a listener; taps in that area reach the handler only
    // through the ll_stop_of_work container bound later.
    target.tvStopOfWork = Utils.findRequiredViewAsType(source, R.id.tv_stop_of_work, "field 'tvStopOfWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_initiate_prosecution, "field 'tvInitiateProsecution' and method 'onViewClicked'");
    target.tvInitiateProsecution = Utils.castView(view, R.id.tv_initiate_prosecution, "field 'tvInitiateProsecution'", TextView.class);
    clickTvInitiateProsecution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fire, "field 'tvFire' and method 'onViewClicked'");
    target.tvFire = Utils.castView(view, R.id.tv_fire, "field 'tvFire'", TextView.class);
    clickTvFire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finance, "field 'tvFinance' and method 'onViewClicked'");
    target.tvFinance = Utils.castView(view, R.id.tv_finance, "field 'tvFinance'", TextView.class);
    clickTvFinance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_presentation, "field 'tvPresentation' and method 'onViewClicked'");
    target.tvPresentation = Utils.castView(view, R.id.tv_presentation, "field 'tvPresentation'", TextView.class);
    clickTvPresentation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attendance, "field 'tvAttendance' and method 'onViewClicked'");
    target.tvAttendance = Utils.castView(view, R.id.tv_attendance, "field 'tvAttendance'", TextView.class);
    clickTvAttendance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_absence_from_duty, "field 'tvAbsenceFromDuty' and method 'onViewClicked'");
    target.tvAbsenceFromDuty = Utils.castView(view, R.id.tv_absence_from_duty, "field 'tvAbsenceFromDuty'", TextView.class);
    clickTvAbsenceFromDuty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_befire, "field 'tvBefire' and method 'onViewClicked'");
    target.tvBefire = Utils.castView(view, R.id.tv_befire, "field 'tvBefire'", TextView.class);
    clickTvBefire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvGone1 and tvGone2 are bound as plain TextViews with no listener.
    target.tvGone1 = Utils.findRequiredViewAsType(source, R.id.tv_gone_1, "field 'tvGone1'", TextView.class);
    target.tvGone2 = Utils.findRequiredViewAsType(source, R.id.tv_gone_2, "field 'tvGone2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quit, "field 'tvQuit' and method 'onViewClicked'");
    target.tvQuit = Utils.castView(view, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    clickTvQuit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The stop-of-work icon is display-only, like the text beside it.
    target.ivStopOfWork = Utils.findRequiredViewAsType(source, R.id.iv_stop_of_work, "field 'ivStopOfWork'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_salary_details, "field 'llSalaryDetails' and method 'onViewClicked'");
    target.llSalaryDetails = Utils.castView(view, R.id.ll_salary_details, "field 'llSalaryDetails'", LinearLayout.class);
    clickLlSalaryDetails = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stop_of_work, "field 'llStopOfWork' and method 'onViewClicked'");
    target.llStopOfWork = Utils.castView(view, R.id.ll_stop_of_work, "field 'llStopOfWork'", LinearLayout.class);
    clickLlStopOfWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTvTwo = Utils.findRequiredViewAsType(source, R.id.ll_tv_two, "field 'llTvTwo'", LinearLayout.class);
    // The clickable money area is a RelativeLayout, so the whole container, not a single text
    // view, receives the tap and is passed to onViewClicked as v.
    view = Utils.findRequiredView(source, R.id.btn_money, "field 'btn_money' and method 'onViewClicked'");
    target.btn_money = Utils.castView(view, R.id.btn_money, "field 'btn_money'", RelativeLayout.class);
    clickBtnMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both the bar text and the more icon are display-only and have no listener.
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // Last clickable view bound; its reference is the last one cleared in unbind.
    view = Utils.findRequiredView(source, R.id.ll_paid_wages, "field 'llPaidWages' and method 'onViewClicked'");
    target.llPaidWages = Utils.castView(view, R.id.ll_paid_wages, "field 'llPaidWages'", LinearLayout.class);
    clickLlPaidWages = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDemand = Utils.findRequiredViewAsType(source, R.id.tv_demand, "field 'tvDemand'", TextView.class);
    // The header and the refresh layout are only looked up and cast here; nothing in this class
    // connects them or sets any refresh listener.
    target.storehouseheader = Utils.findRequiredViewAsType(source, R.id.storehouseheader, "field 'storehouseheader'", CircleHeader.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  /**
   * Subclasses overriding unbind must call this version so the fields and listeners bound above
   * are released too.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the rest of the method still
    // reaches the activity.
    CourtierInfoActivity target = this.target;
    // A second call finds the field already null and throws, rather than running
    // setOnClickListener on click references that are by then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so even if a later step throws, the instance already counts
    // as unbound.
    this.target = null;

    // Every view field that the constructor set on the activity is reset to null, so the activity
    // holds no view references after unbinding.
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.rivPortrait = null;
    target.ivStatus = null;
    target.tvUname = null;
    target.tvPlatform = null;
    target.tvEmploymentcycle = null;
    target.ivSex = null;
    target.tvTow = null;
    target.tvRenewal = null;
    target.tvAssessment = null;
    target.tvShopName = null;
    target.tvRoyaltyMoney = null;
    target.tvRoyaltyProgramme = null;
    target.tvEmploymentMode = null;
    target.tvEmploymentFund = null;
    target.tvResume = null;
    target.tvCourseware = null;
    target.tvDriedFood = null;
    target.tvCase = null;
    target.tvTotalWages = null;
    target.tvPaidWages = null;
    target.tvWagesToPaid = null;
    target.tvSalesVolume = null;
    target.tvLeaveRecord = null;
    target.tvArrangeWork = null;
    target.tvStopOfWork = null;
    target.tvInitiateProsecution = null;
    target.tvFire = null;
    target.tvFinance = null;
    target.tvPresentation = null;
    target.tvAttendance = null;
    target.tvAbsenceFromDuty = null;
    target.tvBefire = null;
    target.tvGone1 = null;
    target.tvGone2 = null;
    target.tvQuit = null;
    target.ivStopOfWork = null;
    target.llSalaryDetails = null;
    target.llStopOfWork = null;
    target.llTvTwo = null;
    target.btn_money = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.llPaidWages = null;
    target.tvDemand = null;
    target.storehouseheader = null;
    target.smartrefreshlayout = null;

    // Each listener captured the activity, so removing it from the view breaks that reference; the
    // kept View is then dropped too.
    clickTbIvReturn.setOnClickListener(null);
    clickTbIvReturn = null;
    clickTvRenewal.setOnClickListener(null);
    clickTvRenewal = null;
    clickTvAssessment.setOnClickListener(null);
    clickTvAssessment = null;
    clickTvShopName.setOnClickListener(null);
    clickTvShopName = null;
    clickTvResume.setOnClickListener(null);
    clickTvResume = null;
    clickTvCourseware.setOnClickListener(null);
    clickTvCourseware = null;
    clickTvDriedFood.setOnClickListener(null);
    clickTvDriedFood = null;
    clickTvCase.setOnClickListener(null);
    clickTvCase = null;
    clickTvSalesVolume.setOnClickListener(null);
    clickTvSalesVolume = null;
    clickTvLeaveRecord.setOnClickListener(null);
    clickTvLeaveRecord = null;
    clickTvArrangeWork.setOnClickListener(null);
    clickTvArrangeWork = null;
    clickTvInitiateProsecution.setOnClickListener(null);
    clickTvInitiateProsecution = null;
    clickTvFire.setOnClickListener(null);
    clickTvFire = null;
    clickTvFinance.setOnClickListener(null);
    clickTvFinance = null;
    clickTvPresentation.setOnClickListener(null);
    clickTvPresentation = null;
    clickTvAttendance.setOnClickListener(null);
    clickTvAttendance = null;
    clickTvAbsenceFromDuty.setOnClickListener(null);
    clickTvAbsenceFromDuty = null;
    clickTvBefire.setOnClickListener(null);
    clickTvBefire = null;
    clickTvQuit.setOnClickListener(null);
    clickTvQuit = null;
    clickLlSalaryDetails.setOnClickListener(null);
    clickLlSalaryDetails = null;
    clickLlStopOfWork.setOnClickListener(null);
    clickLlStopOfWork = null;
    clickBtnMoney.setOnClickListener(null);
    clickBtnMoney = null;
    // Paired with the ll_paid_wages binding; after this line no view bound by this class still
    // points back to the activity through a listener.
    clickLlPaidWages.setOnClickListener(null);
    clickLlPaidWages = null;
  }
}
