/*
 * Binds one browsed record into the item_my_browse6 row layout. It fills a portrait, a display
 * prefix, a sex icon, three job labels, the working years, the job-hunting state and the monthly
 * pay. Each path through convert writes every view it touches, so a reused holder keeps no image
 * or text from the record it showed before.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine.browse;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.browse.GetMyBrowseInfoData;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.GlideUtil;

public class MyBrowse6Adaper extends BaseQuickAdapter<GetMyBrowseInfoData, BaseViewHolder> {
    private Context mContext;

    public MyBrowse6Adaper(Context context) {
        super(R.layout.item_my_browse6);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyBrowseInfoData item) {
        RoundedImageView head = helper.getView(R.id.riv_portrait);
        // When IsNullTools.isNull reports true for the picture, the picture is loaded with a
        // suffix asking for a 120x120 fitted copy, with icon as the fallback. Otherwise a built-in
        // portrait is picked from sex: "1" gives icon_boy, "2" gives icon_girl, and anything else,
        // null included, gives icon.
        if (IsNullTools.isNull(item.getPicture())) {
            GlideUtil.loadImage(item.getPicture() + "?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.icon, head);
        } else {
            if (TextUtils.equals("1", item.getSex())) {
                head.setImageResource(R.mipmap.icon_boy);
            } else if (TextUtils.equals("2", item.getSex())) {
                head.setImageResource(R.mipmap.icon_girl);
            } else {
                head.setImageResource(R.mipmap.icon);
            }
        }
        helper.setText(R.id.tv_uname, item.getPrefixes());
        ImageView sex = helper.getView(R.id.iv_sex);
        // Only sex "1" gets the man icon. "2", an empty value, null or any other value shows the
        // woman icon.
        if (TextUtils.equals("1", item.getSex())) {
            sex.setImageResource(R.mipmap.icon_man);
        } else {
            sex.setImageResource(R.mipmap.icon_woman);
        }
        helper.setText(R.id.tv_type, item.getTow_name());
        helper.setText(R.id.tv_category, item.getBgat_name());
        helper.setText(R.id.tv_platform, item.getBgap_name());

//获取从业年限 0无经验 1-1年以内 2-一年 3-两年 4-三年 5-四年 6-五年 7-五年以上
        switch (String.valueOf(item.getWorking_years())) {
            // A null working_years reads as "null", because a String switch cannot take null.
            case "0":
                helper.setText(R.id.tv_work_years, "无经验");
                break;
            case "1":
                helper.setText(R.id.tv_work_years, "一年以内");
                break;
            case "2":
                helper.setText(R.id.tv_work_years, "一年");
                break;
            case "3":
                // Example: working_years 3 becomes the string "3", matches this case and shows 二年.
                helper.setText(R.id.tv_work_years, "二年");
                break;
            case "4":
                helper.setText(R.id.tv_work_years, "三年");
                break;
            case "5":
                helper.setText(R.id.tv_work_years, "四年");
                break;
            case "6":
                helper.setText(R.id.tv_work_years, "五年");
                break;
            case "7":
                helper.setText(R.id.tv_work_years, "五年以上");
                break;
            // Any value outside "0" to "7", such as "8" or the text "null", lands here and shows
            // the same text as "7".
            default:
                helper.setText(R.id.tv_work_years, "五年以上");
                break;
        }

        // TextUtils.equals accepts null, so a missing is_job_hunting falls to 不找工作, the same as
        // "0" or any other value.
        if (TextUtils.equals(item.getIs_job_hunting(), "1")) {
            helper.setText(R.id.tv_work_type, "找工作中");
        } else {
            helper.setText(R.id.tv_work_type, "不找工作");
        }
        // The monthly pay is shown exactly as given, with no ¥ prefix.
        helper.setText(R.id.tv_wages, item.getMonthly_money());
    }
}
