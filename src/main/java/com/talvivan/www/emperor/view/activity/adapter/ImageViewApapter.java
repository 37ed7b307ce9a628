/*
 * Shows each image URL string in an item_image cell, loading a 330 by 330 resized version with a
 * loading placeholder.
 */
package com.talvivan.www.emperor.view.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.utils.GlideUtil;

public class ImageViewApapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;

    public ImageViewApapter(Context mContext) {
        super(R.layout.item_image);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder holder, String url) {

        ImageView imageview=holder.getView(R.id.imageview);
        // An empty or null URL makes no load call and sets nothing on the view.
        if(!TextUtils.isEmpty(url)){
            GlideUtil.loadImage(url+"?x-oss-process=image/resize,m_mfit,w_330,h_330",R.mipmap.img_loading,imageview);
        }


    }
}
