/*
 * Looks up MyThumbUpFragment's swipeRefreshLayout and recyclerView in the given view when
 * constructed, and sets both fields back to null on unbind. No click handling is attached, so
 * unbind has no listeners to remove.
 */
package com.talvivan.www.emperor.view.activity.fragment.mine.reward;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.talvivan.www.emperor.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MyThumbUpFragment_ViewBinding implements Unbinder {
  private MyThumbUpFragment target;

  @UiThread
  public MyThumbUpFragment_ViewBinding(final MyThumbUpFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The list view must be a SwipeMenuRecyclerView; any other type, or a missing id, makes this
    // throw IllegalStateException naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyThumbUpFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
