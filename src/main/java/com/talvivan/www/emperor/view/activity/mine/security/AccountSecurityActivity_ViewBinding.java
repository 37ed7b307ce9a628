/*
 * Connects AccountSecurityActivity to its layout: the constructor finds each required view in the
 * source view, stores it in the activity's fields, and gives the seven clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by clearing the
 * activity fields and detaching those listeners, and it can run only once. The one-argument
 * constructor searches the window's decor view, so it must run after setContentView, which is the
 * order ButterKnife.bind in onCreate keeps.
 */
package com.talvivan.www.emperor.view.activity.mine.security;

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

public class AccountSecurityActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can clear its fields; set to null by unbind, which is how a second call
     * is detected.
     */
    private AccountSecurityActivity target;

    /**
     * Each clickable view is kept here as well so unbind can detach its listener after the
     * activity's field has been nulled.
     */
    private View tbIvReturnClickView;
    private View rlAuthenticationClickView;
    private View rlPhoneClickView;
    private View rlLoginClickView;
    private View rlPaymentClickView;
    private View rlQqClickView;
    private View rlWechatClickView;

    @UiThread
    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
        // Uses the decor view so the whole content tree is searched; the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, putting the description
        // text in the message; castView then checks the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        tbIvReturnClickView = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on
        // the main thread, so a rapid double tap on a row starts one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and type-checked in one call.
        target.tbTvBarTitle = Utils.findRequiredViewAsType(source, R.id.tb_TvBarTitle, "field 'tbTvBarTitle'", TextView.class);
        target.tvTvBartext = Utils.findRequiredViewAsType(source, R.id.tv_tvBartext, "field 'tvTvBartext'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_authentication, "field 'rlAuthentication' and method 'onViewClicked'");
        target.rlAuthentication = Utils.castView(view, R.id.rl_authentication, "field 'rlAuthentication'", RelativeLayout.class);
        rlAuthenticationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onViewClicked'");
        target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        rlPhoneClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_login, "field 'rlLogin' and method 'onViewClicked'");
        target.rlLogin = Utils.castView(view, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
        rlLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_payment, "field 'rlPayment' and method 'onViewClicked'");
        target.rlPayment = Utils.castView(view, R.id.rl_payment, "field 'rlPayment'", RelativeLayout.class);
        rlPaymentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_qq, "field 'rlQq' and method 'onViewClicked'");
        target.rlQq = Utils.castView(view, R.id.rl_qq, "field 'rlQq'", RelativeLayout.class);
        rlQqClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
        target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
        rlWechatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSecurityActivity target = this.target;
        // After the first unbind target is null, so a repeat call throws here instead of touching
        // the cleared click views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here the activity's view fields are null, so any later callback in the activity
        // that reaches them must not run after unbind.
        target.tbIvReturn = null;
        target.tbTvBarTitle = null;
        target.tvTvBartext = null;
        target.ivMore = null;
        target.toolbar = null;
        target.tvAuthentication = null;
        target.rlAuthentication = null;
        target.tvPhone = null;
        target.rlPhone = null;
        target.tvLogin = null;
        target.rlLogin = null;
        target.tvPayment = null;
        target.rlPayment = null;
        target.tvQq = null;
        target.rlQq = null;
        target.tvWechat = null;
        target.rlWechat = null;

        // Listeners are removed through the saved views, since the activity fields were just
        // nulled.
        tbIvReturnClickView.setOnClickListener(null);
        tbIvReturnClickView = null;
        rlAuthenticationClickView.setOnClickListener(null);
        rlAuthenticationClickView = null;
        rlPhoneClickView.setOnClickListener(null);
        rlPhoneClickView = null;
        rlLoginClickView.setOnClickListener(null);
        rlLoginClickView = null;
        rlPaymentClickView.setOnClickListener(null);
        rlPaymentClickView = null;
        rlQqClickView.setOnClickListener(null);
        rlQqClickView = null;
        rlWechatClickView.setOnClickListener(null);
        rlWechatClickView = null;
    }
}
