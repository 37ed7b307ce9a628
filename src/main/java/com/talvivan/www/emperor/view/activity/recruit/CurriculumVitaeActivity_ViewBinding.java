/*
 * Connects a CurriculumVitaeActivity to its inflated layout using ButterKnife view binding. The
 * constructor looks up each view by resource id, casts it to the type of the matching activity
 * field and stores it there. For twenty of those views it also attaches a debouncing listener that
 * passes the tapped view to target.onViewClicked. Lookups and casts go through ButterKnife's Utils
 * helpers, which throw IllegalStateException naming the field when an id is absent or the view has
 * the wrong class. The binding keeps the activity and the clickable views until unbind() nulls
 * every bound field, detaches the listeners and marks itself cleared; both steps run on the UI
 * thread, and unbind() may run only once.
 */
package com.talvivan.www.emperor.view.activity.recruit;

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

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.widget.ObservableScrollView;
import com.talvivan.www.emperor.widget.StartCustomTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements Unbinder, whose unbind() is the single teardown entry point; one instance serves one
 * activity.
 */
public class CurriculumVitaeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is non-null from construction until unbind(), where null becomes the
   * marker that makes a second unbind() call throw.
   */
  private CurriculumVitaeActivity target;

  /**
   * Each ...ClickView field keeps a view that got a listener in the constructor, so unbind() can
   * remove that listener and drop the reference. There are twenty such fields, one per click
   * registration, and they must stay in step with the constructor.
   */
  private View rlReturnClickView;

  private View tvCollectClickView;

  private View tvFollowClickView;

  private View rivPortraitClickView;

  private View tvPhoneClickView;

  private View rlResumeClickView;

  private View rlCaseClickView;

  private View rlDriedFoodClickView;

  private View rlCoursewareClickView;

  private View ivResumeClickView;

  private View tvWechatClickView;

  private View tvQqClickView;

  private View tvInvitationClickView;

  private View tvChatClickView;

  private View rlResumeTopClickView;

  private View rlCaseTopClickView;

  private View rlDriedFoodTopClickView;

  private View rlCoursewareTopClickView;

  private View ivGuaranteeClickView;

  private View rlToolbarClickView;

  /**
   * Convenience constructor that uses the window's decor view as the search root, so ids are
   * resolved across the whole activity window. The content view must already be set, or the
   * required lookups fail.
   */
  @UiThread
  public CurriculumVitaeActivity_ViewBinding(CurriculumVitaeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding constructor; source is the root under which every id is looked up. Steps run in
   * the order written, so if one lookup or cast throws, fields bound before it stay set and those
   * after it stay null.
   */
  @UiThread
  public CurriculumVitaeActivity_ViewBinding(final CurriculumVitaeActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every click-bound view, so one instance can be stored in the
    // activity field, saved in its ClickView field and given a listener.
    View view;
    // findRequiredView throws IllegalStateException when rl_return is missing. The description
    // string names both the field and the click method, so the message shows what needed the view.
    view = Utils.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onViewClicked'");
    // castView checks that the found view is a RelativeLayout and throws with the field name
    // otherwise, so the layout element's class must match the declared field type.
    target.rlReturn = Utils.castView(view, R.id.rl_return, "field 'rlReturn'", RelativeLayout.class);
    rlReturnClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks, on any debounced view, until
    // the re-enable step it posts to the main thread has run. A quick double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twenty listeners call this same method and pass only the tapped view, so that view
        // (for example its id) is the only thing that tells the sources apart.
        target.onViewClicked(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and the cast
    // in one call and throws the same way on a missing id or a wrong class.
    target.rivTopPortrait = Utils.findRequiredViewAsType(source, R.id.riv_top_portrait, "field 'rivTopPortrait'", RoundedImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", ImageView.class);
    tvCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_follow follows the same sequence as the collect control: lookup, TextView cast, saved for
    // unbind(), then a debounced click forwarder.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_portrait, "field 'rivPortrait' and method 'onViewClicked'");
    target.rivPortrait = Utils.castView(view, R.id.riv_portrait, "field 'rivPortrait'", RoundedImageView.class);
    rivPortraitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tv_phone is a clickable TextView; the same view object becomes both the activity field and
    // tvPhoneClickView.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
    target.tvResume = Utils.findRequiredViewAsType(source, R.id.tv_resume, "field 'tvResume'", TextView.class);
    // findRequiredView with no cast: viewResume is a plain View field, so any view class in the
    // layout is accepted for this id.
    target.viewResume = Utils.findRequiredView(source, R.id.view_resume, "field 'viewResume'");
    // rl_resume, rl_case, rl_dried_food and rl_courseware each come right after a text view and a
    // plain view bound for the same row, and all four rows report clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_resume, "field 'rlResume' and method 'onViewClicked'");
    target.rlResume = Utils.castView(view, R.id.rl_resume, "field 'rlResume'", RelativeLayout.class);
    rlResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCase = Utils.findRequiredViewAsType(source, R.id.tv_case, "field 'tvCase'", TextView.class);
    target.viewCase = Utils.findRequiredView(source, R.id.view_case, "field 'viewCase'");
    view = Utils.findRequiredView(source, R.id.rl_case, "field 'rlCase' and method 'onViewClicked'");
    target.rlCase = Utils.castView(view, R.id.rl_case, "field 'rlCase'", RelativeLayout.class);
    rlCaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDriedFood = Utils.findRequiredViewAsType(source, R.id.tv_dried_food, "field 'tvDriedFood'", TextView.class);
    target.viewDriedFood = Utils.findRequiredView(source, R.id.view_dried_food, "field 'viewDriedFood'");
    view = Utils.findRequiredView(source, R.id.rl_dried_food, "field 'rlDriedFood' and method 'onViewClicked'");
    target.rlDriedFood = Utils.castView(view, R.id.rl_dried_food, "field 'rlDriedFood'", RelativeLayout.class);
    rlDriedFoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCourseware = Utils.findRequiredViewAsType(source, R.id.tv_courseware, "field 'tvCourseware'", TextView.class);
    target.viewCourseware = Utils.findRequiredView(source, R.id.view_courseware, "field 'viewCourseware'");
    view = Utils.findRequiredView(source, R.id.rl_courseware, "field 'rlCourseware' and method 'onViewClicked'");
    target.rlCourseware = Utils.castView(view, R.id.rl_courseware, "field 'rlCourseware'", RelativeLayout.class);
    rlCoursewareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Cast to RelativeLayout, so the ll_nothing element must be a RelativeLayout or a subclass of
    // it.
    target.llNothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'llNothing'", RelativeLayout.class);
    target.tagflowHistory = Utils.findRequiredViewAsType(source, R.id.tagflow_history, "field 'tagflowHistory'", TagFlowLayout.class);
    target.ivNothingLabel = Utils.findRequiredViewAsType(source, R.id.iv_nothing_label, "field 'ivNothingLabel'", ImageView.class);
    target.tvResumeName = Utils.findRequiredViewAsType(source, R.id.tv_resume_name, "field 'tvResumeName'", TextView.class);
    target.tvResumeAge = Utils.findRequiredViewAsType(source, R.id.tv_resume_age, "field 'tvResumeAge'", TextView.class);
    target.tvResumeExperience = Utils.findRequiredViewAsType(source, R.id.tv_resume_experience, "field 'tvResumeExperience'", TextView.class);
    target.tvResumeWork = Utils.findRequiredViewAsType(source, R.id.tv_resume_work, "field 'tvResumeWork'", TextView.class);
    target.tvResumeEducation = Utils.findRequiredViewAsType(source, R.id.tv_resume_education, "field 'tvResumeEducation'", TextView.class);
    target.tvResumeMajor = Utils.findRequiredViewAsType(source, R.id.tv_resume_major, "field 'tvResumeMajor'", TextView.class);
    // tv_info must be the project's StartCustomTextView, because castView checks against that
    // class; a plain TextView in the layout would make binding throw.
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", StartCustomTextView.class);
    // iv_resume is a click source bound between the resume text fields and the work experience
    // list.
    view = Utils.findRequiredView(source, R.id.iv_resume, "field 'ivResume' and method 'onViewClicked'");
    target.ivResume = Utils.castView(view, R.id.iv_resume, "field 'ivResume'", ImageView.class);
    ivResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResumeTips = Utils.findRequiredViewAsType(source, R.id.tv_resume_tips, "field 'tvResumeTips'", TextView.class);
    target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rvWorkExperience'", RecyclerView.class);
    target.llResume = Utils.findRequiredViewAsType(source, R.id.ll_resume, "field 'llResume'", LinearLayout.class);
    // The scroll container must be the project's ObservableScrollView for the cast to pass.
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", ObservableScrollView.class);
    // tv_wechat, tv_qq, tv_invitation and tv_chat are four click sources in a row, each with its
    // own listener instance and its own ClickView field.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    tvWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    tvQqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invitation, "field 'tvInvitation' and method 'onViewClicked'");
    target.tvInvitation = Utils.castView(view, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    tvInvitationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    tvChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The *_top group repeats the resume, case, dried food and courseware rows under separate ids.
    // Each group has its own listeners and ClickView fields, and both groups reach the same
    // onViewClicked.
    target.tvResumeTop = Utils.findRequiredViewAsType(source, R.id.tv_resume_top, "field 'tvResumeTop'", TextView.class);
    target.viewResumeTop = Utils.findRequiredView(source, R.id.view_resume_top, "field 'viewResumeTop'");
    view = Utils.findRequiredView(source, R.id.rl_resume_top, "field 'rlResumeTop' and method 'onViewClicked'");
    target.rlResumeTop = Utils.castView(view, R.id.rl_resume_top, "field 'rlResumeTop'", RelativeLayout.class);
    rlResumeTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCaseTop = Utils.findRequiredViewAsType(source, R.id.tv_case_top, "field 'tvCaseTop'", TextView.class);
    target.viewCaseTop = Utils.findRequiredView(source, R.id.view_case_top, "field 'viewCaseTop'");
    view = Utils.findRequiredView(source, R.id.rl_case_top, "field 'rlCaseTop' and method 'onViewClicked'");
    target.rlCaseTop = Utils.castView(view, R.id.rl_case_top, "field 'rlCaseTop'", RelativeLayout.class);
    rlCaseTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDriedFoodTop = Utils.findRequiredViewAsType(source, R.id.tv_dried_food_top, "field 'tvDriedFoodTop'", TextView.class);
    target.viewDriedFoodTop = Utils.findRequiredView(source, R.id.view_dried_food_top, "field 'viewDriedFoodTop'");
    view = Utils.findRequiredView(source, R.id.rl_dried_food_top, "field 'rlDriedFoodTop' and method 'onViewClicked'");
    target.rlDriedFoodTop = Utils.castView(view, R.id.rl_dried_food_top, "field 'rlDriedFoodTop'", RelativeLayout.class);
    rlDriedFoodTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCoursewareTop = Utils.findRequiredViewAsType(source, R.id.tv_courseware_top, "field 'tvCoursewareTop'", TextView.class);
    target.viewCoursewareTop = Utils.findRequiredView(source, R.id.view_courseware_top, "field 'viewCoursewareTop'");
    view = Utils.findRequiredView(source, R.id.rl_courseware_top, "field 'rlCoursewareTop' and method 'onViewClicked'");
    target.rlCoursewareTop = Utils.castView(view, R.id.rl_courseware_top, "field 'rlCoursewareTop'", RelativeLayout.class);
    rlCoursewareTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTopbar = Utils.findRequiredViewAsType(source, R.id.ll_topbar, "field 'llTopbar'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_guarantee, "field 'ivGuarantee' and method 'onViewClicked'");
    target.ivGuarantee = Utils.castView(view, R.id.iv_guarantee, "field 'ivGuarantee'", ImageView.class);
    ivGuaranteeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_toolbar, "field 'rlToolbar' and method 'onViewClicked'");
    target.rlToolbar = Utils.castView(view, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    rlToolbarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    // storehouseheader is cast to CircleHeader, so that id must hold a CircleHeader whatever the
    // field name suggests.
    target.storehouseheader = Utils.findRequiredViewAsType(source, R.id.storehouseheader, "field 'storehouseheader'", CircleHeader.class);
    // The refresh layout and the two TabLayouts are bound last, so if any earlier required lookup
    // throws, these fields are never assigned.
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.llResumeWork = Utils.findRequiredViewAsType(source, R.id.ll_resume_work, "field 'llResumeWork'", LinearLayout.class);
    // Two separate TabLayout ids are bound, layout_smartTab and layout_smartTab_top, matching the
    // two row groups above.
    target.layoutSmartTab = Utils.findRequiredViewAsType(source, R.id.layout_smartTab, "field 'layoutSmartTab'", TabLayout.class);
    target.layoutSmartTabTop = Utils.findRequiredViewAsType(source, R.id.layout_smartTab_top, "field 'layoutSmartTabTop'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the null check and the field clearing below use one snapshot.
    CurriculumVitaeActivity target = this.target;
    // A second call finds target already null and throws, so unbind() must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets below, so the binding itself stops referencing the activity.
    this.target = null;

    // Nulling every field assigned in the constructor lets the views be collected and makes later
    // use of them from the activity fail with NullPointerException. This list must match the
    // constructor's assignments.
    target.rlReturn = null;
    target.rivTopPortrait = null;
    target.tvCollect = null;
    target.tvFollow = null;
    target.rivPortrait = null;
    target.ivSex = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvPost = null;
    target.tvAddress = null;
    target.tvCategory = null;
    target.tvPlatform = null;
    target.tvResume = null;
    target.viewResume = null;
    target.rlResume = null;
    target.tvCase = null;
    target.viewCase = null;
    target.rlCase = null;
    target.tvDriedFood = null;
    target.viewDriedFood = null;
    target.rlDriedFood = null;
    target.tvCourseware = null;
    target.viewCourseware = null;
    target.rlCourseware = null;
    target.llBar = null;
    target.recyclerView = null;
    target.llNothing = null;
    target.tagflowHistory = null;
    target.ivNothingLabel = null;
    target.tvResumeName = null;
    target.tvResumeAge = null;
    target.tvResumeExperience = null;
    target.tvResumeWork = null;
    target.tvResumeEducation = null;
    target.tvResumeMajor = null;
    target.tvInfo = null;
    target.ivResume = null;
    target.tvResumeTips = null;
    target.rvWorkExperience = null;
    target.llResume = null;
    target.nestedscrollview = null;
    target.tvWechat = null;
    target.tvQq = null;
    target.tvInvitation = null;
    target.tvChat = null;
    target.tvResumeTop = null;
    target.viewResumeTop = null;
    target.rlResumeTop = null;
    target.tvCaseTop = null;
    target.viewCaseTop = null;
    target.rlCaseTop = null;
    target.tvDriedFoodTop = null;
    target.viewDriedFoodTop = null;
    target.rlDriedFoodTop = null;
    target.tvCoursewareTop = null;
    target.viewCoursewareTop = null;
    target.rlCoursewareTop = null;
    target.llTopbar = null;
    target.tvStatus = null;
    target.ivGuarantee = null;
    target.rlToolbar = null;
    target.tvTopName = null;
    target.storehouseheader = null;
    target.smartrefreshlayout = null;
    target.llResumeWork = null;
    target.layoutSmartTab = null;
    target.layoutSmartTabTop = null;

    // Each anonymous listener captured target, so removing it breaks that reference even if the
    // view outlives the activity; the ClickView field is then dropped. These calls assume the
    // constructor finished, because every ClickView field must be non-null here.
    rlReturnClickView.setOnClickListener(null);
    rlReturnClickView = null;
    tvCollectClickView.setOnClickListener(null);
    tvCollectClickView = null;
    tvFollowClickView.setOnClickListener(null);
    tvFollowClickView = null;
    rivPortraitClickView.setOnClickListener(null);
    rivPortraitClickView = null;
    tvPhoneClickView.setOnClickListener(null);
    tvPhoneClickView = null;
    rlResumeClickView.setOnClickListener(null);
    rlResumeClickView = null;
    rlCaseClickView.setOnClickListener(null);
    rlCaseClickView = null;
    rlDriedFoodClickView.setOnClickListener(null);
    rlDriedFoodClickView = null;
    rlCoursewareClickView.setOnClickListener(null);
    rlCoursewareClickView = null;
    ivResumeClickView.setOnClickListener(null);
    ivResumeClickView = null;
    tvWechatClickView.setOnClickListener(null);
    tvWechatClickView = null;
    tvQqClickView.setOnClickListener(null);
    tvQqClickView = null;
    tvInvitationClickView.setOnClickListener(null);
    tvInvitationClickView = null;
    tvChatClickView.setOnClickListener(null);
    tvChatClickView = null;
    rlResumeTopClickView.setOnClickListener(null);
    rlResumeTopClickView = null;
    rlCaseTopClickView.setOnClickListener(null);
    rlCaseTopClickView = null;
    rlDriedFoodTopClickView.setOnClickListener(null);
    rlDriedFoodTopClickView = null;
    rlCoursewareTopClickView.setOnClickListener(null);
    rlCoursewareTopClickView = null;
    ivGuaranteeClickView.setOnClickListener(null);
    ivGuaranteeClickView = null;
    rlToolbarClickView.setOnClickListener(null);
    rlToolbarClickView = null;
  }
}
