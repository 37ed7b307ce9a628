/*
 * Binds hire records to courtier rows. Each row shows a line with the number of hire records with
 * that person, plus name, working years, category, a sex icon, a portrait and status badges. The
 * portrait falls back to a default chosen by sex when no picture is loaded. Both badges are hidden
 * first, and then at most one is shown based on expiry, hire status and the paixu value.
 */
package com.talvivan.www.emperor.view.activity.adapter.courtier;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.HireInfoList;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.GlideUtil;

public class CourtierAdapter extends BaseQuickAdapter<HireInfoList, BaseViewHolder> {

    private Context mContext;

    public CourtierAdapter(Context context) {
        super(R.layout.item_crourtier);
        this.mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HireInfoList item) {
        helper.setText(R.id.tv_record,"与"+item.getPrefixes()+"有"+item.getResume_count()+"份雇佣记录");
        helper.setText(R.id.tv_name,item.getPrefixes());
        helper.setText(R.id.tv_experience, item.getWorking_years_name());
        helper.setText(R.id.tv_category,item.getBgat_name());

        ImageView iv_status=helper.getView(R.id.iv_status);
        ImageView iv_expire=helper.getView(R.id.iv_expire);
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        // Sex "1" and "2" pick the icons. Other values leave the image view as it was.
        if (TextUtils.equals(item.getSex(), "1")) {
            iv_sex.setImageResource(R.mipmap.icon_crourtier_man);
        } else if (TextUtils.equals(item.getSex(), "2")) {
            iv_sex.setImageResource(R.mipmap.icon_crourtier_woman);
        }

        RoundedImageView riv_portrait=helper.getView(R.id.riv_portrait);
        // When IsNullTools.isNull reports true, the picture URL is loaded with a 120 by 120 resize
        // query. Otherwise a default chosen by sex is set, and the plain icon is used for unknown
        // sex.
        if (IsNullTools.isNull(item.getPicture())) {
            GlideUtil.loadImage(item.getPicture() + "?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.icon,riv_portrait);
        }else {
            if (TextUtils.equals("1",item.getSex())){
                riv_portrait.setImageResource(R.mipmap.icon_boy);
            }else if (TextUtils.equals("2",item.getSex())){
                riv_portrait.setImageResource(R.mipmap.icon_girl);
            }else {
                riv_portrait.setImageResource(R.mipmap.icon);
            }
        }

        // Resetting both badges keeps a recycled row from showing the badges of an earlier record.
        iv_expire.setVisibility(View.GONE);
        iv_status.setVisibility(View.GONE);
        // The status checks run in order: hire status 5, then 13, then paixu. For example, status
        // 7 with paixu 3 shows the state1 badge, and a paixu of 0 or below leaves the status badge
        // hidden.
        if (item.getIs_expired()==0){
            iv_expire.setVisibility(View.GONE);
            if(item.getHire_status()==5){
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageResource(R.mipmap.ic_hirerecord_state5ing);
            }else if (item.getHire_status()==13){
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageResource(R.mipmap.ic_hirerecord_state13ing);
            }else if (Integer.valueOf(item.getPaixu())>0){
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageResource(R.mipmap.ic_hirerecord_state1);
            }else if (Integer.valueOf(item.getPaixu())==0){
                iv_status.setVisibility(View.GONE);
            }
        }else {
            // Any nonzero is_expired shows only the expired badge.
            iv_expire.setVisibility(View.VISIBLE);
        }

    }
}
