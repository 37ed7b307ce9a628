/*
 * Connects AddLanguageActivity's annotated fields and click handler to the views of its layout.
 * The constructors look up each id under the given root view and cast it to the expected type. The
 * return icon and the done text are wired to onViewClicked through debouncing listeners. Those two
 * views are kept in fields so unbind can remove their listeners; unbind also nulls every bound
 * field and may run only once.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class AddLanguageActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here marks the binding as already released.
     */
    private AddLanguageActivity target;

    /**
     * Holds the return icon and the done text so unbind can detach their click listeners.
     */
    private View view7f090519;
    private View view7f09070a;

    @UiThread
    public AddLanguageActivity_ViewBinding(AddLanguageActivity target) {
        // By default the lookup root is the activity window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLanguageActivity_ViewBinding(final AddLanguageActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is absent from the layout, with this text naming the field and method
        // in the message.
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        view7f090519 = view;
        // Repeated clicks that arrive in quick succession are dropped before onViewClicked runs,
        // which avoids duplicate saves.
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
        target.etLangueage = Utils.findRequiredViewAsType(source, R.id.et_langueage, "field 'etLangueage'", EditText.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLanguageActivity target = this.target;
        // Calling unbind a second time fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbIvReturn = null;
        target.tbTvBarTitle = null;
        target.tvTvBartext = null;
        target.ivMore = null;
        target.toolbar = null;
        target.etLangueage = null;
        target.tvNum = null;

        // Clearing the listeners stops the views from keeping a reference to the released
        // activity.
        view7f090519.setOnClickListener(null);
        view7f090519 = null;
        view7f09070a.setOnClickListener(null);
        view7f09070a = null;
    }
}
