/*
 * Binds ShortMessageActivity's views. It looks up each id under a source view, casts it and stores
 * it in the activity's fields. The seven clickable views get a DebouncingOnClickListener that
 * forwards to onViewClicked. Those views are also kept here so unbind can detach their listeners.
 * The one-argument constructor uses the window's decor view as the source. unbind may run once,
 * since a second call throws.
 */
package com.talvivan.www.emperor.view.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talvivan.www.emperor.R;

public class ShortMessageActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are already released.
     */
    private ShortMessageActivity target;

    /**
     * The click views are held only so unbind can remove their listeners.
     */
    private View tbIvReturnClickView;
    private View tvCodeClickView;
    private View tvPwdClickView;
    private View btnLoginClickView;
    private View tvAgreementClickView;
    private View ivQqClickView;
    private View ivWechatClickView;

    @UiThread
    public ShortMessageActivity_ViewBinding(ShortMessageActivity target) {
        // The decor view is the root of the whole window, so every id in the layout is found from
        // it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShortMessageActivity_ViewBinding(final ShortMessageActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description, naming the field and method, when the id
        // is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tb_IvReturn, "field 'tbIvReturn' and method 'onViewClicked'");
        target.tbIvReturn = Utils.castView(view, R.id.tb_IvReturn, "field 'tbIvReturn'", ImageView.class);
        tbIvReturnClickView = view;
        // The debouncing listener drops clicks that arrive in quick succession, then passes the
        // view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without click handling use findRequiredViewAsType, which finds and casts in one
        // step and stores no extra reference.
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        tvCodeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pwd, "field 'tvPwd' and method 'onViewClicked'");
        target.tvPwd = Utils.castView(view, R.id.tv_pwd, "field 'tvPwd'", TextView.class);
        tvPwdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        btnLoginClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
        target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
        tvAgreementClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
        target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        ivQqClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
        target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        ivWechatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // llLogin is bound because onRequestFailure uses its window token to hide the keyboard.
        target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared first while the old target is still reachable for
        // nulling its views.
        ShortMessageActivity target = this.target;
        if (target == null) {
            // A second unbind lands here, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields stops it from holding the views after unbinding.
        target.tbIvReturn = null;
        target.etPhone = null;
        target.etCode = null;
        target.tvCode = null;
        target.tvPwd = null;
        target.btnLogin = null;
        target.tvAgreement = null;
        target.ivQq = null;
        target.ivWechat = null;
        target.llLogin = null;

        // Removing each listener stops the views from calling back into the activity; the
        // references are dropped afterwards.
        tbIvReturnClickView.setOnClickListener(null);
        tbIvReturnClickView = null;
        tvCodeClickView.setOnClickListener(null);
        tvCodeClickView = null;
        tvPwdClickView.setOnClickListener(null);
        tvPwdClickView = null;
        btnLoginClickView.setOnClickListener(null);
        btnLoginClickView = null;
        tvAgreementClickView.setOnClickListener(null);
        tvAgreementClickView = null;
        ivQqClickView.setOnClickListener(null);
        ivQqClickView = null;
        ivWechatClickView.setOnClickListener(null);
        ivWechatClickView = null;
    }
}
