// Stands in for Blankj utilcode 1.x com.blankj.utilcode.utils.SPUtils: one SharedPreferences file.
package com.blankj.utilcode.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private final SharedPreferences sp;

    public SPUtils(Context context, String spName) {
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /** null when absent. */
    public String getString(String key) {
        return sp.getString(key, null);
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
