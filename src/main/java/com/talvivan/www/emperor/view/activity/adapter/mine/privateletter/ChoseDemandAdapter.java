/*
 * Binds demand records for a picker list. Each row shows a tow value, a budget with a yen sign in
 * front, optional education and working-years labels, and a marker icon. Only the record whose id
 * matches the stored selection gets the selected icon; the selection is set from outside and never
 * changed here.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine.privateletter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.privateletter.GetDemandOrResumeData;

public class ChoseDemandAdapter extends BaseQuickAdapter<GetDemandOrResumeData.DataBean.InfoBean.ListBean, BaseViewHolder> {

    private Context mContext;
    private String clickId = "";

    public ChoseDemandAdapter(Context context) {
        super(R.layout.item_chose_demand);
        this.mContext = context;
    }

    /**
     * Takes a record id, not a row index. Rows already bound keep their old icon until the caller
     * makes them bind again, for example with notifyDataSetChanged.
     */
    public void setClickPosition(String id) {
        this.clickId = id;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDemandOrResumeData.DataBean.InfoBean.ListBean item) {
        helper.setText(R.id.tv_tow, item.getTow());

        helper.setText(R.id.tv_money, "¥" + item.getBudget());

        TextView edu = helper.getView(R.id.tv_edu);

        TextView workYears = helper.getView(R.id.tv_work_years);

        // Both states are set because rows are reused; a null or empty value hides the label
        // rather than leaving an empty gap.
        if (TextUtils.isEmpty(item.getEdu())) {
            edu.setVisibility(View.GONE);
        } else {
            edu.setVisibility(View.VISIBLE);
            edu.setText(item.getEdu());
        }

        if (TextUtils.isEmpty(item.getWorking_years())) {
            workYears.setVisibility(View.GONE);
        } else {
            workYears.setVisibility(View.VISIBLE);
            workYears.setText(item.getWorking_years());
        }

        ImageView postion = helper.getView(R.id.iv_postion);

        // The id is compared as text, so a stored "12" matches an item whose id is 12.
        if (TextUtils.equals(clickId, item.getId() + "")) {
            postion.setImageResource(R.mipmap.icon_demanded);
        } else {
            postion.setImageResource(R.mipmap.icon_undemand);
        }

    }
}
