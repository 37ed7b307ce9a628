/*
 * Binds each leave record to an item_absence row: a label with the leave length that DateUtil
 * works out from the start and end timestamps, the start-to-end range, and the reason text.
 */
package com.talvivan.www.emperor.view.activity.adapter.courtier;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.GetLeaveRecordInfoData;
import com.talvivan.www.emperor.utils.DateUtil;

public class AbsenceAdapter extends BaseQuickAdapter<GetLeaveRecordInfoData,BaseViewHolder> {
    private Context mContext;

    public AbsenceAdapter(Context context) {
        super(R.layout.item_absence);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetLeaveRecordInfoData item) {
        // The end time is passed before the start time, and the result sits between the "leave"
        // (请假) prefix and the "reason:" (事由) suffix.
        helper.setText(R.id.tv_absence_time,"请假"+DateUtil.getStandardLeaveDate1(Long.valueOf(item.getEnd_time()),Long.valueOf(item.getStart_time()))+"事由:");
        helper.setText(R.id.tv_time,DateUtil.getTimestamp2CustomType(item.getStart_time(),"yyyy.MM.dd HH:mm")+"-"+DateUtil.getTimestamp2CustomType(item.getEnd_time(),"yyyy.MM.dd HH:mm"));
        helper.setText(R.id.tv_info,item.getReason());

    }
}
