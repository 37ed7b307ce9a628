/*
 * Binds PresentationActivity's toolbar, tab strip and pager fields for ButterKnife and routes
 * back-icon clicks to the activity's no-argument onViewClicked(). The constructor looks up every
 * view under the source root and fails with IllegalStateException when an id is missing or of the
 * wrong type. unbind() nulls the fields and removes the click listener, and can be called only
 * once.
 */
package com.talvivan.www.emperor.view.activity.courtier;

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

public class PresentationActivity_ViewBinding implements Unbinder {
    private PresentationActivity target;

    /**
     * Only the back icon has a listener, so it is the one view kept here for unbind() to detach.
     */
    private View tbIvReturnView;

    @UiThread
    public PresentationActivity_ViewBinding(PresentationActivity target) {
        // The decor view is the search root, so setContentView must have run before this binding
        // is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PresentationActivity_ViewBinding(final PresentationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        tbIvReturnView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the main thread
        // re-enables it after a prior click, so a quick double tap calls finish() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
        target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.materialTab = Utils.findRequiredViewAsType(source, R.id.materialTab, "field 'materialTab'", MaterialTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PresentationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes a second unbind() throw above rather
        // than touch fields that are already gone.
        this.target = null;

        target.tbIvReturn = null;
        target.tbTvBarTitle = null;
        target.tvTvBartext = null;
        target.toolbar = null;
        target.materialTab = null;
        target.viewpager = null;

        tbIvReturnView.setOnClickListener(null);
        tbIvReturnView = null;
    }
}
