/*
 * Ties CompanyInfoActivity's annotated fields to its layout: the header bar, the profile text
 * rows, the head image and the picture list. Only the return arrow gets a click listener, which
 * forwards to onViewClicked(View). unbind nulls every field and detaches that listener, and it
 * throws if called a second time.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.view.View;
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

public class CompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, null once unbind has run.
   */
  private CompanyInfoActivity target;

  /**
   * The return arrow is kept here so unbind can detach its listener without going through the
   * target field it is about to clear.
   */
  private View viewTb_IvReturn;

  @UiThread
  public CompanyInfoActivity_ViewBinding(CompanyInfoActivity target) {
    // Convenience form that binds against the whole window; valid only after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInfoActivity_ViewBinding(final CompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because the same object both receives the listener and fills
    // the typed field.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    viewTb_IvReturn = view;
    // DebouncingOnClickListener collapses taps that follow too closely on an earlier one, so a
    // double tap does not call finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup throws IllegalStateException naming the field if the layout lacks the id or
    // holds a view of another type there; a failure leaves earlier fields already set.
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // ivHead must be an ImageView, since the activity both sets a resource on it and loads remote
    // images into it.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTrade = Utils.findRequiredViewAsType(source, R.id.tv_trade, "field 'tvTrade'", TextView.class);
    target.tvCompanytype = Utils.findRequiredViewAsType(source, R.id.tv_companytype, "field 'tvCompanytype'", TextView.class);
    target.tvCompanysize = Utils.findRequiredViewAsType(source, R.id.tv_companysize, "field 'tvCompanysize'", TextView.class);
    target.tvCompanybp = Utils.findRequiredViewAsType(source, R.id.tv_companybp, "field 'tvCompanybp'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLinkname = Utils.findRequiredViewAsType(source, R.id.tv_linkname, "field 'tvLinkname'", TextView.class);
    target.tvLinkpost = Utils.findRequiredViewAsType(source, R.id.tv_linkpost, "field 'tvLinkpost'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // recyclerView has to be bound before onCreate sets its layout manager and adapter, which
    // holds because ButterKnife.bind runs first there.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInfoActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the old view tree.
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvTrade = null;
    target.tvCompanytype = null;
    target.tvCompanysize = null;
    target.tvCompanybp = null;
    target.tvAddress = null;
    target.tvLinkname = null;
    target.tvLinkpost = null;
    target.tvPhone = null;
    target.tvWeixin = null;
    target.tvQq = null;
    target.tvRemark = null;
    target.recyclerView = null;

    // Removes the listener, which holds the target, then forgets the view.
    viewTb_IvReturn.setOnClickListener(null);
    viewTb_IvReturn = null;
  }
}
