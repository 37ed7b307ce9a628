/*
 * Thin static wrappers over private SharedPreferences files: each writer opens the named file,
 * stores one string, int or boolean under a key and commits synchronously, and each reader returns
 * the stored value or a default. A null context makes writers do nothing and readers return their
 * default of empty string, 0 or false, the same defaults used for a missing key.
 */
package com.talvivan.www.emperor.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class MySharedPreferences {
    /**
     * 加载一些信息到sahredpreferences
     */
    public static void Writ(Context context, String fileName, String key, String value) {
        if (context == null)
            return;
        // MODE_PRIVATE keeps the file readable only by this app.
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes to disk before returning, and its success flag is ignored.
        editor.commit();
    }

    /**
     * 加载一些信息到sahredpreferences
     */
    public static void WritInt(Context context, String fileName, String key, int value) {
        if (context == null)
            return;
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 加载一些信息到sahredpreferences
     */
    public static void WritBoolean(Context context, String fileName, String key, boolean value) {
        if (context == null)
            return;
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 从sahredpreferences读取一些信息
     */
    public static String Read(Context context, String fileName, String key) {
        if (context == null)
            return "";
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // A value stored under this key with another type is not converted; SharedPreferences
        // throws ClassCastException for it.
        return preferences.getString(key, "");
    }

    /**
     * 从sahredpreferences读取一些信息
     */
    public static int ReadInt(Context context, String fileName, String key) {
        if (context == null)
            return 0;
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return preferences.getInt(key, 0);
    }

    /**
     * 从sahredpreferences读取一些信息
     */
    public static boolean ReadBoolean(Context context, String fileName, String key) {
        if (context == null)
            return false;
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return preferences.getBoolean(key, false);
    }

    /**
     * 删除存储的信息
     */
    public static void DeleteInfo(Context context, String fileName) {
        if (context == null)
            return;
        SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Removes only the entry whose key equals the file name, which matches callers such as
        // GetOSSConfigureData that use file_name as both file and key; other keys in the file
        // stay.
        editor.remove(fileName);
        editor.commit();
    }
}
