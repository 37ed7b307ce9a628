/*
 * Connects CaseMoreListActivity's annotated fields and click handlers to the views of its layout,
 * following the ButterKnife binding pattern. The constructor looks up every view by id, casts it
 * and stores it in the activity. It also wraps each clickable view in a debouncing listener that
 * calls back into onViewClicked. unbind later nulls those fields and detaches the listeners.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.talvivan.www.emperor.R;

/**
 * Holds the target and each clicked view so unbind can undo what the constructor set up; one
 * instance serves one activity.
 */
public class CaseMoreListActivity_ViewBinding implements Unbinder {
  private CaseMoreListActivity target;

  /**
   * References to the clicked views are kept only so their listeners can be removed in unbind.
   */
  private View view7f0906f9;

  private View view7f090457;

  private View view7f090706;

  private View view7f090519;

  private View view7f09066b;

  @UiThread
  public CaseMoreListActivity_ViewBinding(CaseMoreListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseMoreListActivity_ViewBinding(final CaseMoreListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this field and method description when the id is absent, so a
    // layout missing any of these views fails at binding time.
    view = Utils.findRequiredView(source, R.id.tv_titleSearch, "field 'tvTitleSearch' and method 'onViewClicked'");
    target.tvTitleSearch = Utils.castView(view, R.id.tv_titleSearch, "field 'tvTitleSearch'", TextView.class);
    view7f0906f9 = view;
    // The debouncing wrapper drops a second click that comes in before the first has been
    // processed, which keeps double taps from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'onViewClicked'");
    target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    view7f090457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_treasure, "field 'tvTreasure' and method 'onViewClicked'");
    target.tvTreasure = Utils.castView(view, R.id.tv_treasure, "field 'tvTreasure'", TextView.class);
    view7f090706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step and need no stored
    // reference.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNameTwo = Utils.findRequiredViewAsType(source, R.id.tv_name_two, "field 'tvNameTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_two, "field 'tvMoreTwo' and method 'onViewClicked'");
    target.tvMoreTwo = Utils.castView(view, R.id.tv_more_two, "field 'tvMoreTwo'", TextView.class);
    view7f09066b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The more view routes to the no-argument overload, while the other four pass the clicked
        // view.
        target.onViewClicked();
      }
    });
    target.smallLabelTwo = Utils.findRequiredViewAsType(source, R.id.smallLabel_two, "field 'smallLabelTwo'", TabLayout.class);
    target.recyclerViewTwo = Utils.findRequiredViewAsType(source, R.id.recyclerView_two, "field 'recyclerViewTwo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'ivNothing'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseMoreListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the binding no longer refers to the activity, and the fields
    // below are reset through the local copy.
    this.target = null;

    target.tvTitleSearch = null;
    target.rlNotice = null;
    target.tvTreasure = null;
    target.recyclerView = null;
    target.tvNameTwo = null;
    target.tvMoreTwo = null;
    target.smallLabelTwo = null;
    target.recyclerViewTwo = null;
    target.tbIvReturn = null;
    target.ivNothing = null;

    // Detaching each listener drops the views' references to the activity held by the anonymous
    // listeners.
    view7f0906f9.setOnClickListener(null);
    view7f0906f9 = null;
    view7f090457.setOnClickListener(null);
    view7f090457 = null;
    view7f090706.setOnClickListener(null);
    view7f090706 = null;
    view7f09066b.setOnClickListener(null);
    view7f09066b = null;
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
  }
}
