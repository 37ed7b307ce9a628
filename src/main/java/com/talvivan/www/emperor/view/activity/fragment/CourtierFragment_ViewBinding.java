/*
 * Binds a CourtierFragment's view fields to the views found under a layout root and routes clicks
 * on two text views to the fragment's onViewClicked. The constructor looks up each required view
 * by id and casts it to the field's type. It also keeps the two clickable views so that unbind can
 * detach their listeners. unbind clears the fragment's fields and those listeners, and a second
 * call throws IllegalStateException.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.widget.DropDownMenu;
import com.zhy.autolayout.AutoLinearLayout;

public class CourtierFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private CourtierFragment target;

    /**
     * Kept only so unbind can remove the click listener from the online-experience view.
     */
    private View view7f09067e;
    private View view7f0906d1;

    @UiThread
    public CourtierFragment_ViewBinding(final CourtierFragment target, View source) {
        this.target = target;

        View view;
        target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
        target.llOnlogin = Utils.findRequiredViewAsType(source, R.id.ll_onlogin, "field 'llOnlogin'", LinearLayout.class);
        // findRequiredView followed by castView keeps the plain View reference for both the field
        // and the listener; the description string names the field and method in the error when
        // the view is absent.
        view = Utils.findRequiredView(source, R.id.tv_onlineExperience, "field 'tvOnlineExperience' and method 'onViewClicked'");
        target.tvOnlineExperience = Utils.castView(view, R.id.tv_onlineExperience, "field 'tvOnlineExperience'", TextView.class);
        view7f09067e = view;
        // Both clickable views call the same onViewClicked, so the clicked view passed in is what
        // tells them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_selectStaff, "field 'tvSelectStaff' and method 'onViewClicked'");
        target.tvSelectStaff = Utils.castView(view, R.id.tv_selectStaff, "field 'tvSelectStaff'", TextView.class);
        view7f0906d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The remaining views take no listener; each lookup throws, naming the field, if the id is
        // absent or the view has another type.
        target.linearNothing = Utils.findRequiredViewAsType(source, R.id.linear_nothing, "field 'linearNothing'", AutoLinearLayout.class);
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.relativeBg = Utils.findRequiredViewAsType(source, R.id.relative_bg, "field 'relativeBg'", ImageView.class);
        target.storehouseheader = Utils.findRequiredViewAsType(source, R.id.storehouseheader, "field 'storehouseheader'", CircleHeader.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared before the fields are nulled, and the null check
        // makes a repeated unbind fail loudly.
        CourtierFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbTvBarTitle = null;
        target.llOnlogin = null;
        target.tvOnlineExperience = null;
        target.tvSelectStaff = null;
        target.linearNothing = null;
        target.dropDownMenu = null;
        target.relativeBg = null;
        target.storehouseheader = null;
        target.smartrefreshlayout = null;

        // Removing the listeners drops their references to the fragment, so the views no longer
        // keep it reachable.
        view7f09067e.setOnClickListener(null);
        view7f09067e = null;
        view7f0906d1.setOnClickListener(null);
        view7f0906d1 = null;
    }
}
