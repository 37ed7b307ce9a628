/*
 * Binds the views of a RecruitmentActivity layout to that activity's fields and sends clicks on
 * fifteen of them to its single onViewClicked method. The two-argument constructor looks up each
 * view by id under a root view, casts it to the field's type and stores it on the target. Each
 * clickable view is also kept in a field of this object so its listener can be removed later. The
 * one-argument constructor uses the activity window's decor view as the root. unbind undoes this
 * work once: it clears the target's fields, detaches every listener and drops the references, and
 * a second call throws.
 */
package com.talvivan.www.emperor.view.activity.notices;

import android.view.View;
import android.widget.Button;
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

public class RecruitmentActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private RecruitmentActivity target;

  /**
   * Each view field below holds one view that gets a click listener, so that unbind can call
   * setOnClickListener(null) on it. Views that are only looked up get no field here.
   */
  private View view7f090519;

  private View view7f0902d6;

  private View view7f090430;

  private View view7f090422;

  private View view7f09042e;

  private View view7f090433;

  private View view7f090436;

  private View view7f090421;

  private View view7f090423;

  private View view7f090425;

  private View view7f090437;

  private View view7f09042c;

  private View view7f090426;

  private View view7f0900cc;

  private View view7f0900dc;

  /**
   * Searches the whole window decor view, so the layout holding these ids must already be in the
   * window. Otherwise the first required lookup below throws.
   */
  @UiThread
  public RecruitmentActivity_ViewBinding(RecruitmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an id is absent under source, or its view is not of the expected
   * class, the library throws IllegalStateException and puts the description string in the
   * message. Fields assigned before that point stay set on the target.
   */
  @UiThread
  public RecruitmentActivity_ViewBinding(final RecruitmentActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing tb_IvReturn reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    view7f090519 = view;
    // DebouncingOnClickListener drops a click that arrives before the library re-enables clicks
    // after the previous one, so a fast double tap reaches onViewClicked once. The clicked view is
    // passed on so the activity can tell the fifteen sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call. They get no listener and no field in this
    // class, so unbind only has to null them on the target.
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", RoundedImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    // A LinearLayout, not a button, also forwards its clicks to onViewClicked. A tap anywhere
    // inside it that a child does not consume counts as a click on ll_info.
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    view7f0902d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each choice row pairs a TextView with a RelativeLayout. Only the RelativeLayout gets the
    // listener, and the TextView is bound without one.
    target.tvChosePost = Utils.findRequiredViewAsType(source, R.id.tv_chose_post, "field 'tvChosePost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_post, "field 'rlChosePost' and method 'onViewClicked'");
    target.rlChosePost = Utils.castView(view, R.id.rl_chose_post, "field 'rlChosePost'", RelativeLayout.class);
    view7f090430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoseCategory = Utils.findRequiredViewAsType(source, R.id.tv_chose_category, "field 'tvChoseCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_category, "field 'rlChoseCategory' and method 'onViewClicked'");
    target.rlChoseCategory = Utils.castView(view, R.id.rl_chose_category, "field 'rlChoseCategory'", RelativeLayout.class);
    view7f090422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChosePlatform = Utils.findRequiredViewAsType(source, R.id.tv_chose_platform, "field 'tvChosePlatform'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_platform, "field 'rlChosePlatform' and method 'onViewClicked'");
    target.rlChosePlatform = Utils.castView(view, R.id.rl_chose_platform, "field 'rlChosePlatform'", RelativeLayout.class);
    view7f09042e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etTitle is bound without a listener, like every EditText in this class. Its content is left
    // entirely to the activity.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvChoseShop = Utils.findRequiredViewAsType(source, R.id.tv_chose_shop, "field 'tvChoseShop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_shop, "field 'rlChoseShop' and method 'onViewClicked'");
    target.rlChoseShop = Utils.castView(view, R.id.rl_chose_shop, "field 'rlChoseShop'", RelativeLayout.class);
    view7f090433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same row pattern as above: the TextView is bound plainly, and the RelativeLayout gets a
    // field here plus a listener.
    target.tvChoseWorkex = Utils.findRequiredViewAsType(source, R.id.tv_chose_workex, "field 'tvChoseWorkex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_workex, "field 'rlChoseWorkex' and method 'onViewClicked'");
    target.rlChoseWorkex = Utils.castView(view, R.id.rl_chose_workex, "field 'rlChoseWorkex'", RelativeLayout.class);
    view7f090436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoseAge = Utils.findRequiredViewAsType(source, R.id.tv_chose_age, "field 'tvChoseAge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_age, "field 'rlChoseAge' and method 'onViewClicked'");
    target.rlChoseAge = Utils.castView(view, R.id.rl_chose_age, "field 'rlChoseAge'", RelativeLayout.class);
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoseCity = Utils.findRequiredViewAsType(source, R.id.tv_chose_city, "field 'tvChoseCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_city, "field 'rlChoseCity' and method 'onViewClicked'");
    target.rlChoseCity = Utils.castView(view, R.id.rl_chose_city, "field 'rlChoseCity'", RelativeLayout.class);
    view7f090423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoseEdu = Utils.findRequiredViewAsType(source, R.id.tv_chose_edu, "field 'tvChoseEdu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_edu, "field 'rlChoseEdu' and method 'onViewClicked'");
    target.rlChoseEdu = Utils.castView(view, R.id.rl_chose_edu, "field 'rlChoseEdu'", RelativeLayout.class);
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etMajor sits between two choice rows. It is bound by type only, so typing in it never
    // reaches onViewClicked.
    target.etMajor = Utils.findRequiredViewAsType(source, R.id.et_major, "field 'etMajor'", EditText.class);
    target.tvChoseWorkmode = Utils.findRequiredViewAsType(source, R.id.tv_chose_workmode, "field 'tvChoseWorkmode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_workmode, "field 'rlChoseWorkmode' and method 'onViewClicked'");
    target.rlChoseWorkmode = Utils.castView(view, R.id.rl_chose_workmode, "field 'rlChoseWorkmode'", RelativeLayout.class);
    view7f090437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChoseHiremode = Utils.findRequiredViewAsType(source, R.id.tv_chose_hiremode, "field 'tvChoseHiremode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_hiremode, "field 'rlChoseHiremode' and method 'onViewClicked'");
    target.rlChoseHiremode = Utils.castView(view, R.id.rl_chose_hiremode, "field 'rlChoseHiremode'", RelativeLayout.class);
    view7f09042c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etWageBudget is typed as EditText. A layout that declared it as another view class would
    // make this line throw rather than bind it.
    target.etWageBudget = Utils.findRequiredViewAsType(source, R.id.et_wage_budget, "field 'etWageBudget'", EditText.class);
    target.tvChoseEndtime = Utils.findRequiredViewAsType(source, R.id.tv_chose_endtime, "field 'tvChoseEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_chose_endtime, "field 'rlChoseEndtime' and method 'onViewClicked'");
    target.rlChoseEndtime = Utils.castView(view, R.id.rl_chose_endtime, "field 'rlChoseEndtime'", RelativeLayout.class);
    view7f090426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three free-text fields at the end are bound like the other EditTexts, with no listener
    // and no field kept here.
    target.etJobDemand = Utils.findRequiredViewAsType(source, R.id.et_job_demand, "field 'etJobDemand'", EditText.class);
    target.etSkillRequirement = Utils.findRequiredViewAsType(source, R.id.et_skill_requirement, "field 'etSkillRequirement'", EditText.class);
    target.etWorkInfo = Utils.findRequiredViewAsType(source, R.id.et_work_info, "field 'etWorkInfo'", EditText.class);
    // The two buttons go through the same onViewClicked as the rows above. That method therefore
    // has to branch on the view id to tell btn_keep from btn_release.
    view = Utils.findRequiredView(source, R.id.btn_keep, "field 'btnKeep' and method 'onViewClicked'");
    target.btnKeep = Utils.castView(view, R.id.btn_keep, "field 'btnKeep'", Button.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_release is the last binding. If it throws, every earlier field on the target is already
    // set, but this object is never returned.
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btnRelease' and method 'onViewClicked'");
    target.btnRelease = Utils.castView(view, R.id.btn_release, "field 'btnRelease'", Button.class);
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper requires a subclass that overrides unbind to call this method too.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecruitmentActivity target = this.target;
    // Copying target to a local and nulling the field before any other work makes a second call
    // fail at once with IllegalStateException. The rest of the method still uses the local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all forty-one view fields on the target lets the layout's views be released even
    // while the activity object itself is still reachable.
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.toolbar = null;
    target.ivCompany = null;
    target.tvCompany = null;
    target.tvPlace = null;
    target.tvContacts = null;
    target.tvPhone = null;
    target.tvWechat = null;
    target.llInfo = null;
    target.tvChosePost = null;
    target.rlChosePost = null;
    target.tvChoseCategory = null;
    target.rlChoseCategory = null;
    target.tvChosePlatform = null;
    target.rlChosePlatform = null;
    target.etTitle = null;
    target.tvChoseShop = null;
    target.rlChoseShop = null;
    target.tvChoseWorkex = null;
    target.rlChoseWorkex = null;
    target.tvChoseAge = null;
    target.rlChoseAge = null;
    target.tvChoseCity = null;
    target.rlChoseCity = null;
    target.tvChoseEdu = null;
    target.rlChoseEdu = null;
    target.etMajor = null;
    target.tvChoseWorkmode = null;
    target.rlChoseWorkmode = null;
    target.tvChoseHiremode = null;
    target.rlChoseHiremode = null;
    target.etWageBudget = null;
    target.tvChoseEndtime = null;
    target.rlChoseEndtime = null;
    target.etJobDemand = null;
    target.etSkillRequirement = null;
    target.etWorkInfo = null;
    target.btnKeep = null;
    target.btnRelease = null;

    // Removing each listener frees the anonymous class, which captures target, so the view no
    // longer keeps the activity reachable. Each field here is non-null, because a constructor that
    // returned normally assigned all fifteen.
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f0902d6.setOnClickListener(null);
    view7f0902d6 = null;
    view7f090430.setOnClickListener(null);
    view7f090430 = null;
    view7f090422.setOnClickListener(null);
    view7f090422 = null;
    view7f09042e.setOnClickListener(null);
    view7f09042e = null;
    view7f090433.setOnClickListener(null);
    view7f090433 = null;
    view7f090436.setOnClickListener(null);
    view7f090436 = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f090423.setOnClickListener(null);
    view7f090423 = null;
    view7f090425.setOnClickListener(null);
    view7f090425 = null;
    view7f090437.setOnClickListener(null);
    view7f090437 = null;
    view7f09042c.setOnClickListener(null);
    view7f09042c = null;
    view7f090426.setOnClickListener(null);
    view7f090426 = null;
    // The two button fields are detached last, in the same order they were bound. The order
    // carries no dependency, because each pair only touches its own view.
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
