/*
 * Binds GuaranteeActivity's list, toolbar views and video image to its fields. It wires two
 * clickable views, the return arrow and iv_video_guarantee, to the same onViewClicked(View), which
 * must branch on the view id. unbind clears the fields and both listeners and throws if repeated.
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

public class GuaranteeActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind.
   */
  private GuaranteeActivity target;

  /**
   * This field and the next exist so unbind can remove the listeners set on those views.
   */
  private View viewTb_IvReturn;

  private View viewIv_video_guarantee;

  @UiThread
  public GuaranteeActivity_ViewBinding(GuaranteeActivity target) {
    // The window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuaranteeActivity_ViewBinding(final GuaranteeActivity target, View source) {
    this.target = target;

    View view;
    // If any later lookup throws, the fields bound before it, starting with this list, stay set.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Required: a missing tb_IvReturn throws IllegalStateException naming the field and method.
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
    target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The video image is clickable; its tap reaches the same handler as the return arrow.
    view = Utils.findRequiredView(source, R.id.iv_video_guarantee, "field 'ivVideoGuarantee' and method 'onViewClicked'");
    target.ivVideoGuarantee = Utils.castView(view, R.id.iv_video_guarantee, "field 'ivVideoGuarantee'", ImageView.class);
    viewIv_video_guarantee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the view through is what lets onViewClicked tell the two taps apart.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuaranteeActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.ivMore = null;
    target.toolbar = null;
    target.ivVideoGuarantee = null;

    // Both listeners are detached, since each anonymous listener holds the target.
    viewTb_IvReturn.setOnClickListener(null);
    viewTb_IvReturn = null;
    viewIv_video_guarantee.setOnClickListener(null);
    viewIv_video_guarantee = null;
  }
}
