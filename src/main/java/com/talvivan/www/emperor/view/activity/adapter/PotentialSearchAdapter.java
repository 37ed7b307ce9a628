/*
 * Shows each search-history string in an item_history_search row, with leading and trailing
 * whitespace trimmed.
 */
package com.talvivan.www.emperor.view.activity.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;

public class PotentialSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    public PotentialSearchAdapter(Context mContext) {
        super(R.layout.item_history_search);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        // trim is called on the item directly, so every entry must be non-null.
        holder.setText(R.id.tv,s.trim());
    }
}
