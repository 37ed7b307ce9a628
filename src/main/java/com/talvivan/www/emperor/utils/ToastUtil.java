package com.talvivan.www.emperor.utils;

import android.widget.Toast;

import com.talvivan.www.emperor.MyApplication;

/**
 * One short toast at a time: a new one replaces the one showing.
 */
public class ToastUtil {
    private static Toast toast;

    public static void myToast(String msg) {
        cancleMyToast();
        toast = Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void cancleMyToast() {
        if (toast != null) {
            toast.cancel();
        }
    }
}
