/*
 * Binds ComplaintActivity's view fields and click handling to a layout. The constructor finds each
 * required view id under source, casts it and assigns it to the activity. Five views also get
 * debouncing listeners that call onViewClicked, and those views are kept so unbind can detach the
 * listeners. unbind clears the activity's fields and the listeners and works only once; a second
 * call throws.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  /**
   * Kept so unbind can remove the listeners after the activity's fields are cleared.
   */
  private View tbIvReturnBound;
  private View btnSubmitBound;
  private View btnRecoveryBound;
  private View tvUploadFileBound;
  private View tvUploadedBound;

  /**
   * Searches the window's decor view, so it must run after setContentView, as onCreate does.
   */
  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and handler when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnBound = view;
    // Repeated rapid clicks are filtered before doClick forwards the view to the activity's shared
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step.
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etComplaints = Utils.findRequiredViewAsType(source, R.id.et_complaints, "field 'etComplaints'", EditText.class);
    target.tvComplaints = Utils.findRequiredViewAsType(source, R.id.tv_complaints, "field 'tvComplaints'", TextView.class);
    target.etComplaintsReason = Utils.findRequiredViewAsType(source, R.id.et_complaints_reason, "field 'etComplaintsReason'", EditText.class);
    target.tvComplaintsReason = Utils.findRequiredViewAsType(source, R.id.tv_complaints_reason, "field 'tvComplaintsReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recovery, "field 'btnRecovery' and method 'onViewClicked'");
    target.btnRecovery = Utils.castView(view, R.id.btn_recovery, "field 'btnRecovery'", Button.class);
    btnRecoveryBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_upload_file, "field 'tvUploadFile' and method 'onViewClicked'");
    target.tvUploadFile = Utils.castView(view, R.id.tv_upload_file, "field 'tvUploadFile'", TextView.class);
    tvUploadFileBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploaded, "field 'tvUploaded' and method 'onViewClicked'");
    target.tvUploaded = Utils.castView(view, R.id.tv_uploaded, "field 'tvUploaded'", TextView.class);
    tvUploadedBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Nulls target first, so a second call hits the check and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.etComplaints = null;
    target.tvComplaints = null;
    target.etComplaintsReason = null;
    target.tvComplaintsReason = null;
    target.btnSubmit = null;
    target.btnRecovery = null;
    target.tvResult = null;
    target.llResult = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.tvUploadFile = null;
    target.tvUploaded = null;
    target.recyclerView = null;

    // Removing the listeners drops the views' references to the activity captured in each
    // anonymous listener.
    tbIvReturnBound.setOnClickListener(null);
    tbIvReturnBound = null;
    btnSubmitBound.setOnClickListener(null);
    btnSubmitBound = null;
    btnRecoveryBound.setOnClickListener(null);
    btnRecoveryBound = null;
    tvUploadFileBound.setOnClickListener(null);
    tvUploadFileBound = null;
    tvUploadedBound.setOnClickListener(null);
    tvUploadedBound = null;
  }
}
