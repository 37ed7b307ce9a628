/*
 * Binds a GetMineQuestionInfoData record to one item_qahome row: author name, counters, date,
 * title, optional body, platform tag and avatar. Counters are set from the record's values as
 * given. Views that can be hidden (tv_info, tv_type) are switched back on whenever there is
 * content for them, so a reused row's visibility follows the current record.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.GetMineQuestionInfoData;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;

public class MineQuestionAdapter extends BaseQuickAdapter<GetMineQuestionInfoData, BaseViewHolder> {

    private Context mContext;

    public MineQuestionAdapter(Context context) {
        super(R.layout.item_qahome);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMineQuestionInfoData item) {

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_browse, item.getBrowse_num());
        helper.setText(R.id.tv_comment, item.getComment_num());

        // When birthday is empty, tv_time is cleared.
        if (!TextUtils.isEmpty(item.getBirthday())) {
            helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(item.getBirthday(), "yyyy-MM-dd"));
        } else {
            helper.setText(R.id.tv_time, "");
        }
        helper.setText(R.id.tv_title, item.getTitle());

        TextView tv_info = helper.getView(R.id.tv_info);
        // This branch only hides tv_info. The other branch sets text and makes it visible.
        if (TextUtils.isEmpty(item.getContent())) {
            tv_info.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_info, item.getContent());
            tv_info.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_collect, item.getCollect_num());
        helper.setText(R.id.tv_like, item.getLike_num());

        // Making tv_type visible first lets both text branches show it without repeating the call;
        // it ends up hidden only when platform_name is empty and platform is not "0".
        helper.setVisible(R.id.tv_type, true);
        if (!TextUtils.isEmpty(item.getPlatform_name())) {
            helper.setText(R.id.tv_type, item.getPlatform_name());
        } else if (TextUtils.equals("0", item.getPlatform())) {
            helper.setText(R.id.tv_type, "全部");
        } else {
            helper.setVisible(R.id.tv_type, false);
        }

        RoundedImageView riv_portrait = helper.getView(R.id.riv_portrait);
        // A non-empty head_pic is loaded as given, with no resize query and img_mine_head passed
        // alongside; otherwise img_mine_head is set directly.
        if (!TextUtils.isEmpty(item.getHead_pic())) {
            GlideUtil.loadImage(item.getHead_pic(), R.mipmap.img_mine_head, (ImageView) helper.getView(R.id.riv_portrait));
        } else {
            riv_portrait.setImageResource(R.mipmap.img_mine_head);
        }

    }
}
