/*
 * Binds the views of HeadHuntingHomeActivity's layout to its fields and routes clicks on three of
 * them to its onViewClicked. The constructor looks up each required view by id in the source tree,
 * casts it to the field's type, and stores it on the target. For the return icon, the more icon
 * and the time row, it also keeps the view and installs a debouncing listener that passes the
 * clicked View on, so onViewClicked must tell them apart by id. unbind reverses all of this and
 * may run only once per binding.
 */
package com.talvivan.www.emperor.view.activity.headhunting;

import android.view.View;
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

import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvivan.www.emperor.R;

public class HeadHuntingHomeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, so a null value also marks the binding as already released.
     */
    private HeadHuntingHomeActivity target;

    /**
     * Only views with click listeners are kept here, so that unbind can detach those listeners
     * later.
     */
    private View view7f090519;
    private View view7f090253;
    private View view7f09030a;

    @UiThread
    public HeadHuntingHomeActivity_ViewBinding(HeadHuntingHomeActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HeadHuntingHomeActivity_ViewBinding(final HeadHuntingHomeActivity target, View source) {
        this.target = target;

        View view;
        // The Utils lookups throw if the id is missing from source or the view is not of the
        // requested class, and the message names the field.
        target.storehouseheader = Utils.findRequiredViewAsType(source, R.id.storehouseheader, "field 'storehouseheader'", CircleHeader.class);
        // The description names both the field and the method, so a missing view reports both of
        // the bindings that depend on it.
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        view7f090519 = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a
        // double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
        target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
        view7f090253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
        target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", RelativeLayout.class);
        view7f09030a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlNothing = Utils.findRequiredViewAsType(source, R.id.rl_nothing, "field 'rlNothing'", RelativeLayout.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadHuntingHomeActivity target = this.target;
        // A second unbind throws here instead of going on to dereference the listener views, which
        // were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.storehouseheader = null;
        target.tbIvReturn = null;
        target.tbTvBarTitle = null;
        target.tvTvBartext = null;
        target.ivMore = null;
        target.toolbar = null;
        target.tvTime = null;
        target.llTime = null;
        target.rlNothing = null;
        target.smartrefreshlayout = null;
        target.recyclerView = null;

        // Detaching the listeners drops the anonymous classes' hold on target, so the views no
        // longer keep the activity reachable.
        view7f090519.setOnClickListener(null);
        view7f090519 = null;
        view7f090253.setOnClickListener(null);
        view7f090253 = null;
        view7f09030a.setOnClickListener(null);
        view7f09030a = null;
    }
}
