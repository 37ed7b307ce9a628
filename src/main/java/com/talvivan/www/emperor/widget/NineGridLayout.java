/*
 * Lays out a NineGridAdapter's views as equal squares in three columns with a 4dp gap.
 * setNineGridAdapter rebuilds the children, onMeasure sizes them and sets the height from the row
 * count, and onLayout places child i at column i % 3 and row i / 3.
 */
package com.talvivan.www.emperor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.talvivan.www.emperor.view.activity.adapter.NineGridAdapter;

/**
 * Shows a NineGridAdapter's items as square cells, three to a row. A tap on a cell goes to the
 * adapter's onItemClick.
 */
public class NineGridLayout extends ViewGroup {
    private static final int COLUMNS = 3;
    private final int gap;

    public NineGridLayout(Context context) {
        this(context, null);
    }

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setNineGridAdapter(final NineGridAdapter adapter) {
        // Old cells are removed first, so setting an adapter again replaces the grid instead of
        // adding to it.
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final View item = adapter.getItemView(this, 0);
            adapter.bindView(item, i);
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onItemClick(item, position);
                }
            });
            addView(item);
        }
    }

    /**
     * Width 1080, no padding, density 3 (gap 12): (1080 - 24) / 3 = 352 pixels per cell.
     */
    private int cellSize(int width) {
        return (width - getPaddingLeft() - getPaddingRight() - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Clamped at zero because padding and gaps can exceed a narrow width and make cellSize
        // negative.
        int cell = Math.max(0, cellSize(width));
        int count = getChildCount();
        // Rounds up: 4 items give (4 + 2) / 3 = 2 rows.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        // With 2 rows of 352 and a gap of 12: 2 * 352 + 12 = 716, with no gap below the last row.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap;
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = Math.max(0, cellSize(r - l));
        for (int i = 0; i < getChildCount(); i++) {
            // Child 4 with cell 352 and gap 12: column 1 and row 1, so left = top = 364 plus
            // padding.
            int left = getPaddingLeft() + (i % COLUMNS) * (cell + gap);
            int top = getPaddingTop() + (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }
}
