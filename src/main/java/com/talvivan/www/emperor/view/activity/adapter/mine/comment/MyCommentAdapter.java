/*
 * Fills one item_mycomment row per comment record with its title, its browse, comment and like
 * counts, and the day it was added. The list library calls convert whenever a row is bound or
 * reused, so each field is set again on every call.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine.comment;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.comment.GetMyCommentInfoData;
import com.talvivan.www.emperor.utils.DateUtil;

public class MyCommentAdapter extends BaseQuickAdapter<GetMyCommentInfoData, BaseViewHolder> {

    private Context mContext;

    public MyCommentAdapter(Context context) {
        super(R.layout.item_mycomment);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyCommentInfoData item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_browse, item.getBrowse_num());
        helper.setText(R.id.tv_comment, item.getComment_num());
        helper.setText(R.id.tv_thumbsup, item.getLiked_num());
        // Only the day of add_time is shown, formatted by DateUtil with the yyyy-MM-dd pattern and
        // no time of day.
        helper.setText(R.id.tv_days, DateUtil.getTimestamp2CustomType(item.getAdd_time(), "yyyy-MM-dd"));
    }
}
