/*
 * Binds one browsed record into the item_my_browse1 row layout. It fills a cover image, the title,
 * a category name, the browse, comment and like counts, and a date. The list calls convert for
 * each row it shows, passing in a reused holder and that row's record, and every view it touches
 * is written each time.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine.browse;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.browse.GetMyBrowseInfoData;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;

public class MyBrowse1Adapter extends BaseQuickAdapter<GetMyBrowseInfoData, BaseViewHolder> {
    private Context mContext;

    public MyBrowse1Adapter(Context context) {
        super(R.layout.item_my_browse1);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyBrowseInfoData item) {
        ImageView pic = helper.getView(R.id.iv_pic);
        if (!TextUtils.isEmpty(item.getImage())) {
            // Appends a suffix asking the image host for a copy fitted to 310x310, so the stored
            // URL should carry no query string of its own. icon_cover_null is given to the loader
            // as the fallback resource.
            GlideUtil.loadImage(item.getImage() + "?x-oss-process=image/resize,m_mfit,w_310,h_310", R.mipmap.icon_cover_null, pic);
        } else {
            pic.setImageResource(R.mipmap.icon_cover_null);
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_type, item.getBgat_name());
        helper.setText(R.id.tv_browse, item.getBrowse_num());
        helper.setText(R.id.tv_comment, item.getComment_num());
        helper.setText(R.id.tv_thumbsup, item.getLiked_num());
        // add_time is formatted with the pattern MM/dd, and it is passed on even when it is empty.
        helper.setText(R.id.tv_days, DateUtil.getTimestamp2CustomType(item.getAdd_time(), "MM/dd"));
    }
}
