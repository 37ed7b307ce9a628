/*
 * Binds each home Q&A post to item_qahome. Each row gets a portrait, the name, counts, optional
 * content and platform tag, a date from the birthday field, and media chosen by type. Both media
 * views are hidden first, then at most one is shown depending on type and the file list, so a
 * recycled row never keeps the previous item's media. Report taps go to an optional listener with
 * the row's layout position read at click time.
 */
package com.talvivan.www.emperor.view.activity.adapter.qa;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.qa.GetQAHomeInfoData;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.view.activity.adapter.NineImageAdapter;
import com.talvivan.www.emperor.widget.NineGridLayout;

/**
 * 问答首页适配器
 */
public class QAHomeAdapter extends BaseQuickAdapter<GetQAHomeInfoData, BaseViewHolder> {

    private OnViewClickListener listener;
    private Context mContext;

    public QAHomeAdapter(Context context) {
        super(R.layout.item_qahome);
        this.mContext = context;

    }

    @Override
    protected void convert(final BaseViewHolder helper, GetQAHomeInfoData bean) {

        RoundedImageView portrait = helper.getView(R.id.riv_portrait);
        final JzvdStd videoPlayer = helper.getView(R.id.videoplayer);
        final NineGridLayout nineGridLayout = helper.getView(R.id.ninegridlayout);

        if (!TextUtils.isEmpty(bean.getHead_pic())){
            GlideUtil.loadImage(bean.getHead_pic(),R.mipmap.img_mine_head,(ImageView) helper.getView(R.id.riv_portrait));
        }else{
            portrait.setImageResource(R.mipmap.img_mine_head);
        }

        helper.setText(R.id.tv_name,bean.getName());
        helper.setText(R.id.tv_browse,bean.getBrowse_num());
        helper.setText(R.id.tv_comment,bean.getComment_num());
        TextView contentTxt = helper.getView(R.id.tv_info);
        // Empty content hides the text view with GONE, removing its space. Non-empty content makes
        // the view visible again, so recycled rows get it back.
        if (TextUtils.isEmpty(bean.getContent())){
            contentTxt.setVisibility(View.GONE);
        }else{
            contentTxt.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_info,bean.getContent());
        }

        // The birthday value is treated as a timestamp and shown as yyyy-MM-dd. When it is empty,
        // tv_time is cleared.
        if (!TextUtils.isEmpty(bean.getBirthday())){
            helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(bean.getBirthday(),"yyyy-MM-dd"));
        }else{
            helper.setText(R.id.tv_time, "");
        }

        helper.setText(R.id.tv_title,bean.getTitle());
        helper.setText(R.id.tv_collect,bean.getCollect_num());
        helper.setText(R.id.tv_like,bean.getLike_num());

        // The library's setVisible switches between VISIBLE and INVISIBLE, so an absent platform
        // name still keeps the tag's space in the layout.
        if (!TextUtils.isEmpty(bean.getPlatform_name())){
            helper.setVisible(R.id.tv_type,true);
            helper.setText(R.id.tv_type,bean.getPlatform_name());
        }else{
            helper.setVisible(R.id.tv_type,false);
        }

        // Resets both media views before choosing. Type 1 with a null list, or type 2 with a null
        // or empty list, leaves both hidden.
        videoPlayer.setVisibility(View.GONE);
        nineGridLayout.setVisibility(View.GONE);
        if (TextUtils.equals("1",bean.getType())){
            // Type 1 only checks for null, so an empty list still shows the grid with a
            // NineImageAdapter built from it.
            if (bean.getFile_url() != null){
                nineGridLayout.setVisibility(View.VISIBLE);
                videoPlayer.setVisibility(View.GONE);
                NineGridLayout layout = helper.getView(R.id.ninegridlayout);
                layout.setNineGridAdapter(new NineImageAdapter(bean.getFile_url(), mContext));
            }
        }else if (TextUtils.equals("2",bean.getType())){
            if (bean.getFile_url() != null && bean.getFile_url().size() > 0){
                videoPlayer.setVisibility(View.VISIBLE);
                nineGridLayout.setVisibility(View.GONE);
                // Only the first URL goes to the player. The empty title and the 0 are passed to
                // JzvdStd.setUp as given.
                videoPlayer.setUp(bean.getFile_url().get(0), "", 0);
            }
        }else{
            videoPlayer.setVisibility(View.GONE);
            nineGridLayout.setVisibility(View.GONE);
        }

        TextUtils.isEmpty(bean.getVideo());

        // The position is read when the tap happens, and the tap does nothing while no listener is
        // set.
        helper.getView(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onReport(helper.getLayoutPosition());
                }
            }
        });
    }


    public interface OnViewClickListener {
        void onReport(int Position);
    }

    /**
     * Can be set at any time, because the field is read only inside the click handler.
     */
    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

}
