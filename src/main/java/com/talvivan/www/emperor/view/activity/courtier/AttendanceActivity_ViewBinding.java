/*
 * Binds the attendance screen's views into AttendanceActivity fields and routes clicks on the
 * return icon and the time row to its onViewClicked. The two-argument constructor looks up each
 * view by id under the given root and fails if one is missing. The one-argument form uses the
 * activity window's decor view as that root. The two clickable views are kept in fields so that
 * unbind can detach their listeners after clearing the activity's references.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.widget.CustomCalendar;

public class AttendanceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the bindings as already cleared.
     */
    private AttendanceActivity target;

    private View view200a;
    private View view200c;

    @UiThread
    public AttendanceActivity_ViewBinding(AttendanceActivity target) {
        // Must be called after the activity has set its content view, otherwise the required
        // lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error message if the id is absent or the view has
        // the wrong type.
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        view200a = view;
        // The debouncing listener ignores a click that comes too soon after an earlier one, then
        // passes the clicked view on so onViewClicked can tell the two sources apart by id.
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
        view200c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAttendanceDays = Utils.findRequiredViewAsType(source, R.id.tv_attendance_days, "field 'tvAttendanceDays'", TextView.class);
        target.customCalendar = Utils.findRequiredViewAsType(source, R.id.customCalendar, "field 'customCalendar'", CustomCalendar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttendanceActivity target = this.target;
        // A second call to unbind throws rather than silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbIvReturn = null;
        target.tbTvBarTitle = null;
        target.tvTvBartext = null;
        target.toolbar = null;
        target.tvTime = null;
        target.llTime = null;
        target.tvAttendanceDays = null;
        target.customCalendar = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listener classes.
        view200a.setOnClickListener(null);
        view200a = null;
        view200c.setOnClickListener(null);
        view200c = null;
    }
}
