/*
 * Binds income and expense entries. Each row shows the type name, the formatted change time and a
 * signed amount coloured by direction, and the first row hides its divider.
 */
package com.talvivan.www.emperor.view.activity.adapter.courtier;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.BillInfoBean;
import com.talvivan.www.emperor.utils.DateUtil;

/**
 * 大臣收支明细
 */
public class FinanceAdapter extends BaseQuickAdapter<BillInfoBean, BaseViewHolder> {
    private Context mContext;

    public FinanceAdapter(Context context) {
        super(R.layout.item_finance);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BillInfoBean item) {
        // Only the row at layout position 0 hides view_line, so no divider sits above the list.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_info, item.getType_name());
        //时间yyyy-MM-dd HH:mm:ss
        helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(item.getChange_time(), "yyyy-MM-dd HH:mm:ss"));
        TextView tvMoney = helper.getView(R.id.tv_money);
        // The sign is read from the first character of the price string. "-12.50" is shown as
        // given in red, while "12.50" is shown as "+12.50" in green (0XFF67C772).
        if (TextUtils.equals("-", item.getPrice().substring(0, 1))) {
            tvMoney.setTextColor(Color.RED);
            tvMoney.setText(item.getPrice());
        } else {
            tvMoney.setTextColor(0XFF67C772);
            tvMoney.setText("+" + item.getPrice());
        }
    }
}
