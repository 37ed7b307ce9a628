/*
 * Fills each recharge record row with the pay_encode channel value, the add time as delivered, and
 * the amount with a plus sign, so an amount of 50 shows as +50.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine.wallet;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.wallet.GetRechargeRecordListData;

public class RechargeRecordAdapter extends BaseQuickAdapter<GetRechargeRecordListData, BaseViewHolder> {
    private Context mContext;

    public RechargeRecordAdapter(Context context) {
        super(R.layout.item_recharge_record);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, GetRechargeRecordListData bean) {
        // The channel is shown as the raw pay_encode string, with no mapping to another label.
        helper.setText(R.id.tv_channel, bean.getPay_encode());
        helper.setText(R.id.tv_time, bean.getAdd_time());
        helper.setText(R.id.tv_money, "+" + bean.getAmount());
    }
}
