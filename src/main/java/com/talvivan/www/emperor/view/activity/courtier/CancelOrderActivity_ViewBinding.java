/*
 * Binds CancelOrderActivity's toolbar, cause field and confirm button to its fields, and sends
 * clicks on the return icon and the confirm button to onViewClicked, where the view id chooses the
 * branch. Lookups run against the given root view, which defaults to the window's decor view. They
 * throw if an id is absent or the view has the wrong type. unbind clears the activity's references
 * and both click listeners, and may be called only once.
 */
package com.talvivan.www.emperor.view.activity.courtier;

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

public class CancelOrderActivity_ViewBinding implements Unbinder {
    private CancelOrderActivity target;

    private View view200a;
    /**
     * Holds the confirm button so unbind can detach its listener after the activity field is
     * cleared.
     */
    private View view2051;

    @UiThread
    public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        view200a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etCancelCause = Utils.findRequiredViewAsType(source, R.id.et_cancelCause, "field 'etCancelCause'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_sureCancel, "field 'btSureCancel' and method 'onViewClicked'");
        target.btSureCancel = Utils.castView(view, R.id.bt_sureCancel, "field 'btSureCancel'", Button.class);
        view2051 = view;
        // This debouncing listener sits in front of the activity's own MyUtils.isFastClick check,
        // so a rapid second tap can be dropped at either level.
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
        CancelOrderActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbIvReturn = null;
        target.tbTvBarTitle = null;
        target.toolbar = null;
        target.etCancelCause = null;
        target.btSureCancel = null;

        view200a.setOnClickListener(null);
        view200a = null;
        view2051.setOnClickListener(null);
        view2051 = null;
    }
}
