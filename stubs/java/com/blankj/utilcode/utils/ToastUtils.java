// Stands in for Blankj utilcode 1.x com.blankj.utilcode.utils.ToastUtils.
package com.blankj.utilcode.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    /** A short toast, shown on the main thread whichever thread calls. */
    public static void showShortToastSafe(final Context context, final CharSequence text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }
}
