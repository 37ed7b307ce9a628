/*
 * Connects AbsenceActivity's annotated fields to views found in its layout, and routes taps on the
 * return icon and the month row to onViewClicked. The constructor looks up every view and fails if
 * a required one is missing or has the wrong type. It keeps the two clickable views so that unbind
 * can detach their listeners. unbind then clears all of this, and it can run only once.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class AbsenceActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the bindings are already
     * gone.
     */
    private AbsenceActivity target;

    /**
     * Kept only so that unbind can remove the listener set on this view.
     */
    private View view7f090519;
    private View view7f09030a;

    @UiThread
    public AbsenceActivity_ViewBinding(AbsenceActivity target) {
        // With only the activity given, views are searched from its window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AbsenceActivity_ViewBinding(final AbsenceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description when the id is missing, and castView
        // checks the type before the field is assigned.
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        view7f090519 = view;
        // DebouncingOnClickListener passes the tap on to onViewClicked. Both clickable views use
        // that one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
        target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
        target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", RelativeLayout.class);
        view7f09030a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAttendanceDays = Utils.findRequiredViewAsType(source, R.id.tv_attendance_days, "field 'tvAttendanceDays'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbsenceActivity target = this.target;
        // A second call fails here rather than clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.tbIvReturn = null;
        target.tbTvBarTitle = null;
        target.tvTvBartext = null;
        target.toolbar = null;
        target.tvTime = null;
        target.llTime = null;
        target.tvAttendanceDays = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        // Listeners are removed before the view references are released, so a later tap cannot
        // reach the unbound activity.
        view7f090519.setOnClickListener(null);
        view7f090519 = null;
        view7f09030a.setOnClickListener(null);
        view7f09030a = null;
    }
}
