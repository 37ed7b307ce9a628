/*
 * Wires OnlineStoreActivity's layout. Seven views are found by id and type and stored in the
 * target's fields. The back icon, the add-shop text and the submit button each get a debounced
 * listener that forwards the clicked view to onViewClicked, whose switch on the id picks the
 * action. unbind clears the seven fields and the three listeners and can run only once.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvivan.www.emperor.R;

public class OnlineStoreActivity_ViewBinding implements Unbinder {
  private OnlineStoreActivity target;

  /**
   * Private copies of the three clickable views, needed because unbind nulls the target's fields
   * before it removes the listeners.
   */
  private View viewTb_IvReturn;

  private View viewTv_add_shop;

  private View viewBtn_submit;

  @UiThread
  public OnlineStoreActivity_ViewBinding(OnlineStoreActivity target) {
    // Uses the decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnlineStoreActivity_ViewBinding(final OnlineStoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    viewTb_IvReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // tvAddShop is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_add_shop, "field 'tvAddShop' and method 'onViewClicked'");
    target.tvAddShop = Utils.castView(view, R.id.tv_add_shop, "field 'tvAddShop'", TextView.class);
    viewTv_add_shop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivNothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'ivNothing'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtn_submit = view;
    // A click that arrives before the previous one has been handled is ignored, so a double tap on
    // submit does not send two move requests.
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
    OnlineStoreActivity target = this.target;
    // A second unbind throws rather than reaching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.tvAddShop = null;
    target.ivNothing = null;
    target.recyclerView = null;
    target.btnSubmit = null;

    viewTb_IvReturn.setOnClickListener(null);
    viewTb_IvReturn = null;
    viewTv_add_shop.setOnClickListener(null);
    viewTv_add_shop = null;
    viewBtn_submit.setOnClickListener(null);
    viewBtn_submit = null;
  }
}
