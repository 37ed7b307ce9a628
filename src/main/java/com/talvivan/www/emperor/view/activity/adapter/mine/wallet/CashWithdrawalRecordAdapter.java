/*
 * Renders withdrawal records into item_cashwithdrawalrecord rows. The description falls back to a
 * fixed label when the remark is empty, and the amount gets a minus sign. Status and time are
 * shown exactly as delivered.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine.wallet;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.wallet.GetWithdrawListData;

public class CashWithdrawalRecordAdapter extends BaseQuickAdapter<GetWithdrawListData, BaseViewHolder> {
    private Context mContext;

    public CashWithdrawalRecordAdapter(Context context) {
        super(R.layout.item_cashwithdrawalrecord);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, GetWithdrawListData bean) {
        // TextUtils.isEmpty treats both null and "" as empty, so either case shows the fixed
        // withdrawal-application label.
        if (TextUtils.isEmpty(bean.getRemark())) {
            helper.setText(R.id.tv_info, "提现申请");
        }else{
            helper.setText(R.id.tv_info,bean.getRemark());
        }
        // Only a prefix is added, so a money value of 100 shows as -100, with no decimal
        // formatting.
        helper.setText(R.id.tv_money,"-" +bean.getMoney());
        helper.setText(R.id.tv_status,bean.getStatus());
        helper.setText(R.id.tv_time,bean.getAdd_time());
    }
}
