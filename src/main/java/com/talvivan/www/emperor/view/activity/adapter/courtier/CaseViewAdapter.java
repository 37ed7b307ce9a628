/*
 * Shows case pictures from a list of URL strings, one image per row. Taps are reported through an
 * optional listener that receives the tapped row's position.
 */
package com.talvivan.www.emperor.view.activity.adapter.courtier;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.utils.Dip2pxUtil;
import com.talvivan.www.emperor.utils.GlideUtil;

public class CaseViewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context mContext;
    private OnViewClickListener listener;

    public CaseViewAdapter(Context context) {
        super(R.layout.item_case_picture);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView piciture = helper.getView(R.id.iv_picture);
        if (!TextUtils.isEmpty(item)) {
            // The URL gets a resize query capped at width 1080 and at the height
            // Dip2pxUtil.gethigh returns, with loading and error images as placeholders.
            // requestLayout asks the view to measure again for the new content.
            GlideUtil.loadImageSize(item+"?x-oss-process=image/resize,m_lfit,w_1080,h_"+Dip2pxUtil.gethigh(mContext), R.mipmap.img_loading, R.mipmap.img_load_error, piciture);
            piciture.setVisibility(View.VISIBLE);
            piciture.requestLayout();
        } else {
            // An empty URL shows the error image and starts no load.
            piciture.setImageResource(R.mipmap.img_load_error);
        }
        piciture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // getLayoutPosition is read at tap time, so the reported index follows the
                    // row's current place rather than its place at bind.
                    listener.onSee(helper.getLayoutPosition());
                }
            }
        });

    }


    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnViewClickListener {
        void onSee(int position);
        void complete();
    }


}
