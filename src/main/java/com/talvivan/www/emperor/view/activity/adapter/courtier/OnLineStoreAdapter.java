/*
 * Lists online stores with a logo, a name and a single-choice marker. The row whose id equals the
 * stored clickId shows the selected icon, and every other row shows the unselected one.
 */
package com.talvivan.www.emperor.view.activity.adapter.courtier;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.GetOnlineStoryListData;
import com.talvivan.www.emperor.utils.GlideUtil;

/**
 * 线上商铺
 */
public class OnLineStoreAdapter extends BaseQuickAdapter<GetOnlineStoryListData.InfoBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Id of the selected store. It starts empty, so no row is marked unless an item's id is itself
     * empty.
     */
    private String clickId = "";

    public OnLineStoreAdapter(Context context) {
        super(R.layout.item_onlinestore);
        mContext = context;
    }

    /**
     * Takes a store id, not a position, and only stores it. Rows show the change when they are
     * next bound, so the caller must refresh the list.
     */
    public void setClickPosition(String id) {
        clickId = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetOnlineStoryListData.InfoBean item) {
        ImageView ivPortrait = helper.getView(R.id.iv_portrait); //店铺logo
        // An empty or null logo uses the default head image directly. Otherwise the URL gets an
        // image-processing query asking for a 120 by 120 resize, and the same default image is
        // passed to the loader.
        if (TextUtils.isEmpty(item.getShop_logo())) {
            ivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(item.getShop_logo() + "?x-oss-process=" + "image/resize,m_mfit,w_120,h_120", R.mipmap.img_mine_head, ivPortrait);
        }
        helper.setText(R.id.tv_shop_name, item.getShop_name());
        ImageView ivPostion = helper.getView(R.id.iv_postion);//选择按钮
        if (TextUtils.equals(clickId,item.getId())) {
            ivPostion.setImageResource(R.mipmap.icon_square_selection);
        }else {
            ivPostion.setImageResource(R.mipmap.icon_square_unselection);
        }
    }
}
