/*
 * Fragment counterpart of the MVP base screen. createPresenter supplies the presenter, which gets
 * this fragment as its view in onCreate and loses it in onDestroy, so getPresenter returns null
 * before onCreate and the presenter's view is null after onDestroy. Login failures show the
 * message and start the login screen from the host activity.
 */
package com.talvivan.www.emperor.basemvp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.talvivan.www.emperor.model.login.RegisterInfoData;
import com.talvivan.www.emperor.utils.LoginUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;

/**
 * Base of the MVP fragments: the presenter exists from onCreate (before onCreateView) until
 * onDestroy.
 */
public abstract class ABaseFragment<V extends IBaseView, P extends ABasePresenter<V>> extends Fragment implements IBaseView {
    private P mPresenter;

    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast to V is unchecked because of erasure, so it holds only if the subclass
        // implements its own view type V; a mismatch surfaces later, when the presenter uses the
        // view.
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
    }

    @Override
    public void onDestroy() {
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
        // A fragment detached from its activity has no context to start from, so the message is
        // still shown but no login screen opens.
        if (getActivity() != null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
}
