/*
 * Fills an item_home_recruit row from one resume entry: avatar, name, sex icon, category fields, a
 * working-years label, job-hunting status and monthly pay. The sex code drives both the fallback
 * avatar and the sex icon, but the two use different rules. Working-years and job-hunting values
 * arrive as string codes and are mapped here to fixed Chinese labels.
 */
package com.talvivan.www.emperor.view.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.main.GetAllResumeInfoList;
import com.talvivan.www.emperor.utils.GlideUtil;

/**
 * 首页推荐适配器
 */
public class HomeRecruitAdapter extends BaseQuickAdapter<GetAllResumeInfoList, BaseViewHolder> {
    private Context mContext;

    public HomeRecruitAdapter(Context mContext) {
        super(R.layout.item_home_recruit);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, GetAllResumeInfoList getAllResumeInfoList) {

        RoundedImageView riv_portrait=holder.getView(R.id.riv_portrait);
        // A picture URL gets a 120 by 120 resize parameter, with the default head image passed as
        // placeholder. Without a picture, the fallback follows the sex code: "1" gives the boy
        // icon, "2" the girl icon, and anything else, null included, the generic app icon.
        if (!TextUtils.isEmpty(getAllResumeInfoList.getPicture())) {
            GlideUtil.loadImage(getAllResumeInfoList.getPicture() + "?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.img_mine_head, riv_portrait);
        } else {
            if (TextUtils.equals("1", getAllResumeInfoList.getSex())) {
                riv_portrait.setImageResource(R.mipmap.icon_boy);
            } else if (TextUtils.equals("2", getAllResumeInfoList.getSex())) {
                riv_portrait.setImageResource(R.mipmap.icon_girl);
            } else {
                riv_portrait.setImageResource(R.mipmap.icon);
            }
        }
        holder.setText(R.id.tv_uname,getAllResumeInfoList.getPrefixes());
        ImageView iv_sex=holder.getView(R.id.iv_sex);
        // Only "1" picks the male icon. "2", null or any other value shows the female icon, unlike
        // the three-way avatar fallback above.
        if(TextUtils.equals("1",getAllResumeInfoList.getSex())){
            iv_sex.setImageResource(R.mipmap.icon_man);
        }else {
            iv_sex.setImageResource(R.mipmap.icon_woman);
        }
        // These three fields are shown exactly as received.
        holder.setText(R.id.tv_type,getAllResumeInfoList.getTow_name());
        holder.setText(R.id.tv_category,getAllResumeInfoList.getBgat());
        holder.setText(R.id.tv_platform,getAllResumeInfoList.getBgap());
        // Codes are shifted by one: "1" is under a year, "2" is one year, "6" is five years. "7",
        // a null and any unlisted code show more than five years.
        switch (String.valueOf(getAllResumeInfoList.getWorking_years())){
            case "0":
                holder.setText(R.id.tv_work_years,"无经验");
                break;
            case "1":
                holder.setText(R.id.tv_work_years,"一年以内");
                break;
            case "2":
                holder.setText(R.id.tv_work_years,"一年");
                break;
            case "3":
                holder.setText(R.id.tv_work_years,"二年");
                break;
            case "4":
                holder.setText(R.id.tv_work_years,"三年");
                break;
            case "5":
                holder.setText(R.id.tv_work_years,"四年");
                break;
            case "6":
                holder.setText(R.id.tv_work_years,"五年");
                break;
            case "7":
                holder.setText(R.id.tv_work_years,"五年以上");
                break;
            default:
                holder.setText(R.id.tv_work_years,"五年以上");
                break;
        }
        // The flag is compared as a string, so only exactly "1" means looking for work; null,
        // empty or "0" show the not-looking label.
        if(TextUtils.equals(getAllResumeInfoList.getIs_job_hunting(),"1")){
            holder.setText(R.id.tv_work_type,"找工作中");
        }else {
            holder.setText(R.id.tv_work_type,"不找工作");
        }
        // Pay text is set as received, with no formatting or unit added here.
        holder.setText(R.id.tv_wages,getAllResumeInfoList.getMonthly_money());
    }
}
