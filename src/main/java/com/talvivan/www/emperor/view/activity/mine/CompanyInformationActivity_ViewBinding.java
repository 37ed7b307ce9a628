/*
 * Connects CompanyInformationActivity's form to its layout: the constructor fills every bound
 * field with the view of matching id and gives nine clickable views (the back arrow, seven picker
 * rows and the submit button) one shared click path into onViewClicked(View). unbind reverses this
 * by nulling the fields and then detaching the listeners. Every lookup is required, so the
 * activity's content view must already hold all these ids. unbind is allowed once per binding.
 */
package com.talvivan.www.emperor.view.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;

public class CompanyInformationActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private CompanyInformationActivity target;

  /**
   * Each view* field keeps a clicked view only so unbind can remove its listener after the
   * activity's own field has been cleared.
   */
  private View viewTb_IvReturn;

  private View viewRl_chose_post;

  private View viewRl_chose_financing;

  private View viewRl_chose_industry;

  private View viewRl_chose_type;

  private View viewRl_chose_scale;

  private View viewRl_chose_address;

  private View viewRl_chose_position;

  private View viewBtn_submit;

  @UiThread
  public CompanyInformationActivity_ViewBinding(CompanyInformationActivity target) {
    // Uses the window's decor view as the search root, so the activity must have called
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInformationActivity_ViewBinding(final CompanyInformationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and fails with the field description
    // otherwise.
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    viewTb_IvReturn = view;
    // Butter Knife's debouncing listener drops a tap that arrives before its posted re-enable has
    // run, which filters near-simultaneous taps before doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes itself as p0, so onViewClicked must branch on the view's id
        // to tell the back arrow, the picker rows and submit apart.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which looks up and type-checks in
    // one step.
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // tvChoseLogo is typed as RoundedImageView, so the view with this id in the layout must be
    // that class or a subclass, or the cast fails.
    target.tvChoseLogo = Utils.findRequiredViewAsType(source, R.id.tv_chose_logo, "field 'tvChoseLogo'", RoundedImageView.class);
    // Each picker row follows the same steps: find the view, cast it to RelativeLayout, remember
    // it for unbind, and attach the shared handler.
    view = Utils.findRequiredView(source, R.id.rl_chose_post, "field 'rlChosePost' and method 'onViewClicked'");
    target.rlChosePost = Utils.castView(view, R.id.rl_chose_post, "field 'rlChosePost'", RelativeLayout.class);
    viewRl_chose_post = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvChoseFinancing = Utils.findRequiredViewAsType(source, R.id.tv_chose_financing, "field 'tvChoseFinancing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_financing, "field 'rlChoseFinancing' and method 'onViewClicked'");
    target.rlChoseFinancing = Utils.castView(view, R.id.rl_chose_financing, "field 'rlChoseFinancing'", RelativeLayout.class);
    viewRl_chose_financing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoseIndustry = Utils.findRequiredViewAsType(source, R.id.tv_chose_industry, "field 'tvChoseIndustry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_industry, "field 'rlChoseIndustry' and method 'onViewClicked'");
    target.rlChoseIndustry = Utils.castView(view, R.id.rl_chose_industry, "field 'rlChoseIndustry'", RelativeLayout.class);
    viewRl_chose_industry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoseType = Utils.findRequiredViewAsType(source, R.id.tv_chose_type, "field 'tvChoseType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_type, "field 'rlChoseType' and method 'onViewClicked'");
    target.rlChoseType = Utils.castView(view, R.id.rl_chose_type, "field 'rlChoseType'", RelativeLayout.class);
    viewRl_chose_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoseScale = Utils.findRequiredViewAsType(source, R.id.tv_chose_scale, "field 'tvChoseScale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_scale, "field 'rlChoseScale' and method 'onViewClicked'");
    target.rlChoseScale = Utils.castView(view, R.id.rl_chose_scale, "field 'rlChoseScale'", RelativeLayout.class);
    viewRl_chose_scale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoseAddress = Utils.findRequiredViewAsType(source, R.id.tv_chose_address, "field 'tvChoseAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_address, "field 'rlChoseAddress' and method 'onViewClicked'");
    target.rlChoseAddress = Utils.castView(view, R.id.rl_chose_address, "field 'rlChoseAddress'", RelativeLayout.class);
    viewRl_chose_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChosePosition = Utils.findRequiredViewAsType(source, R.id.tv_chose_position, "field 'tvChosePosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_position, "field 'rlChosePosition' and method 'onViewClicked'");
    target.rlChosePosition = Utils.castView(view, R.id.rl_chose_position, "field 'rlChosePosition'", RelativeLayout.class);
    viewRl_chose_position = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These EditTexts get no listener, so unbind only has to null their fields.
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.etCompanyIntroduction = Utils.findRequiredViewAsType(source, R.id.et_company_introduction, "field 'etCompanyIntroduction'", EditText.class);
    target.etOfficeEnvironment = Utils.findRequiredViewAsType(source, R.id.et_office_environment, "field 'etOfficeEnvironment'", EditText.class);
    // Submit shares onViewClicked with the rows; the field is typed Button, so the cast fails on
    // any other widget class.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtn_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups are independent of each other, so their order only decides which missing id is
    // reported first.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInformationActivity target = this.target;
    // A second unbind throws here, since the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the nulling below, while the field is
    // cleared at once.
    this.target = null;

    // After unbind, any use of these fields by the activity raises NullPointerException rather
    // than reaching a detached view.
    target.tbIvReturn = null;
    target.tvTvBartext = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.etName = null;
    target.etPhone = null;
    target.tvChoseLogo = null;
    target.rlChosePost = null;
    target.etCompanyName = null;
    target.tvChoseFinancing = null;
    target.rlChoseFinancing = null;
    target.tvChoseIndustry = null;
    target.rlChoseIndustry = null;
    target.tvChoseType = null;
    target.rlChoseType = null;
    target.tvChoseScale = null;
    target.rlChoseScale = null;
    target.tvChoseAddress = null;
    target.rlChoseAddress = null;
    target.tvChosePosition = null;
    target.rlChosePosition = null;
    target.etQq = null;
    target.etWechat = null;
    target.etCompanyIntroduction = null;
    target.etOfficeEnvironment = null;
    target.btnSubmit = null;
    target.recyclerView = null;

    // Listeners are removed through the saved views rather than through the activity's fields,
    // which are already null at this point.
    viewTb_IvReturn.setOnClickListener(null);
    viewTb_IvReturn = null;
    viewRl_chose_post.setOnClickListener(null);
    viewRl_chose_post = null;
    viewRl_chose_financing.setOnClickListener(null);
    viewRl_chose_financing = null;
    viewRl_chose_industry.setOnClickListener(null);
    viewRl_chose_industry = null;
    viewRl_chose_type.setOnClickListener(null);
    viewRl_chose_type = null;
    viewRl_chose_scale.setOnClickListener(null);
    viewRl_chose_scale = null;
    viewRl_chose_address.setOnClickListener(null);
    viewRl_chose_address = null;
    viewRl_chose_position.setOnClickListener(null);
    viewRl_chose_position = null;
    viewBtn_submit.setOnClickListener(null);
    viewBtn_submit = null;
  }
}
