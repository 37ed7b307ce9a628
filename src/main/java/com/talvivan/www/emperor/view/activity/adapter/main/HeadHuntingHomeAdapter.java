/*
 * Binds head-hunting home items to item_headhuntinghome, with content, a time, a type name and
 * cancel, edit and cancel-reason views. The original cancel label is stored in a view tag on the
 * first bind, so a row that shows the cancelled state can get its label back when it is recycled
 * for a normal item. Cancel and edit taps go to an optional OnViewClickListener with the row's
 * current layout position.
 */
package com.talvivan.www.emperor.view.activity.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.headhunting.GetHeadHuntingHomeInfoData;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.widget.StartCustomTextView;

public class HeadHuntingHomeAdapter extends BaseQuickAdapter<GetHeadHuntingHomeInfoData, BaseViewHolder> {
    private Context mContext;
    private OnViewClickListener listener;

    public HeadHuntingHomeAdapter(Context context) {
        super(R.layout.item_headhuntinghome);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GetHeadHuntingHomeInfoData item) {
        StartCustomTextView txtView = helper.getView(R.id.tv_info);
        // The text colour is set on every bind, so a recycled row always shows content in
        // colour_222222.
        txtView.setTextColor(mContext.getResources().getColor(R.color.color_222222));
        txtView.setText(item.getContent());
        // time is rendered by DateUtil as "yyyy-MM-dd HH:mm", for example 2023-05-01 14:30.
        helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(item.getTime(), "yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_type, item.getTow_name());
        TextView cancel = helper.getView(R.id.tv_cancel);
        TextView edit = helper.getView(R.id.tv_edit);
        TextView canceled = helper.getView(R.id.tv_canceled);
        // The label is saved only when no tag exists yet, which is the first bind of a fresh view,
        // before status "2" can overwrite it with "已取消".
        if (cancel.getTag(R.id.tv_cancel) == null) {
            cancel.setTag(R.id.tv_cancel, cancel.getText());
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The callback receives the layout position at click time, which can differ
                    // from the bind position after the list changes.
                    listener.onCancel(helper.getLayoutPosition());
                }
            }
        });

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onEdit(helper.getLayoutPosition());
                }
            }
        });

        // TextUtils.equals accepts a null status. "1" restores the cancel label and edit and hides the cancel reason, while "2" relabels
        // cancel, hides edit and shows cancel_desc. Any other status changes none of these views.
        if (TextUtils.equals("1", item.getStatus())) {//正常
            cancel.setText((CharSequence) cancel.getTag(R.id.tv_cancel));
            edit.setVisibility(View.VISIBLE);
            canceled.setVisibility(View.GONE);
        } else if (TextUtils.equals("2", item.getStatus())) {//已取消
            cancel.setText("已取消");
            edit.setVisibility(View.GONE);
            canceled.setText(item.getCancel_desc());
            canceled.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With no listener set, cancel and edit taps are ignored.
     */
    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnViewClickListener {
        void onEdit(int pos);

        void onCancel(int pos);
    }
}
