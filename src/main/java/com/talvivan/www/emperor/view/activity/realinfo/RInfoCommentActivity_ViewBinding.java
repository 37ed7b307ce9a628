/*
 * Fills RInfoCommentActivity's six view fields from its layout. It forwards taps on the back icon
 * and on the submit button to the activity's onViewClicked(View), which tells them apart by id.
 * unbind() clears the fields and both listeners, and it refuses to run twice.
 */
package com.talvivan.www.emperor.view.activity.realinfo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

public class RInfoCommentActivity_ViewBinding implements Unbinder {
  private RInfoCommentActivity target;

  /**
   * Both view* fields exist only so unbind() can still reach the two clickable views after the
   * activity's fields are nulled.
   */
  private View viewTb_IvReturn;

  private View viewBtn_submit;

  @UiThread
  public RInfoCommentActivity_ViewBinding(RInfoCommentActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RInfoCommentActivity_ViewBinding(final RInfoCommentActivity target, View source) {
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
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.cbAnony = Utils.findRequiredViewAsType(source, R.id.cb_anony, "field 'cbAnony'", CheckBox.class);
    // btnSubmit is both a bound field, which the activity disables and re-enables, and a click
    // source; the single found view serves both roles.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtn_submit = view;
    // A second tap that lands before the main thread re-enables clicks is dropped, on top of the
    // activity's own fast-click check.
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
    RInfoCommentActivity target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.etContent = null;
    target.cbAnony = null;
    target.btnSubmit = null;

    viewTb_IvReturn.setOnClickListener(null);
    viewTb_IvReturn = null;
    // Detaching the listener drops its reference to the activity.
    viewBtn_submit.setOnClickListener(null);
    viewBtn_submit = null;
  }
}
