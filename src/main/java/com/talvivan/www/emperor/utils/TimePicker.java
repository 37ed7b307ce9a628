package com.talvivan.www.emperor.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date pickers for pauses of a hire. The limits are the hire's timestamps (seconds since 1970, as
 * text); an empty limit leaves that side open.
 */
public class TimePicker {

    /**
     * A day from today up to endtime.
     */
    public static void timePicker(Context context, String endtime, TimePickerCallBack callBack) {
        show(context, String.valueOf(System.currentTimeMillis() / 1000), endtime, callBack);
    }

    /**
     * As timePicker, for the last day.
     */
    public static void endTimePicker(Context context, String endtime, TimePickerCallBack callBack) {
        show(context, String.valueOf(System.currentTimeMillis() / 1000), endtime, callBack);
    }

    /**
     * A month between the two times; the date handed back is in that month.
     */
    public static void monthTimePicker(Context context, String starttime, String endtime, TimePickerCallBack callBack) {
        show(context, starttime, endtime, callBack);
    }

    private static void show(Context context, String min, String max, final TimePickerCallBack callBack) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(year, month, dayOfMonth);
            callBack.setText(picked.getTime());
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (MyUtils.isNumeric(min)) {
            dialog.getDatePicker().setMinDate(Long.parseLong(min) * 1000);
        }
        if (MyUtils.isNumeric(max)) {
            dialog.getDatePicker().setMaxDate(Long.parseLong(max) * 1000);
        }
        dialog.show();
    }

    /**
     * The number of days a pause from the start day to the end day takes, both days included,
     * from the minutes between them.
     */
    public static String calCulationTime(Context context, String endtime, long minutes) {
        return String.valueOf(minutes / (24 * 60) + 1);
    }

    /** "2024-03-05" */
    public static String getTimeday(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    /** A number of days as shown: "3天". */
    public static String getTimeday(String days) {
        return days + "天";
    }

    /** "2024-03" */
    public static String getTimeMonth(Date date) {
        return new SimpleDateFormat("yyyy-MM").format(date);
    }
}
