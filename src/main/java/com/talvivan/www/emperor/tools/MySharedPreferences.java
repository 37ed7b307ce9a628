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
        SharedPreferences panduan2 = context.getSharedPreferences(fileName, 0);
        SharedPreferences.Editor interface1 = panduan2.edit();
        interface1.putString(key, value);
        interface1.commit();
    }

    /**
     * 加载一些信息到sahredpreferences
     */
    public static void WritInt(Context context, String fileName, String key, int value) {
        if (context == null)
            return;
        SharedPreferences panduan2 = context.getSharedPreferences(fileName, 0);
        SharedPreferences.Editor interface1 = panduan2.edit();
        interface1.putInt(key, value);
        interface1.commit();
    }

    /**
     * 加载一些信息到sahredpreferences
     */
    public static void WritBoolean(Context context, String fileName, String key, boolean value) {
        if (context == null)
            return;
        SharedPreferences panduan2 = context.getSharedPreferences(fileName, 0);
        SharedPreferences.Editor interface1 = panduan2.edit();
        interface1.putBoolean(key, value);
        interface1.commit();
    }

    /**
     * 从sahredpreferences读取一些信息
     */
    public static String Read(Context context, String fileName, String key) {
        if (context == null)
            return "";
        SharedPreferences panduan2 = context.getSharedPreferences(fileName, 0);
        SharedPreferences.Editor interface1 = panduan2.edit();
        String s = panduan2.getString(key, "");
        return s;
    }

    /**
     * 从sahredpreferences读取一些信息
     */
    public static int ReadInt(Context context, String fileName, String key) {
        if (context == null)
            return 0;
        SharedPreferences panduan2 = context.getSharedPreferences(fileName, 0);
        SharedPreferences.Editor interface1 = panduan2.edit();
        int s = panduan2.getInt(key, 0);
        return s;
    }

    /**
     * 从sahredpreferences读取一些信息
     */
    public static boolean ReadBoolean(Context context, String fileName, String key) {
        if (context == null)
            return false;
        SharedPreferences panduan2 = context.getSharedPreferences(fileName, 0);
        SharedPreferences.Editor interface1 = panduan2.edit();
        boolean s = panduan2.getBoolean(key, false);
        return s;
    }

    /**
     * 删除存储的信息
     */
    public static void DeleteInfo(Context context, String fileName) {
        if (context == null)
            return;
        SharedPreferences panduan2 = context.getSharedPreferences(fileName, 0);
        SharedPreferences.Editor interface1 = panduan2.edit();
        interface1.remove(fileName);
        interface1.commit();
    }
}
