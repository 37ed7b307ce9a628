// Stand-in for com.bigkoo.pickerview.TimePickerView (Android-PickerView 3.x Builder API): wheels for
// the date fields setType() turns on, kept within setRangDate(); the date goes back through
// OnTimeSelectListener on submit.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Each shown field is a framework NumberPicker whose positions start at 0, so low records the
 * field value that position 0 stands for; the library uses its own WheelView widgets instead.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] low = new int[6];
    private Calendar date = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        super(builder.context, 0, null, builder.title, builder.titleSize, builder.submitText, builder.cancelText,
                builder.submitColor, builder.cancelColor, builder.outSideCancelable);
        listener = builder.listener;
        type = builder.type;
        labels = builder.labels;
        start = builder.start;
        end = builder.end;
        for (int i = 0; i < 6; i++) {
            if (type[i]) {
                wheels[i] = addWheel();
                wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        readWheels();
                        refill();
                    }
                });
            }
        }
        setDate(builder.date);
    }

    /** Opens on this date (null: now), kept inside the range. */
    public void setDate(Calendar calendar) {
        date = Calendar.getInstance();
        if (calendar != null) {
            date.setTimeInMillis(calendar.getTimeInMillis());
        }
        if (start != null && date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
        refill();
    }

    /** Takes the shown wheels' values into date (hidden fields keep the opening date's). */
    private void readWheels() {
        int[] values = new int[6];
        for (int i = 0; i < 6; i++) {
            values[i] = wheels[i] != null ? low[i] + wheels[i].getValue() : date.get(FIELDS[i]);
        }
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(Calendar.YEAR, values[0]);
        date.set(Calendar.MONTH, values[1]);
        date.set(Calendar.DAY_OF_MONTH, Math.min(values[2], date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        date.set(Calendar.HOUR_OF_DAY, values[3]);
        date.set(Calendar.MINUTE, values[4]);
        date.set(Calendar.SECOND, values[5]);
        if (start != null && date.before(start)) {
            date.setTimeInMillis(start.getTimeInMillis());
        }
        if (end != null && date.after(end)) {
            date.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Sets every wheel's range (narrowed at the ends of the date range) and value from date. */
    private void refill() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = date.getActualMinimum(FIELDS[i]);
            int max = date.getActualMaximum(FIELDS[i]);
            if (i == 0) {
                min = start != null ? start.get(Calendar.YEAR) : 1900;
                max = end != null ? end.get(Calendar.YEAR) : 2100;
            } else {
                if (atStart && start != null) {
                    min = Math.max(min, start.get(FIELDS[i]));
                }
                if (atEnd && end != null) {
                    max = Math.min(max, end.get(FIELDS[i]));
                }
            }
            int value = date.get(FIELDS[i]);
            atStart = atStart && start != null && value == start.get(FIELDS[i]);
            atEnd = atEnd && end != null && value == end.get(FIELDS[i]);
            low[i] = min;
            if (wheels[i] != null) {
                List<String> texts = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    texts.add((i == 1 ? v + 1 : v) + labels[i]);
                }
                setTexts(wheels[i], texts);
                wheels[i].setValue(Math.max(0, Math.min(value - min, max - min)));
            }
        }
    }

    @Override
    public void returnData() {
        if (listener != null) {
            readWheels();
            // The view argument is always null in this stub, whereas the library passes the view
            // that was clicked to submit.
            listener.onTimeSelect(date.getTime(), null);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date;
        private Calendar start;
        private Calendar end;
        private String title;
        private int titleSize = 18;
        private String submitText;
        private String cancelText;
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private boolean outSideCancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** year, month, day, hour, minute, second: which wheels show. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.start = startDate;
            this.end = endDate;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outSideCancelable = cancelable;
            return this;
        }

        /** Shown as a bottom dialog whatever the decor view. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        /** Wheel look: the framework wheels keep their own. */
        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        /**
         * Like isCenterLabel, this setter and the three after it ignore their arguments, while the
         * library applies them to its wheels.
         */
        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setContentSize(int contentSize) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        public Builder setTextXOffset(int xYear, int xMonth, int xDay, int xHours, int xMins, int xSeconds) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
