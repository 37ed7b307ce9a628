/*
 * Binds each answer to item_qa_comment. Each row gets a portrait, the name, a date built from a
 * seconds timestamp, rich answer text through GifTextView, like and comment counts, and either an
 * image grid or a video player chosen by type. Reward and report taps are forwarded to an optional
 * OnViewClickListener with the row's layout position read at click time. A new Handler is made on
 * each bind, stored in the public handler field, and passed to setSpanText.
 */
package com.talvivan.www.emperor.view.activity.adapter.qa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.qa.GetQAnswerInfoData;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.view.activity.adapter.NineImageAdapter;
import com.talvivan.www.emperor.widget.GifTextView;
import com.talvivan.www.emperor.widget.NineGridLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class QAAnserAdapter extends BaseQuickAdapter<GetQAnswerInfoData, BaseViewHolder> {
    /**
     * Replaced on every convert call, so it holds the handler made for the most recently bound
     * row.
     */
    public Handler handler;
    private Context mContext;

    private OnViewClickListener listener;

    public QAAnserAdapter(Context context) {
        super(R.layout.item_qa_comment);
        this.mContext = context;
    }

    @SuppressLint("LongLogTag")
    @Override
    protected void convert(final BaseViewHolder helper, GetQAnswerInfoData resultBean) {
        // new Handler() attaches to the looper of the thread running convert, which is the thread
        // RecyclerView binds on.
        handler = new Handler();
        final JzvdStd videoPlayer = helper.getView(R.id.videoplayer);
        RoundedImageView portrait = helper.getView(R.id.riv_portrait);
        if (TextUtils.isEmpty(resultBean.getHead_pic())){
            portrait.setImageResource(R.mipmap.img_mine_head);
        }else{
            GlideUtil.loadImage(resultBean.getHead_pic()+"?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.img_mine_head, portrait);
        }

        RatingBar ratingBar = helper.getView(R.id.rating);

        helper.setText(R.id.tv_name, resultBean.getName());

        // Only non-empty numeric time strings are converted. Otherwise tv_days is not set and
        // keeps whatever the recycled view last showed.
        if (!TextUtils.isEmpty(resultBean.getTime()) && MyUtils.isNumeric(resultBean.getTime())) {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

            // The time is in seconds. Multiplying by 1000L happens in long arithmetic, so the
            // millisecond value does not overflow int. parseInt itself still throws for values
            // beyond int range.
            int timeStamp = Integer.parseInt(resultBean.getTime());

            Date date = new Date(); //这里为当前的时间

            try {

                // Formatting to minutes and parsing back drops the seconds, so 10:15:42 becomes
                // 10:15:00 before getStandardDate receives the millisecond value. If parsing
                // fails, date stays at the current time.
                date = simpleDateFormat.parse(simpleDateFormat.format(new Date(timeStamp * 1000L)));

            } catch (ParseException e) {

                e.printStackTrace();

            }

            helper.setText(R.id.tv_days, DateUtil.getStandardDate(Long.valueOf(date.getTime())));

        }

        GifTextView infoTxt = helper.getView(R.id.tv_info);

        infoTxt.setSpanText(handler,resultBean.getAnswer_content(), true);

        helper.setText(R.id.tv_thumbs_num, resultBean.getLike_num());

        helper.setText(R.id.tv_comment_num, resultBean.getComment_num());

        // Type "1" shows the image grid. Type "2" shows the player and sets it up with the first
        // URL only, and only when the list is non-empty. Each type hides the other view; other types hide both.
        if (TextUtils.equals(resultBean.getType(), "1")) {
            videoPlayer.setVisibility(View.GONE);
            helper.setVisible(R.id.ninegridlayout,true);
            NineGridLayout layout = helper.getView(R.id.ninegridlayout);
            layout.setNineGridAdapter(new NineImageAdapter(resultBean.getFile_url(), mContext));
        } else if (TextUtils.equals(resultBean.getType(), "2")) {
            helper.getView(R.id.ninegridlayout).setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            if (resultBean.getFile_url() != null && resultBean.getFile_url().size() > 0) {
                videoPlayer.setUp(resultBean.getFile_url().get(0), "", 0);
            }
        } else {
            helper.getView(R.id.ninegridlayout).setVisibility(View.GONE);
            videoPlayer.setVisibility(View.GONE);
        }

        // Both tap handlers are reattached at each bind and read the layout position at click
        // time. They do nothing while no listener is set.
        helper.getView(R.id.tv_reward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReward(helper.getLayoutPosition());
                }
            }
        });

        helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReport(helper.getLayoutPosition());
                }
            }
        });

    }

    /**
     * Callbacks receive only the layout position of the tapped row.
     */
    public interface OnViewClickListener {
        void onReward(int Position);

        void onReport(int Position);
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }


}
