/*
 * Looks up the toolbar views and the drop-down menu by id under a root view, stores them in a
 * MyBrowseActivity's fields, and routes clicks on the back image to its onViewClicked. The
 * constructor runs on the UI thread before those fields are used; unbind then clears every field
 * and the listener, and it may be called only once.
 */
package com.talvivan.www.emperor.view.activity.mine.browse;

import android.view.View;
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

public class MyBrowseActivity_ViewBinding implements Unbinder {
  private MyBrowseActivity target;

  /**
   * Kept so unbind can detach the click listener set on the back image.
   */
  private View view7f090444;

  @UiThread
  public MyBrowseActivity_ViewBinding(MyBrowseActivity target) {
    // Searches from the window's decor view, so the bound ids must already be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBrowseActivity_ViewBinding(final MyBrowseActivity target, View source) {
    this.target = target;

    View view;
    // Throws, with this description in its message, if the id is absent, rather than leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    view7f090444 = view;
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
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBrowseActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.toolbar = null;
    target.dropDownMenu = null;

    // Removing the listener drops its reference to the activity.
    view7f090444.setOnClickListener(null);
    view7f090444 = null;
  }
}
