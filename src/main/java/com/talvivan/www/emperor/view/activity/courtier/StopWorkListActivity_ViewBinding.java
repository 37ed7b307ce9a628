/*
 * Binds StopWorkListActivity's job-time and job-stop text views and its smooth list view from a
 * root view. Clicks on both text views go to the activity's single onViewClicked through
 * debouncing listeners. The one-argument constructor uses the window's decor view as the root, so
 * it must run after the activity has set its content view. unbind clears the activity's fields and
 * detaches both listeners; it may run once, and a second call throws.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.myview.smoothlistview.SmoothListView;

public class StopWorkListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a repeated call.
   */
  private StopWorkListActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewTv_jobtime;

  private View viewTv_jobstop;

  @UiThread
  public StopWorkListActivity_ViewBinding(StopWorkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StopWorkListActivity_ViewBinding(final StopWorkListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the layout has no view with this id; the string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_jobtime, "field 'tv_jobtime' and method 'onViewClicked'");
    target.tv_jobtime = Utils.castView(view, R.id.tv_jobtime, "field 'tv_jobtime'", TextView.class);
    viewTv_jobtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smoothlistview = Utils.findRequiredViewAsType(source, R.id.smoothlistview, "field 'smoothlistview'", SmoothListView.class);
    view = Utils.findRequiredView(source, R.id.tv_jobstop, "field 'tv_jobstop' and method 'onViewClicked'");
    target.tv_jobstop = Utils.castView(view, R.id.tv_jobstop, "field 'tv_jobstop'", TextView.class);
    viewTv_jobstop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StopWorkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jobtime = null;
    target.smoothlistview = null;
    target.tv_jobstop = null;

    viewTv_jobtime.setOnClickListener(null);
    viewTv_jobtime = null;
    viewTv_jobstop.setOnClickListener(null);
    viewTv_jobstop = null;
  }
}
