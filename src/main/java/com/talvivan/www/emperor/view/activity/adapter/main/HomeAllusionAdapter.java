/*
 * Binds one case entry for the home list to item_home_allusion: cover image, title, type, author
 * name, browse, comment and like counts, posting date and avatar. It is used as the nested adapter
 * inside each CaseMoreListAdapter section, and that section handles item taps. Null or empty
 * cover, name and avatar fields fall back to a placeholder image or to the "匿名" label.
 */
package com.talvivan.www.emperor.view.activity.adapter.main;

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

/**
 * 首页 列表 Adapter
 */
public class HomeAllusionAdapter extends BaseQuickAdapter<GetAllWorkListBean, BaseViewHolder> {

    private Context mContext;

    public HomeAllusionAdapter(Context context) {
        super(R.layout.item_home_allusion);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAllWorkListBean item) {

        ImageView imageView = helper.getView(R.id.iv_pic);
        // With no cover URL the image view shows the placeholder.
        if (!TextUtils.isEmpty(item.getImage())) {
            // The suffix asks the image host for a cover resized to fit 310 by 310, with
            // icon_cover_null as the placeholder resource.
            GlideUtil.loadImage(item.getImage() + "?x-oss-process=image/resize,m_mfit,w_310,h_310",
                    R.mipmap.icon_cover_null, imageView);
        } else {
            imageView.setImageResource(R.mipmap.icon_cover_null);
        }

        helper.setText(R.id.tv_title, item.getTitle());  //标题
        helper.setText(R.id.tv_type, item.getBgat_name()); //类型
        // TextUtils.isEmpty treats null and "" alike, so either case shows "匿名".
        if (!TextUtils.isEmpty(item.getPrefixes())) {
            helper.setText(R.id.tv_name, item.getPrefixes());  //昵称
        } else {
            helper.setText(R.id.tv_name, "匿名");  //昵称
        }
        helper.setText(R.id.tv_browse, item.getBrowse_num()); //浏览数量
        helper.setText(R.id.tv_comment, item.getComment_num()); //评论数量
        helper.setText(R.id.tv_thumbsup, item.getLiked_num());  //点赞数量
        // add_time is shown as month and day only, for example 05/01.
        helper.setText(R.id.tv_days, DateUtil.getTimestamp2CustomType(item.getAdd_time(), "MM/dd"));

        //头像
        RoundedImageView imageViewPic = helper.getView(R.id.riv_portrait);
        if (!TextUtils.isEmpty(item.getHead_pic())) {
            // The avatar URL is loaded without a resize suffix, and img_mine_head is passed as its
            // placeholder.
            GlideUtil.loadImage(item.getHead_pic(), R.mipmap.img_mine_head, imageViewPic);
        } else {
            imageViewPic.setImageResource(R.mipmap.img_mine_head);
        }
    }
}
