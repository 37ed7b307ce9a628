/*
 * Shows one follower per row with a name, a round portrait and a follow checkbox. Missing names
 * and portraits fall back to placeholders. Checkbox taps go out through
 * OnViewClickListener.onFollow with the row position, and the adapter itself never changes follow
 * data.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine.fans;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.fans.GetMyFansInfoData;
import com.talvivan.www.emperor.utils.GlideUtil;

public class MyFansAdapter extends BaseQuickAdapter<GetMyFansInfoData, BaseViewHolder> {

    private Context mContext;

    private OnViewClickListener listener;

    public MyFansAdapter(Context context) {
        super(R.layout.item_fans);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMyFansInfoData item) {
        // An empty or null prefix is replaced by fixed placeholder text, so the name is never
        // blank.
        if (TextUtils.isEmpty(item.getPrefixes())) {
            helper.setText(R.id.tv_name, "匿名");
        } else {
            helper.setText(R.id.tv_name, item.getPrefixes());
        }


        RoundedImageView portraitIv = helper.getView(R.id.riv_portrait);

        if (TextUtils.isEmpty(item.getHead_pic())) {
            portraitIv.setImageResource(R.mipmap.img_mine_head);
        } else {
            // The appended query asks for a 120-by-120 version of the portrait, and the default
            // head image covers both loading and failure.
            String url = item.getHead_pic() + "?x-oss-process=image/resize,m_mfit,w_120,h_120";
            GlideUtil.loadImageSize(url, R.mipmap.img_mine_head, R.mipmap.img_mine_head, portraitIv);
        }
        CheckBox cbStatus = helper.getView(R.id.cb_status);

        // The checked state comes from is_focus on each bind, so a reused row never keeps another
        // follower's tick; any value but 1 leaves it unchecked.
        if (item.getIs_focus() == 1) {
            cbStatus.setChecked(true);
        } else {
            cbStatus.setChecked(false);
        }

        cbStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled itself before this runs, and the position is read at
                // tap time so it matches the row's current place in the list.
                if (listener != null) {
                    listener.onFollow(helper.getLayoutPosition());
                }
            }
        });
    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.listener = onViewClickListener;
    }

    public interface OnViewClickListener{
        void onFollow(int position);
    }
}
