/*
 * Draws one month as a weekday header above a fixed 6-by-7 grid of text cells built once in the
 * constructor; renderCalendar() only refills their text, marks and click listeners. setData turns
 * records into day-of-month numbers for curDate's month at that moment and stores them in
 * markedDays. After changing curDate the caller must call setData again, or the old day numbers
 * are marked in the new month. curDate and markedDays are read on each render, and listener on
 * each tap.
 */
package com.talvivan.www.emperor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Month grid of the month in {@link #curDate}, Sunday first. {@link #setData} marks the days that
 * have a record; tapping a day of the month tells the {@link #listener} that day's time in
 * milliseconds.
 */
public class CustomCalendar extends LinearLayout {
    /**
     * Sunday first, matching the offset that renderCalendar counts from Calendar.SUNDAY.
     */
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int MARK_COLOR = 0xFFFFB321;

    /**
     * The month shown; set it, then call {@link #renderCalendar()}.
     */
    public Calendar curDate = Calendar.getInstance();
    public CustomCalendarListener listener;

    /**
     * 42 cells cover any month: the widest case, 31 days starting on a Saturday, fills 37 of them.
     */
    private final TextView[] cells = new TextView[42];
    /**
     * Days of the month, not full dates.
     */
    private final Set<Integer> markedDays = new HashSet<>();

    public CustomCalendar(Context context) {
        this(context, null);
    }

    public CustomCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // 8 dp in pixels.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(context);
        for (String day : WEEK) {
            TextView text = new TextView(context);
            text.setText(day);
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, pad, 0, pad);
            text.setTextColor(Color.GRAY);
            header.addView(text, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(header);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, pad, 0, pad);
                cells[row * 7 + column] = cell;
                line.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line);
        }
        // The first render has no marks, since setData has not run yet.
        renderCalendar();
    }

    /**
     * Draws the month of curDate with the marks of the last setData.
     */
    public void renderCalendar() {
        // A clone, so curDate is left untouched; the zeroed time makes each tapped day report its
        // local midnight.
        final Calendar month = (Calendar) curDate.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        // Calendar.SUNDAY is 1, so offset runs from 0 to 6: a month starting on Wednesday (4) gets
        // 3 blank leading cells.
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            // With offset 3, cell 3 shows day 1 and cell 33 shows day 31.
            final int day = i - offset + 1;
            // Cells are reused between renders, so blank cells must shed the previous month's
            // text, background and listener.
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setBackground(null);
                cell.setOnClickListener(null);
                // setOnClickListener makes a view clickable even when given null, so clickability
                // is turned off after it.
                cell.setClickable(false);
                continue;
            }
            cell.setText(String.valueOf(day));
            boolean marked = markedDays.contains(day);
            cell.setTextColor(marked ? Color.WHITE : Color.BLACK);
            if (marked) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(MARK_COLOR);
                cell.setBackground(circle);
            } else {
                cell.setBackground(null);
            }
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Cloned on each tap, so repeated taps never change the month captured at
                        // render time.
                        Calendar date = (Calendar) month.clone();
                        date.set(Calendar.DAY_OF_MONTH, day);
                        listener.onClick(date.getTimeInMillis());
                    }
                }
            });
        }
    }

    /**
     * Marks the record days that fall in curDate's month and redraws. Each record is a day, given
     * as a Unix time in seconds or as text starting "yyyy-MM-dd"; null clears the marks.
     */
    public void setData(List<?> records) {
        markedDays.clear();
        if (records != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar day = Calendar.getInstance();
            for (Object record : records) {
                // valueOf accepts numbers or text; a null record becomes "null", fails parsing and
                // is skipped.
                String text = String.valueOf(record).trim();
                try {
                    if (text.matches("\\d+")) {
                        // All-digit text is taken as seconds and scaled by 1000 to milliseconds.
                        day.setTimeInMillis(Long.parseLong(text) * 1000L);
                    } else {
                        // parse reads only the leading "yyyy-MM-dd", so trailing time text is
                        // allowed; text it cannot read throws and the record is skipped.
                        day.setTime(format.parse(text));
                    }
                } catch (ParseException e) {
                    continue;
                }
                // Only records in curDate's year and month count; the others are dropped, not kept
                // for later months.
                if (day.get(Calendar.YEAR) == curDate.get(Calendar.YEAR) && day.get(Calendar.MONTH) == curDate.get(Calendar.MONTH)) {
                    markedDays.add(day.get(Calendar.DAY_OF_MONTH));
                }
            }
        }
        renderCalendar();
    }

    public interface CustomCalendarListener {
        /**
         * Receives the tapped day's local midnight in milliseconds.
         */
        void onClick(long v);
    }
}
