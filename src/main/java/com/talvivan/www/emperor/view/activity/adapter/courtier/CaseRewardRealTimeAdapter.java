/*
 * Binds each real-time reward entry to a one-line row: a small portrait, plus one text that joins
 * the giver's name, a time string from DateUtil and the amount.
 */
package com.talvivan.www.emperor.view.activity.adapter.courtier;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.GetResumeCaseInfoData;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CaseRewardRealTimeAdapter extends BaseQuickAdapter<GetResumeCaseInfoData.SsdsListBean,BaseViewHolder> {

    private Context mContext;

    public CaseRewardRealTimeAdapter(Context mContext) {
        super(R.layout.item_case_real_time);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetResumeCaseInfoData.SsdsListBean item) {
        RoundedImageView riv_portrait = helper.getView(R.id.iv_portrait);
        if (TextUtils.isEmpty(item.getHead_pic())) {
            riv_portrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            // Requests a 40 by 40 resize, smaller than the 120 by 120 used by the ranked list
            // rows.
            GlideUtil.loadImage(item.getHead_pic() + "?x-oss-process=image/resize,m_mfit,w_40,h_40",R.mipmap.img_mine_head, riv_portrait);
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The time must be a numeric string of seconds within int range, because parseInt throws
        // on an empty or non-numeric value.
        int unixTime=Integer.parseInt(item.getTime());
        Date date = new Date(unixTime * 1000L);
        Date dt1 = new Date();
        try {
            String sd = formatter.format(date);
            // Round-tripping through the minute pattern zeroes the seconds. If parsing fails, dt1
            // remains the current time.
            dt1 = formatter.parse(sd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Long date1 = dt1.getTime();
        String name;
        if (TextUtils.isEmpty(item.getPrefixes())){
            name="匿名";
        }else {
            name=item.getPrefixes();
        }
        // The name, the time text and "reward ￥" (打赏) with the price are joined with no
        // separators, and an empty prefix becomes 匿名 (anonymous).
        helper.setText(R.id.tv_name,name+ DateUtil.getStandardDate(date1)+"打赏 ￥"+item.getPrice());
    }
}
