// Stands in for com.example.xlhratingbar_lib.XLHRatingBar (XLHRatingBar library): a framework RatingBar in whole
// stars that reports the count of selected stars.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class XLHRatingBar extends RatingBar {
    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStepSize(1f);
    }

    public int getCountSelected() {
        return (int) getRating();
    }

    public void setOnRatingChangeListener(final OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(new OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                listener.onChange((int) rating);
            }
        });
    }

    public interface OnRatingChangeListener {
        void onChange(int countSelected);
    }
}
