/*
 * Fills SmsPasswordActivity's nine annotated view fields from the window. It sends clicks on the
 * back icon, the code button and the submit button to onViewClicked(View). Because binding falls
 * back to a superclass, this class serves ChangePWDActivity and PayMentActivity, so each of their
 * layouts must hold every id looked up here. The clickable views are kept so that unbind can clear
 * their listeners after nulling the activity's fields.
 */
package com.talvivan.www.emperor.view.activity.mine.security;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvivan.www.emperor.R;

public class SmsPasswordActivity_ViewBinding implements Unbinder {
  private SmsPasswordActivity target;

  private View viewTb_IvReturn;

  private View viewTv_code;

  private View viewBtn_submit;

  @UiThread
  public SmsPasswordActivity_ViewBinding(SmsPasswordActivity target) {
    // Roots the lookups at the decor view, which works only after setContentView. onCreate calls
    // that before the bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmsPasswordActivity_ViewBinding(final SmsPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is not found in the layout.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    viewTb_IvReturn = view;
    // Debounced: a click that arrives before the previous one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    viewTv_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two password fields are plain lookups with no listener. The click handler compares them
    // on submit.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etEnPwd = Utils.findRequiredViewAsType(source, R.id.et_en_pwd, "field 'etEnPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtn_submit = view;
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
    SmsPasswordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nine view fields so the activity stops pointing at views of its layout.
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.etPwd = null;
    target.etEnPwd = null;
    target.btnSubmit = null;

    // Each listener captures target, so clearing them removes these references to the activity.
    viewTb_IvReturn.setOnClickListener(null);
    viewTb_IvReturn = null;
    viewTv_code.setOnClickListener(null);
    viewTv_code = null;
    viewBtn_submit.setOnClickListener(null);
    viewBtn_submit = null;
  }
}
