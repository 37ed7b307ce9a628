/*
 * Binds a GetInterviewRecordInfoData record to the item_home_recruit layout that the home recruit
 * list also uses, filling only part of its views. Type, category, platform, work years and wages
 * are copied straight from the record's name and money fields. They get no placeholder or yen
 * prefix, so whatever text the record carries is shown as it is. tv_work, tv_wages_tips and
 * ll_prop are never touched here.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.GetInterviewRecordInfoData;
import com.talvivan.www.emperor.utils.GlideUtil;

public class InterviewRecordAdapter extends BaseQuickAdapter<GetInterviewRecordInfoData, BaseViewHolder> {

    private Context mContext;

    public InterviewRecordAdapter(Context context) {
        super(R.layout.item_home_recruit);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetInterviewRecordInfoData item) {

        RoundedImageView riv_portrait = helper.getView(R.id.riv_portrait);

        // A non-empty picture is loaded with a resize query for width and height 120 and
        // img_mine_head passed alongside; null or empty shows img_mine_head without a load.
        if (!TextUtils.isEmpty(item.getPicture())) {
            GlideUtil.loadImage(item.getPicture() + "?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.img_mine_head, riv_portrait);
        } else {
            riv_portrait.setImageResource(R.mipmap.img_mine_head);
        }

        if (TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_uname, "匿名");
        } else {
            helper.setText(R.id.tv_uname, item.getName());
        }

        final ImageView iv_sex = helper.getView(R.id.iv_sex);
        if (TextUtils.equals("1", item.getSex())) {
            iv_sex.setImageResource(R.mipmap.icon_man);
        } else {
            iv_sex.setImageResource(R.mipmap.icon_woman);
        }

        helper.setText(R.id.tv_type, item.getTow_name());
        helper.setText(R.id.tv_category, item.getBgat_name());
        helper.setText(R.id.tv_platform, item.getBgap_name());
        helper.setText(R.id.tv_work_years, item.getWorking_years_name());

        // Unlike the recruit lists, anything but "1", null included, shows the not-looking label.
        if (TextUtils.equals(item.getIs_job_hunting(), "1")) {
            helper.setText(R.id.tv_work_type, "找工作中");
        } else {
            helper.setText(R.id.tv_work_type, "不找工作");
        }

        helper.setText(R.id.tv_wages, item.getMonthly_money());

    }
}
