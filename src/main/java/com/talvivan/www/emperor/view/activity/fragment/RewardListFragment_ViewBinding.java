/*
 * Binds nineteen views of RewardListFragment's layout into its fields and routes taps on four
 * portrait views to onViewClicked. The constructor looks up each view by id under source. For the
 * clickable ones it finds the view first, casts it into the field and attaches a listener. The
 * binder keeps its own references to those four views so that unbind can detach the listeners
 * after the fragment's fields are nulled. unbind may run only once.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;

public class RewardListFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled on the first unbind, which is what makes a second call
   * throw.
   */
  private RewardListFragment target;

  /**
   * Kept apart from the fragment's fields so the listeners can still be removed after those fields
   * are cleared.
   */
  private View rivPortrait2View;
  private View rivPortrait1View;
  private View rivPortrait3View;
  private View rivPortraitMeView;

  @UiThread
  public RewardListFragment_ViewBinding(RewardListFragment target, View source) {
    this.target = target;

    target.tvNameListTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_list_two, "field 'tvNameListTwo'", TextView.class);
    target.tvRewardListMoneyOne = Utils.findRequiredViewAsType(source, R.id.tv_reward_list_money_one, "field 'tvRewardListMoneyOne'", TextView.class);
    target.llRewardListTwo = Utils.findRequiredViewAsType(source, R.id.ll_reward_list_two, "field 'llRewardListTwo'", LinearLayout.class);
    // Reused for each of the four clickable views in turn.
    View view;
    // Finding the view untyped and casting it separately lets one lookup serve both the field and
    // the listener; the message names both the field and the method for the missing-id error.
    view = Utils.findRequiredView(source, R.id.riv_portrait_2, "field 'rivPortrait2' and method 'onViewClicked'");
    target.rivPortrait2 = Utils.castView(view, R.id.riv_portrait_2, "field 'rivPortrait2'", RoundedImageView.class);
    rivPortrait2View = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_portrait_1, "field 'rivPortrait1' and method 'onViewClicked'");
    target.rivPortrait1 = Utils.castView(view, R.id.riv_portrait_1, "field 'rivPortrait1'", RoundedImageView.class);
    rivPortrait1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameListOne = Utils.findRequiredViewAsType(source, R.id.tv_name_list_one, "field 'tvNameListOne'", TextView.class);
    target.tvRewardListMoneyTwo = Utils.findRequiredViewAsType(source, R.id.tv_reward_list_money_two, "field 'tvRewardListMoneyTwo'", TextView.class);
    target.llRewardListOne = Utils.findRequiredViewAsType(source, R.id.ll_reward_list_one, "field 'llRewardListOne'", LinearLayout.class);
    target.tvNameListThree = Utils.findRequiredViewAsType(source, R.id.tv_name_list_three, "field 'tvNameListThree'", TextView.class);
    target.tvRewardListMoneyThree = Utils.findRequiredViewAsType(source, R.id.tv_reward_list_money_three, "field 'tvRewardListMoneyThree'", TextView.class);
    target.llRewardListThree = Utils.findRequiredViewAsType(source, R.id.ll_reward_list_three, "field 'llRewardListThree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.riv_portrait_3, "field 'rivPortrait3' and method 'onViewClicked'");
    target.rivPortrait3 = Utils.castView(view, R.id.riv_portrait_3, "field 'rivPortrait3'", RoundedImageView.class);
    rivPortrait3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRewardList = Utils.findRequiredViewAsType(source, R.id.rl_reward_list, "field 'rlRewardList'", RelativeLayout.class);
    // rivPortraitMe gets a listener even though onViewClicked has no case for its id.
    view = Utils.findRequiredView(source, R.id.riv_portrait_me, "field 'rivPortraitMe' and method 'onViewClicked'");
    target.rivPortraitMe = Utils.castView(view, R.id.riv_portrait_me, "field 'rivPortraitMe'", RoundedImageView.class);
    rivPortraitMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivListTwo = Utils.findRequiredViewAsType(source, R.id.iv_list_two, "field 'ivListTwo'", ImageView.class);
    target.ivListOne = Utils.findRequiredViewAsType(source, R.id.iv_list_one, "field 'ivListOne'", ImageView.class);
    target.ivListTwoThree = Utils.findRequiredViewAsType(source, R.id.iv_list_two_three, "field 'ivListTwoThree'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardListFragment target = this.target;
    // The target is nulled next, so a repeated call lands on this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment drops views from a layout that is gone.
    target.tvNameListTwo = null;
    target.tvRewardListMoneyOne = null;
    target.llRewardListTwo = null;
    target.rivPortrait2 = null;
    target.rivPortrait1 = null;
    target.tvNameListOne = null;
    target.tvRewardListMoneyTwo = null;
    target.llRewardListOne = null;
    target.tvNameListThree = null;
    target.tvRewardListMoneyThree = null;
    target.llRewardListThree = null;
    target.rivPortrait3 = null;
    target.rlRewardList = null;
    target.rivPortraitMe = null;
    target.tvName = null;
    target.ivListTwo = null;
    target.ivListOne = null;
    target.ivListTwoThree = null;
    target.recyclerView = null;

    // Each listener captures the fragment, so clearing it stops the views from calling
    // onViewClicked after unbinding.
    rivPortrait2View.setOnClickListener(null);
    rivPortrait2View = null;
    rivPortrait1View.setOnClickListener(null);
    rivPortrait1View = null;
    rivPortrait3View.setOnClickListener(null);
    rivPortrait3View = null;
    rivPortraitMeView.setOnClickListener(null);
    rivPortraitMeView = null;
  }
}
