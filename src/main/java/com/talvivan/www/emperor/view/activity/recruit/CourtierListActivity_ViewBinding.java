/*
 * Binds CourtierListActivity's toolbar views, release button, DropDownMenu, refresh header and
 * SmartRefreshLayout to its fields. Only the return arrow is clickable here. It calls the
 * no-argument onViewClicked(), so that method is not told which view was tapped. unbind clears the
 * fields and the listener once; a second call throws.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.widget.DropDownMenu;

public class CourtierListActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind.
   */
  private CourtierListActivity target;

  /**
   * Reference to the return arrow, kept solely for detaching its listener in unbind.
   */
  private View viewTb_IvReturn;

  @UiThread
  public CourtierListActivity_ViewBinding(CourtierListActivity target) {
    // Binds against the decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourtierListActivity_ViewBinding(final CourtierListActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when tb_IvReturn is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    viewTb_IvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped here because the target method takes no parameter.
        target.onViewClicked();
      }
    });
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view under tv_release must be a Button; findRequiredViewAsType throws if the layout
    // holds another type there.
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", Button.class);
    // The layout must place a DropDownMenu, or a subclass of it, under this id.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.storehouseheader = Utils.findRequiredViewAsType(source, R.id.storehouseheader, "field 'storehouseheader'", CircleHeader.class);
    target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourtierListActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tvTvBartext = null;
    target.tbTvBarTitle = null;
    target.ivMore = null;
    target.toolbar = null;
    target.tvRelease = null;
    target.dropDownMenu = null;
    target.storehouseheader = null;
    target.smartrefreshlayout = null;

    // Detaches the listener so it no longer keeps the target reachable through the view.
    viewTb_IvReturn.setOnClickListener(null);
    viewTb_IvReturn = null;
  }
}
