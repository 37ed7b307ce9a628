/*
 * Connects UserCaseActivity's annotated fields to the views of its layout and routes the clicks of
 * eight of those views to onViewClicked. The constructor looks up each view id in the source view,
 * which is the window's decor view when only the activity is given. It casts each view to the
 * field's type and assigns it to the activity. For each clickable view it installs a debouncing
 * listener and keeps the view, so that unbind can later remove those listeners and null every
 * reference.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;

public class UserCaseActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null marks the bindings as cleared.
   */
  private UserCaseActivity target;

  /**
   * Each of these eight fields holds a clickable view only so unbind can detach its listener.
   */
  private View tbIvReturnButton;

  private View tvTitleSearchButton;

  private View rlNoticeButton;

  private View tvTreasureButton;

  private View tvResumeButton;

  private View tvFollowButton;

  private View tvChatButton;

  private View tvTypeButton;

  @UiThread
  public UserCaseActivity_ViewBinding(UserCaseActivity target) {
    // Defaults the lookup root to the whole window, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCaseActivity_ViewBinding(final UserCaseActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent; the text describes the field and method for
    // that failure message.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnButton = view;
    // Every click listener here forwards the tapped view to the same onViewClicked, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_titleSearch, "field 'tvTitleSearch' and method 'onViewClicked'");
    target.tvTitleSearch = Utils.castView(view, R.id.tv_titleSearch, "field 'tvTitleSearch'", TextView.class);
    tvTitleSearchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'onViewClicked'");
    target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    rlNoticeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_treasure, "field 'tvTreasure' and method 'onViewClicked'");
    target.tvTreasure = Utils.castView(view, R.id.tv_treasure, "field 'tvTreasure'", TextView.class);
    tvTreasureButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling only need a typed lookup and assignment.
    target.rivPortrait = Utils.findRequiredViewAsType(source, R.id.riv_portrait, "field 'rivPortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_resume, "field 'tvResume' and method 'onViewClicked'");
    target.tvResume = Utils.castView(view, R.id.tv_resume, "field 'tvResume'", TextView.class);
    tvResumeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPopularityNum = Utils.findRequiredViewAsType(source, R.id.tv_popularity_num, "field 'tvPopularityNum'", TextView.class);
    target.tvWorksNum = Utils.findRequiredViewAsType(source, R.id.tv_works_num, "field 'tvWorksNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.tvFollowNum = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tvFollowNum'", TextView.class);
    target.tvTotalWork = Utils.findRequiredViewAsType(source, R.id.tv_total_work, "field 'tvTotalWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    tvTypeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and refresh views are bound last; the activity touches them only after
    // ButterKnife.bind returns in onCreate.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCaseActivity target = this.target;
    // A second call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree.
    target.tbIvReturn = null;
    target.tvTitleSearch = null;
    target.rlNotice = null;
    target.tvTreasure = null;
    target.rivPortrait = null;
    target.tvName = null;
    target.tvWork = null;
    target.tvInfo = null;
    target.tvResume = null;
    target.tvFollow = null;
    target.tvChat = null;
    target.tvPopularityNum = null;
    target.tvWorksNum = null;
    target.tvFansNum = null;
    target.tvFollowNum = null;
    target.tvTotalWork = null;
    target.tvType = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Listeners are removed before the stored views are released, so a removed listener can no
    // longer call into the activity.
    tbIvReturnButton.setOnClickListener(null);
    tbIvReturnButton = null;
    tvTitleSearchButton.setOnClickListener(null);
    tvTitleSearchButton = null;
    rlNoticeButton.setOnClickListener(null);
    rlNoticeButton = null;
    tvTreasureButton.setOnClickListener(null);
    tvTreasureButton = null;
    tvResumeButton.setOnClickListener(null);
    tvResumeButton = null;
    tvFollowButton.setOnClickListener(null);
    tvFollowButton = null;
    tvChatButton.setOnClickListener(null);
    tvChatButton = null;
    tvTypeButton.setOnClickListener(null);
    tvTypeButton = null;
  }
}
