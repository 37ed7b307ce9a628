/*
 * Binds RInfoDataActivity's views. Each id is looked up in a root view, cast to the expected type
 * and stored in the matching activity field. Nine clickable views get a debouncing listener that
 * forwards to the activity's onViewClicked. The binding keeps references to those nine views so
 * unbind can detach their listeners later. unbind works once: it clears all 24 activity fields and
 * the nine listeners, and a second call throws IllegalStateException.
 */
package com.talvivan.www.emperor.view.activity.realinfo;

import android.view.View;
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
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.widget.StartCustomTextView;
import com.youth.banner.Banner;

/**
 * Holds the activity until unbind; a null target marks the binding as already cleared.
 */
public class RInfoDataActivity_ViewBinding implements Unbinder {
  private RInfoDataActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other eight view fields below
   * serve the same purpose.
   */
  private View viewRl_return;

  private View viewRiv_top_portrait;

  private View viewTv_collect;

  private View viewTv_like;

  private View viewTv_focuse;

  private View viewRl_real_time;

  private View viewRl_list;

  private View viewTv_comment;

  private View viewTv_reward;

  @UiThread
  public RInfoDataActivity_ViewBinding(RInfoDataActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RInfoDataActivity_ViewBinding(final RInfoDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing from the layout; the
    // description string names the field and the method in that message.
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    // castView throws if the found view is not a RelativeLayout, so the layout and field types
    // must agree.
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    viewRl_return = view;
    // The debouncing listener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a fast double tap reaches onViewClicked once; the activity tells the
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_top_portrait, "field 'rivTopPortrait' and method 'onViewClicked'");
    target.rivTopPortrait = Utils.castView(view, R.id.riv_top_portrait, "field 'rivTopPortrait'", RoundedImageView.class);
    viewRiv_top_portrait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // tvQuestion and tvInfo must be StartCustomTextView, or a subclass of it, in the layout; a
    // plain TextView fails the cast.
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", StartCustomTextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", StartCustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    viewTv_collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    viewTv_like = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focuse, "field 'tvFocuse' and method 'onViewClicked'");
    target.tvFocuse = Utils.castView(view, R.id.tv_focuse, "field 'tvFocuse'", TextView.class);
    viewTv_focuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    // rbRealTime is bound as a TextView and vRealTime as a plain View, so any subclass in the
    // layout passes the cast.
    target.rbRealTime = Utils.findRequiredViewAsType(source, R.id.rb_real_time, "field 'rbRealTime'", TextView.class);
    target.vRealTime = Utils.findRequiredViewAsType(source, R.id.v_real_time, "field 'vRealTime'", View.class);
    // Taps on rl_real_time, not on rbRealTime, reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_real_time, "field 'rlRealTime' and method 'onViewClicked'");
    target.rlRealTime = Utils.castView(view, R.id.rl_real_time, "field 'rlRealTime'", RelativeLayout.class);
    viewRl_real_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbList = Utils.findRequiredViewAsType(source, R.id.rb_list, "field 'rbList'", TextView.class);
    target.vList = Utils.findRequiredViewAsType(source, R.id.v_list, "field 'vList'", View.class);
    // Likewise, taps reach onViewClicked through rl_list rather than rbList.
    view = Utils.findRequiredView(source, R.id.rl_list, "field 'rlList' and method 'onViewClicked'");
    target.rlList = Utils.castView(view, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    viewRl_list = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvReward = Utils.findRequiredViewAsType(source, R.id.rv_reward, "field 'rvReward'", RecyclerView.class);
    target.llDataEmp = Utils.findRequiredViewAsType(source, R.id.ll_data_emp, "field 'llDataEmp'", LinearLayout.class);
    target.storehouseheader = Utils.findRequiredViewAsType(source, R.id.storehouseheader, "field 'storehouseheader'", CircleHeader.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTv_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'onViewClicked'");
    target.tvReward = Utils.castView(view, R.id.tv_reward, "field 'tvReward'", TextView.class);
    viewTv_reward = view;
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
    // Copies target to a local and nulls the field first, so a repeat unbind fails the check and
    // throws.
    RInfoDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity keeps no views from the old layout after unbind.
    target.rlReturn = null;
    target.rivTopPortrait = null;
    target.tvTopName = null;
    target.rlToolbar = null;
    target.banner = null;
    target.tvQuestion = null;
    target.tvInfo = null;
    target.tvCollect = null;
    target.tvLike = null;
    target.tvFocuse = null;
    target.tvCommentNum = null;
    target.rvComment = null;
    target.rbRealTime = null;
    target.vRealTime = null;
    target.rlRealTime = null;
    target.rbList = null;
    target.vList = null;
    target.rlList = null;
    target.rvReward = null;
    target.llDataEmp = null;
    target.storehouseheader = null;
    target.smartrefreshlayout = null;
    target.tvComment = null;
    target.tvReward = null;

    // Each listener is cleared before its view reference is dropped, which lets go of the
    // anonymous listener that holds the activity.
    viewRl_return.setOnClickListener(null);
    viewRl_return = null;
    viewRiv_top_portrait.setOnClickListener(null);
    viewRiv_top_portrait = null;
    viewTv_collect.setOnClickListener(null);
    viewTv_collect = null;
    viewTv_like.setOnClickListener(null);
    viewTv_like = null;
    viewTv_focuse.setOnClickListener(null);
    viewTv_focuse = null;
    viewRl_real_time.setOnClickListener(null);
    viewRl_real_time = null;
    viewRl_list.setOnClickListener(null);
    viewRl_list = null;
    viewTv_comment.setOnClickListener(null);
    viewTv_comment = null;
    viewTv_reward.setOnClickListener(null);
    viewTv_reward = null;
  }
}
