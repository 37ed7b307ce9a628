/*
 * Links ComplaintDetailsActivity's @BindView fields and @OnClick handlers to views found under a
 * source view, and reverses that in unbind. Each required lookup throws with the quoted
 * description when the id is missing or the view has the wrong type. The four clickable views are
 * also kept in this object's fields. After unbind nulls the activity's fields, it can still reach
 * those views to detach their listeners.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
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

public class ComplaintDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks a binding that has already been cleared.
   */
  private ComplaintDetailsActivity target;

  /**
   * The four view fields exist only so that unbind can remove the click listeners.
   */
  private View tbIvReturnView;

  private View tvDownloadView;

  private View tvRevokeView;

  private View tvAppealDownloadView;

  @UiThread
  public ComplaintDetailsActivity_ViewBinding(ComplaintDetailsActivity target) {
    // The decor view spans the whole window, so every id can be found once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintDetailsActivity_ViewBinding(final ComplaintDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler it serves, and appears in the exception
    // if the lookup fails.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    tbIvReturnView = view;
    // The listener holds the final target parameter and forwards the clicked view to the
    // activity's switch-based handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_revoke, "field 'tvRevoke' and method 'onViewClicked'");
    target.tvRevoke = Utils.castView(view, R.id.tv_revoke, "field 'tvRevoke'", TextView.class);
    tvRevokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNothing = Utils.findRequiredViewAsType(source, R.id.ll_nothing, "field 'llNothing'", LinearLayout.class);
    target.tvEmperor = Utils.findRequiredViewAsType(source, R.id.tv_emperor, "field 'tvEmperor'", TextView.class);
    target.tvAppeal = Utils.findRequiredViewAsType(source, R.id.tv_appeal, "field 'tvAppeal'", TextView.class);
    target.tvAppealQuestion = Utils.findRequiredViewAsType(source, R.id.tv_appeal_question, "field 'tvAppealQuestion'", TextView.class);
    target.tvAppealReason = Utils.findRequiredViewAsType(source, R.id.tv_appeal_reason, "field 'tvAppealReason'", TextView.class);
    // Two handlers are bound to this id, so the listener calls the View overload first and then
    // the no-argument one, in that order.
    view = Utils.findRequiredView(source, R.id.tv_appeal_download, "field 'tvAppealDownload', method 'onViewClicked', and method 'onViewClicked'");
    target.tvAppealDownload = Utils.castView(view, R.id.tv_appeal_download, "field 'tvAppealDownload'", TextView.class);
    tvAppealDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.recyclerViewAppeal = Utils.findRequiredViewAsType(source, R.id.recyclerView_appeal, "field 'recyclerViewAppeal'", RecyclerView.class);
    target.llNothing2 = Utils.findRequiredViewAsType(source, R.id.ll_nothing2, "field 'llNothing2'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llAppeal = Utils.findRequiredViewAsType(source, R.id.ll_appeal, "field 'llAppeal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintDetailsActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so a failure later in this method still
    // leaves the binding marked as cleared.
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.toolbar = null;
    target.tvQuestion = null;
    target.tvReason = null;
    target.tvResult = null;
    target.tvDownload = null;
    target.recyclerView = null;
    target.tvRevoke = null;
    target.llNothing = null;
    target.tvEmperor = null;
    target.tvAppeal = null;
    target.tvAppealQuestion = null;
    target.tvAppealReason = null;
    target.tvAppealDownload = null;
    target.recyclerViewAppeal = null;
    target.llNothing2 = null;
    target.tvRemark = null;
    target.llAppeal = null;

    // Removing the listeners drops their captured reference to the activity. The views are then
    // released from this object.
    tbIvReturnView.setOnClickListener(null);
    tbIvReturnView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    tvRevokeView.setOnClickListener(null);
    tvRevokeView = null;
    tvAppealDownloadView.setOnClickListener(null);
    tvAppealDownloadView = null;
  }
}
