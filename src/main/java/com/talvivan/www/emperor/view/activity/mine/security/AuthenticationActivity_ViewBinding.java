/*
 * Binds AuthenticationActivity's toolbar, tab layout and pager fields from the given source view;
 * only the return icon gets a listener, a DebouncingOnClickListener that calls the no-argument
 * onViewClicked. unbind nulls every bound field and detaches that listener, throwing
 * IllegalStateException on a second call.
 */
package com.talvivan.www.emperor.view.activity.mine.security;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qiaomu.tablayout.MaterialTabLayout;
import com.talvivan.www.emperor.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
    private AuthenticationActivity target;

    /**
     * Kept so unbind can detach the listener after the activity's field has been nulled.
     */
    private View tbIvReturnClickView;

    @UiThread
    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        // Finds views from the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
        this.target = target;

        View view;
        // Throws if tb_IvReturn is missing, naming both the field and the click method in the
        // message.
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        tbIvReturnClickView = view;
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
        // The tab layout and pager are required as well, so a layout without them fails here
        // rather than later in initData.
        target.materialTab = Utils.findRequiredViewAsType(source, R.id.materialTab, "field 'materialTab'", MaterialTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthenticationActivity target = this.target;
        // target becomes null after the first unbind, so a repeat call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbIvReturn = null;
        target.tbTvBarTitle = null;
        target.tvTvBartext = null;
        target.ivMore = null;
        target.toolbar = null;
        target.materialTab = null;
        target.viewpager = null;

        tbIvReturnClickView.setOnClickListener(null);
        tbIvReturnClickView = null;
    }
}
