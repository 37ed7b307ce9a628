/*
 * Logs at error level; String.valueOf makes a null message the text "null".
 */
package com.talvivan.www.emperor.utils;

import android.util.Log;

public class LogUtil {
    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
