/*
 * Attaches MainActivity's pager and its four tab labels. Each tab is looked up by id, cast to
 * TextView, kept in a private field, and given a debounced click listener that forwards the
 * clicked view to the target's onViewClicked, so one handler serves all four tabs. unbind must
 * follow the constructor exactly once; it clears the target's fields and detaches each listener.
 */
package com.talvivan.www.emperor.view.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These private copies keep the tab views reachable, so unbind can still remove their listeners
   * after it has nulled the target's fields.
   */
  private View viewTv_tab_home;

  private View viewTv_tab_recruit;

  private View viewTv_tab_courtier;

  private View viewTv_tab_mine;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws, quoting the description, if the layout lacks the id or the view is not a
    // NoScrollViewPager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    // The lookup and the cast are separate steps because the same view is both stored as a field
    // and used for the listener.
    view = Utils.findRequiredView(source, R.id.tv_tab_home, "field 'tvTabHome' and method 'onViewClicked'");
    target.tvTabHome = Utils.castView(view, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    viewTv_tab_home = view;
    // The debouncing listener ignores a click that comes in before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_recruit, "field 'tvTabRecruit' and method 'onViewClicked'");
    target.tvTabRecruit = Utils.castView(view, R.id.tv_tab_recruit, "field 'tvTabRecruit'", TextView.class);
    viewTv_tab_recruit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_courtier, "field 'tvTabCourtier' and method 'onViewClicked'");
    target.tvTabCourtier = Utils.castView(view, R.id.tv_tab_courtier, "field 'tvTabCourtier'", TextView.class);
    viewTv_tab_courtier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_mine, "field 'tvTabMine' and method 'onViewClicked'");
    target.tvTabMine = Utils.castView(view, R.id.tv_tab_mine, "field 'tvTabMine'", TextView.class);
    viewTv_tab_mine = view;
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
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tvTabHome = null;
    target.tvTabRecruit = null;
    target.tvTabCourtier = null;
    target.tvTabMine = null;

    // Detaching the listeners drops their hold on target, whose onViewClicked they call.
    viewTv_tab_home.setOnClickListener(null);
    viewTv_tab_home = null;
    viewTv_tab_recruit.setOnClickListener(null);
    viewTv_tab_recruit = null;
    viewTv_tab_courtier.setOnClickListener(null);
    viewTv_tab_courtier = null;
    viewTv_tab_mine.setOnClickListener(null);
    viewTv_tab_mine = null;
  }
}
