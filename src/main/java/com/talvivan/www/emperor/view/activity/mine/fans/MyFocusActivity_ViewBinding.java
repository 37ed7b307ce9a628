/*
 * Connects MyFocusActivity's view fields to the views in its layout and wires the back button to
 * onViewClicked, then undoes both in unbind. Each lookup is by id and is required, so a missing or
 * wrongly typed view throws during construction with a message naming the field. unbind may run
 * once; a second call throws because target is already null.
 */
package com.talvivan.www.emperor.view.activity.mine.fans;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class MyFocusActivity_ViewBinding implements Unbinder {
  private MyFocusActivity target;

  /**
   * Kept so unbind can remove the back button's click listener.
   */
  private View tbIvReturnView;

  @UiThread
  public MyFocusActivity_ViewBinding(MyFocusActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFocusActivity_ViewBinding(final MyFocusActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnView = view;
    // The debouncing listener filters rapid repeated taps before it calls onViewClicked.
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
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFocusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a later unbind throw instead of clearing the fields twice.
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.toolbar = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener holds.
    tbIvReturnView.setOnClickListener(null);
    tbIvReturnView = null;
  }
}
