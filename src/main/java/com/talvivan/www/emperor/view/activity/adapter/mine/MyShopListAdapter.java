/*
 * Binds a GetOnlineStoryListData.InfoBean entry to one item_myshop row, showing the shop name and
 * its logo.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.GetOnlineStoryListData;
import com.talvivan.www.emperor.utils.GlideUtil;

public class MyShopListAdapter extends BaseQuickAdapter<GetOnlineStoryListData.InfoBean, BaseViewHolder> {

    private Context mContext;

    public MyShopListAdapter(Context context) {
        super(R.layout.item_myshop);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOnlineStoryListData.InfoBean item) {

        helper.setText(R.id.tv_name, item.getShop_name());

        RoundedImageView riv_portrait = helper.getView(R.id.riv_portrait);

        // A null or empty shop_logo sets img_mine_head with no load; otherwise the logo address
        // plus a resize query for width and height 120 goes to loadImageSize, with img_mine_head
        // passed for both drawable arguments.
        if (TextUtils.isEmpty(item.getShop_logo())) {
            riv_portrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImageSize(item.getShop_logo() + "?x-oss-process=image/resize,m_mfit,w_120,h_120", R.mipmap.img_mine_head, R.mipmap.img_mine_head, riv_portrait);
        }


    }
}
