/*
 * Binds eleven views of a RecruitListFragment's layout into its fields and later clears them. The
 * constructor looks up each view by id under the given source view and casts it to the type the
 * field expects. unbind nulls every one of those fields and may run only once after the
 * constructor.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.widget.PopWindowTextView;

public class RecruitListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; once it is null, the bindings count as cleared.
   */
  private RecruitListFragment target;

  @UiThread
  public RecruitListFragment_ViewBinding(RecruitListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // and the quoted field name goes into that error message.
    target.pwtvCategory = Utils.findRequiredViewAsType(source, R.id.pwtv_category, "field 'pwtvCategory'", PopWindowTextView.class);
    target.pwtvPlatform = Utils.findRequiredViewAsType(source, R.id.pwtv_platform, "field 'pwtvPlatform'", PopWindowTextView.class);
    target.pwtv_nature = Utils.findRequiredViewAsType(source, R.id.pwtv_nature, "field 'pwtv_nature'", PopWindowTextView.class);
    // Unlike the three fields above it, pwtvScreen is cast to RelativeLayout.
    target.pwtvScreen = Utils.findRequiredViewAsType(source, R.id.pwtv_screen, "field 'pwtvScreen'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rlCategory = Utils.findRequiredViewAsType(source, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    target.rlPlatform = Utils.findRequiredViewAsType(source, R.id.rl_platform, "field 'rlPlatform'", RelativeLayout.class);
    target.rlNature = Utils.findRequiredViewAsType(source, R.id.rl_nature, "field 'rlNature'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitListFragment target = this.target;
    // A second call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference keeps the fragment from holding views of a layout that is gone.
    target.pwtvCategory = null;
    target.pwtvPlatform = null;
    target.pwtv_nature = null;
    target.pwtvScreen = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rlCategory = null;
    target.rlPlatform = null;
    target.rlNature = null;
    target.tvCity = null;
    target.rlCity = null;
  }
}
