/*
 * Connects the activity's view fields to the views with matching layout ids and sends taps on the
 * return and follow views to onViewClicked; unbind undoes both. Every lookup is required, so
 * binding must happen after the layout is set or it fails on the first missing id.
 */
package com.talvivan.www.emperor.view.activity.realinfo;

import android.view.View;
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;

public class RInfoMineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private RInfoMineActivity target;

  /**
   * The two clickable views are stored so unbind can remove their listeners after the fields have
   * been nulled.
   */
  private View viewTb_IvReturn;

  private View viewTv_focuse;

  @UiThread
  public RInfoMineActivity_ViewBinding(RInfoMineActivity target) {
    // Searches from the window's decor view, so the whole content view set by setContentView is in
    // scope.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RInfoMineActivity_ViewBinding(final RInfoMineActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and the method and appears in the error raised when the
    // id is absent; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    viewTb_IvReturn = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still pending. It
    // then forwards the view to onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rivPortrait = Utils.findRequiredViewAsType(source, R.id.riv_portrait, "field 'rivPortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_focuse, "field 'tvFocuse' and method 'onViewClicked'");
    target.tvFocuse = Utils.castView(view, R.id.tv_focuse, "field 'tvFocuse'", TextView.class);
    viewTv_focuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RInfoMineActivity target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.rivPortrait = null;
    target.tvName = null;
    target.tvRemark = null;
    target.tvFocuse = null;
    target.tvFans = null;
    target.tvFocus = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the activity, so a view kept alive
    // elsewhere no longer holds on to it.
    viewTb_IvReturn.setOnClickListener(null);
    viewTb_IvReturn = null;
    viewTv_focuse.setOnClickListener(null);
    viewTv_focuse = null;
  }
}
