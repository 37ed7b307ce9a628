/*
 * Binds the real-time ranking list to the same row layout as the ranking list: rank, avatar,
 * display name or an anonymous label, and price. convert fills one recycled row per call and wires
 * the avatar tap to toJump. toJump opens the company page or the resume page through the
 * constructor's Context.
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
public class RewardRealTimeAdapter extends BaseQuickAdapter<GetCaseRewardInfoData.SsdsListBean, BaseViewHolder> {
    private Context mContext;

    public RewardRealTimeAdapter(Context context) {
        super(R.layout.item_reward_list_entry);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCaseRewardInfoData.SsdsListBean item) {
        // Ranks here start at one: the row at position 0 reads "1" and position 9 reads "10".
        helper.setText(R.id.tv_num, "" + (helper.getPosition() + 1));

        RoundedImageView imageView = helper.getView(R.id.riv_portrait);
        if (TextUtils.isEmpty(item.getHead_pic())) {
            imageView.setImageResource(R.mipmap.img_mine_head);
        } else {
            // The suffix requests a copy fitted to 120 by 120; the default head image is the
            // placeholder, and it is set directly when head_pic is null or empty.
            GlideUtil.loadImage(item.getHead_pic() + "?x-oss-process=image/resize,m_mfit,w_120,h_120",
                    R.mipmap.img_mine_head, imageView);
        }

        //进入详情
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this bind's item, so a recycled row that is bound again
                // gets a new listener pointing at its new item.
                toJump(item.getType(), item.getRid(), item.getUid());
            }
        });

        // TextUtils.isEmpty is true for both null and "", so either case shows "匿名" instead of a
        // blank name.
        if (TextUtils.isEmpty(item.getPrefixes())) {
            helper.setText(R.id.tv_name, "匿名");
        } else {
            helper.setText(R.id.tv_name, item.getPrefixes());
        }
        helper.setText(R.id.tv_money, "\u00A5" + item.getPrice());
    }

    /**
     * 跳转详情类型
     * Type 1 >企业
     * Type 2 >个人
     */
    public void toJump(String type, String rid, String uid) {
        // Only when IsNullTools.isNull(type) returns true and type equals "1" does the company
        // page open, with uid under "id"; every other type opens the resume page with rid under
        // "position". FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity Context.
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
