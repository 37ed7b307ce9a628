/*
 * Wires the views of AddShopActivity's layout into its fields and routes clicks to its
 * onViewClicked. The constructor looks up each required view under the given root and fails with
 * the quoted field description if an id is missing or has the wrong type. Five clickable views get
 * a debouncing listener that forwards the clicked view. Those five views are also held here so
 * that unbind can detach their listeners. unbind must run only once, and afterwards the activity's
 * bound fields are null.
 */
package com.talvivan.www.emperor.view.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddShopActivity_ViewBinding implements Unbinder {
  private AddShopActivity target;

  /**
   * Held only so unbind can clear the click listeners; the plate and category rows have no field
   * in the activity.
   */
  private View tbIvReturnView;
  private View sumbitView;
  private View llPortraitView;
  private View llChosePlateView;
  private View llChoseCategoryView;

  @UiThread
  public AddShopActivity_ViewBinding(AddShopActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddShopActivity_ViewBinding(final AddShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView then checks that the view has the
    // expected type.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvChosePlate = Utils.findRequiredViewAsType(source, R.id.tv_chose_plate, "field 'tvChosePlate'", TextView.class);
    target.tvChoseCategory = Utils.findRequiredViewAsType(source, R.id.tv_chose_category, "field 'tvChoseCategory'", TextView.class);
    target.etShopname = Utils.findRequiredViewAsType(source, R.id.et_shopname, "field 'etShopname'", EditText.class);
    target.etManagerId = Utils.findRequiredViewAsType(source, R.id.et_manager_id, "field 'etManagerId'", EditText.class);
    target.etShopwebsite = Utils.findRequiredViewAsType(source, R.id.et_shopwebsite, "field 'etShopwebsite'", EditText.class);
    target.etShopsubaccount = Utils.findRequiredViewAsType(source, R.id.et_shopsubaccount, "field 'etShopsubaccount'", EditText.class);
    target.etSubaccountpassword = Utils.findRequiredViewAsType(source, R.id.et_subaccountpassword, "field 'etSubaccountpassword'", EditText.class);
    target.etVerifyPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_verify_phone_number, "field 'etVerifyPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sumbit, "field 'sumbit' and method 'onViewClicked'");
    target.sumbit = Utils.castView(view, R.id.sumbit, "field 'sumbit'", Button.class);
    sumbitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_portrait, "field 'llPortrait' and method 'onViewClicked'");
    target.llPortrait = Utils.castView(view, R.id.ll_portrait, "field 'llPortrait'", RelativeLayout.class);
    llPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.civ_storeLogo, "field 'ivLogo'", CircleImageView.class);
    // Bound for its click only, since the activity declares no field for this row.
    view = Utils.findRequiredView(source, R.id.ll_chose_plate, "method 'onViewClicked'");
    llChosePlateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chose_category, "method 'onViewClicked'");
    llChoseCategoryView = view;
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
    AddShopActivity target = this.target;
    // Guards against a second unbind; the target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.tvChosePlate = null;
    target.tvChoseCategory = null;
    target.etShopname = null;
    target.etManagerId = null;
    target.etShopwebsite = null;
    target.etShopsubaccount = null;
    target.etSubaccountpassword = null;
    target.etVerifyPhoneNumber = null;
    target.sumbit = null;
    target.llPortrait = null;
    target.llMain = null;
    target.ivLogo = null;

    // Listeners are removed so the views stop holding the activity through the forwarding
    // callbacks.
    tbIvReturnView.setOnClickListener(null);
    tbIvReturnView = null;
    sumbitView.setOnClickListener(null);
    sumbitView = null;
    llPortraitView.setOnClickListener(null);
    llPortraitView = null;
    llChosePlateView.setOnClickListener(null);
    llChosePlateView = null;
    llChoseCategoryView.setOnClickListener(null);
    llChoseCategoryView = null;
  }
}
