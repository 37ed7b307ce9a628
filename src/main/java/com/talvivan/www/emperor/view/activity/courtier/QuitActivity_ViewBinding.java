/*
 * Binds QuitActivity's header, user info, amount, reason and button views for ButterKnife and
 * routes clicks on the back icon, submit button and refuse button to the activity's
 * onViewClicked(View), which switches on the view id. The constructor resolves every field from
 * the source root, throwing IllegalStateException as soon as one id is missing or has an
 * unexpected type, so a layout change that drops or retypes a view fails when the screen opens.
 * unbind() clears each field, detaches the three listeners and throws if called twice.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;

public class QuitActivity_ViewBinding implements Unbinder {
    private QuitActivity target;

    /**
     * The three clickable views are kept here so unbind() can remove their listeners after the
     * activity's fields are cleared.
     */
    private View tbIvReturnView;
    private View btnSubmitView;
    private View btnRefuseView;

    @UiThread
    public QuitActivity_ViewBinding(QuitActivity target) {
        // Searches from the window's decor view, so setContentView must already have run when this
        // binding is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuitActivity_ViewBinding(final QuitActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is fetched once as a plain View, cast for the field, recorded for
        // unbind and given a listener; the description string appears in the exception text if the
        // lookup fails.
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        tbIvReturnView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before the main thread
        // re-enables it after a prior click, on top of the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
        target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The portrait must be a RoundedImageView, matching the activity's field type, or castView
        // throws.
        target.rivPortrait = Utils.findRequiredViewAsType(source, R.id.riv_portrait, "field 'rivPortrait'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
        target.tvQuitTime = Utils.findRequiredViewAsType(source, R.id.tv_quit_time, "field 'tvQuitTime'", TextView.class);
        target.tvCooperationDay = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_day, "field 'tvCooperationDay'", TextView.class);
        target.tvTotalRoyalty = Utils.findRequiredViewAsType(source, R.id.tv_total_royalty, "field 'tvTotalRoyalty'", TextView.class);
        target.tvTotalWages = Utils.findRequiredViewAsType(source, R.id.tv_total_wages, "field 'tvTotalWages'", TextView.class);
        target.tvTrusteeshipWeges = Utils.findRequiredViewAsType(source, R.id.tv_trusteeship_weges, "field 'tvTrusteeshipWeges'", TextView.class);
        target.tvUnpaidWages = Utils.findRequiredViewAsType(source, R.id.tv_unpaid_wages, "field 'tvUnpaidWages'", TextView.class);
        target.tvAskFor = Utils.findRequiredViewAsType(source, R.id.tv_ask_for, "field 'tvAskFor'", TextView.class);
        target.tvShouldPaidWages = Utils.findRequiredViewAsType(source, R.id.tv_should_paid_wages, "field 'tvShouldPaidWages'", TextView.class);
        target.tvQuitReason = Utils.findRequiredViewAsType(source, R.id.tv_quit_reason, "field 'tvQuitReason'", TextView.class);
        target.tvQuitdemand = Utils.findRequiredViewAsType(source, R.id.tv_quitdemand, "field 'tvQuitdemand'", TextView.class);
        // Submit and refuse share the same handler; the activity tells them apart by view id.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse' and method 'onViewClicked'");
        target.btnRefuse = Utils.castView(view, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
        btnRefuseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The button row is bound as a plain field so initView can show or hide it by status.
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuitActivity target = this.target;
        // Target is taken and cleared before the field resets, so a repeated unbind() throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbIvReturn = null;
        target.tbTvBarTitle = null;
        target.tvTvBartext = null;
        target.toolbar = null;
        target.rivPortrait = null;
        target.tvName = null;
        target.tvStatus = null;
        target.ivStatus = null;
        target.rlUserInfo = null;
        target.tvQuitTime = null;
        target.tvCooperationDay = null;
        target.tvTotalRoyalty = null;
        target.tvTotalWages = null;
        target.tvTrusteeshipWeges = null;
        target.tvUnpaidWages = null;
        target.tvAskFor = null;
        target.tvShouldPaidWages = null;
        target.tvQuitReason = null;
        target.tvQuitdemand = null;
        target.btnSubmit = null;
        target.btnRefuse = null;
        target.llBtn = null;

        // Removing the listeners drops the views' references to the activity captured in each
        // listener.
        tbIvReturnView.setOnClickListener(null);
        tbIvReturnView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        btnRefuseView.setOnClickListener(null);
        btnRefuseView = null;
    }
}
