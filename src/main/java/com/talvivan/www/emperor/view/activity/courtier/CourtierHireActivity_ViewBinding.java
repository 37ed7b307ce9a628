/*
 * Binds the views of a CourtierHireActivity layout to the activity's fields and wires its click
 * handling. The constructor looks up each view by id under a root view and stores it in the
 * matching target field. Eleven of those views also get a debounced click listener, and every
 * listener forwards to the single target.onViewClicked(View). unbind() reverses all of this: it
 * clears the fields, detaches each listener and drops its own references. It must be called at
 * most once, after construction, because a second call throws.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class CourtierHireActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(), so a null value here means the bindings were
   * already cleared.
   */
  private CourtierHireActivity target;

  /**
   * The click views are kept apart from the target's fields so that unbind() can still detach
   * their listeners after it has nulled those fields.
   */
  private View tbIvReturnClickView;
  private View rlChoseHireModeClickView;
  private View rlChoseHireCycleClickView;
  private View rlStartTimeClickView;
  private View rlEndTimeClickView;
  private View tvAgreementClickView;
  private View btnSubmitClickView;
  private View rlChoseShopClickView;
  private View rlChoseRenewalTimeClickView;
  private View rlRenewalCustomizedClickView;
  private View ivGuaranteeClickView;

  /**
   * Searches the whole window starting at the decor view, so the activity's content view must be
   * set before this runs.
   */
  @UiThread
  public CourtierHireActivity_ViewBinding(CourtierHireActivity target) {
    // Delegates to the two-argument constructor with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field, quoted in its description string, if the
   * id is missing under source or the view has the wrong type. A layout change can therefore break
   * binding at this point rather than later.
   */
  @UiThread
  public CourtierHireActivity_ViewBinding(final CourtierHireActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split here instead of using findRequiredViewAsType, so the
    // same View can be kept for the listener and also stored, cast, on the target.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnClickView = view;
    // The debouncing listener drops a click that arrives before the previously accepted click has
    // been re-enabled on the main thread, so a quick double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound listener passes the clicked view itself, so onViewClicked has to tell the
        // eleven sources apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // Views that only need a field and no click handler are found and cast in one call.
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rivPortrait = Utils.findRequiredViewAsType(source, R.id.riv_portrait, "field 'rivPortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.rlUinfo = Utils.findRequiredViewAsType(source, R.id.rl_uinfo, "field 'rlUinfo'", RelativeLayout.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvChoseHireMode = Utils.findRequiredViewAsType(source, R.id.tv_chose_hire_mode, "field 'tvChoseHireMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_hire_mode, "field 'rlChoseHireMode' and method 'onViewClicked'");
    target.rlChoseHireMode = Utils.castView(view, R.id.rl_chose_hire_mode, "field 'rlChoseHireMode'", RelativeLayout.class);
    rlChoseHireModeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvChoseHireCycle = Utils.findRequiredViewAsType(source, R.id.tv_chose_hire_cycle, "field 'tvChoseHireCycle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_hire_cycle, "field 'rlChoseHireCycle' and method 'onViewClicked'");
    target.rlChoseHireCycle = Utils.castView(view, R.id.rl_chose_hire_cycle, "field 'rlChoseHireCycle'", RelativeLayout.class);
    rlChoseHireCycleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    rlStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    rlEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCustomPrice = Utils.findRequiredViewAsType(source, R.id.et_custom_price, "field 'etCustomPrice'", EditText.class);
    target.etRoyaltyscheme = Utils.findRequiredViewAsType(source, R.id.et_royaltyscheme, "field 'etRoyaltyscheme'", EditText.class);
    target.etRoyaltydemand = Utils.findRequiredViewAsType(source, R.id.et_royaltydemand, "field 'etRoyaltydemand'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.tvHiretotalsum = Utils.findRequiredViewAsType(source, R.id.tv_hiretotalsum, "field 'tvHiretotalsum'", TextView.class);
    target.llHiretotalsum = Utils.findRequiredViewAsType(source, R.id.ll_hiretotalsum, "field 'llHiretotalsum'", LinearLayout.class);
    // The checkbox is bound with no listener; only the tvAgreement text next to it receives
    // clicks.
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Submitting goes through the same debounced path and the same onViewClicked as every other
    // clickable view.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id (ll_custome_price) and the field name (llCustomeprice) are spelled differently, and
    // both must match for the lookup and the assignment to succeed.
    target.llCustomeprice = Utils.findRequiredViewAsType(source, R.id.ll_custome_price, "field 'llCustomeprice'", LinearLayout.class);
    target.tvChoseShop = Utils.findRequiredViewAsType(source, R.id.tv_chose_shop, "field 'tvChoseShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_shop, "field 'rlChoseShop' and method 'onViewClicked'");
    target.rlChoseShop = Utils.castView(view, R.id.rl_chose_shop, "field 'rlChoseShop'", RelativeLayout.class);
    rlChoseShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llHire = Utils.findRequiredViewAsType(source, R.id.ll_hire, "field 'llHire'", LinearLayout.class);
    target.tvRenewalHireCycle = Utils.findRequiredViewAsType(source, R.id.tv_renewal_hire_cycle, "field 'tvRenewalHireCycle'", TextView.class);
    target.tvChoseRenewalTime = Utils.findRequiredViewAsType(source, R.id.tv_chose_renewal_time, "field 'tvChoseRenewalTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_renewal_time, "field 'rlChoseRenewalTime' and method 'onViewClicked'");
    target.rlChoseRenewalTime = Utils.castView(view, R.id.rl_chose_renewal_time, "field 'rlChoseRenewalTime'", RelativeLayout.class);
    rlChoseRenewalTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRenewalMoney = Utils.findRequiredViewAsType(source, R.id.tv_renewal_money, "field 'tvRenewalMoney'", TextView.class);
    target.llRenewalMonthly = Utils.findRequiredViewAsType(source, R.id.ll_renewal_monthly, "field 'llRenewalMonthly'", LinearLayout.class);
    target.tvChoseCustomizedRenewalTime = Utils.findRequiredViewAsType(source, R.id.tv_chose_customized_renewal_time, "field 'tvChoseCustomizedRenewalTime'", TextView.class);
    target.etRenewalMoney = Utils.findRequiredViewAsType(source, R.id.et_renewal_money, "field 'etRenewalMoney'", EditText.class);
    target.llRenewalCustomized = Utils.findRequiredViewAsType(source, R.id.ll_renewal_customized, "field 'llRenewalCustomized'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_renewal_customized, "field 'rlRenewalCustomized' and method 'onViewClicked'");
    target.rlRenewalCustomized = Utils.castView(view, R.id.rl_renewal_customized, "field 'rlRenewalCustomized'", RelativeLayout.class);
    rlRenewalCustomizedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRenewal = Utils.findRequiredViewAsType(source, R.id.ll_renewal, "field 'llRenewal'", LinearLayout.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // This is the last lookup. If it throws, the constructor never returns, so a finished binding
    // always has all eleven click views set.
    view = Utils.findRequiredView(source, R.id.iv_guarantee, "field 'ivGuarantee' and method 'onViewClicked'");
    target.ivGuarantee = Utils.castView(view, R.id.iv_guarantee, "field 'ivGuarantee'", ImageView.class);
    ivGuaranteeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A second
    // call then sees null and throws instead of nulling the fields twice.
    CourtierHireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the activity from keeping references to the views of its old
    // hierarchy once it is unbound.
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.rivPortrait = null;
    target.tvName = null;
    target.ivSex = null;
    target.rlUinfo = null;
    target.tvPlatform = null;
    target.tvMoney = null;
    target.tvChoseHireMode = null;
    target.rlChoseHireMode = null;
    target.tvChoseHireCycle = null;
    target.rlChoseHireCycle = null;
    target.tvStartTime = null;
    target.rlStartTime = null;
    target.tvEndTime = null;
    target.rlEndTime = null;
    target.etCustomPrice = null;
    target.etRoyaltyscheme = null;
    target.etRoyaltydemand = null;
    target.etQq = null;
    target.etWechat = null;
    target.tvHiretotalsum = null;
    target.llHiretotalsum = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.btnSubmit = null;
    target.llCustomeprice = null;
    target.tvChoseShop = null;
    target.rlChoseShop = null;
    target.llHire = null;
    target.tvRenewalHireCycle = null;
    target.tvChoseRenewalTime = null;
    target.rlChoseRenewalTime = null;
    target.tvRenewalMoney = null;
    target.llRenewalMonthly = null;
    target.tvChoseCustomizedRenewalTime = null;
    target.etRenewalMoney = null;
    target.llRenewalCustomized = null;
    target.rlRenewalCustomized = null;
    target.llRenewal = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.ivGuarantee = null;

    // The listeners are removed through the saved click views, because the matching target fields
    // were nulled just above. Each saved click view is non-null here, since the constructor set
    // all eleven before returning.
    tbIvReturnClickView.setOnClickListener(null);
    tbIvReturnClickView = null;
    rlChoseHireModeClickView.setOnClickListener(null);
    rlChoseHireModeClickView = null;
    rlChoseHireCycleClickView.setOnClickListener(null);
    rlChoseHireCycleClickView = null;
    rlStartTimeClickView.setOnClickListener(null);
    rlStartTimeClickView = null;
    rlEndTimeClickView.setOnClickListener(null);
    rlEndTimeClickView = null;
    tvAgreementClickView.setOnClickListener(null);
    tvAgreementClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    rlChoseShopClickView.setOnClickListener(null);
    rlChoseShopClickView = null;
    rlChoseRenewalTimeClickView.setOnClickListener(null);
    rlChoseRenewalTimeClickView = null;
    rlRenewalCustomizedClickView.setOnClickListener(null);
    rlRenewalCustomizedClickView = null;
    ivGuaranteeClickView.setOnClickListener(null);
    ivGuaranteeClickView = null;
  }
}
