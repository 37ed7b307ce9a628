/*
 * Connects StopWorkActivity to its layout. The two-argument constructor looks up each annotated
 * view ID in the source view, casts it to the field's type and assigns it on the target. It also
 * attaches a debouncing click listener to the five clickable views, each forwarding to
 * target.onViewClicked. The one-argument constructor uses the window's decor view as source, so it
 * must run after setContentView. unbind reverses the work by nulling every view field and
 * detaching the stored listeners, and it can run only once.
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

public class StopWorkActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private StopWorkActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View tbIvReturnClick;
  private View btnSubmitClick;
  private View btnRecoveryClick;
  private View btnStartTimeClick;
  private View btnEndTimeClick;

  @UiThread
  public StopWorkActivity_ViewBinding(StopWorkActivity target) {
    // The decor view holds the whole window content, so lookups see every view added by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StopWorkActivity_ViewBinding(final StopWorkActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is missing from the layout, and the quoted text names
    // the field and method in the message. castView throws when the view is not of the expected
    // class.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnClick = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts runs on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field linearPauseTime is bound to the view with ID btn_stopjob. The activity shows or
    // hides it, but no click handler is attached.
    target.linearPauseTime = Utils.findRequiredViewAsType(source, R.id.btn_stopjob, "field 'linearPauseTime'", LinearLayout.class);
    target.etStopreason = Utils.findRequiredViewAsType(source, R.id.et_stopreason, "field 'etStopreason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llStopReason = Utils.findRequiredViewAsType(source, R.id.ll_stop_reason, "field 'llStopReason'", LinearLayout.class);
    target.rivPortrait = Utils.findRequiredViewAsType(source, R.id.riv_portrait, "field 'rivPortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvJobDemand = Utils.findRequiredViewAsType(source, R.id.tv_job_demand, "field 'tvJobDemand'", TextView.class);
    target.llRecovery = Utils.findRequiredViewAsType(source, R.id.ll_recovery, "field 'llRecovery'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_recovery, "field 'btnRecovery' and method 'onViewClicked'");
    target.btnRecovery = Utils.castView(view, R.id.btn_recovery, "field 'btnRecovery'", Button.class);
    btnRecoveryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and end pickers are RelativeLayout rows, and their clicks are routed to
    // onViewClicked like the buttons.
    view = Utils.findRequiredView(source, R.id.btn_starttime, "field 'btn_starttime' and method 'onViewClicked'");
    target.btn_starttime = Utils.castView(view, R.id.btn_starttime, "field 'btn_starttime'", RelativeLayout.class);
    btnStartTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_endtime, "field 'btn_endtime' and method 'onViewClicked'");
    target.btn_endtime = Utils.castView(view, R.id.btn_endtime, "field 'btn_endtime'", RelativeLayout.class);
    btnEndTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_delaytime = Utils.findRequiredViewAsType(source, R.id.tv_delaytime, "field 'tv_delaytime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StopWorkActivity target = this.target;
    // A second unbind throws, since the target reference is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.linearPauseTime = null;
    target.etStopreason = null;
    target.btnSubmit = null;
    target.llStopReason = null;
    target.rivPortrait = null;
    target.tvName = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvJobDemand = null;
    target.llRecovery = null;
    target.btnRecovery = null;
    target.btn_starttime = null;
    target.tv_starttime = null;
    target.btn_endtime = null;
    target.tv_endtime = null;
    target.tv_delaytime = null;

    // Listeners are detached so the views no longer reach the activity after unbind.
    tbIvReturnClick.setOnClickListener(null);
    tbIvReturnClick = null;
    btnSubmitClick.setOnClickListener(null);
    btnSubmitClick = null;
    btnRecoveryClick.setOnClickListener(null);
    btnRecoveryClick = null;
    btnStartTimeClick.setOnClickListener(null);
    btnStartTimeClick = null;
    btnEndTimeClick.setOnClickListener(null);
    btnEndTimeClick = null;
  }
}
