/*
 * Binds TransactionRecordActivity's annotated fields to the views in its layout and wires three
 * click targets: the back button to onViewClicked() and the two tab rows to onViewClicked(View).
 * The constructor resolves every id in the source view and stores the three clickable views
 * separately so their listeners can be removed later. unbind reverses this, clearing each field
 * and listener.
 */
package com.talvivan.www.emperor.view.activity.mine.financialcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class TransactionRecordActivity_ViewBinding implements Unbinder {
    private TransactionRecordActivity target;

    /**
     * The clickable views are held apart from the fields so unbind can detach their listeners
     * after the fields are nulled.
     */
    private View tbIvReturnView;

    private View llTransaView;

    private View llHireView;

    @UiThread
    public TransactionRecordActivity_ViewBinding(TransactionRecordActivity target) {
        // Looks views up under the window decor view, which holds them only after setContentView
        // has run, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransactionRecordActivity_ViewBinding(final TransactionRecordActivity target,
            View source) {
        this.target = target;

        View view;
        // A missing id makes the lookup fail with an error built from this description, naming
        // both the field and the handler method.
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        tbIvReturnView = view;
        // The back button calls the no-argument overload, which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
        target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTotalWages = Utils.findRequiredViewAsType(source, R.id.tv_total_wages, "field 'tvTotalWages'", TextView.class);
        target.tvPaidWages = Utils.findRequiredViewAsType(source, R.id.tv_paid_wages, "field 'tvPaidWages'", TextView.class);
        target.tvTrusteeship = Utils.findRequiredViewAsType(source, R.id.tv_trusteeship, "field 'tvTrusteeship'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tabMode = Utils.findRequiredViewAsType(source, R.id.tabMode, "field 'tabMode'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_transa, "field 'llTransa' and method 'onViewClicked'");
        target.llTransa = Utils.castView(view, R.id.ll_transa, "field 'llTransa'", LinearLayout.class);
        llTransaView = view;
        // Both tab rows call the View overload with the clicked view, so the activity tells them
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hire, "field 'llHire' and method 'onViewClicked'");
        target.llHire = Utils.castView(view, R.id.ll_hire, "field 'llHire'", LinearLayout.class);
        llHireView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // linear and tabMode are only bound, with no listener; unbind just nulls them.
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionRecordActivity target = this.target;
        // target is also the bound flag; a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbIvReturn = null;
        target.tbTvBarTitle = null;
        target.tvTvBartext = null;
        target.ivMore = null;
        target.toolbar = null;
        target.tvTotalWages = null;
        target.tvPaidWages = null;
        target.tvTrusteeship = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.tabMode = null;
        target.llTransa = null;
        target.llHire = null;
        target.linear = null;

        // Listeners are removed so the views no longer call into the activity after unbind.
        tbIvReturnView.setOnClickListener(null);
        tbIvReturnView = null;

        llTransaView.setOnClickListener(null);
        llTransaView = null;

        llHireView.setOnClickListener(null);
        llHireView = null;

    }
}
