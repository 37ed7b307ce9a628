/*
 * Binds one collected case entry into an item_my_browse1 row of a BaseQuickAdapter list. The
 * library calls convert for each bound row with a view holder and an item, and convert copies the
 * image, title, category text, three counters and a month/day date onto that row's views.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine.browse;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.browse.GetMyCollectInfoData;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;

public class MyCollect1Adapter extends BaseQuickAdapter<GetMyCollectInfoData, BaseViewHolder> {

    private Context mContext;

    public MyCollect1Adapter(Context context) {
        super(R.layout.item_my_browse1);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyCollectInfoData item) {
        //1案例集布局
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        // Rows are recycled, so both branches set the image. A non-empty URL gets the query for a
        // 310 by 310 resized copy and loads with icon_cover_null as placeholder. A null or empty
        // URL shows icon_cover_null directly.
        if (!TextUtils.isEmpty(item.getImage())) {
            String url = item.getImage() + "?x-oss-process=image/resize,m_mfit,w_310,h_310";
            GlideUtil.loadImage(url, R.mipmap.icon_cover_null, iv_pic);
        } else {
            iv_pic.setImageResource(R.mipmap.icon_cover_null);
        }
        helper.setText(R.id.tv_title, item.getTitle());//标题
        helper.setText(R.id.tv_type, item.getBgat_name());//类别
        helper.setText(R.id.tv_browse, item.getBrowse_num());//浏览量
        helper.setText(R.id.tv_comment, item.getComment_num());//评论
        helper.setText(R.id.tv_thumbsup, item.getLiked_num());//点赞
        // add_time goes to DateUtil as is, with the "MM/dd" pattern, so only month and day are
        // shown.
        helper.setText(R.id.tv_days, DateUtil.getTimestamp2CustomType(item.getAdd_time(), "MM/dd"));//日期
    }

}
