/*
 * Binds AddRInfoActivity's layout views into its fields and routes clicks on five views to
 * onViewClicked. The constructor looks up each view by id under the source view and throws if one
 * is missing or has the wrong type, naming the quoted field in the message. The clickable views
 * are also kept here so unbind can detach their listeners. unbind nulls every field and may run
 * only once.
 */
package com.talvivan.www.emperor.view.activity.notices;

import android.view.View;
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

public class AddRInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has been released.
   */
  private AddRInfoActivity target;

  /**
   * These five references exist only so unbind can remove the listeners set on them.
   */
  private View viewTbIvReturn;

  private View viewRlTow;

  private View viewRlBgat;

  private View viewRlAddcover;

  private View viewTvSubmit;

  @UiThread
  public AddRInfoActivity_ViewBinding(AddRInfoActivity target) {
    // Activity form: searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRInfoActivity_ViewBinding(final AddRInfoActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the message names both when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    viewTbIvReturn = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession across all
    // its instances, which keeps a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTow = Utils.findRequiredViewAsType(source, R.id.tv_tow, "field 'tvTow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_tow, "field 'rlTow' and method 'onViewClicked'");
    target.rlTow = Utils.castView(view, R.id.rl_tow, "field 'rlTow'", RelativeLayout.class);
    viewRlTow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBgat = Utils.findRequiredViewAsType(source, R.id.tv_bgat, "field 'tvBgat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bgat, "field 'rlBgat' and method 'onViewClicked'");
    target.rlBgat = Utils.castView(view, R.id.rl_bgat, "field 'rlBgat'", RelativeLayout.class);
    viewRlBgat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", EditText.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_addcover, "field 'rlAddcover' and method 'onViewClicked'");
    target.rlAddcover = Utils.castView(view, R.id.rl_addcover, "field 'rlAddcover'", RelativeLayout.class);
    viewRlAddcover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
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
    AddRInfoActivity target = this.target;
    // A second call fails at once instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its views; any later read of them gives null.
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.toolbar = null;
    target.tvTow = null;
    target.rlTow = null;
    target.tvBgat = null;
    target.rlBgat = null;
    target.etTitle = null;
    target.etInfo = null;
    target.ivCover = null;
    target.ivAdd = null;
    target.rlAddcover = null;
    target.llMain = null;
    target.tvSubmit = null;

    // Removing the listeners stops the views holding the activity through the anonymous listener
    // classes.
    viewTbIvReturn.setOnClickListener(null);
    viewTbIvReturn = null;
    viewRlTow.setOnClickListener(null);
    viewRlTow = null;
    viewRlBgat.setOnClickListener(null);
    viewRlBgat = null;
    viewRlAddcover.setOnClickListener(null);
    viewRlAddcover = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
