// Stands in for Blankj utilcode 1.x com.blankj.utilcode.utils.ScreenUtils.
package com.blankj.utilcode.utils;

import android.content.Context;

public class ScreenUtils {
    /** In pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** In pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
