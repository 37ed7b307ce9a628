/*
 * Looks up MyRewardFragment's swipeRefreshLayout and recyclerView in the given view when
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

public class MyRewardFragment_ViewBinding implements Unbinder {
  private MyRewardFragment target;

  @UiThread
  public MyRewardFragment_ViewBinding(final MyRewardFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The list view must be a SwipeMenuRecyclerView; any other type, or a missing id, makes this
    // throw IllegalStateException naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRewardFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
