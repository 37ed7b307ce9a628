/*
 * Base list adapter over a list of items. It answers count, item and id queries from that list,
 * and subclasses supply the row views.
 */
package com.talvivan.www.emperor.tools;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a list of items; the subclass draws the rows.
 */
public abstract class AbstractAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> listData;

    public AbstractAdapter(Context context, List<T> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing on size.
        return listData == null ? 0 : listData.size();
    }

    @Override
    public T getItem(int position) {
        // Delegates straight to the list, so position must be within 0 to size minus one.
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, e.g. the item at position 3 has id 3.
        return position;
    }
}
