/*
 * Wires RecruitFragment's layout. Twenty-seven views are looked up and stored in the fragment's
 * fields, and six views get debouncing click listeners that all forward to the fragment's
 * onViewClicked. Five of the click targets are also fields; the sixth is found by a numeric id
 * literal and is kept only for its listener. The layout has two parallel sets of tab layout,
 * nature, city and screen views, the second with "screen" in its ids, and both sets are bound.
 * unbind may run once: it nulls every field, detaches the six listeners and throws on a second
 * call.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.widget.ObservableScrollView;
import com.talvivan.www.emperor.widget.PopWindowTextView;

public class RecruitFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how unbind detects a repeated call.
   */
  private RecruitFragment target;

  /**
   * These view fields are kept only so unbind can detach the six listeners.
   */
  private View viewRl_top;

  private View viewTv_titleSearch;

  private View viewRl_notice;

  private View viewTv_treasure;

  private View viewIv_banner;

  /**
   * Holds the view looked up by the numeric id literal below; it has no matching field in the
   * fragment.
   */
  private View view2131296907;

  @UiThread
  public RecruitFragment_ViewBinding(final RecruitFragment target, View source) {
    this.target = target;

    View view;
    target.iv_push = Utils.findRequiredViewAsType(source, R.id.iv_push, "field 'iv_push'", ImageView.class);
    target.layoutSmartTab = Utils.findRequiredViewAsType(source, R.id.layout_smartTab, "field 'layoutSmartTab'", TabLayout.class);
    target.pwtvNature = Utils.findRequiredViewAsType(source, R.id.pwtv_nature, "field 'pwtvNature'", PopWindowTextView.class);
    // pwtv_screen is bound as a RelativeLayout, not as a PopWindowTextView, so the fragment's
    // pwtvScreen field must have a type that accepts a RelativeLayout.
    target.pwtvScreen = Utils.findRequiredViewAsType(source, R.id.pwtv_screen, "field 'pwtvScreen'", RelativeLayout.class);
    target.rlNature = Utils.findRequiredViewAsType(source, R.id.rl_nature, "field 'rlNature'", RelativeLayout.class);
    target.rlCity = Utils.findRequiredViewAsType(source, R.id.rl_city, "field 'rlCity'", RelativeLayout.class);
    target.layoutScreenSmartTab = Utils.findRequiredViewAsType(source, R.id.layout_screen_smartTab, "field 'layoutScreenSmartTab'", TabLayout.class);
    target.pwtvScreenNature = Utils.findRequiredViewAsType(source, R.id.pwtv_screen_nature, "field 'pwtvScreenNature'", PopWindowTextView.class);
    target.rlScreenNature = Utils.findRequiredViewAsType(source, R.id.rl_screen_nature, "field 'rlScreenNature'", RelativeLayout.class);
    target.rlScreenCity = Utils.findRequiredViewAsType(source, R.id.rl_screen_city, "field 'rlScreenCity'", RelativeLayout.class);
    // Like pwtvScreen, pwtv_screen_screen is bound as a RelativeLayout.
    target.pwtvScreenScreen = Utils.findRequiredViewAsType(source, R.id.pwtv_screen_screen, "field 'pwtvScreenScreen'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvScreenCity = Utils.findRequiredViewAsType(source, R.id.tv_screen_city, "field 'tvScreenCity'", TextView.class);
    target.rlNothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rlNothing'", RelativeLayout.class);
    // Bound as CircleHeader; changing the header class in the layout requires changing this type
    // too.
    target.storehouseheader = Utils.findRequiredViewAsType(source, R.id.storehouseheader, "field 'storehouseheader'", CircleHeader.class);
    // rl_top is both a field and a click target: it is found once, cast into rlTop and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rlTop' and method 'onViewClicked'");
    target.rlTop = Utils.castView(view, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    viewRl_top = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_titleSearch, "field 'tvTitleSearch' and method 'onViewClicked'");
    target.tvTitleSearch = Utils.castView(view, R.id.tv_titleSearch, "field 'tvTitleSearch'", TextView.class);
    viewTv_titleSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice' and method 'onViewClicked'");
    target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    viewRl_notice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scroll view is bound as the app's ObservableScrollView class, so the layout must use
    // that class for this id.
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_treasure, "field 'tvTreasure' and method 'onViewClicked'");
    target.tvTreasure = Utils.castView(view, R.id.tv_treasure, "field 'tvTreasure'", TextView.class);
    viewTv_treasure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner, "field 'ivBanner' and method 'onViewClicked'");
    target.ivBanner = Utils.castView(view, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    viewIv_banner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llScreenTop = Utils.findRequiredViewAsType(source, R.id.ll_screen_top, "field 'llScreenTop'", LinearLayout.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Found by a numeric literal instead of an R constant; only the listener uses it, and no field
    // is set.
    view = Utils.findRequiredView(source, 2131296907, "method 'onViewClicked'");
    view2131296907 = view;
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
    RecruitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as cleared from this point.
    this.target = null;

    // Every field is nulled here, so the fragment must not touch these views after unbind.
    target.iv_push = null;
    target.layoutSmartTab = null;
    target.pwtvNature = null;
    target.pwtvScreen = null;
    target.rlNature = null;
    target.rlCity = null;
    target.layoutScreenSmartTab = null;
    target.pwtvScreenNature = null;
    target.rlScreenNature = null;
    target.rlScreenCity = null;
    target.pwtvScreenScreen = null;
    target.recyclerView = null;
    target.smartrefreshlayout = null;
    target.tvCity = null;
    target.tvScreenCity = null;
    target.rlNothing = null;
    target.storehouseheader = null;
    target.rlTop = null;
    target.llTop = null;
    target.tvTitleSearch = null;
    target.rlNotice = null;
    target.nestedscrollview = null;
    target.tvTreasure = null;
    target.ivBanner = null;
    target.llScreenTop = null;
    target.tvEnd = null;
    target.tvNum = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // at the fragment.
    viewRl_top.setOnClickListener(null);
    viewRl_top = null;
    viewTv_titleSearch.setOnClickListener(null);
    viewTv_titleSearch = null;
    viewRl_notice.setOnClickListener(null);
    viewRl_notice = null;
    viewTv_treasure.setOnClickListener(null);
    viewTv_treasure = null;
    viewIv_banner.setOnClickListener(null);
    viewIv_banner = null;
    view2131296907.setOnClickListener(null);
    view2131296907 = null;
  }
}
