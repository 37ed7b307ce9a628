/*
 * Binds the views of a TrusteeshipSalaryActivity layout to the activity's fields and sends clicks
 * from nine of them to its single onViewClicked(View) handler. The constructor finds each view by
 * id under the source view, checks it against the field's declared type and stores it on the
 * target. It also keeps its own reference to every clickable view. unbind() undoes all of this
 * exactly once: it nulls the target's view fields, detaches the click listeners and drops the kept
 * references.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class TrusteeshipSalaryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, and that is how a second
   * unbind() call is detected.
   */
  private TrusteeshipSalaryActivity target;

  /**
   * Clickable views are also kept here, not only on the target, so unbind() can still remove their
   * listeners after it has nulled the target's fields.
   */
  private View tbIvReturnView;

  private View cbAlipayView;

  private View cbWechatpayView;

  private View cbAccountBalanceView;

  private View btnCancelView;

  private View btnSubmitView;

  private View btnZhifubaoView;

  private View btnWeixinView;

  private View btnZhangyueView;

  @UiThread
  public TrusteeshipSalaryActivity_ViewBinding(TrusteeshipSalaryActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must already be in the
    // activity's view tree; the content view has to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrusteeshipSalaryActivity_ViewBinding(final TrusteeshipSalaryActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable view: findRequiredView finds it, castView checks its type,
    // and then the listener is attached.
    View view;
    // findRequiredView fails with an exception when the id is absent, and the description string
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    // castView reports a view of the wrong type using the field description, instead of letting a
    // bare ClassCastException surface later.
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnView = view;
    // All nine listeners forward to the same target.onViewClicked, which must tell the views apart
    // by id. DebouncingOnClickListener filters out rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and typed in one call and get no listener, so no reference to
    // them is kept for unbind().
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rivPortrait = Utils.findRequiredViewAsType(source, R.id.riv_portrait, "field 'rivPortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.rlUinfo = Utils.findRequiredViewAsType(source, R.id.rl_uinfo, "field 'rlUinfo'", RelativeLayout.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvChoseHireMode = Utils.findRequiredViewAsType(source, R.id.tv_chose_hire_mode, "field 'tvChoseHireMode'", TextView.class);
    target.tvChoseHireCycle = Utils.findRequiredViewAsType(source, R.id.tv_chose_hire_cycle, "field 'tvChoseHireCycle'", TextView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvHireMoney = Utils.findRequiredViewAsType(source, R.id.tv_hire_money, "field 'tvHireMoney'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.rlChoseHireCycle = Utils.findRequiredViewAsType(source, R.id.rl_chose_hire_cycle, "field 'rlChoseHireCycle'", RelativeLayout.class);
    // For the three CheckBoxes, the tap toggles the checked state before the click listener runs,
    // so onViewClicked already sees the new state.
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onViewClicked'");
    target.cbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    cbAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wechatpay, "field 'cbWechatpay' and method 'onViewClicked'");
    target.cbWechatpay = Utils.castView(view, R.id.cb_wechatpay, "field 'cbWechatpay'", CheckBox.class);
    cbWechatpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_account_balance, "field 'cbAccountBalance' and method 'onViewClicked'");
    target.cbAccountBalance = Utils.castView(view, R.id.cb_account_balance, "field 'cbAccountBalance'", CheckBox.class);
    cbAccountBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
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
    // The three LinearLayout rows act as clickable containers and share the handler used by the
    // checkboxes and buttons.
    view = Utils.findRequiredView(source, R.id.btn_zhifubao, "field 'btn_zhifubao' and method 'onViewClicked'");
    target.btn_zhifubao = Utils.castView(view, R.id.btn_zhifubao, "field 'btn_zhifubao'", LinearLayout.class);
    btnZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin, "field 'btn_weixin' and method 'onViewClicked'");
    target.btn_weixin = Utils.castView(view, R.id.btn_weixin, "field 'btn_weixin'", LinearLayout.class);
    btnWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zhangyue, "field 'btn_zhangyue' and method 'onViewClicked'");
    target.btn_zhangyue = Utils.castView(view, R.id.btn_zhangyue, "field 'btn_zhangyue'", LinearLayout.class);
    btnZhangyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is cleared first. The field
   * clearing and listener removal below therefore run only on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    TrusteeshipSalaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are nulled so the activity no longer holds these views; activity code
    // that reads them after unbinding gets null.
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
    target.tvChoseHireCycle = null;
    target.tvShopname = null;
    target.tvHireMoney = null;
    target.tvDiscount = null;
    target.rlChoseHireCycle = null;
    target.cbAlipay = null;
    target.cbWechatpay = null;
    target.tvAccountBalance = null;
    target.cbAccountBalance = null;
    target.btnCancel = null;
    target.btnSubmit = null;
    target.btn_zhifubao = null;
    target.btn_weixin = null;
    target.btn_zhangyue = null;

    // Removing each listener breaks the link from the view to its anonymous listener, which holds
    // the target activity.
    tbIvReturnView.setOnClickListener(null);
    tbIvReturnView = null;
    cbAlipayView.setOnClickListener(null);
    cbAlipayView = null;
    cbWechatpayView.setOnClickListener(null);
    cbWechatpayView = null;
    cbAccountBalanceView.setOnClickListener(null);
    cbAccountBalanceView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnZhifubaoView.setOnClickListener(null);
    btnZhifubaoView = null;
    btnWeixinView.setOnClickListener(null);
    btnWeixinView = null;
    btnZhangyueView.setOnClickListener(null);
    btnZhangyueView = null;
  }
}
