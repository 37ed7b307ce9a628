/*
 * Connects a HomeFragment to the views inside a given root view and sends their clicks back to the
 * fragment. The constructor looks up each required view by its layout id, casts it to the expected
 * widget type and stores it in the matching fragment field. Fourteen of those views also get a
 * DebouncingOnClickListener that forwards the click to target.onViewClicked, and the binding keeps
 * a reference to each of them. unbind is meant to be called once, after construction: it clears
 * every fragment field and detaches every listener. A second call throws.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvivan.www.emperor.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and a null value marks the
   * bindings as already cleared.
   */
  private HomeFragment target;

  /**
   * Each of these View fields holds a view that got a click listener, kept only so unbind can
   * detach that listener later. tvHeadhunting at the end plays the same role despite lacking the
   * View suffix.
   */
  private View tvTitleSearchView;

  private View rlNoticeView;

  private View tvTreasureView;

  private View vfView;

  private View llLoadOneView;

  private View llLoadTwoView;

  private View tvMoreTwoView;

  private View tvMoreOneView;

  private View tvAllusionView;

  private View tvQaView;

  private View ivGuaranteeView;

  private View tvRecruitView;

  private View tvHeadhunting;

  private View tvRinfoView;

  /**
   * Must run on the UI thread because it touches views and sets listeners. Every lookup here is
   * required: a missing id or a wrong widget type makes ButterKnife's Utils fail, with an error
   * built from the quoted description. One bad id therefore stops the whole binding.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // One local variable is reused for every clickable view, so each view is stored into its
    // private field before the variable moves on to the next lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_titleSearch, "field 'tvTitleSearch' and method 'onViewClicked'");
    target.tvTitleSearch = Utils.castView(view, R.id.tv_titleSearch, "field 'tvTitleSearch'", TextView.class);
    tvTitleSearchView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling doClick, so a
    // double tap does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same fragment method with the clicked view. The fragment
        // must tell the views apart itself, typically by view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'onViewClicked'");
    target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    rlNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_treasure, "field 'tvTreasure' and method 'onViewClicked'");
    target.tvTreasure = Utils.castView(view, R.id.tv_treasure, "field 'tvTreasure'", TextView.class);
    tvTreasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vf, "field 'vf' and method 'onViewClicked'");
    target.vf = Utils.castView(view, R.id.vf, "field 'vf'", ViewFlipper.class);
    vfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that only need a field and no click handler use findRequiredViewAsType, which does the
    // lookup and the cast in one call. No reference is kept because there is no listener to remove
    // in unbind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Field names and layout ids do not always match: smartTabLayout_one is bound to
    // R.id.smallLabel. Renaming either side means updating this line, or the lookup fails at
    // runtime.
    target.smartTabLayout_one = Utils.findRequiredViewAsType(source, R.id.smallLabel, "field 'smartTabLayout_one'", TabLayout.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    target.smallLabelOneTwo = Utils.findRequiredViewAsType(source, R.id.smallLabel_two, "field 'smallLabelOneTwo'", TabLayout.class);
    target.recyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.recyclerView_two, "field 'recyclerViewTwo'", RecyclerView.class);
    // These clickable LinearLayouts follow the same find, cast, store, listen pattern as the text
    // views above, so layouts and text views are routed through onViewClicked alike.
    view = Utils.findRequiredView(source, R.id.ll_load_one, "field 'llLoadOne' and method 'onViewClicked'");
    target.llLoadOne = Utils.castView(view, R.id.ll_load_one, "field 'llLoadOne'", LinearLayout.class);
    llLoadOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_load_two, "field 'llLoadTwo' and method 'onViewClicked'");
    target.llLoadTwo = Utils.castView(view, R.id.ll_load_two, "field 'llLoadTwo'", LinearLayout.class);
    llLoadTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two progress bars and the NestedScrollView are bound without listeners. The fragment
    // only reads or updates them.
    target.pgbOne = Utils.findRequiredViewAsType(source, R.id.pgb_one, "field 'pgbOne'", ProgressBar.class);
    target.pgbTwo = Utils.findRequiredViewAsType(source, R.id.pgb_two, "field 'pgbTwo'", ProgressBar.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_two, "field 'tvMoreTwo' and method 'onViewClicked'");
    target.tvMoreTwo = Utils.castView(view, R.id.tv_more_two, "field 'tvMoreTwo'", TextView.class);
    tvMoreTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_one, "field 'tvMoreOne' and method 'onViewClicked'");
    target.tvMoreOne = Utils.castView(view, R.id.tv_more_one, "field 'tvMoreOne'", TextView.class);
    tvMoreOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.iv_push = Utils.findRequiredViewAsType(source, R.id.iv_push, "field 'iv_push'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_allusion, "field 'tvAllusion' and method 'onViewClicked'");
    target.tvAllusion = Utils.castView(view, R.id.tv_allusion, "field 'tvAllusion'", TextView.class);
    tvAllusionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvContending = Utils.findRequiredViewAsType(source, R.id.tv_contending, "field 'tvContending'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qa, "field 'tvQa' and method 'onViewClicked'");
    target.tvQa = Utils.castView(view, R.id.tv_qa, "field 'tvQa'", TextView.class);
    tvQaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guarantee, "field 'ivGuarantee' and method 'onViewClicked'");
    target.ivGuarantee = Utils.castView(view, R.id.iv_guarantee, "field 'ivGuarantee'", ImageView.class);
    ivGuaranteeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recruit, "field 'tvRecruit' and method 'onViewClicked'");
    target.tvRecruit = Utils.castView(view, R.id.tv_recruit, "field 'tvRecruit'", TextView.class);
    tvRecruitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    // The field is named storehouseheader but is cast to CircleHeader. The view with this id in
    // the layout must therefore be a CircleHeader, or castView fails.
    target.storehouseheader = Utils.findRequiredViewAsType(source, R.id.storehouseheader, "field 'storehouseheader'", CircleHeader.class);
    view = Utils.findRequiredView(source, R.id.tv_headhunting, "field 'tvHeadhunting' and method 'onViewClicked'");
    target.tvHeadhunting = Utils.castView(view, R.id.tv_headhunting, "field 'tvHeadhunting'", TextView.class);
    // The stored field here is named tvHeadhunting without the View suffix. unbind must use this
    // same name to remove its listener.
    tvHeadhunting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rinfo, "field 'tvRinfo' and method 'onViewClicked'");
    target.tvRinfo = Utils.castView(view, R.id.tv_rinfo, "field 'tvRinfo'", TextView.class);
    tvRinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is nulled before anything else. A second
    // unbind then finds null and throws instead of clearing twice.
    HomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be garbage collected while the
    // fragment object itself lives on. Any later use of these fields by the fragment would see
    // null.
    target.tvTitleSearch = null;
    target.rlNotice = null;
    target.tvTreasure = null;
    target.vf = null;
    target.recyclerView = null;
    target.banner = null;
    target.tvName = null;
    target.smartTabLayout_one = null;
    target.tvNameTwo = null;
    target.smallLabelOneTwo = null;
    target.recyclerViewTwo = null;
    target.llLoadOne = null;
    target.llLoadTwo = null;
    target.pgbOne = null;
    target.pgbTwo = null;
    target.scrollview = null;
    target.tvMoreTwo = null;
    target.tvMoreOne = null;
    target.iv_push = null;
    target.tvNum = null;
    target.tvAllusion = null;
    target.tvContending = null;
    target.tvSchool = null;
    target.tvQa = null;
    target.ivGuarantee = null;
    target.tvRecruit = null;
    target.smartrefreshlayout = null;
    target.storehouseheader = null;
    target.tvHeadhunting = null;
    target.tvRinfo = null;

    // Each removed listener is an anonymous class that captures the fragment. Clearing it stops
    // the view from keeping the fragment reachable, and nulling the stored field drops the
    // binding's own hold on the view.
    tvTitleSearchView.setOnClickListener(null);
    tvTitleSearchView = null;
    rlNoticeView.setOnClickListener(null);
    rlNoticeView = null;
    tvTreasureView.setOnClickListener(null);
    tvTreasureView = null;
    vfView.setOnClickListener(null);
    vfView = null;
    llLoadOneView.setOnClickListener(null);
    llLoadOneView = null;
    llLoadTwoView.setOnClickListener(null);
    llLoadTwoView = null;
    tvMoreTwoView.setOnClickListener(null);
    tvMoreTwoView = null;
    tvMoreOneView.setOnClickListener(null);
    tvMoreOneView = null;
    tvAllusionView.setOnClickListener(null);
    tvAllusionView = null;
    tvQaView.setOnClickListener(null);
    tvQaView = null;
    ivGuaranteeView.setOnClickListener(null);
    ivGuaranteeView = null;
    tvRecruitView.setOnClickListener(null);
    tvRecruitView = null;
    // Same clearing as the other views, through the unsuffixed tvHeadhunting field that the
    // constructor filled.
    tvHeadhunting.setOnClickListener(null);
    tvHeadhunting = null;
    tvRinfoView.setOnClickListener(null);
    tvRinfoView = null;
  }
}
