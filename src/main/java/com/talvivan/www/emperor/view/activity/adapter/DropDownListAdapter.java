/*
 * Supplies the rows of a string list to an AdapterView. Each row is built as a plain padded
 * TextView and coloured by whether its index equals checkItemPosition. setCheckItem moves that
 * mark and redraws every row.
 */
package com.talvivan.www.emperor.view.activity.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of a DropDownMenu list; the checked row is highlighted.
 */
public class DropDownListAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;
    /**
     * Starts at 0, so the first row shows as checked until setCheckItem is called; an index past
     * the end leaves no row checked.
     */
    private int checkItemPosition = 0;

    public DropDownListAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView can only be a TextView made below, so the cast holds, and a recycled row
        // keeps its padding and text size.
        TextView text = (TextView) convertView;
        if (text == null) {
            text = new TextView(context);
            // 12dp in pixels, e.g. 36 px at density 3.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            text.setTextSize(14);
        }
        text.setText(list.get(position));
        boolean checked = position == checkItemPosition;
        text.setTextColor(checked ? 0xFFFFB321 : 0xFF333333);
        text.setBackgroundColor(checked ? 0xFFF5F5F5 : 0xFFFFFFFF);
        return text;
    }
}
