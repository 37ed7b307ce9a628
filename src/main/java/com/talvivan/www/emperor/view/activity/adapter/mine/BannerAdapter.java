/*
 * Binds each image address string to one item_banner row: a non-empty address is loaded through
 * GlideUtil.loadImageSize with the img_loading and img_load_error drawables passed alongside,
 * while a null or empty address shows img_load_error directly and loads nothing.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.utils.GlideUtil;

public class BannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;

    public BannerAdapter(Context context) {
        super(R.layout.item_banner);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView img = helper.getView(R.id.iv_picture);

        if (!TextUtils.isEmpty(item)) {
            GlideUtil.loadImageSize(item, R.mipmap.img_loading, R.mipmap.img_load_error, img);
        } else {
            img.setImageResource(R.mipmap.img_load_error);
        }

    }
}
