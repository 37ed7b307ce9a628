/*
 * Abstract contract for a grid of item views: subclasses inflate, bind by position and count
 * items, while clicks do nothing by default.
 */
package com.talvivan.www.emperor.view.activity.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class NineGridAdapter {
    public abstract View getItemView(ViewGroup parent, int viewType);

    public abstract void bindView(View view, int position);

    public abstract int getItemCount();

    public void onItemClick(View view, int position) {

    }

}
