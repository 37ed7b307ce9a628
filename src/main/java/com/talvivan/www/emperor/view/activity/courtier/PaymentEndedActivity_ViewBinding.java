/*
 * Wires PaymentEndedActivity's views for ButterKnife: the constructor looks up each required view
 * under the source root, stores it in the activity's fields and attaches click listeners, and
 * unbind() later reverses this. The back icon and the pay-success button both forward clicks to
 * the activity's single onViewClicked(View), which receives the clicked view so it can tell them
 * apart. Construction must happen on the UI thread after the layout is set, and unbind() may run
 * only once.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class PaymentEndedActivity_ViewBinding implements Unbinder {
    private PaymentEndedActivity target;

    /**
     * Clickable views are kept here, apart from the activity's fields, so unbind() can still reach
     * them to detach their listeners.
     */
    private View tbIvReturnView;
    private View btPaySuccessView;

    @UiThread
    public PaymentEndedActivity_ViewBinding(PaymentEndedActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentEndedActivity_ViewBinding(final PaymentEndedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting this description when the id is
        // absent, and castView throws when the found view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        tbIvReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.bt_paySuccess, "field 'btPaySuccess' and method 'onViewClicked'");
        target.btPaySuccess = Utils.castView(view, R.id.bt_paySuccess, "field 'btPaySuccess'", Button.class);
        btPaySuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearSuccess = Utils.findRequiredViewAsType(source, R.id.linear_success, "field 'linearSuccess'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentEndedActivity target = this.target;
        // Target is cleared right after this check, so a second unbind() fails here instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbIvReturn = null;
        target.tbTvBarTitle = null;
        target.toolbar = null;
        target.btPaySuccess = null;
        target.linearSuccess = null;

        tbIvReturnView.setOnClickListener(null);
        tbIvReturnView = null;
        btPaySuccessView.setOnClickListener(null);
        btPaySuccessView = null;
    }
}
