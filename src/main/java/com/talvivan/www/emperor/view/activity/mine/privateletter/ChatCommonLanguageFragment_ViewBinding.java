/*
 * Binds ChatCommonLanguageFragment's phrase list, empty-state image and two header text views from
 * a given root view, and sends clicks on tvAdd and tvAdministration to its onViewClicked. Both
 * clickable views are kept in fields so that unbind can remove their listeners after nulling the
 * bound fields. unbind may run only once.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class ChatCommonLanguageFragment_ViewBinding implements Unbinder {
  private ChatCommonLanguageFragment target;

  /**
   * Holds tvAdd and, in the next field, tvAdministration, so unbind can detach their click
   * listeners.
   */
  private View view2131297895;

  private View view2131297898;

  @UiThread
  public ChatCommonLanguageFragment_ViewBinding(final ChatCommonLanguageFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view is of another class.
    target.recyclerView = Utils
        .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
            RecyclerView.class);
    target.ivNothing = Utils
        .findRequiredViewAsType(source, R.id.iv_nothing, "field 'ivNothing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131297895 = view;
    // The debounced listener drops rapid repeat taps, so one quick double tap does not start the
    // add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_administration, "field 'tvAdministration' and method 'onViewClicked'");
    target.tvAdministration = Utils.castView(view, R.id.tv_administration, "field 'tvAdministration'", TextView.class);
    view2131297898 = view;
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
    ChatCommonLanguageFragment target = this.target;
    // A second call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivNothing = null;
    target.tvAdd = null;
    target.tvAdministration = null;

    view2131297895.setOnClickListener(null);
    view2131297895 = null;
    view2131297898.setOnClickListener(null);
    view2131297898 = null;
  }
}
