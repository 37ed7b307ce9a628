package com.talvivan.www.emperor.basemvp;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.fragment.app.Fragment;

import com.zhouyou.http.subsciber.IProgressDialog;

import java.lang.ref.WeakReference;

/**
 * Base of every presenter. The base activity or fragment attaches its view when it is created and
 * detaches it when it is destroyed.
 */
public abstract class ABasePresenter<V> {
    private WeakReference<V> mViewRef;
    /**
     * Hands each ProgressDialogCallBack a new "loading" dialog on the view's activity.
     */
    protected IProgressDialog mProgressDialog;

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
        final Activity activity = view instanceof Activity ? (Activity) view
                : view instanceof Fragment ? ((Fragment) view).getActivity() : null;
        if (activity != null) {
            mProgressDialog = () -> {
                ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setMessage("加载中...");
                return dialog;
            };
        }
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
        mProgressDialog = null;
    }

    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    /**
     * The attached view, or null once it is detached.
     */
    public V getmMvpView() {
        return mViewRef == null ? null : mViewRef.get();
    }
}
