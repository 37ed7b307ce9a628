package com.talvivan.www.emperor.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Dates as the app shows them and as the server sends them: a timestamp is whole seconds since
 * 1970 written as text ("1700000000").
 */
public class DateUtil {

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** "2024-03-05" */
    public static String getCurrentDateNYR() {
        return now("yyyy-MM-dd");
    }

    /** "2024-03" */
    public static String getCurrentDateYR() {
        return now("yyyy-MM");
    }

    /** "2024-03-05-14-30-00" */
    public static String getCurrentDateNYRSFM1() {
        return now("yyyy-MM-dd-HH-mm-ss");
    }

    /** "2024-03-05 14:30:00" */
    public static String getCurrentDateNYRSFM2() {
        return now("yyyy-MM-dd HH:mm:ss");
    }

    /** "20240305143000" */
    public static String getCurrentDateNYRSFM3() {
        return now("yyyyMMddHHmmss");
    }

    /**
     * A date written in pattern, as a timestamp; "" when it does not parse.
     */
    public static String getCustomType2Timestamp(String date, String pattern) {
        try {
            return String.valueOf(new SimpleDateFormat(pattern).parse(date).getTime() / 1000);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * A timestamp written in pattern; "" when it is empty or not a number.
     */
    public static String getTimestamp2CustomType(String timestamp, String pattern) {
        try {
            return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(timestamp.trim()) * 1000));
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    /**
     * A date written in pattern; today when it does not parse.
     */
    public static Calendar getCustomType2Calendar(String date, String pattern) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(pattern).parse(date));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    /** "2024-03-05" as a Calendar. */
    public static Calendar getNYR2Calendar(String date) {
        return getCustomType2Calendar(date, "yyyy-MM-dd");
    }

    private static long seconds(String timestamp) {
        try {
            return Long.parseLong(timestamp.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private static Calendar calendar(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000);
        return calendar;
    }

    private static int months(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);
    }

    /**
     * Whole minutes between two timestamps, either way round.
     */
    public static String getDiffDatetime(String time1, String time2) {
        return String.valueOf(Math.abs(seconds(time1) - seconds(time2)) / 60);
    }

    /**
     * Whole days from start to end.
     */
    public static String getDiffDaysDatetime(String end, String start) {
        return String.valueOf((seconds(end) - seconds(start)) / (24 * 3600));
    }

    /**
     * Calendar months from start to end ("2024-01-31" to "2024-03-01" is 2).
     */
    public static String getDiffMonthDatetime(String end, String start) {
        return String.valueOf(months(calendar(seconds(end))) - months(calendar(seconds(start))));
    }

    /**
     * Whole hours from the timestamp to now.
     */
    public static String getDiffHouthDate(Long timestamp) {
        return String.valueOf((System.currentTimeMillis() / 1000 - timestamp) / 3600);
    }

    /**
     * Calendar months between the timestamp and now, either way round.
     */
    public static String getDiffMouthDate(Long timestamp) {
        return String.valueOf(Math.abs(months(Calendar.getInstance()) - months(calendar(timestamp))));
    }

    /**
     * How long ago a time (in milliseconds) was: 刚刚, 5分钟前, 3小时前, 2天前, 4个月前, 1年前.
     */
    public static String getStandardDate(Long millis) {
        long diff = Math.max(0, System.currentTimeMillis() - millis) / 1000;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 24 * 3600) {
            return diff / 3600 + "小时前";
        } else if (diff < 30L * 24 * 3600) {
            return diff / (24 * 3600) + "天前";
        } else if (diff < 365L * 24 * 3600) {
            return diff / (30L * 24 * 3600) + "个月前";
        }
        return diff / (365L * 24 * 3600) + "年前";
    }

    /**
     * The length of a leave from start to end (timestamps): "1天3小时", "2天", "5小时".
     */
    public static String getStandardLeaveDate(Long end, Long start) {
        long diff = Math.max(0, end - start);
        long days = diff / (24 * 3600);
        long hours = diff % (24 * 3600) / 3600;
        if (days == 0) {
            return hours + "小时";
        }
        return hours == 0 ? days + "天" : days + "天" + hours + "小时";
    }

    /**
     * The length of a leave in days, to one decimal: "1.5天".
     */
    public static String getStandardLeaveDate1(Long end, Long start) {
        long tenths = Math.max(0, end - start) * 10 / (24 * 3600);
        return tenths % 10 == 0 ? tenths / 10 + "天" : tenths / 10 + "." + tenths % 10 + "天";
    }

    /**
     * Whether two timestamps fall on the same day.
     */
    public static boolean isSameData(String time1, String time2) {
        Calendar c1 = calendar(seconds(time1));
        Calendar c2 = calendar(seconds(time2));
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
