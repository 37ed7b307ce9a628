/*
 * Sets MyRInfoActivity's annotated view fields by looking up ids in a root view, and sends clicks
 * on the back icon and the release button to onViewClicked through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the root. unbind reverses the work: it
 * sets each bound field back to null, removes both click listeners, and can run only once for each
 * binding.
 */
package com.talvivan.www.emperor.view.activity.notices;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.widget.DropDownMenu;

public class MyRInfoActivity_ViewBinding implements Unbinder {
  private MyRInfoActivity target;

  private View tbIvReturnView;

  private View tvReleaseView;

  @UiThread
  public MyRInfoActivity_ViewBinding(MyRInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRInfoActivity_ViewBinding(final MyRInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found in source, naming this field and method in the message.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    // Keeps the view so unbind can remove its listener later.
    tbIvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", Button.class);
    tvReleaseView = view;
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
    MyRInfoActivity target = this.target;
    // target is cleared below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.toolbar = null;
    target.dropDownMenu = null;
    target.tvRelease = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // classes that capture target.
    tbIvReturnView.setOnClickListener(null);
    tbIvReturnView = null;
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
  }
}
