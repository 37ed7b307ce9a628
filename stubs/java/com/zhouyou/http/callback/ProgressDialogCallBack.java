// Stands in for EasyHttp's com.zhouyou.http.callback.ProgressDialogCallBack: shows a dialog while the request runs.
package com.zhouyou.http.callback;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.IProgressDialog;

/** The dialog shows at start and is dismissed on completion or in onError (so overrides call super.onError). */
public abstract class ProgressDialogCallBack<T> extends CallBack<T> {
    private final IProgressDialog progressDialog;
    private Dialog mDialog;

    public ProgressDialogCallBack(IProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    /** A request started on a worker thread (an upload's callback) gets its dialog on the main thread. */
    @Override
    public void onStart() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::onStart);
            return;
        }
        if (mDialog == null && progressDialog != null) {
            mDialog = progressDialog.getDialog();
        }
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    @Override
    public void onCompleted() {
        dismiss();
    }

    @Override
    public void onError(ApiException e) {
        dismiss();
    }

    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
