/*
 * Connects CommentActivity's annotated fields to views found in a layout and routes clicks on the
 * return icon and the submit button to its onViewClicked. Every lookup is required, so the
 * constructor must run after the content view is set. unbind then clears the fields and listeners,
 * and it may run only once per binding.
 */
package com.talvivan.www.emperor.view.activity.recruit;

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

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.talvivan.www.emperor.R;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * The target is held until unbind nulls it, and the null value also records that unbind has
   * already run.
   */
  private CommentActivity target;

  /**
   * The two clickable views are kept in fields so that unbind can detach their listeners.
   */
  private View view7f090519;

  private View view7f0900be;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // This form searches the window's whole decor view, so it only works after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up as a plain View first because it serves both a field and a click
    // listener; the description string appears in the error if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    view7f090519 = view;
    // The debouncing listener forwards to onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", XLHRatingBar.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tvRating'", TextView.class);
    target.cbAnonymous = Utils.findRequiredViewAsType(source, R.id.cb_anonymous, "field 'cbAnonymous'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_Submission, "field 'btnSubmission' and method 'onViewClicked'");
    target.btnSubmission = Utils.castView(view, R.id.btn_Submission, "field 'btnSubmission'", Button.class);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentActivity target = this.target;
    // A second call to unbind fails here instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.ratingbar = null;
    target.tvRating = null;
    target.cbAnonymous = null;
    target.btnSubmission = null;
    target.etContent = null;

    // Removing the listeners drops their references to the activity.
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
  }
}
