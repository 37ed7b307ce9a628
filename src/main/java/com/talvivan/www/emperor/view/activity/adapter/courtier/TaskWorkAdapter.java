/*
 * Binds work-report tasks to item_task_work, with the title, end date, a submission badge, an
 * evaluation badge and an action label. resetStyle stores each badge's inflated colours and
 * background in a view tag and restores them on every later bind, which stops one task's orange
 * styling from leaking into a recycled row. The delete and action clicks are passed to an optional
 * OnViewClickListener as the row's current layout position.
 */
package com.talvivan.www.emperor.view.activity.adapter.courtier;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.GetWorkReportInfoData;
import com.talvivan.www.emperor.utils.DateUtil;

/**
 * 任务完成 adapter
 */
public class TaskWorkAdapter extends BaseQuickAdapter<GetWorkReportInfoData, BaseViewHolder> {
    private Context mContext;
    private OnViewClickListener listener;

    public TaskWorkAdapter(Context context) {
        super(R.layout.item_task_work);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, GetWorkReportInfoData item) {

        helper.setText(R.id.tv_title, item.getDemand_title());
        // end_time is formatted by DateUtil with the pattern "yyyy.MM.dd", for example 2023.05.01.
        helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(item.getEnd_time(), "yyyy.MM.dd"));

        TextView txtBegin = helper.getView(R.id.tv_begin);
        TextView txtComment = helper.getView(R.id.tv_comment);
        TextView txtSubmission = helper.getView(R.id.tv_submission);
        // Both resets must run before the status branches below, because those branches only add
        // the white-on-orange style and never undo it.
        resetStyle(txtBegin);
        resetStyle(txtComment);

        // is_submit 0 shows "未提交", hides the comment badge and labels the action "查看任务". A value
        // of 1 shows an orange "已完成" and the comment badge, and is_evaluation picks between "未评价"
        // and an orange "已评价". Any other values leave the text and visibility that the recycled
        // row already had.
        if (item.getIs_submit() == 0) {
            txtBegin.setText("未提交");
            txtComment.setVisibility(View.GONE);
            txtSubmission.setText("查看任务");

        } else if (item.getIs_submit() == 1) {
            txtBegin.setText("已完成");
            txtBegin.setTextColor(mContext.getResources().getColor(R.color.main_white));
            txtBegin.setBackgroundResource(R.drawable.card_ff9712);
            txtComment.setVisibility(View.VISIBLE);

            //查看评价
            if (item.getIs_evaluation() == 0) {
                txtComment.setText("未评价");
                txtSubmission.setText("查看报告");
            } else if (item.getIs_evaluation() == 1) {
                txtComment.setText("已评价");
                txtComment.setTextColor(mContext.getResources().getColor(R.color.main_white));
                txtComment.setBackgroundResource(R.drawable.card_ff9712);
                txtSubmission.setText("查看报告");
            }
        }

        //删除
        TextView txtDelete = helper.getView(R.id.tv_delete);
        txtDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is read at click time, not at bind time, so it reflects inserts
                    // or removals that happened after the row was bound.
                    listener.onDelet(helper.getLayoutPosition());
                }
            }
        });

        //编辑
        txtSubmission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onEdit(helper.getLayoutPosition());
                }
            }
        });
    }

    private static void resetStyle(TextView view) {
        // The tag key is the view's own id, so each badge keeps its own saved style.
        Object[] style = (Object[]) view.getTag(view.getId());
        if (style == null) {
            // The first call for a fresh view stores its text colour list and background, and this
            // happens before any status styling is applied, so the stored values are the layout's
            // defaults.
            view.setTag(view.getId(), new Object[]{view.getTextColors(), view.getBackground()});
        } else {
            view.setTextColor((ColorStateList) style[0]);
            view.setBackgroundDrawable((Drawable) style[1]);
        }
    }

    /**
     * If no listener is set, taps on delete and on the action label do nothing.
     */
    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnViewClickListener {
        void onEdit(int pos);

        void onDelet(int pos);
    }
}
