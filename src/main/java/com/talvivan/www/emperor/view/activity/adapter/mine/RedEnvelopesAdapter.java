/*
 * Binds a GetMyCouponInfoData record to one item_red_envelopes row: a yen-prefixed amount, a
 * validity range and a status label.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.GetMyCouponInfoData;
import com.talvivan.www.emperor.utils.DateUtil;

public class RedEnvelopesAdapter extends BaseQuickAdapter<GetMyCouponInfoData, BaseViewHolder> {

    private Context mContext;

    public RedEnvelopesAdapter(Context context) {
        super(R.layout.item_red_envelopes);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyCouponInfoData item) {

        helper.setText(R.id.tv_money, "¥" + item.getMoney());
        // Both ends of the range use the yyyy.MM.dd pattern and are joined by a hyphen after the
        // 有效期 (valid period) prefix, with send_time first and end_time second.
        helper.setText(R.id.tv_time, "有效期: " + DateUtil.getTimestamp2CustomType(item.getSend_time(), "yyyy.MM.dd")
                + "-" + DateUtil.getTimestamp2CustomType(item.getEnd_time(), "yyyy.MM.dd"));

        TextView tv_status = helper.getView(R.id.tv_status);

        // Status "1" shows 未使用 (unused) and "2" shows 已过期 (expired) on the same background; any
        // other value leaves tv_status as it was.
        if (TextUtils.equals("1", item.getStatus())) {
            tv_status.setText("未使用");
            tv_status.setBackgroundResource(R.drawable.bg_circle_ffaba4);
        } else if (TextUtils.equals("2", item.getStatus())) {
            tv_status.setText("已过期");
            tv_status.setBackgroundResource(R.drawable.bg_circle_ffaba4);
        }

    }
}
