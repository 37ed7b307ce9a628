/*
 * Binds TreasuryActivity's five annotated views by id and sends clicks on each of them to the
 * single onViewClicked method, which switches on the view id. Each clickable view is kept in its
 * own field so unbind can remove its listener. unbind nulls the activity's fields and those views,
 * and throws if called again.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class TreasuryActivity_ViewBinding implements Unbinder {
  private TreasuryActivity target;

  private View llCloseView;
  private View tvCollectView;
  private View tvBrownView;
  private View tvFollowView;
  private View tvMessageView;

  @UiThread
  public TreasuryActivity_ViewBinding(TreasuryActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasuryActivity_ViewBinding(final TreasuryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and castView fails when the
    // view is not a LinearLayout; each names the field in its message.
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    llCloseView = view;
    // All five listeners call the same method, and the debouncing base class filters rapid repeat
    // taps on them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect, "field 'tvCollect' and method 'onViewClicked'");
    target.tvCollect = Utils.castView(view, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brown, "field 'tvBrown' and method 'onViewClicked'");
    target.tvBrown = Utils.castView(view, R.id.tv_brown, "field 'tvBrown'", TextView.class);
    tvBrownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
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
    TreasuryActivity target = this.target;
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llClose = null;
    target.tvCollect = null;
    target.tvBrown = null;
    target.tvFollow = null;
    target.tvMessage = null;

    // Listeners are removed through the stored views rather than the activity fields, because
    // those fields were just set to null.
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
    tvBrownView.setOnClickListener(null);
    tvBrownView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
  }
}
