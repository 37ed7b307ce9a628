/*
 * Binds a GetSystemMessageInfoData record to one item_messages row. The type string fixed at
 * construction chooses one portrait for every row of the adapter. Title, message, formatted send
 * time and the ll_status view come from each record.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.GetSystemMessageInfoData;
import com.talvivan.www.emperor.utils.DateUtil;

public class MessagesAdapter extends BaseQuickAdapter<GetSystemMessageInfoData, BaseViewHolder> {

    private Context mContext;
    private String type;

    public MessagesAdapter(Context context, String type) {
        super(R.layout.item_messages);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSystemMessageInfoData item) {

        RoundedImageView riv_portrait = helper.getView(R.id.riv_portrait);
        LinearLayout ll_status = helper.getView(R.id.ll_status);

        // Only type "0" gets the system portrait; any other value, null included, gets
        // img_mine_head.
        if (TextUtils.equals("0", type)) {
            riv_portrait.setImageResource(R.mipmap.icon_system_portrait);
        } else {
            riv_portrait.setImageResource(R.mipmap.img_mine_head);
        }

        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_info, item.getMessage());
        // send_time goes through DateUtil with the yyyy-MM-dd pattern, so only the day is shown.
        helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(item.getSend_time(), "yyyy-MM-dd"));

        // ll_status is hidden only when status is exactly "1"; null and all other values show it.
        if (TextUtils.equals("1", item.getStatus())) {
            ll_status.setVisibility(View.GONE);
        } else {
            ll_status.setVisibility(View.VISIBLE);
        }

    }
}
