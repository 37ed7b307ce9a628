/*
 * Binds the case screen's many view fields to their layout ids and attaches a click listener to
 * sixteen of them. Every listener forwards to the same onViewClicked, which therefore has to tell
 * the views apart by id. Plain fields are looked up and type-checked in one step, while clickable
 * ones are found, cast, stored and given a listener. unbind reverses all of this: it clears the
 * target, nulls every field and detaches each stored listener, and it can run only once per
 * binding.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.view.View;
import android.widget.CheckBox;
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
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.widget.ObservableScrollView;
import com.talvivan.www.emperor.widget.StartCustomTextView;

public class CaseActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  private CaseActivity target;

  /**
   * Each of the sixteen view fields below holds a clickable view only so unbind can remove its
   * listener; the activity's own field for the same view is nulled separately.
   */
  private View viewTv_collect;

  private View viewTv_comment;

  private View viewTv_like;

  private View viewRl_return;

  private View viewRiv_portrait;

  private View viewTv_follow;

  private View viewRl_real_time;

  private View viewRl_list;

  private View viewTv_reward;

  private View viewTv_case_reward;

  private View viewTv_case;

  private View viewRiv_top_portrait;

  private View viewLl_praise;

  private View viewTv_toolbar_collect;

  private View viewTv_toolbar_focuse;

  private View viewCb_collect;

  @UiThread
  public CaseActivity_ViewBinding(CaseActivity target) {
    // The search root is the window's decor view, so the activity must have set its content view
    // before binding, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseActivity_ViewBinding(final CaseActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view goes through the same four steps. It is found (failing with the
    // description text if the id is absent), cast to the field's type, stored for unbind, and
    // given a forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    viewTv_collect = view;
    // The debouncing listener ignores a tap that arrives while an earlier one is still pending,
    // then passes the tapped view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    viewTv_comment = view;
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
    // findRequiredViewAsType does the lookup and the type check together; a view of another type
    // under this id raises an error naming the field.
    target.llStatusBar = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'llStatusBar'", LinearLayout.class);
    target.llToorbar = Utils.findRequiredViewAsType(source, R.id.ll_toorbar, "field 'llToorbar'", LinearLayout.class);
    // Any RelativeLayout under this id is accepted, and taps inside it that no child consumes
    // reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    viewRl_return = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    // This portrait and rivTopPortrait, bound further down, send their taps to the same
    // onViewClicked, so only their ids distinguish them.
    view = Utils.findRequiredView(source, R.id.riv_portrait, "field 'rivPortrait' and method 'onViewClicked'");
    target.rivPortrait = Utils.castView(view, R.id.riv_portrait, "field 'rivPortrait'", RoundedImageView.class);
    viewRiv_portrait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // tvFollow and tvToolbarFocuse are separate views with separate listeners, and this binding
    // does not link their state.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    viewTv_follow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text fields only display values and get no listener, so taps on them are not reported.
    target.tvCaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_case_title, "field 'tvCaseTitle'", TextView.class);
    target.tvCaseTiem = Utils.findRequiredViewAsType(source, R.id.tv_case_tiem, "field 'tvCaseTiem'", TextView.class);
    target.tvCaseCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_case_collect_num, "field 'tvCaseCollectNum'", TextView.class);
    target.tvCaseCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_case_comment_num, "field 'tvCaseCommentNum'", TextView.class);
    target.tvCasePraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_case_praise_num, "field 'tvCasePraiseNum'", TextView.class);
    // The element under tv_case_info must be a StartCustomTextView or a subclass, or the type
    // check fails.
    target.tvCaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_case_info, "field 'tvCaseInfo'", StartCustomTextView.class);
    target.tvCasePraise = Utils.findRequiredViewAsType(source, R.id.tv_case_praise, "field 'tvCasePraise'", TextView.class);
    // rb_real_time is bound as a TextView, so any TextView subclass in the layout passes the
    // check.
    target.rbRealTime = Utils.findRequiredViewAsType(source, R.id.rb_real_time, "field 'rbRealTime'", TextView.class);
    // Bound as a plain View, so any view type under this id is accepted.
    target.vRealTime = Utils.findRequiredViewAsType(source, R.id.v_real_time, "field 'vRealTime'", View.class);
    // Of this group only rl_real_time and rl_list receive listeners; rbRealTime, vRealTime, rbList
    // and vList do not.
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
    view = Utils.findRequiredView(source, R.id.rl_list, "field 'rlList' and method 'onViewClicked'");
    target.rlList = Utils.castView(view, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    viewRl_list = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvReward, and rvWorks below, are bound without listeners, so item taps in them are not
    // routed through this binding.
    target.rvReward = Utils.findRequiredViewAsType(source, R.id.rv_reward, "field 'rvReward'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reward, "field 'tvReward' and method 'onViewClicked'");
    target.tvReward = Utils.castView(view, R.id.tv_reward, "field 'tvReward'", TextView.class);
    viewTv_reward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_case_reward has a listener of its own, separate from tv_reward's, though both reach the
    // same method.
    view = Utils.findRequiredView(source, R.id.tv_case_reward, "field 'tvCaseReward' and method 'onViewClicked'");
    target.tvCaseReward = Utils.castView(view, R.id.tv_case_reward, "field 'tvCaseReward'", TextView.class);
    viewTv_case_reward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvWorks = Utils.findRequiredViewAsType(source, R.id.rv_works, "field 'rvWorks'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_case, "field 'tvCase' and method 'onViewClicked'");
    target.tvCase = Utils.castView(view, R.id.tv_case, "field 'tvCase'", TextView.class);
    viewTv_case = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must hold an ObservableScrollView under nestedscrollview; a plain scroll view
    // would fail the type check.
    target.llDataEmp = Utils.findRequiredViewAsType(source, R.id.ll_data_emp, "field 'llDataEmp'", LinearLayout.class);
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", ObservableScrollView.class);
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.riv_top_portrait, "field 'rivTopPortrait' and method 'onViewClicked'");
    target.rivTopPortrait = Utils.castView(view, R.id.riv_top_portrait, "field 'rivTopPortrait'", RoundedImageView.class);
    viewRiv_top_portrait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivPraise gets no listener of its own, while llPraise, bound next, does.
    target.ivPraise = Utils.findRequiredViewAsType(source, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_praise, "field 'llPraise' and method 'onViewClicked'");
    target.llPraise = Utils.castView(view, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    viewLl_praise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    // The header under storehouseheader must be a CircleHeader for the type check to pass.
    target.storehouseheader = Utils.findRequiredViewAsType(source, R.id.storehouseheader, "field 'storehouseheader'", CircleHeader.class);
    // tv_toolbar_collect is bound as an ImageView, so the layout element must be an ImageView or a
    // subclass; a TextView there would fail the check.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_collect, "field 'tvToolbarCollect' and method 'onViewClicked'");
    target.tvToolbarCollect = Utils.castView(view, R.id.tv_toolbar_collect, "field 'tvToolbarCollect'", ImageView.class);
    viewTv_toolbar_collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toolbar_focuse, "field 'tvToolbarFocuse' and method 'onViewClicked'");
    target.tvToolbarFocuse = Utils.castView(view, R.id.tv_toolbar_focuse, "field 'tvToolbarFocuse'", TextView.class);
    viewTv_toolbar_focuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For a CheckBox, the click listener runs after the platform has already flipped the checked
    // state, so onViewClicked sees the new value from isChecked.
    view = Utils.findRequiredView(source, R.id.cb_collect, "field 'cbCollect' and method 'onViewClicked'");
    target.cbCollect = Utils.castView(view, R.id.cb_collect, "field 'cbCollect'", CheckBox.class);
    viewCb_collect = view;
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
    CaseActivity target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the nulling below once the field itself is
    // cleared.
    this.target = null;

    // Every bound field is set to null, clickable and plain alike, so the activity holds no view
    // from this layout afterwards.
    target.tvCollect = null;
    target.tvComment = null;
    target.tvLike = null;
    target.llStatusBar = null;
    target.llToorbar = null;
    target.rlReturn = null;
    target.tbTvBarTitle = null;
    target.rlToolbar = null;
    target.rivPortrait = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvFollow = null;
    target.tvCaseTitle = null;
    target.tvCaseTiem = null;
    target.tvCaseCollectNum = null;
    target.tvCaseCommentNum = null;
    target.tvCasePraiseNum = null;
    target.tvCaseInfo = null;
    target.tvCasePraise = null;
    target.rbRealTime = null;
    target.vRealTime = null;
    target.rlRealTime = null;
    target.rbList = null;
    target.vList = null;
    target.rlList = null;
    target.rvReward = null;
    target.tvReward = null;
    target.tvCaseReward = null;
    target.rvWorks = null;
    target.tvCase = null;
    target.llDataEmp = null;
    target.nestedscrollview = null;
    target.tvTopName = null;
    target.rivTopPortrait = null;
    target.ivPraise = null;
    target.llPraise = null;
    target.tvCommentNum = null;
    target.rvComment = null;
    target.smartrefreshlayout = null;
    target.storehouseheader = null;
    target.tvToolbarCollect = null;
    target.tvToolbarFocuse = null;
    target.cbCollect = null;

    // Each stored view drops its listener. The listeners capture the activity, so this releases
    // that reference even if a view lives on.
    viewTv_collect.setOnClickListener(null);
    viewTv_collect = null;
    viewTv_comment.setOnClickListener(null);
    viewTv_comment = null;
    viewTv_like.setOnClickListener(null);
    viewTv_like = null;
    viewRl_return.setOnClickListener(null);
    viewRl_return = null;
    viewRiv_portrait.setOnClickListener(null);
    viewRiv_portrait = null;
    viewTv_follow.setOnClickListener(null);
    viewTv_follow = null;
    viewRl_real_time.setOnClickListener(null);
    viewRl_real_time = null;
    viewRl_list.setOnClickListener(null);
    viewRl_list = null;
    viewTv_reward.setOnClickListener(null);
    viewTv_reward = null;
    viewTv_case_reward.setOnClickListener(null);
    viewTv_case_reward = null;
    viewTv_case.setOnClickListener(null);
    viewTv_case = null;
    viewRiv_top_portrait.setOnClickListener(null);
    viewRiv_top_portrait = null;
    viewLl_praise.setOnClickListener(null);
    viewLl_praise = null;
    viewTv_toolbar_collect.setOnClickListener(null);
    viewTv_toolbar_collect = null;
    viewTv_toolbar_focuse.setOnClickListener(null);
    viewTv_toolbar_focuse = null;
    viewCb_collect.setOnClickListener(null);
    viewCb_collect = null;
  }
}
