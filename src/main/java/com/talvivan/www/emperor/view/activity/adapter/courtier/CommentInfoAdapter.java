/*
 * Binds comment list entries to rows showing name, like count, text, formatted time and portrait,
 * with a like icon chosen from the liked flag. Taps on the like count go to an optional
 * OnViewClickListener with the row position. The adapter itself changes neither the flag nor the
 * count.
 */
package com.talvivan.www.emperor.view.activity.adapter.courtier;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.main.GetCommentListInfoData;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;

public class CommentInfoAdapter extends BaseQuickAdapter<GetCommentListInfoData.CommentListBean, BaseViewHolder> {

    private Context mContext;
    private OnViewClickListener listener;
    public CommentInfoAdapter(Context context) {
        super(R.layout.adapter_commentinfo);
        this.mContext=context;
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }
    public interface OnViewClickListener{
        /**
         * Receives the layout position of the row whose like count was tapped.
         */
        void onLike(int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetCommentListInfoData.CommentListBean item) {
        helper.setText(R.id.tv_name,item.getPrefixes());
        TextView tv_follow=helper.getView(R.id.tv_follow);
        tv_follow.setText(item.getLiked_num());
        helper.setText(R.id.tv_info,item.getComment_content());
        helper.setText(R.id.tv_time,DateUtil.getTimestamp2CustomType(item.getTime(),"yyyy-MM-dd HH:mm"));
        RoundedImageView riv_portrait=helper.getView(R.id.riv_portrait);
        if (TextUtils.isEmpty(item.getHead_pic())) {
            riv_portrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            // The portrait loads without a resize query, and the default head serves as both the
            // placeholder and the error image.
            GlideUtil.loadImageSize(item.getHead_pic(), R.mipmap.img_mine_head,R.mipmap.img_mine_head, riv_portrait);
        }
        // A flag of 0 shows the not-liked icon and 1 shows the liked icon. Any other value leaves
        // the drawable a recycled view already had.
        if (item.getIs_liked() == 0) {
            Drawable nav_up= mContext.getResources().getDrawable(R.mipmap.comment_help);
            // setCompoundDrawables uses the drawable's own bounds, so they must be set first, or
            // the icon has zero size and doesn't show.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_follow.setCompoundDrawables(nav_up, null, null, null);
        }else if (item.getIs_liked() == 1) {
            Drawable nav_up= mContext.getResources().getDrawable(R.mipmap.al_dianzan );
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            tv_follow.setCompoundDrawables(nav_up, null, null, null);
        }
        tv_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // The position is read at tap time, and without a listener the tap does
                    // nothing.
                    listener.onLike(helper.getLayoutPosition());
                }
            }
        });

    }
}
