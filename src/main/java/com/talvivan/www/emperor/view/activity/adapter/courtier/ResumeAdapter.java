/*
 * Binds the work-experience entries of a résumé. Each row shows the company in fake bold, the work
 * period, the platform and category with fallback labels, a web or street address, the position,
 * an optional salary and the introduction in a fixed colour. A null item leaves the row's views
 * untouched.
 */
package com.talvivan.www.emperor.view.activity.adapter.courtier;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.GetCurriculumInfoData;
import com.talvivan.www.emperor.widget.StartCustomTextView;

/**
 * 工作经历
 */
public class ResumeAdapter extends BaseQuickAdapter<GetCurriculumInfoData.WorkExperienceBean, BaseViewHolder> {
    private Context mContext;

    public ResumeAdapter(Context pContext) {
        super(R.layout.item_work_experience);
        mContext = pContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCurriculumInfoData.WorkExperienceBean item) {
        if (item!=null){
            //公司名称
            TextView tvCompany = helper.getView(R.id.tv_company);
            helper.setText(R.id.tv_company,item.getCompany());
            tvCompany.getPaint().setFakeBoldText(true);
            //工作时间
            helper.setText(R.id.tv_work_time,item.getWork_date().getStart_date()+"-"+item.getWork_date().getEnd_date());
            // The category is set here first and is replaced only in the no-platform branch below.
            helper.setText(R.id.tv_work_category,item.getBgat_name());

            // Without a platform name, the platform shows the any-platform label and an empty
            // category falls back to the any-category label. With a platform name, the inner empty
            // check always fails, so the platform gets a leading dot and the category keeps the
            // value set above, even when it is empty.
            if(TextUtils.isEmpty(item.getBgap_name())){
                helper.setText(R.id.tv_work_platform,"平台不限");
                if(TextUtils.isEmpty(item.getBgat_name())){
                    helper.setText(R.id.tv_work_category,"类目不限");
                }else{
                    helper.setText(R.id.tv_work_category,item.getBgat_name());
                }
            }else{
                if(TextUtils.isEmpty(item.getBgap_name())){
                    helper.setText(R.id.tv_work_platform,"平台不限");
                }else{
                    helper.setText(R.id.tv_work_platform,"·"+item.getBgap_name());
                }
            }
            if (TextUtils.isEmpty(item.getStore())){
                helper.setText(R.id.tv_work_address,"公司网址:暂无填写");
            } else {
                // A store value containing a dot is labelled as a company website, and anything
                // else as a company address.
                if (item.getStore().contains(".")) {
                    helper.setText(R.id.tv_work_address, "公司网址:" + item.getStore());
                } else {
                    helper.setText(R.id.tv_work_address, "公司地址:" + item.getStore());
                }
            }
            //职位名称
            helper.setText(R.id.tv_work_post_amount,item.getPosition());
            // Visibility is reset first because a recycled row may have had the salary hidden.
            // "保密" (confidential) is shown without the currency sign, an empty value hides the
            // view, and any other value gets a "¥" prefix.
            helper.setVisible(R.id.tv_work_salary,true);
            if(TextUtils.equals(item.getMonthly_money(),"保密")){
                helper.setText(R.id.tv_work_salary,item.getMonthly_money());
            }else {
                if(TextUtils.isEmpty(item.getMonthly_money())){
                    helper.setVisible(R.id.tv_work_salary,false);
                }else{
                    helper.setText(R.id.tv_work_salary,"¥"+item.getMonthly_money());
                }
            }
            StartCustomTextView tvWorkContent = helper.getView(R.id.tv_work_content); //工作内容
            helper.setText(R.id.tv_work_content,item.getIntroduction());
            tvWorkContent.setTextColor(mContext.getResources().getColor(R.color.color_595757));
        }
    }
}
