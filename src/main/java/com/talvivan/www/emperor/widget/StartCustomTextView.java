/*
 * Extends AppCompatTextView with only the two standard constructors, so code and XML layouts can
 * create it by this class name.
 */
package com.talvivan.www.emperor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a question, answer or work description.
 */
public class StartCustomTextView extends AppCompatTextView {
    public StartCustomTextView(Context context) {
        super(context);
    }

    public StartCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
