/*
 * Looks up each view of OrganizationOfWorkActivity by id under a root view and stores it in the
 * activity's fields. Clicks on the back icon, shop row, time row and submit button are sent to
 * onViewClicked with the tapped view. The one-argument constructor uses the window's decor view as
 * the root. unbind nulls every field and listener; a second call throws IllegalStateException.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class OrganizationOfWorkActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private OrganizationOfWorkActivity target;

    /**
     * The clickable views are kept only so unbind can detach their listeners.
     */
    private View tbIvReturnView;
    private View rlChoseShopView;
    private View rlChoseTimeView;
    private View btnSubmitView;

    @UiThread
    public OrganizationOfWorkActivity_ViewBinding(OrganizationOfWorkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrganizationOfWorkActivity_ViewBinding(final OrganizationOfWorkActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source; the text names the field and
        // method it was needed for.
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        tbIvReturnView = view;
        // doClick passes on the tapped view, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step.
        target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etWork = Utils.findRequiredViewAsType(source, R.id.et_work, "field 'etWork'", EditText.class);
        target.tvChoseShop = Utils.findRequiredViewAsType(source, R.id.tv_chose_shop, "field 'tvChoseShop'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_chose_shop, "field 'rlChoseShop' and method 'onViewClicked'");
        target.rlChoseShop = Utils.castView(view, R.id.rl_chose_shop, "field 'rlChoseShop'", RelativeLayout.class);
        rlChoseShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvChoseTime = Utils.findRequiredViewAsType(source, R.id.tv_chose_time, "field 'tvChoseTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_chose_time, "field 'rlChoseTime' and method 'onViewClicked'");
        target.rlChoseTime = Utils.castView(view, R.id.rl_chose_time, "field 'rlChoseTime'", RelativeLayout.class);
        rlChoseTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etJobDemand = Utils.findRequiredViewAsType(source, R.id.et_job_demand, "field 'etJobDemand'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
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
        OrganizationOfWorkActivity target = this.target;
        // Fails on a second call because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind stops at the check above.
        this.target = null;

        target.tbIvReturn = null;
        target.tbTvBarTitle = null;
        target.toolbar = null;
        target.etWork = null;
        target.tvChoseShop = null;
        target.rlChoseShop = null;
        target.tvChoseTime = null;
        target.rlChoseTime = null;
        target.etJobDemand = null;
        target.recyclerView = null;
        target.btnSubmit = null;

        // Removing the listeners means the views no longer reach the activity through the
        // anonymous listeners set in the constructor.
        tbIvReturnView.setOnClickListener(null);
        tbIvReturnView = null;
        rlChoseShopView.setOnClickListener(null);
        rlChoseShopView = null;
        rlChoseTimeView.setOnClickListener(null);
        rlChoseTimeView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;

    }
}
