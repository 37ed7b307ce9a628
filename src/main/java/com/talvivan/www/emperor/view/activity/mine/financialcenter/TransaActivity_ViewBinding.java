/*
 * Connects TransaActivity's annotated fields to the views of its layout and wires the back button
 * to onViewClicked, then undoes all of it on unbind. The constructor looks up each id in the
 * source view and assigns the field. unbind clears the fields, detaches the click listener and
 * marks the binding as used, so a second unbind throws.
 */
package com.talvivan.www.emperor.view.activity.mine.financialcenter;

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

public class TransaActivity_ViewBinding implements Unbinder {
    private TransaActivity target;

    private View tbIvReturnView;

    @UiThread
    public TransaActivity_ViewBinding(TransaActivity target) {
        // Uses the window's decor view as the lookup root, so views are found only after
        // setContentView has run, which is the order onCreate keeps.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransaActivity_ViewBinding(final TransaActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when the id is missing from the
        // layout, so a renamed id fails at bind time instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        // The raw view is kept separately so unbind can remove its listener after the field itself
        // is nulled.
        tbIvReturnView = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap calls
        // finish only once.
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
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransaActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbIvReturn = null;
        target.tbTvBarTitle = null;
        target.tvTvBartext = null;
        target.ivMore = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        tbIvReturnView.setOnClickListener(null);
        tbIvReturnView = null;

    }
}
