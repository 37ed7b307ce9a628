/*
 * Binds each ranking entry to item_reward_list_entry with a rank number, avatar, name and price,
 * and sends a tap on the avatar to a company page or a resume page. convert fills one recycled row
 * per call and attaches a click handler that captures that row's item. toJump does the routing and
 * starts activities through the Context given to the constructor.
 */
package com.talvivan.www.emperor.view.activity.adapter.courtier;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.GetCaseRewardInfoData;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.view.activity.recruit.CompanyInfoActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;

/**
 * 猎头主页 ---> 排行榜
 */
public class RewardListAdapter extends BaseQuickAdapter<GetCaseRewardInfoData.DsListBean, BaseViewHolder> {
    private Context mContext;

    /**
     * mContext is kept only for starting activities in toJump; every row uses the same layout.
     */
    public RewardListAdapter(Context context) {
        super(R.layout.item_reward_list_entry);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCaseRewardInfoData.DsListBean item) {
        // The rank shown is the holder position plus three, so the row at position 0 reads "3" and
        // position 4 reads "7".
        helper.setText(R.id.tv_num, "" + (helper.getPosition() + 3));

        RoundedImageView imageView = helper.getView(R.id.riv_portrait);
        if (TextUtils.isEmpty(item.getHead_pic())) {
            imageView.setImageResource(R.mipmap.img_mine_head);
        } else {
            // The query suffix asks the image host for a copy resized to fit 120 by 120, with the
            // default head image passed as the placeholder resource; a null or empty head_pic sets
            // that image directly.
            GlideUtil.loadImage(item.getHead_pic() + "?x-oss-process=image/resize,m_mfit,w_120,h_120",
                    R.mipmap.img_mine_head, imageView);
        }

        helper.setText(R.id.tv_name, item.getPrefixes());
        helper.setText(R.id.tv_money, "\u00A5" + item.getPrice());

        //点击
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toJump(item.getType(), item.getRid(), item.getUid());
            }
        });
    }

    /**
     * 跳转详情类型
     * Type 1 >企业
     * Type 2 >个人
     */
    public void toJump(String type, String rid, String uid) {
        // The company page opens only when IsNullTools.isNull(type) returns true and type equals
        // "1", keyed by uid under "id". Every other case opens the resume page with rid under
        // "position". FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an
        // Activity.
        if (IsNullTools.isNull(type) && type.equals("1")) {
            Intent intent = new Intent(mContext, CompanyInfoActivity.class);
            intent.putExtra("id", uid);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, CurriculumVitaeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("position", rid);
            mContext.startActivity(intent);
        }
    }
}
