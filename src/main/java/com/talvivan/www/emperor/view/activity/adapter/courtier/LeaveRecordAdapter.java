/*
 * Binds leave requests. Each row shows the reason text, the start and end times as one range, the
 * leave length computed by DateUtil, a leave-type label and a status label mapped from the numeric
 * status.
 */
package com.talvivan.www.emperor.view.activity.adapter.courtier;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.GetLeaveRecordInfoData;
import com.talvivan.www.emperor.utils.DateUtil;

/**
 * 请假记录
 */
public class LeaveRecordAdapter extends BaseQuickAdapter<GetLeaveRecordInfoData, BaseViewHolder> {

    private Context mContext;
    public LeaveRecordAdapter(Context pContext) {
        super(R.layout.item_leaverecordlist);
        mContext = pContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetLeaveRecordInfoData item) {
        helper.setText(R.id.tv_info, item.getReason());
        // Both times are formatted with the same pattern and joined by "---".
        helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(item.getStart_time(),"yyyy.MM.dd HH:mm:ss")
                +"---"+DateUtil.getTimestamp2CustomType(item.getEnd_time(),"yyyy.MM.dd HH:mm:ss"));
        // The end and start times are parsed with Long.valueOf in that order, so both must be
        // numeric strings; null or non-numeric text throws NumberFormatException here.
        String leavetime= DateUtil.getStandardLeaveDate(Long.valueOf(item.getEnd_time()),Long.valueOf(item.getStart_time()));
        helper.setText(R.id.tv_leavetime,leavetime);
        // A non-empty reason_type_name from the data wins. Otherwise, code "1" maps to personal
        // leave and "2" to sick leave, and any other code leaves tv_reason unchanged.
        if (item.getReason_type_name()!=null&&!item.getReason_type_name().equals("")){
            helper.setText(R.id.tv_reason, item.getReason_type_name());
        }else {
            if (TextUtils.equals("1", item.getReason_type())) {//事假
                helper.setText(R.id.tv_reason, "事假");
            } else if (TextUtils.equals("2", item.getReason_type())) { //病假
                helper.setText(R.id.tv_reason, "病假");
            }
        }
        // Statuses 0 to 4 map to applying, ruler approved, ruler refused, subject cancelled and
        // leave completed. Any other value leaves tv_status as it was.
        switch (item.getStatus()){
            case 0:
                helper.setText(R.id.tv_status, "申请中");
                break;
            case 1:
                helper.setText(R.id.tv_status, "君主同意");
                break;
            case 2:
                helper.setText(R.id.tv_status, "君主拒绝");
                break;
            case 3:
                helper.setText(R.id.tv_status, "臣民取消请假");
                break;
            case 4:
                helper.setText(R.id.tv_status, "请假完成");
                break;
        }

    }
}
