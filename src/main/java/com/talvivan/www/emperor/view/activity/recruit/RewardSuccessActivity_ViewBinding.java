/*
 * Connects a RewardSuccessActivity to its layout. The constructor looks up six views. The return
 * arrow, btn_over and btn_reward_list each get a click listener that forwards the clicked view to
 * onViewClicked(View), where the id decides the action. Those three views are kept here so that
 * unbind(), allowed once, can detach the listeners and null the activity's fields.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class RewardSuccessActivity_ViewBinding implements Unbinder {
  private RewardSuccessActivity target;

  private View boundTbIvReturnView;

  private View boundBtnOverView;

  private View boundBtnRewardListView;

  @UiThread
  public RewardSuccessActivity_ViewBinding(RewardSuccessActivity target) {
    // Searches from the decor view, so setContentView must have run before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardSuccessActivity_ViewBinding(final RewardSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first so the same View can be cast into the field, kept
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    boundTbIvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tvMoney gets no listener. A missing id still throws IllegalStateException, which stops the
    // bind before the two buttons below are wired.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_over, "field 'btnOver' and method 'onViewClicked'");
    target.btnOver = Utils.castView(view, R.id.btn_over, "field 'btnOver'", Button.class);
    boundBtnOverView = view;
    // Debouncing keeps a quick double tap on btn_over from reaching finish() twice through this
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reward_list, "field 'btnRewardList' and method 'onViewClicked'");
    target.btnRewardList = Utils.castView(view, R.id.btn_reward_list, "field 'btnRewardList'", Button.class);
    boundBtnRewardListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the handler see btn_reward_list's id and open the list screen.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardSuccessActivity target = this.target;
    // A second unbind() throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.tvMoney = null;
    target.btnOver = null;
    target.btnRewardList = null;

    // Each listener is removed before its reference is dropped, so no tap after unbind reaches the
    // activity.
    boundTbIvReturnView.setOnClickListener(null);
    boundTbIvReturnView = null;
    boundBtnOverView.setOnClickListener(null);
    boundBtnOverView = null;
    boundBtnRewardListView.setOnClickListener(null);
    boundBtnRewardListView = null;
  }
}
