/*
 * isNull is true only for a non-null string containing a non-space character; isFullScreen tests
 * whether height divided by width exceeds 1.9.
 */
package com.talvivan.www.emperor.tools;

import android.content.Context;

import com.blankj.utilcode.utils.ScreenUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class IsNullTools {
    public  static boolean isNull(String string){
        if ((string != null)&&!string.replace(" ","").equals("")&&!string.equals("")){
            return true;
        }else
            return false;
    }

    /**
     * 判断是否是全面屏
     * @param activity
     * @return
     */
    public static boolean isFullScreen(Context activity){
        int height = ScreenUtils.getScreenHeight(activity);
        int width = ScreenUtils.getScreenWidth(activity);
        float ratio = (float)height/width;
        // Rounding to two places with the US locale keeps '.' as the separator that parseFloat
        // needs; 2340/1080 gives "2.17" (true), while 1920/1080 gives "1.78" (false).
        DecimalFormat decimalFormat=new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
        String p=decimalFormat.format(ratio);
        float f=Float.parseFloat(p);
        return f > 1.9;
    }
}
