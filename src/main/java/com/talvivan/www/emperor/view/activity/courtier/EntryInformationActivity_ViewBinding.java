/*
 * Connects EntryInformationActivity's view fields to the views in its layout and routes four kinds
 * of click to its onViewClicked(View). The constructor looks up each id under a root view, casts
 * it to the field's type and stores it. The back icon, both date rows and the submit button also
 * get a debouncing click listener, and their views are kept in private fields. unbind reverses
 * this once: it nulls the target's fields and removes the four listeners, and a second call
 * throws.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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

public class EntryInformationActivity_ViewBinding implements Unbinder {
  private EntryInformationActivity target;

  private View tbIvReturnView;
  private View rlStartTimeView;
  private View rlEndTimeView;
  private View btnSubmitView;

  /**
   * With no root given, lookups run against the window's decor view, so the activity's content
   * must already be set.
   */
  @UiThread
  public EntryInformationActivity_ViewBinding(EntryInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntryInformationActivity_ViewBinding(final EntryInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception whose message includes this text if the id is missing.
    // castView does the same if the view has a different type.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    // Kept so that unbind can remove the listener, since nulling the target's field alone would
    // leave it attached.
    tbIvReturnView = view;
    // Filters rapid repeat clicks before passing the view on. onViewClicked then switches on the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rivPortrait = Utils.findRequiredViewAsType(source, R.id.riv_portrait, "field 'rivPortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHireTime = Utils.findRequiredViewAsType(source, R.id.tv_hire_time, "field 'tvHireTime'", TextView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // Both date rows and the submit button follow the same pattern as the back icon and share the
    // single onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    rlStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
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
    EntryInformationActivity target = this.target;
    // Clearing target before the fields means a second unbind reaches this check and throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.toolbar = null;
    target.rivPortrait = null;
    target.tvName = null;
    target.tvHireTime = null;
    target.rlUserInfo = null;
    target.tvStartTime = null;
    target.rlStartTime = null;
    target.tvEndTime = null;
    target.rlEndTime = null;
    target.btnSubmit = null;

    // The listeners are removed so that the views stop holding anonymous classes that reference
    // the activity.
    tbIvReturnView.setOnClickListener(null);
    tbIvReturnView = null;
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
