/*
 * Lists the user's saved common phrases, each row showing its text with delete and edit buttons.
 * Taps are not handled here. They are passed to a caller-registered OnViewClickListener with the
 * row's position, and the caller decides what to remove or open for editing.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine.privateletter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.privateletter.GetMycommonLangueInfoData;

public class AdministrationLaguageApapter extends BaseQuickAdapter<GetMycommonLangueInfoData, BaseViewHolder> {

    private Context mContext;

    private OnViewClickListener listener;

    public AdministrationLaguageApapter(Context context) {
        super(R.layout.item_administrationlanguage);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMycommonLangueInfoData item) {
        helper.setText(R.id.tv_info, item.getContent());

        // Listeners are attached again on every bind, replacing those from the row's earlier use.
        // The position is read when the tap happens, so it matches the row's current place even
        // after items move.
        helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(helper.getLayoutPosition());
                }
            }
        });

        helper.getView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEdit(helper.getLayoutPosition());
                }
            }
        });
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.listener = onViewClickListener;
    }

    public interface OnViewClickListener {
        void onDelete(int position);

        void onEdit(int position);
    }
}
