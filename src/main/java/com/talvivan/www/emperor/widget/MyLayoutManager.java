/*
 * A LinearLayoutManager that adds nothing; both constructors pass their arguments straight to the
 * superclass.
 */
package com.talvivan.www.emperor.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The lists' linear layout manager.
 */
public class MyLayoutManager extends LinearLayoutManager {
    public MyLayoutManager(Context context) {
        super(context);
    }

    public MyLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
