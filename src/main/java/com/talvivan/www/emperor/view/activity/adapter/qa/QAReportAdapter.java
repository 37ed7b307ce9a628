/*
 * Lists report options, showing only each Bean's name in the tv_title view of item_qareport rows.
 */
package com.talvivan.www.emperor.view.activity.adapter.qa;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.Bean;

public class QAReportAdapter extends BaseQuickAdapter<Bean, BaseViewHolder> {

    private Context mContext;

    public QAReportAdapter(Context context) {
        super(R.layout.item_qareport);
        this.mContext = context;

    }

    /**
     * Binding touches only tv_title, so any other views in the row keep their layout defaults.
     */
    @Override
    protected void convert(BaseViewHolder helper, Bean bean) {
        helper.setText(R.id.tv_title,bean.getName());
    }
}
