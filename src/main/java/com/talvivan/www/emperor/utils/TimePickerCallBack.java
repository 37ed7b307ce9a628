package com.talvivan.www.emperor.utils;

import java.util.Date;

public interface TimePickerCallBack {
    /**
     * The date the user picked.
     */
    void setText(Date data);
}
