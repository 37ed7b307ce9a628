/*
 * Fills one item_home_recruit row from a GetAllResumeInfoList record each time BaseQuickAdapter
 * binds a position. The portrait comes either from the picture address or from a drawable chosen
 * by the sex code. Empty text fields get fixed placeholder labels, and the working_years code maps
 * to a fixed label. Visibility of tv_work and ll_prop is recomputed on every bind.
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

public class HomeRecruitAdapter extends BaseQuickAdapter<GetAllResumeInfoList, BaseViewHolder> {

    private Context mContext;

    public HomeRecruitAdapter(Context context) {
        super(R.layout.item_home_recruit);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllResumeInfoList item) {

        RoundedImageView riv_portrait = helper.getView(R.id.riv_portrait);
        LinearLayout ll_prop = helper.getView(R.id.ll_prop);

        // If IsNullTools.isNull returns true, the picture address with a resize query for width
        // and height 120 is loaded, with R.mipmap.icon passed alongside; otherwise a drawable is
        // picked from the sex code and nothing is loaded.
        if (IsNullTools.isNull(item.getPicture())) {
            GlideUtil.loadImage(item.getPicture() + "?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.icon, riv_portrait);
        } else {
            // Sex "1" and "2" pick the boy and girl drawables; null or any other value falls to
            // the generic icon.
            if (TextUtils.equals("1", item.getSex())) {
                riv_portrait.setImageResource(R.mipmap.icon_boy);
            } else if (TextUtils.equals("2", item.getSex())) {
                riv_portrait.setImageResource(R.mipmap.icon_girl);
            } else {
                riv_portrait.setImageResource(R.mipmap.icon);
            }
        }

        if (TextUtils.isEmpty(item.getPrefixes())) {
            helper.setText(R.id.tv_uname, "匿名");
        } else {
            helper.setText(R.id.tv_uname, item.getPrefixes());
        }

        ImageView iv_sex = helper.getView(R.id.iv_sex);
        // Only "1" gives the man icon; "2", null and every other code show the woman icon, unlike
        // the three-way portrait choice above.
        if (TextUtils.equals("1", item.getSex())) {
            iv_sex.setImageResource(R.mipmap.icon_man);
        } else {
            iv_sex.setImageResource(R.mipmap.icon_woman);
        }

        // The same rule holds for tv_type, tv_category and tv_platform: each shows its field, or a
        // fixed placeholder when the field is null or empty.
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

        // "7", a null code and any code outside "0" to "7" show the same top label.
        switch (String.valueOf(item.getWorking_years())) {
            // For codes "2" to "6" the label names one year fewer than the code, e.g. "4" shows 三年
            // (three years), because "1" is under a year and "0" is no experience.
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

        // Clearing the text along with hiding the view keeps an earlier bind's name out of it.
        if (!TextUtils.isEmpty(item.getProp_name())) {
            helper.setText(R.id.tv_work, item.getProp_name());
            helper.setVisible(R.id.tv_work, true);
        } else {
            helper.setText(R.id.tv_work, "");
            helper.setVisible(R.id.tv_work, false);
        }
        // The amount is appended to a yen sign unformatted, and both wage views get the same
        // string.
        helper.setText(R.id.tv_wages, "¥" + item.getMonthly_money());
        helper.setText(R.id.tv_wages_tips, "¥" + item.getMonthly_money());

        // ll_prop ends up shown for every prop value except "1", null included.
        ll_prop.setVisibility(View.GONE);
        if (TextUtils.equals("1", item.getProp())) {
            ll_prop.setVisibility(View.GONE);
        } else {
            ll_prop.setVisibility(View.VISIBLE);
        }

        // Only "1" and "0" set tv_work_type; any other value leaves its text as it was.
        if (TextUtils.equals(item.getIs_job_hunting(), "1")) {
            helper.setText(R.id.tv_work_type, "找工作中");
        } else if (TextUtils.equals(item.getIs_job_hunting(), "0")) {
            helper.setText(R.id.tv_work_type, "已在工作");
        }

    }
}
