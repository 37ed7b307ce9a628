/*
 * Binds each comment to item_qa_commentinfo. Each row gets the content text in a fixed color, a
 * portrait or the default head image, the time formatted yyyy-MM-dd HH:mm through DateUtil, and a
 * name that falls back to the anonymous label when empty.
 */
package com.talvivan.www.emperor.view.activity.adapter.qa;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.qa.GetQACommentInfoData;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.widget.StartCustomTextView;

public class QACommentInfoAdapter extends BaseQuickAdapter<GetQACommentInfoData, BaseViewHolder> {
    private Context mContext;

    public QACommentInfoAdapter(Context context) {
        super(R.layout.item_qa_commentinfo);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, GetQACommentInfoData resultBean) {

        StartCustomTextView contentTxt = helper.getView(R.id.tv_info);

        contentTxt.setText(resultBean.getContent());
        // The color is set on every bind, so every row, recycled or not, uses the same content
        // color.
        contentTxt.setTextColor(mContext.getResources().getColor(R.color.color_595757));

        if (TextUtils.isEmpty(resultBean.getHead_pic())){
            helper.setImageResource(R.id.riv_portrait,R.mipmap.img_mine_head);
        }else{
            // Here the head picture URL is loaded as given, without a resize query, and the
            // default head image serves as the placeholder.
            GlideUtil.loadImage(resultBean.getHead_pic(),R.mipmap.img_mine_head,(ImageView) helper.getView(R.id.riv_portrait));
        }

        helper.setText(R.id.tv_time, DateUtil.getTimestamp2CustomType(resultBean.getTime(),"yyyy-MM-dd HH:mm"));
        // A null or empty name shows the anonymous label.
        if (TextUtils.isEmpty(resultBean.getName())){
            helper.setText(R.id.tv_name,"匿名");
        }else{
            helper.setText(R.id.tv_name,resultBean.getName());
        }
    }
}
