/*
 * Binds each case comment to an item_comment row: commenter portrait, star count, name, posting
 * time, comment text, like count and reply count. The posting time is cut to minute precision
 * before DateUtil turns it into display text.
 */
package com.talvivan.www.emperor.view.activity.adapter.courtier;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.GetCaseCommentInfoData;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CaseCommentAdapter extends BaseQuickAdapter<GetCaseCommentInfoData, BaseViewHolder> {

    private Context mContext;
    public CaseCommentAdapter(Context context) {
        super(R.layout.item_comment);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCaseCommentInfoData item) {
        RoundedImageView riv=helper.getView(R.id.riv_portrait);
        if (TextUtils.isEmpty(item.getHead_pic())) {
            riv.setImageResource(R.mipmap.img_mine_head);
        } else {
                GlideUtil.loadImage(item.getHead_pic()+"?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.img_mine_head, riv);
        }

        RatingBar ratingBar=helper.getView(R.id.rating);
        // Stars are parsed from the level only when IsNullTools.isNull reports true for it.
        // Otherwise the bar is set to zero stars, so a recycled row never keeps an old count.
        if (IsNullTools.isNull(item.getLevel())){
            ratingBar.setNumStars(Integer.valueOf(item.getLevel()));
        }else {
            ratingBar.setNumStars(0);
        }
        helper.setText(R.id.tv_name, item.getPrefixes());
        // The time is shown only when it is a non-empty numeric string. Otherwise tv_days keeps
        // whatever text the recycled view already had.
        if (!TextUtils.isEmpty(item.getTime())&&MyUtils.isNumeric(item.getTime())){
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            int unixTime=Integer.parseInt(item.getTime());
            // The value is read as seconds; the long literal widens the multiply to milliseconds,
            // so it can't overflow an int.
            Date date = new Date(unixTime * 1000L);
            Date dt1 = new Date();
            try {
                String sd = formatter.format(date);
                // Formatting and then reparsing with the minute pattern drops the seconds: a time
                // 45 seconds past a minute comes back as that exact minute. If parsing fails, dt1
                // stays the current time.
                dt1 = formatter.parse(sd);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Long date1 = dt1.getTime();
            helper.setText(R.id.tv_days, DateUtil.getStandardDate(date1));
        }
        helper.setText(R.id.tv_info, item.getComment_content());
        helper.setText(R.id.tv_thumbs_num, item.getLiked_num());
        helper.setText(R.id.tv_comment_num, item.getComment_num());

    }
}
