/*
 * Supplies a nine-grid with one image view per URL. A tap opens ImageActivity with the whole URL
 * list and the tapped index.
 */
package com.talvivan.www.emperor.view.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.view.activity.ImageActivity;

import java.util.ArrayList;
import java.util.List;

public class NineImageAdapter extends NineGridAdapter {
    private List<String> mUrls;
    private Context mContext;

    public NineImageAdapter(List<String> urls, Context context) {
        mUrls = urls;
        mContext = context;

    }

    @Override
    public View getItemView(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the grid decides when to add the view to its
        // parent.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_img, parent, false);
    }

    @Override
    public void bindView(View view, int position) {
        ImageView imageView = view.findViewById(R.id.iv);

        GlideUtil.loadImage(mUrls.get(position), R.mipmap.img_load_error, imageView);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, but bindView and onItemClick read mUrls directly.
        return mUrls == null ? 0 : mUrls.size();
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);

        //预览图片
        List<String> imageInfo = new ArrayList<>();

        // The URLs are copied into a String array because the "data" extra carries an array; the
        // tapped index travels as "position".
        imageInfo.addAll(mUrls);
       String[] urls= imageInfo.toArray(new String[imageInfo.size()]);
       Intent intent=new Intent(mContext, ImageActivity.class);
       intent.putExtra("data",urls);
       intent.putExtra("position",position);
       mContext.startActivity(intent);

    }
}
