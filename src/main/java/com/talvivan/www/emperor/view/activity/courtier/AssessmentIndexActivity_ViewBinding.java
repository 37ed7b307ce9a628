/*
 * Connects AssessmentIndexActivity to its layout. It finds each view by id under a root view,
 * casts it to the field's type and stores it in the activity's field. It also attaches click
 * listeners that forward to onViewClicked for the return arrow and the portrait. Those two views
 * are kept here as well so unbind can detach their listeners. unbind clears every field it set and
 * can succeed only once per instance.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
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

public class AssessmentIndexActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which marks this binding as cleared.
   */
  private AssessmentIndexActivity target;

  /**
   * Return-arrow view, kept only so unbind can remove its click listener.
   */
  private View view7f080446;

  /**
   * Portrait view, kept for the same reason as the return arrow.
   */
  private View view7f080443;

  @UiThread
  public AssessmentIndexActivity_ViewBinding(AssessmentIndexActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout. setContentView must already have run, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessmentIndexActivity_ViewBinding(final AssessmentIndexActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the text names the field and method for
    // that error. The same View is then cast, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    view7f080446 = view;
    // DebouncingOnClickListener ignores extra taps that arrive in quick succession, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. A missing view, or one of
    // another type, throws with the given field description.
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.riv_portrait, "field 'rivPortrait' and method 'onViewClicked'");
    target.rivPortrait = Utils.castView(view, R.id.riv_portrait, "field 'rivPortrait'", RoundedImageView.class);
    view7f080443 = view;
    // Forwards the portrait tap to the same onViewClicked handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvTow = Utils.findRequiredViewAsType(source, R.id.tv_tow, "field 'tvTow'", TextView.class);
    target.tvMoneyTips = Utils.findRequiredViewAsType(source, R.id.tv_money_tips, "field 'tvMoneyTips'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.rlPlat = Utils.findRequiredViewAsType(source, R.id.rl_plat, "field 'rlPlat'", RelativeLayout.class);
    target.tvWorkdays = Utils.findRequiredViewAsType(source, R.id.tv_workdays, "field 'tvWorkdays'", TextView.class);
    target.tvSignin = Utils.findRequiredViewAsType(source, R.id.tv_signin, "field 'tvSignin'", TextView.class);
    target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    target.tvResentation = Utils.findRequiredViewAsType(source, R.id.tv_resentation, "field 'tvResentation'", TextView.class);
    target.tvHire = Utils.findRequiredViewAsType(source, R.id.tv_hire, "field 'tvHire'", TextView.class);
    target.tvWorkExperience = Utils.findRequiredViewAsType(source, R.id.tv_work_experience, "field 'tvWorkExperience'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvContactInformation = Utils.findRequiredViewAsType(source, R.id.tv_contact_information, "field 'tvContactInformation'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvEmploymentcycle = Utils.findRequiredViewAsType(source, R.id.tv_employmentcycle, "field 'tvEmploymentcycle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessmentIndexActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references once unbound.
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.rivPortrait = null;
    target.ivStatus = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvTow = null;
    target.tvMoneyTips = null;
    target.tvMoney = null;
    target.rlName = null;
    target.tvPlatform = null;
    target.tvShopName = null;
    target.rlPlat = null;
    target.tvWorkdays = null;
    target.tvSignin = null;
    target.tvLeave = null;
    target.tvResentation = null;
    target.tvHire = null;
    target.tvWorkExperience = null;
    target.tvCategory = null;
    target.tvContactInformation = null;
    target.tvWechat = null;
    target.tvQq = null;
    target.tvCity = null;
    target.tvEmploymentcycle = null;

    // Removes the listeners through the kept views, so the anonymous listeners, which capture
    // target, no longer stay attached to the views.
    view7f080446.setOnClickListener(null);
    view7f080446 = null;
    view7f080443.setOnClickListener(null);
    view7f080443 = null;
  }
}
