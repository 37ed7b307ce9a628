/*
 * Binds each recruitment demand to item_myrecruitment. Each row gets the title, company and trade
 * info, three tip labels whose visibility follows the address, working-years and education values,
 * a portrait, the contact line and a status badge. The badge first compares the current time with
 * end_time as int timestamps and only falls back to the status code when the demand has not ended.
 * Delete taps go to an optional listener with the row's layout position read at click time.
 */
package com.talvivan.www.emperor.view.activity.adapter.notices;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.notices.GetDemandListInfoData;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;

/**
 * 我的招聘要求列表适配器
 */
public class MyRecruitmentAdapter extends BaseQuickAdapter<GetDemandListInfoData, BaseViewHolder> {

    private OnViewClickListener listener;
    private Context mContext;

    public MyRecruitmentAdapter(Context context) {
        super(R.layout.item_myrecruitment);
        this.mContext = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, GetDemandListInfoData bean) {
        helper.setText(R.id.tv_occupation, bean.getTitle());
        helper.setText(R.id.tv_company, bean.getCompany_name());
        // Joins the two names with " | ", so values A and B show as "A | B".
        helper.setText(R.id.tv_company_info, bean.getTrade_name()+" | "+bean.getCompanybp_name());

        // Visibility is set in both branches of each tip check, so a recycled row never keeps the
        // previous item's visibility.
        if (IsNullTools.isNull(bean.getAddress())&& bean.getAddress().equals("未设置")){
            helper.getView(R.id.tv_tips1).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_tips1).setVisibility(View.VISIBLE);
        }

        if (IsNullTools.isNull(bean.getWorking_years_name()) && bean.getWorking_years_name().equals("未设置")){
            helper.getView(R.id.tv_tips2).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_tips2).setVisibility(View.VISIBLE);
        }

        if (IsNullTools.isNull(bean.getEdu_name()) && bean.getEdu_name().equals("未设置")){
            helper.getView(R.id.tv_tips3).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.tv_tips3).setVisibility(View.VISIBLE);
        }

        // Text is set after the visibility checks and regardless of them, so a hidden tip still
        // holds its value.
        helper.setText(R.id.tv_tips1, bean.getAddress());
        helper.setText(R.id.tv_tips2, bean.getWorking_years_name());
        helper.setText(R.id.tv_tips3, bean.getEdu_name());
        RoundedImageView rivPortrait = helper.getView(R.id.riv_portrait);
        // A null or empty head_pic uses the default head image. Otherwise the picture is loaded
        // with a 120 by 120 bounded resize query and a loading placeholder.
        if (TextUtils.isEmpty(bean.getHead_pic())) {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(bean.getHead_pic()+"?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.img_loading, rivPortrait);
        }
        helper.setText(R.id.tv_name, bean.getLinkname() + " | " + bean.getLinkpost_name());

        //计算截止日期的时间戳
        TextView statusTxt = helper.getView(R.id.tv_status);
        // The current date string is converted back to a timestamp through DateUtil and parsed as
        // an int. Both this value and end_time must be numeric strings within int range, or
        // Integer.valueOf throws NumberFormatException.
        int nowStamp = Integer.valueOf(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYRSFM2(),"yyyy-MM-dd HH:mm:ss"));
        int endStamp = Integer.valueOf(bean.getEnd_time());

        // An ended demand shows the finished label whatever its status. For example, now
        // 1700000100 against end 1700000000 is finished, and an equal value is not.
        if (nowStamp > endStamp){
            statusTxt.setText("已完结");
            statusTxt.setBackgroundResource(R.drawable.card_cccccc_2dp);
        }else{
            if (TextUtils.equals("0", bean.getStatus())) {
                statusTxt.setBackgroundResource(R.drawable.card_cccccc_2dp);
                statusTxt.setText("未发布");
            }else if (TextUtils.equals("1", bean.getStatus())){
                statusTxt.setBackgroundResource(R.drawable.card_ff9712_2dp);
                statusTxt.setText("招聘中");
            }else{
                // Unknown status codes clear both background and text, so a recycled row shows no
                // leftover badge.
                statusTxt.setBackgroundResource(0);
                statusTxt.setText("");
            }
        }

        TextView deleteTxt = helper.getView(R.id.tv_delete);

        // The position is read when the tap happens, not when the row is bound. Taps are ignored
        // while no listener is set.
        deleteTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelet(helper.getLayoutPosition());
                }
            }
        });
    }

    public interface OnViewClickListener {
        void onDelet(int Position);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }
}
