package com.talvivan.www.emperor.basemvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.talvivan.www.emperor.model.login.RegisterInfoData;
import com.talvivan.www.emperor.utils.LoginUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;

/**
 * Base of the MVP screens: creates the presenter in onCreate and attaches this screen to it, and
 * detaches it in onDestroy. The subclass sets its own content view and binds it.
 */
public abstract class ABaseActivity<V extends IBaseView, P extends ABasePresenter<V>> extends AppCompatActivity implements IBaseView {
    private P mPresenter;
    protected ProgressDialog myProgressDialog;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myProgressDialog = new ProgressDialog(this);
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public RegisterInfoData getUserInfo() {
        return LoginUtil.getinit().getUserInfo();
    }

    /**
     * Shows the server's message and opens the login screen.
     */
    @Override
    public void onLoginFailure(String msg) {
        ToastUtil.myToast(msg);
        startActivity(new Intent(this, LoginActivity.class));
    }

    /**
     * Hides the soft keyboard.
     */
    protected void closeKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
