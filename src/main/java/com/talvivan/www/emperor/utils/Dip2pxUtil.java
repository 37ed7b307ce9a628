package com.talvivan.www.emperor.utils;

import android.content.Context;

public class Dip2pxUtil {
    /**
     * The screen height in pixels, as text.
     */
    public static String gethigh(Context context) {
        return String.valueOf(context.getResources().getDisplayMetrics().heightPixels);
    }
}
