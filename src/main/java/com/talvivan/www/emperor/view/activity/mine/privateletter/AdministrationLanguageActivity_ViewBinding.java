/*
 * Connects AdministrationLanguageActivity's annotated fields and click handler to the views of its
 * layout. The constructors look up each id under the given root view, cast it to the expected
 * type, and wire three views to onViewClicked through debouncing listeners: the return icon, the
 * done text and the add text. These three views are kept in fields so unbind can detach their
 * listeners after nulling every bound field. unbind may run only once.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class AdministrationLanguageActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private AdministrationLanguageActivity target;

    /**
     * One field per clickable view (return icon, done text, add text), kept only so unbind can
     * detach their listeners.
     */
    private View view7f090519;
    private View view7f09070a;
    private View view7f090581;

    @UiThread
    public AdministrationLanguageActivity_ViewBinding(AdministrationLanguageActivity target) {
        // The default root is the window's decor view, which holds the layout once setContentView
        // has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdministrationLanguageActivity_ViewBinding(final AdministrationLanguageActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing, with this text in the message naming both the field and
        // the click method.
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        view7f090519 = view;
        // Quick repeat taps are filtered out before onViewClicked runs, which avoids opening the
        // add screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tvBartext, "field 'tvTvBartext' and method 'onViewClicked'");
        target.tvTvBartext = Utils.castView(view, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
        view7f09070a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The add text is the third clickable view; all three route to the same onViewClicked,
        // which switches on the view id.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view7f090581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivNothing = Utils.findRequiredViewAsType(source, R.id.iv_nothing, "field 'ivNothing'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdministrationLanguageActivity target = this.target;
        // A second unbind throws here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbIvReturn = null;
        target.tbTvBarTitle = null;
        target.tvTvBartext = null;
        target.ivMore = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.tvAdd = null;
        target.ivNothing = null;

        // Detaching the listeners removes the views' references to the activity after it is
        // released.
        view7f090519.setOnClickListener(null);
        view7f090519 = null;
        view7f09070a.setOnClickListener(null);
        view7f09070a = null;
        view7f090581.setOnClickListener(null);
        view7f090581 = null;
    }
}
