/*
 * Links MyCommentActivity's annotated fields to the views in its layout and wires the back arrow
 * to onViewClicked. The constructors look up each id under a source view and store the result on
 * the activity. unbind reverses this by clearing the activity's fields and the click listener, and
 * it may run only once per instance.
 */
package com.talvivan.www.emperor.view.activity.mine.comment;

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

import com.qiaomu.tablayout.MaterialTabLayout;
import com.talvivan.www.emperor.R;

public class MyCommentActivity_ViewBinding implements Unbinder {
  private MyCommentActivity target;

  private View tbIvReturnView;

  @UiThread
  public MyCommentActivity_ViewBinding(MyCommentActivity target) {
    // The activity's decor view is the root of its whole window, so every id in the content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommentActivity_ViewBinding(final MyCommentActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with this description, naming the field and the method, if the id is
    // not found under source.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnView = view;
    // The debouncing listener filters out rapid repeated taps before forwarding a tap to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.materialTab = Utils.findRequiredViewAsType(source, R.id.materialTab, "field 'materialTab'", MaterialTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommentActivity target = this.target;
    // A null target means unbind has already run, so a second call is rejected instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.toolbar = null;
    target.materialTab = null;
    target.viewpager = null;

    // The listener is removed through the kept view reference, because the activity's field for
    // that view was nulled just above.
    tbIvReturnView.setOnClickListener(null);
    tbIvReturnView = null;
  }
}
