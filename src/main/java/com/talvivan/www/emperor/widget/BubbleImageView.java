/*
 * Adds no behaviour to AppCompatImageView: both constructors pass straight to it, so it draws
 * exactly like a plain image view.
 */
package com.talvivan.www.emperor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture of a chat row's bubble.
 */
public class BubbleImageView extends AppCompatImageView {
    public BubbleImageView(Context context) {
        super(context);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
