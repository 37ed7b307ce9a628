/*
 * Adds no behaviour to LinearLayout: both constructors pass straight to it, so it lays out its
 * children as a plain LinearLayout.
 */
package com.talvivan.www.emperor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bubble around a chat row's content.
 */
public class BubbleLinearLayout extends LinearLayout {
    public BubbleLinearLayout(Context context) {
        super(context);
    }

    public BubbleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
