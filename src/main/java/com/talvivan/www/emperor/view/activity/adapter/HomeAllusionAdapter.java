/*
 * Binds each work-list bean to an item_home_allusion row. Cover and avatar pictures go through the
 * image loader, and the counters and a month/day date are set as text. Placeholders or a default
 * name fill in for empty fields.
 */
package com.talvivan.www.emperor.view.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.main.GetAllWorkListBean;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;

public class HomeAllusionAdapter extends BaseQuickAdapter<GetAllWorkListBean, BaseViewHolder> {
    private Context mContext;

    public HomeAllusionAdapter(Context mContext) {
        super(R.layout.item_home_allusion);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, GetAllWorkListBean homeAlluisonBean) {
       ImageView iv_pic = holder.getView(R.id.iv_pic);
        // When there is a cover URL, a resize parameter for a 310 by 310 fit is appended to it. An
        // empty or null URL sets the empty-cover icon directly, which also replaces any picture
        // left in a reused row.
        if (!TextUtils.isEmpty(homeAlluisonBean.getImage())) {
            GlideUtil.loadImage(homeAlluisonBean.getImage()+"?x-oss-process=image/resize,m_mfit,w_310,h_310",  R.mipmap.icon_cover_null,iv_pic);
        } else {
            iv_pic.setImageResource(R.mipmap.icon_cover_null);
        }
       holder.setText(R.id.tv_title,homeAlluisonBean.getTitle());
        holder.setText(R.id.tv_type,homeAlluisonBean.getBgat_name());
        if(!TextUtils.isEmpty(homeAlluisonBean.getPrefixes())){
            holder.setText(R.id.tv_name,homeAlluisonBean.getPrefixes());
        }else {
            // With no prefix text, the author shows as "匿名".
            holder.setText(R.id.tv_name,"匿名");
        }
        holder.setText(R.id.tv_browse,homeAlluisonBean.getBrowse_num());
        holder.setText(R.id.tv_comment,homeAlluisonBean.getComment_num());
        holder.setText(R.id.tv_thumbsup,homeAlluisonBean.getLiked_num());

        // The add time goes to the date helper with the pattern "MM/dd", so only month and day
        // appear, as in 03/05.
        holder.setText(R.id.tv_days, DateUtil.getTimestamp2CustomType(homeAlluisonBean.getAdd_time(), "MM/dd"));

        RoundedImageView riv_portrait=holder.getView(R.id.riv_portrait);

        // As with the cover, an empty avatar URL sets the error placeholder directly instead of
        // leaving a reused holder's old picture.
        if (!TextUtils.isEmpty(homeAlluisonBean.getHead_pic())) {
            GlideUtil.loadImage(homeAlluisonBean.getHead_pic(), R.mipmap.img_load_error, riv_portrait);
        } else {
            riv_portrait.setImageResource(R.mipmap.img_load_error);
        }

    }
}
