// Stands in for com.jaeger.library.StatusBarUtil (StatusBarUtil library).
package com.jaeger.library;

import android.app.Activity;

public class StatusBarUtil {
    /** A status bar of the colour; an alpha of 0 leaves the colour solid. */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        int alpha = 255 - statusBarAlpha;
        activity.getWindow().setStatusBarColor((color & 0x00FFFFFF) | (alpha << 24));
    }
}
