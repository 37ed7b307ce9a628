/*
 * Fills each row of the home list from a GetRInfoHomeInfoData item: the author portrait and name,
 * the title, an optional picture, a formatted add time, and the browse and comment counts. convert
 * runs for each row the base adapter binds. The report button passes the row's position to the
 * listener given through setOnViewClickListener.
 */
package com.talvivan.www.emperor.view.activity.adapter.realinfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeInfoData;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;

/**
 * 干货首页
 */
public class RInfoHomeAdapter extends BaseQuickAdapter<GetRInfoHomeInfoData, BaseViewHolder> {

    private Context mContext;
    private OnViewClickListener listener;

    public RInfoHomeAdapter(Context context) {
        super(R.layout.item_rinfo_home);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GetRInfoHomeInfoData item) {
        RoundedImageView portraitView = helper.getView(R.id.riv_portrait);
        if (TextUtils.isEmpty(item.getHead_pic())) {
            // Unlike the comment adapter, this one loads the portrait URL as it is, with no resize
            // query. An empty URL shows the default head drawable instead.
            portraitView.setImageResource(R.mipmap.img_mine_head);
        } else
            GlideUtil.loadImage(item.getHead_pic(), R.mipmap.img_mine_head, portraitView);

        helper.setText(R.id.tv_title, item.getTitle());

        ImageView pic = helper.getView(R.id.iv_pic);
        if (TextUtils.isEmpty(item.getImage())) {
            // Visibility is set in both branches because rows are recycled. A row hidden for an
            // item without a picture must be shown again when it later binds an item that has one.
            pic.setVisibility(View.GONE);
        } else {
            pic.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(item.getImage(), R.mipmap.img_load_error, pic);
        }

        helper.setText(R.id.tv_name, item.getName());
        // addtime is passed to DateUtil as a timestamp and shown only as month, day, hour and
        // minute.
        helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(item.getAddtime(), "MM-dd HH:mm"));

        helper.setText(R.id.tv_browse, item.getBrowse_num());
        helper.setText(R.id.tv_comment, item.getComment_num());

        helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, report taps do nothing. The position is read at the
                // moment of the tap.
                if (listener != null) {
                    listener.onReport(helper.getLayoutPosition());
                }
            }
        });
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnViewClickListener {

        void onReport(int position);
    }
}
