// Stands in for Blankj utilcode 1.x com.blankj.utilcode.utils.TimeUtils.
package com.blankj.utilcode.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static long getCurTimeMills() {
        return System.currentTimeMillis();
    }

    public static String getCurTimeString(SimpleDateFormat format) {
        return format.format(new Date());
    }

    /** -1 when the text does not parse. */
    public static long string2Milliseconds(String time, SimpleDateFormat format) {
        try {
            return format.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /** The distance between the two dates, in the given unit. */
    public static long getIntervalTime(Date date0, Date date1, ConstUtils.TimeUnit unit) {
        long millis = Math.abs(date0.getTime() - date1.getTime());
        return millis / (60 * 1000);
    }
}
