package com.talvivan.www.emperor.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

public class MyUtils {
    private static long lastClickTime;
    private static long lastClickTime1;

    /**
     * True for a tap less than 1000 ms after the last accepted one; that tap is to be dropped.
     */
    public static boolean isFastClick() {
        long time = SystemClock.uptimeMillis();
        if (lastClickTime != 0 && time > lastClickTime && time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * As isFastClick, with a window of 500 ms of its own.
     */
    public static boolean isFastClick1() {
        long time = SystemClock.uptimeMillis();
        if (lastClickTime1 != 0 && time > lastClickTime1 && time - lastClickTime1 < 500) {
            return true;
        }
        lastClickTime1 = time;
        return false;
    }

    /**
     * A mainland mobile number: 11 digits starting with 1 and 3 to 9.
     */
    public static boolean checkMobileNumber(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * Whether the app with that package name is installed.
     */
    public static boolean checkQQApkExist(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A divider drawn with the drawable between the items of a list of that orientation
     * (RecyclerView.VERTICAL = 1).
     */
    public static DividerItemDecoration drawDivider(Context context, int orientation, int drawableRes) {
        DividerItemDecoration divider = new DividerItemDecoration(context, orientation);
        divider.setDrawable(ContextCompat.getDrawable(context, drawableRes));
        return divider;
    }

    /**
     * A recording's length in milliseconds as whole seconds, at least 1: 12400 gives "12".
     */
    public static String formatTime(int millis) {
        return String.valueOf(Math.max(1, Math.round(millis / 1000f)));
    }

    /**
     * Digits only, at least one.
     */
    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+");
    }
}
