/*
 * Wires ApplicationInterventionActivity's annotated fields to its layout, and routes taps on the
 * WeChat row, the return-home text and the return icon to onViewClicked. The constructor resolves
 * each view and keeps the three clickable ones in fields. unbind uses those fields to remove the
 * listeners and then clears every reference.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class ApplicationInterventionActivity_ViewBinding implements Unbinder {
    private ApplicationInterventionActivity target;

    /**
     * There is one field for each clickable view, held only so that unbind can detach its
     * listener.
     */
    private View view7f090315;
    private View view7f0906bb;
    private View view7f090519;

    @UiThread
    public ApplicationInterventionActivity_ViewBinding(ApplicationInterventionActivity target) {
        // Searches from the window's decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplicationInterventionActivity_ViewBinding(final ApplicationInterventionActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted field description when the id is absent or
        // the view has another type.
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
        target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        view7f090315 = view;
        // All three listeners call the same onViewClicked, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_returnhome, "field 'tvReturnhome' and method 'onViewClicked'");
        target.tvReturnhome = Utils.castView(view, R.id.tv_returnhome, "field 'tvReturnhome'", TextView.class);
        view7f0906bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llDialog is bound without a click handler, so it has no listener field.
        target.llDialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'llDialog'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        view7f090519 = view;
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
        ApplicationInterventionActivity target = this.target;
        // Throws on a second call, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llWechat = null;
        target.tvReturnhome = null;
        target.llDialog = null;
        target.tbIvReturn = null;

        // Detaching the listeners first stops taps from reaching the activity after unbind.
        view7f090315.setOnClickListener(null);
        view7f090315 = null;
        view7f0906bb.setOnClickListener(null);
        view7f0906bb = null;
        view7f090519.setOnClickListener(null);
        view7f090519 = null;
    }
}
