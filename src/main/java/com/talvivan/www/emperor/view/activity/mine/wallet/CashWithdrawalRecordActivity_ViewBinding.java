/*
 * Fills the record screen's nine view fields from its window and routes clicks on the back icon to
 * the no-argument onViewClicked, which closes the screen. Only the back icon gets a listener, so
 * it is the only view kept for unbind. unbind nulls all nine fields and may run only once.
 */
package com.talvivan.www.emperor.view.activity.mine.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.talvivan.www.emperor.R;

public class CashWithdrawalRecordActivity_ViewBinding implements Unbinder {
  private CashWithdrawalRecordActivity target;

  private View viewTb_IvReturn;

  @UiThread
  public CashWithdrawalRecordActivity_ViewBinding(CashWithdrawalRecordActivity target) {
    // Uses the decor view as root. onCreate calls setContentView before the bind, so the ids can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashWithdrawalRecordActivity_ViewBinding(final CashWithdrawalRecordActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
    target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
    viewTb_IvReturn = view;
    // Debounced, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTotolMoney = Utils.findRequiredViewAsType(source, R.id.tv_totol_money, "field 'tvTotolMoney'", TextView.class);
    target.tvChecking = Utils.findRequiredViewAsType(source, R.id.tv_checking, "field 'tvChecking'", TextView.class);
    target.tvChecked = Utils.findRequiredViewAsType(source, R.id.tv_checked, "field 'tvChecked'", TextView.class);
    target.tvUncheck = Utils.findRequiredViewAsType(source, R.id.tv_uncheck, "field 'tvUncheck'", TextView.class);
    // The list and refresh layout must be bound here, because onCreate configures them right after
    // ButterKnife.bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashWithdrawalRecordActivity target = this.target;
    // Throws on a second call, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbIvReturn = null;
    target.tbTvBarTitle = null;
    target.toolbar = null;
    target.tvTotolMoney = null;
    target.tvChecking = null;
    target.tvChecked = null;
    target.tvUncheck = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Removes the listener, whose closure holds the activity.
    viewTb_IvReturn.setOnClickListener(null);
    viewTb_IvReturn = null;
  }
}
