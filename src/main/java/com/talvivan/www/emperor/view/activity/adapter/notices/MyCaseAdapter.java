/*
 * Binds each case item to item_mycase_list. Each row gets a resized cover image or a placeholder,
 * the title, the type name, browse, comment and like counts, an MM/dd date and a published-state
 * label. Delete and edit taps go to a single OnViewClickListener set through
 * setOnViewClickListener. The listener receives the row's layout position as read at click time,
 * and taps do nothing while no listener is set.
 */
package com.talvivan.www.emperor.view.activity.adapter.notices;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.notices.GetMyCaseListInfoData;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;

/**
 * 我的作品页面适配器
 */
public class MyCaseAdapter extends BaseQuickAdapter<GetMyCaseListInfoData, BaseViewHolder> {

    private OnViewClickListener listener;
    private Context mContext;

    public MyCaseAdapter(Context context) {
        super(R.layout.item_mycase_list);
        this.mContext = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, GetMyCaseListInfoData bean) {

        ImageView image = helper.getView(R.id.iv_pic);
        if (!TextUtils.isEmpty(bean.getImage())) {
            // The OSS query asks the image service for a resize bounded to 310 by 310. With an
            // empty image URL the placeholder is shown.
            GlideUtil.loadImage(bean.getImage()+"?x-oss-process=image/resize,m_mfit,w_310,h_310", R.mipmap.icon_cover_null, image);
        } else {
            image.setImageResource(R.mipmap.icon_cover_null);
        }

        helper.setText(R.id.tv_title, bean.getTitle());
        helper.setText(R.id.tv_type, bean.getBgat_name());
        helper.setText(R.id.tv_browse, bean.getBrowse_num());
        helper.setText(R.id.tv_comment, bean.getComment_num());
        helper.setText(R.id.tv_thumbsup, bean.getLiked_num());
        helper.setText(R.id.tv_days, DateUtil.getTimestamp2CustomType(bean.getAdd_time(), "MM/dd"));
        TextView deleteTxt = helper.getView(R.id.tv_delete);
        TextView editTxt = helper.getView(R.id.tv_edit);

        // Only the exact status "0" shows the unpublished label. Any other value, including null
        // or empty, shows the published label.
        if (TextUtils.equals("0",bean.getStatus())){
            helper.setText(R.id.tv_status,"未发布");
        }else{
            helper.setText(R.id.tv_status,"已发布");
        }

        // A fresh click listener replaces the one left on the recycled view at each bind. The
        // position is read inside onClick rather than captured here, so it reflects any inserts or
        // removals made after binding.
        deleteTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelet(helper.getLayoutPosition());
                }
            }
        });

        editTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEdit(helper.getLayoutPosition());
                }
            }
        });
    }

    /**
     * Both callbacks receive the holder's layout position, not the bean itself.
     */
    public interface OnViewClickListener {
        void onDelet(int Position);
        void onEdit(int Position);
    }

    /**
     * Can be called before or after the list is shown, because the field is only read when a click
     * happens.
     */
    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }
}
