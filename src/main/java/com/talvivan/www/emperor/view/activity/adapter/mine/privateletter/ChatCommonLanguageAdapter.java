/*
 * Shows saved common phrases as plain text rows, one content string per row, with no buttons or
 * click handling. It binds the same record type as the phrase-management list.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine.privateletter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.privateletter.GetMycommonLangueInfoData;

public class ChatCommonLanguageAdapter extends BaseQuickAdapter<GetMycommonLangueInfoData, BaseViewHolder> {

    private Context mContext;

    public ChatCommonLanguageAdapter(Context context) {
        super(R.layout.item_chatcommonlanguage);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMycommonLangueInfoData item) {
        helper.setText(R.id.tv_info, item.getContent());
    }
}
