/*
 * Builds the private-letter conversation list, one row per chat with a name, the latest content,
 * an unread badge, a time and a round portrait. Each bind sets every view again. It hides the
 * badge when nothing is unread and shows either a clock time or a month-day, depending on the
 * message date.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine.privateletter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.privateletter.GetChatInfoData;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;

public class ChatListAdapter extends BaseQuickAdapter<GetChatInfoData, BaseViewHolder> {

    private Context mContext;

    public ChatListAdapter(Context context) {
        super(R.layout.item_private_letter);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetChatInfoData item) {

        TextView num = helper.getView(R.id.tv_unread_num);

        // The unread value is turned into text before the comparison, so a number or a string both
        // work; only exactly 0 hides the badge, while 3, for example, shows "3".
        if (TextUtils.equals("0", item.getIs_noread() + "")){
            num.setVisibility(View.GONE);
        }else {
            num.setVisibility(View.VISIBLE);
            num.setText(item.getIs_noread() + "");
        }

        helper.setText(R.id.tv_name, item.getPrefixes());
        helper.setText(R.id.tv_info, item.getContent());

        // Messages from today show the time, older ones the date
        if (DateUtil.isSameData(item.getTime(),
                DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM3(), "yyyyMMddHHmmss"))) {
            // The "now" compared above is the value from DateUtil.getCurrentDateNYRSFM3, parsed
            // back into a timestamp with the yyyyMMddHHmmss pattern.
            helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(item.getTime(), "HH:mm"));
        } else {
            helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(item.getTime(), "MM-dd"));
        }

        RoundedImageView portraitIv = helper.getView(R.id.riv_portrait);

        if (TextUtils.isEmpty(item.getHead_pic())) {
            portraitIv.setImageResource(R.mipmap.img_mine_head);
        } else {
            // Unlike the follower list, the URL is loaded without a resize query, and failures
            // show a separate error image.
            GlideUtil.loadImageSize(item.getHead_pic(), R.mipmap.img_mine_head, R.mipmap.img_load_error, portraitIv);
        }
    }
}
