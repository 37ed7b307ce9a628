/*
 * Fills the ranked reward list of a case. Each row gets a rank badge chosen by its position, the
 * giver's portrait, a display name and the amount with a yuan sign. Rows are recycled, so every
 * branch sets the badge, the portrait and the name explicitly instead of relying on earlier state.
 */
package com.talvivan.www.emperor.view.activity.adapter.courtier;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.GetResumeCaseInfoData;
import com.talvivan.www.emperor.utils.GlideUtil;

public class CaseRewardListAdapter extends BaseQuickAdapter<GetResumeCaseInfoData.DsListBean,BaseViewHolder> {

    private Context mContext;

    public CaseRewardListAdapter(Context mContext) {
        super(R.layout.item_case_list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetResumeCaseInfoData.DsListBean item) {
        ImageView iv = helper.getView(R.id.iv_num);
        // Positions 0 to 9 map to the rank badges reward_1 to reward_10. Positions from 10 on
        // show no badge image.
        switch (helper.getPosition()) {
            case 0:
                iv.setImageResource(R.mipmap.reward_1);
                break;
            case 1:
                iv.setImageResource(R.mipmap.reward_2);
                break;
            case 2:
                iv.setImageResource(R.mipmap.reward_3);
                break;
            case 3:
                iv.setImageResource(R.mipmap.reward_4);
                break;
            case 4:
                iv.setImageResource(R.mipmap.reward_5);
                break;
            case 5:
                iv.setImageResource(R.mipmap.reward_6);
                break;
            case 6:
                iv.setImageResource(R.mipmap.reward_7);
                break;
            case 7:
                iv.setImageResource(R.mipmap.reward_8);
                break;
            case 8:
                iv.setImageResource(R.mipmap.reward_9);
                break;
            case 9:
                iv.setImageResource(R.mipmap.reward_10);
                break;
            default:
                // Clearing the drawable matters because a recycled view may still show a badge
                // from an earlier top-ten row.
                iv.setImageDrawable(null);
                break;
        }
        RoundedImageView riv_portrait = helper.getView(R.id.riv_portrait);
        // With no head picture the default head is set directly. Otherwise the URL gets a resize
        // query for 120 by 120, and the same default head serves as the placeholder while loading.
        if (TextUtils.isEmpty(item.getHead_pic())) {
            riv_portrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(item.getHead_pic() + "?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.img_mine_head, riv_portrait);
        }
        // An empty name prefix is shown as "anonymous" (匿名).
        if (TextUtils.isEmpty(item.getPrefixes())){
            helper.setText(R.id.tv_name,"匿名");
        }else {
            helper.setText(R.id.tv_name,item.getPrefixes());
        }
        // The price is shown as returned, prefixed with "¥ ". No number formatting happens here.
        helper.setText(R.id.tv_money,"¥ "+item.getPrice());
    }
}
