/*
 * Fills ChoseDemandActivity's six view fields from the window and sends taps on the back arrow and
 * the 发送 text into the shared onViewClicked(View), which dispatches on id. unbind nulls all six
 * fields, removes both listeners and throws if called a second time.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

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

public class ChoseDemandActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  private ChoseDemandActivity target;

  /**
   * Kept only so unbind can detach the listener after the activity's field for the same view has
   * been nulled.
   */
  private View viewTb_IvReturn;

  private View viewTv_tvBartext;

  @UiThread
  public ChoseDemandActivity_ViewBinding(ChoseDemandActivity target) {
    // With the decor view as the root, setContentView must already have run, as it does in
    // onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseDemandActivity_ViewBinding(final ChoseDemandActivity target, View source) {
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
    // The toolbar text view acts as the send button, so it is bound both as a field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_tvBartext, "field 'tvTvBartext' and method 'onViewClicked'");
    target.tvTvBartext = Utils.castView(view, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
    viewTv_tvBartext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // ivNothing and recyclerView get no listeners; the activity switches ivNothing's visibility
    // from its fetch callbacks.
    target.ivNothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'ivNothing'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseDemandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.tvTvBartext = null;
    target.toolbar = null;
    target.ivNothing = null;
    target.recyclerView = null;

    // The saved views are used because the activity's fields for them were nulled just above.
    viewTb_IvReturn.setOnClickListener(null);
    viewTb_IvReturn = null;
    viewTv_tvBartext.setOnClickListener(null);
    viewTv_tvBartext = null;
  }
}
