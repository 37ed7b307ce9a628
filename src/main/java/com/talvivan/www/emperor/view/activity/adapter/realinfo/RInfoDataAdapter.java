/*
 * Binds one comment record per row of a RecyclerView list: the portrait, the name, a formatted
 * post time, like and reply counts, the text and two action buttons. The base adapter calls
 * convert for each row it binds, so every view in a recycled row is rewritten from the current
 * item. Taps on the reward and report buttons are passed, with the row's current position, to the
 * OnViewClickListener given through setOnViewClickListener.
 */
package com.talvivan.www.emperor.view.activity.adapter.realinfo;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.rinfo.GetRInfoCommentInfoData;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 帖子详情评论
 */
public class RInfoDataAdapter extends BaseQuickAdapter<GetRInfoCommentInfoData, BaseViewHolder> {

    private Context mContext;
    /**
     * Receives reward and report taps. While it is null, taps are ignored.
     */
    private OnViewClickListener listener;

    /**
     * Every row inflates item_qa_comment.
     */
    public RInfoDataAdapter(Context context) {
        super(R.layout.item_qa_comment);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GetRInfoCommentInfoData item) {

        RoundedImageView portraitView = helper.getView(R.id.riv_portrait);
        // An empty head_pic shows the default head drawable directly. Otherwise a resize query for
        // a 120 by 120 fit is appended to the URL, and the same drawable is passed to GlideUtil as
        // its fallback.
        if (TextUtils.isEmpty(item.getHead_pic())) {
            portraitView.setImageResource(R.mipmap.img_mine_head);
        } else
            GlideUtil.loadImage(item.getHead_pic() + "?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.img_mine_head, portraitView);

        helper.setText(R.id.tv_name, item.getName());

        if (!TextUtils.isEmpty(item.getTime())) {
            // Only an all-digit time string is shown. It is read as epoch seconds, so it is
            // multiplied by 1000L in long arithmetic to get milliseconds.
            boolean timeType = MyUtils.isNumeric(item.getTime());
            if (timeType) {//类型为时间戳
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                int time = Integer.parseInt(item.getTime());
                Date now = new Date();
                try {
                    // Formatting to yyyy-MM-dd HH:mm and parsing back drops the seconds: a stamp
                    // 45 seconds past the minute comes out 45000 ms earlier. If parsing fails, now
                    // keeps the current time.
                    now = format.parse(format.format(new Date(time * 1000L)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                helper.setText(R.id.tv_days, DateUtil.getStandardDate(Long.valueOf(now.getTime())));
            }
        }

        helper.setText(R.id.tv_thumbs_num, item.getLike_num());
        helper.setText(R.id.tv_comment_num, item.getComment_num());
        helper.setText(R.id.tv_info, item.getContent());

        // The position is read at click time with getLayoutPosition rather than captured while
        // binding, so it still matches the row after items move.
        helper.getView(R.id.tv_reward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReward(helper.getLayoutPosition());
                }
            }
        });
        // The reward button is wired and then hidden, so onReward cannot fire from this row while
        // it stays GONE.
        helper.getView(R.id.tv_reward).setVisibility(View.GONE);

        helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReport(helper.getLayoutPosition());
                }
            }
        });
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both callbacks receive the layout position of the tapped row.
     */
    public interface OnViewClickListener {

        void onReward(int position);

        void onReport(int position);
    }
}
