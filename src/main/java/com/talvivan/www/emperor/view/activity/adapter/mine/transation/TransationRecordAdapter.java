/*
 * Binds each transaction record to an item_transaction_record row. Text views are filled straight
 * from the bean: remark, name, tow, the order number from getHire_sn, the add time formatted by
 * DateUtil with a yyyy-MM-dd HH:mm:ss pattern, and the amount with a yuan sign in front.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine.transation;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.transaction.GetTransactionRecordListData;
import com.talvivan.www.emperor.utils.DateUtil;

/**
 * 交易记录列表的适配器
 */
public class TransationRecordAdapter extends BaseQuickAdapter<GetTransactionRecordListData, BaseViewHolder> {

    private Context mContext;

    /**
     * The row layout is the same for every item. The library calls convert for each visible item,
     * often with a recycled holder.
     */
    public TransationRecordAdapter(Context context) {
        super(R.layout.item_transaction_record);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, GetTransactionRecordListData bean) {
        helper.setText(R.id.tv_remark,bean.getRemark());
        helper.setText(R.id.tv_name,bean.getName());
        helper.setText(R.id.tv_tow,bean.getTow());
        helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(bean.getAdd_time(),"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_order,bean.getHire_sn());
        // The amount is joined as given, so "12.50" shows as ¥12.50 with no rounding or
        // formatting.
        helper.setText(R.id.tv_paid_wages,"¥"+bean.getAmount());
    }
}
