/*
 * Binds a GetAllResumeInfoList record to one item_recruitlist row. The field rules match the home
 * recruit list except for the portrait: when a picture is loaded, the drawable handed to GlideUtil
 * alongside the address also follows the sex code. Text fields fall back to placeholders, and the
 * working_years code becomes a label. tv_work, ll_prop and tv_work_type are set from prop_name,
 * prop and is_job_hunting.
 */
package com.talvivan.www.emperor.view.activity.adapter.main;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.main.GetAllResumeInfoList;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.GlideUtil;

public class RecruitListAdapter extends BaseQuickAdapter<GetAllResumeInfoList, BaseViewHolder> {

    private Context mContext;

    public RecruitListAdapter(Context context) {
        super(R.layout.item_recruitlist);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllResumeInfoList item) {

        RoundedImageView riv_portrait = helper.getView(R.id.riv_portrait);
        LinearLayout ll_prop = helper.getView(R.id.ll_prop);

        // When IsNullTools.isNull returns true, the picture address with a resize query for width
        // and height 120 is loaded; the sex code only decides which drawable goes along with it.
        if (IsNullTools.isNull(item.getPicture())) {
            if (TextUtils.equals("1", item.getSex())) {
                GlideUtil.loadImage(item.getPicture() + "?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.icon_boy, riv_portrait);
            } else if (TextUtils.equals("2", item.getSex())) {
                GlideUtil.loadImage(item.getPicture() + "?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.icon_girl, riv_portrait);
            } else {
                GlideUtil.loadImage(item.getPicture() + "?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.icon, riv_portrait);
            }
        } else {
            // Nothing is loaded in this branch: sex "1" and "2" set the boy and girl drawables,
            // and null or any other value sets the generic icon.
            if (TextUtils.equals("1", item.getSex())) {
                riv_portrait.setImageResource(R.mipmap.icon_boy);
            } else if (TextUtils.equals("2", item.getSex())) {
                riv_portrait.setImageResource(R.mipmap.icon_girl);
            } else {
                riv_portrait.setImageResource(R.mipmap.icon);
            }
        }

        // Null and "" both count as empty and show the anonymous label.
        if (TextUtils.isEmpty(item.getPrefixes())) {
            helper.setText(R.id.tv_uname, "匿名");
        } else {
            helper.setText(R.id.tv_uname, item.getPrefixes());
        }

        ImageView iv_sex = helper.getView(R.id.iv_sex);
        // Only "1" picks the man icon; null and every other code, "2" included, show the woman
        // icon.
        if (TextUtils.equals("1", item.getSex())) {
            iv_sex.setImageResource(R.mipmap.icon_man);
        } else {
            iv_sex.setImageResource(R.mipmap.icon_woman);
        }

        // tv_type, tv_category and tv_platform each show their field or, when it is null or empty,
        // a fixed placeholder.
        if (TextUtils.isEmpty(item.getTow_name())) {
            helper.setText(R.id.tv_type, "未设置");
        } else {
            helper.setText(R.id.tv_type, item.getTow_name());
        }

        if (TextUtils.isEmpty(item.getBgat())) {
            helper.setText(R.id.tv_category, "暂无设置");
        } else {
            helper.setText(R.id.tv_category, item.getBgat());
        }

        if (TextUtils.isEmpty(item.getBgap())) {
            helper.setText(R.id.tv_platform, "暂无设置");
        } else {
            helper.setText(R.id.tv_platform, item.getBgap());
        }

        // "7", unknown and null codes share the top label.
        switch (String.valueOf(item.getWorking_years())) {
            // Labels for "2" to "6" name one year less than the code, e.g. "6" shows 五年 (five
            // years), since "1" means under a year.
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
            default:
                helper.setText(R.id.tv_work_years, "五年以上");
                break;
        }

        // This is the only place tv_work visibility changes.
        if (!TextUtils.isEmpty(item.getProp_name())) {
            helper.setText(R.id.tv_work, item.getProp_name());
            helper.setVisible(R.id.tv_work, true);
        } else {
            helper.setText(R.id.tv_work, "");
            helper.setVisible(R.id.tv_work, false);
        }
        // The yen sign is joined to the amount unformatted, and both wage views get that same
        // string.
        helper.setText(R.id.tv_wages, "¥" + item.getMonthly_money());
        helper.setText(R.id.tv_wages_tips, "¥" + item.getMonthly_money());

        // Net effect: ll_prop is hidden only when prop is exactly "1"; null shows it.
        ll_prop.setVisibility(View.GONE);
        if (TextUtils.equals("1", item.getProp())) {
            ll_prop.setVisibility(View.GONE);
        } else {
            ll_prop.setVisibility(View.VISIBLE);
        }

        // tv_work_type changes only for "1" and "0"; other values keep its current text.
        if (TextUtils.equals(item.getIs_job_hunting(), "1")) {
            helper.setText(R.id.tv_work_type, "找工作中");
        } else if (TextUtils.equals(item.getIs_job_hunting(), "0")) {
            helper.setText(R.id.tv_work_type, "已在工作");
        }

    }
}
