// Stands in for EasyHttp's com.zhouyou.http.subsciber.IProgressDialog: supplies the dialog a ProgressDialogCallBack shows.
package com.zhouyou.http.subsciber;

import android.app.Dialog;

public interface IProgressDialog {
    Dialog getDialog();
}
