/*
 * Connects a RewardActivity to its inflated layout. The constructor looks up each widget by
 * resource id, casts it to the type of the activity's field and stores it in that field. It also
 * attaches a click listener to fourteen of those views, and each listener forwards the clicked
 * view to the activity's single onViewClicked(View). Those fourteen views are also kept in this
 * object's own fields so that unbind() can detach the listeners and null every reference the
 * constructor wrote. unbind() may run at most once.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;

public class RewardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets this to null, which is how a second
   * unbind() call is detected.
   */
  private RewardActivity target;

  /**
   * Each bound...View field holds one clickable view only so that unbind() can remove its
   * listener. The activity's own field for the same view is cleared separately.
   */
  private View boundTbIvReturnView;

  private View boundTvMoney5View;

  private View boundTvMoney10View;

  private View boundTvMoney20View;

  private View boundTvMoney30View;

  private View boundTvMoney50View;

  private View boundTvMoney100View;

  private View boundCbAlipayView;

  private View boundCbWechatpayView;

  private View boundCbAccountBalanceView;

  private View boundBtnRewardView;

  private View boundBtnZhifubaoView;

  private View boundBtnWeixinView;

  private View boundBtnYueView;

  /**
   * Binds against the window's decor view, so the whole activity hierarchy is searched. The
   * activity's content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public RewardActivity_ViewBinding(RewardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Lookups run in sequence, and the first missing id or wrong widget
   * type throws IllegalStateException naming the field, leaving the earlier fields already
   * assigned.
   */
  @UiThread
  public RewardActivity_ViewBinding(final RewardActivity target, View source) {
    this.target = target;

    View view;
    // For views that also get a listener, the untyped View is fetched first so the same object can
    // be cast into the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    boundTbIvReturnView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once. The anonymous class captures the final target parameter, not
    // this.target, so nulling this.target alone would not stop it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onViewClicked must branch on its id to tell the
        // fourteen sources apart.
        target.onViewClicked(p0);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rivPortrait = Utils.findRequiredViewAsType(source, R.id.riv_portrait, "field 'rivPortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Each of the six amount buttons, tv_money_5 through tv_money_100, also calls onViewClicked. A
    // tap on tv_money_50, for example, arrives as onViewClicked(tvMoney50).
    view = Utils.findRequiredView(source, R.id.tv_money_5, "field 'tvMoney5' and method 'onViewClicked'");
    target.tvMoney5 = Utils.castView(view, R.id.tv_money_5, "field 'tvMoney5'", RadioButton.class);
    boundTvMoney5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_10, "field 'tvMoney10' and method 'onViewClicked'");
    target.tvMoney10 = Utils.castView(view, R.id.tv_money_10, "field 'tvMoney10'", RadioButton.class);
    boundTvMoney10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_20, "field 'tvMoney20' and method 'onViewClicked'");
    target.tvMoney20 = Utils.castView(view, R.id.tv_money_20, "field 'tvMoney20'", RadioButton.class);
    boundTvMoney20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rgOne and rgTwo are only looked up here and get no listener of their own from this binding.
    target.rgOne = Utils.findRequiredViewAsType(source, R.id.rg_one, "field 'rgOne'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_money_30, "field 'tvMoney30' and method 'onViewClicked'");
    target.tvMoney30 = Utils.castView(view, R.id.tv_money_30, "field 'tvMoney30'", RadioButton.class);
    boundTvMoney30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_50, "field 'tvMoney50' and method 'onViewClicked'");
    target.tvMoney50 = Utils.castView(view, R.id.tv_money_50, "field 'tvMoney50'", RadioButton.class);
    boundTvMoney50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_100, "field 'tvMoney100' and method 'onViewClicked'");
    target.tvMoney100 = Utils.castView(view, R.id.tv_money_100, "field 'tvMoney100'", RadioButton.class);
    boundTvMoney100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgTwo = Utils.findRequiredViewAsType(source, R.id.rg_two, "field 'rgTwo'", RadioGroup.class);
    // The custom amount EditText gets no listener here, so typing an amount causes no call into
    // the activity from this binding.
    target.tvCustomMoney = Utils.findRequiredViewAsType(source, R.id.tv_custom_money, "field 'tvCustomMoney'", EditText.class);
    // The three payment CheckBoxes report only clicks. A checked state changed in code through
    // setChecked does not fire OnClickListener, so it produces no onViewClicked call.
    view = Utils.findRequiredView(source, R.id.cb_alipay, "field 'cbAlipay' and method 'onViewClicked'");
    target.cbAlipay = Utils.castView(view, R.id.cb_alipay, "field 'cbAlipay'", CheckBox.class);
    boundCbAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_wechatpay, "field 'cbWechatpay' and method 'onViewClicked'");
    target.cbWechatpay = Utils.castView(view, R.id.cb_wechatpay, "field 'cbWechatpay'", CheckBox.class);
    boundCbWechatpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The balance text is a plain lookup with no listener.
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cb_account_balance, "field 'cbAccountBalance' and method 'onViewClicked'");
    target.cbAccountBalance = Utils.castView(view, R.id.cb_account_balance, "field 'cbAccountBalance'", CheckBox.class);
    boundCbAccountBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reward, "field 'btnReward' and method 'onViewClicked'");
    target.btnReward = Utils.castView(view, R.id.btn_reward, "field 'btnReward'", Button.class);
    boundBtnRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three rows are cast to LinearLayout, so the view with each id must be a LinearLayout
    // or castView throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.btn_zhifubao, "field 'btn_zhifubao' and method 'onViewClicked'");
    target.btn_zhifubao = Utils.castView(view, R.id.btn_zhifubao, "field 'btn_zhifubao'", LinearLayout.class);
    boundBtnZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin, "field 'btn_weixin' and method 'onViewClicked'");
    target.btn_weixin = Utils.castView(view, R.id.btn_weixin, "field 'btn_weixin'", LinearLayout.class);
    boundBtnWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yue, "field 'btn_yue' and method 'onViewClicked'");
    target.btn_yue = Utils.castView(view, R.id.btn_yue, "field 'btn_yue'", LinearLayout.class);
    boundBtnYueView = view;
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
    // The local copy lets the check and the field clearing below work on the same reference after
    // this.target is nulled.
    RewardActivity target = this.target;
    // A repeat call stops here rather than reaching the bound fields below, which are already null
    // and would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so even if a later step throws, the binding is already marked
    // as released.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so any code running after
    // unbind must not use them.
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.rivPortrait = null;
    target.tvName = null;
    target.tvMoney5 = null;
    target.tvMoney10 = null;
    target.tvMoney20 = null;
    target.rgOne = null;
    target.tvMoney30 = null;
    target.tvMoney50 = null;
    target.tvMoney100 = null;
    target.rgTwo = null;
    target.tvCustomMoney = null;
    target.cbAlipay = null;
    target.cbWechatpay = null;
    target.tvAccountBalance = null;
    target.cbAccountBalance = null;
    target.btnReward = null;
    target.btn_zhifubao = null;
    target.btn_weixin = null;
    target.btn_yue = null;

    // Removing each listener stops a late tap from reaching the captured activity. The view
    // reference is then dropped from this object.
    boundTbIvReturnView.setOnClickListener(null);
    boundTbIvReturnView = null;
    boundTvMoney5View.setOnClickListener(null);
    boundTvMoney5View = null;
    boundTvMoney10View.setOnClickListener(null);
    boundTvMoney10View = null;
    boundTvMoney20View.setOnClickListener(null);
    boundTvMoney20View = null;
    boundTvMoney30View.setOnClickListener(null);
    boundTvMoney30View = null;
    boundTvMoney50View.setOnClickListener(null);
    boundTvMoney50View = null;
    boundTvMoney100View.setOnClickListener(null);
    boundTvMoney100View = null;
    boundCbAlipayView.setOnClickListener(null);
    boundCbAlipayView = null;
    boundCbWechatpayView.setOnClickListener(null);
    boundCbWechatpayView = null;
    boundCbAccountBalanceView.setOnClickListener(null);
    boundCbAccountBalanceView = null;
    boundBtnRewardView.setOnClickListener(null);
    boundBtnRewardView = null;
    boundBtnZhifubaoView.setOnClickListener(null);
    boundBtnZhifubaoView = null;
    boundBtnWeixinView.setOnClickListener(null);
    boundBtnWeixinView = null;
    boundBtnYueView.setOnClickListener(null);
    boundBtnYueView = null;
  }
}
