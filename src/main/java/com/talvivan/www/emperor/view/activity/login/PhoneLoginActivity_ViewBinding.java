/*
 * Binds PhoneLoginActivity's eight view fields to the views with the same ids. Clicks on five of
 * them go to onViewClicked through debouncing listeners, and unbind undoes this once.
 */
package com.talvivan.www.emperor.view.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvivan.www.emperor.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private PhoneLoginActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners.
   */
  private View viewTb_IvReturn;

  private View viewBtn_login;

  private View viewTv_sms;

  private View viewTv_wechat;

  private View viewTv_qq;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, quoting the description in the error.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    viewTb_IvReturn = view;
    // The debouncing listener drops rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and both input fields are bound without click listeners.
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // The login button is cast to TextView, matching the field's declared type.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    viewBtn_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms, "field 'tvSms' and method 'onViewClicked'");
    target.tvSms = Utils.castView(view, R.id.tv_sms, "field 'tvSms'", TextView.class);
    viewTv_sms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onViewClicked'");
    target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    viewTv_wechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'onViewClicked'");
    target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
    viewTv_qq = view;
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
    PhoneLoginActivity target = this.target;
    // Clearing target first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity stops holding the views.
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.etPhone = null;
    target.etPwd = null;
    target.btnLogin = null;
    target.tvSms = null;
    target.tvWechat = null;
    target.tvQq = null;

    // Each stored view loses its listener, so it no longer references the activity.
    viewTb_IvReturn.setOnClickListener(null);
    viewTb_IvReturn = null;
    viewBtn_login.setOnClickListener(null);
    viewBtn_login = null;
    viewTv_sms.setOnClickListener(null);
    viewTv_sms = null;
    viewTv_wechat.setOnClickListener(null);
    viewTv_wechat = null;
    viewTv_qq.setOnClickListener(null);
    viewTv_qq = null;
  }
}
