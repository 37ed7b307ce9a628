/*
 * Connects a RewardListActivity to its layout. The constructor looks up five views by id into the
 * activity's fields and wires only the return arrow, to onViewClicked(). The arrow is kept here so
 * unbind() can detach its listener. unbind() may run once, and a second call throws.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.talvivan.www.emperor.R;

public class RewardListActivity_ViewBinding implements Unbinder {
  private RewardListActivity target;

  private View boundTbIvReturnView;

  @UiThread
  public RewardListActivity_ViewBinding(RewardListActivity target) {
    // Searching from the decor view requires setContentView to have run, as the activity does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardListActivity_ViewBinding(final RewardListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    boundTbIvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Called with no argument because the activity's handler declares no parameter.
        target.onViewClicked();
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The tab strip and pager only receive references here; the activity wires them together in
    // initView.
    target.layoutSmartTab = Utils.findRequiredViewAsType(source, R.id.layout_smartTab, "field 'layoutSmartTab'", SmartTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardListActivity target = this.target;
    // Guards against a double release, since target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.layoutSmartTab = null;
    target.viewpager = null;

    // Removing the listener stops a late tap from calling finish() on an unbound activity.
    boundTbIvReturnView.setOnClickListener(null);
    boundTbIvReturnView = null;
  }
}
