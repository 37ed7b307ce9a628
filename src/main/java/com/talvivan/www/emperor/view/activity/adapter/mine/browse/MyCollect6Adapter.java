/*
 * Fills an item_my_browse6 row of a BaseQuickAdapter list with one collected résumé entry. The
 * library calls convert for each bound row. It loads the portrait, sets the name and sex icon and
 * copies three text fields. It then turns the working-years code into a label, maps the
 * job-hunting flag to one of two captions and shows the expected wage.
 */
package com.talvivan.www.emperor.view.activity.adapter.mine.browse;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.browse.GetMyCollectInfoData;
import com.talvivan.www.emperor.utils.GlideUtil;

public class MyCollect6Adapter extends BaseQuickAdapter<GetMyCollectInfoData, BaseViewHolder> {

    private Context mContext;

    /**
     * Registers item_my_browse6 as the layout every row is inflated from.
     */
    public MyCollect6Adapter(Context context) {
        super(R.layout.item_my_browse6);
        this.mContext = context;
    }

    /**
     * Each call sets every view it touches, in both branches of each choice. This matters because
     * a row's views are reused for later items.
     */
    @Override
    protected void convert(BaseViewHolder helper, GetMyCollectInfoData item) {
        //简历布局
        RoundedImageView riv_portrait = helper.getView(R.id.riv_portrait);
        if (!TextUtils.isEmpty(item.getPicture())) {
            // Asks for a 120×120 copy for the round portrait. An empty picture shows the default head.
            String url = item.getPicture() + "?x-oss-process=image/resize,m_mfit,w_120,h_120";
            GlideUtil.loadImage(url, R.mipmap.img_mine_head, riv_portrait);
        } else {
            riv_portrait.setImageResource(R.mipmap.img_mine_head);
        }
        helper.setText(R.id.tv_uname, item.getName());//名称
        // Sex code "1" shows icon_man. "2", any other code and null all show icon_woman.
        ImageView iv_sex = helper.getView(R.id.iv_sex);
        //男
        if (TextUtils.equals("1", item.getSex())) {
            iv_sex.setImageResource(R.mipmap.icon_man);
        } else {
            iv_sex.setImageResource(R.mipmap.icon_woman);
        }
        // tv_type, tv_category and tv_platform show the raw values with no fallback text.
        helper.setText(R.id.tv_type, item.getTow_name());//职位
        helper.setText(R.id.tv_category, item.getBgat());//行业
        helper.setText(R.id.tv_platform, item.getBgap_name());//平台
        // Codes run one step ahead of the years shown: "3" shows 二年, and "7" or any unknown code
        // shows 五年以上, as does a null code.
        switch (String.valueOf(item.getWorking_years())) {
            case "0":
                helper.setText(R.id.tv_work_years, "无经验");//工作经验
                break;
            case "1":
                helper.setText(R.id.tv_work_years, "一年以内");
                break;
            case "2":
                helper.setText(R.id.tv_work_years, "一年");
                break;
            case "3":
                helper.setText(R.id.tv_work_years, "二年");
                break;
            case "4":
                helper.setText(R.id.tv_work_years, "三年");
                break;
            case "5":
                helper.setText(R.id.tv_work_years, "四年");
                break;
            case "6":
                helper.setText(R.id.tv_work_years, "五年");
                break;
            case "7":
                helper.setText(R.id.tv_work_years, "五年以上");
                break;
            default:
                helper.setText(R.id.tv_work_years, "五年以上");
                break;
        }
        //工作状态 1 找工作中
        if (TextUtils.equals(item.getIs_job_hunting(), "1")) {
            // Only "1" counts as job hunting. "0", null and any other status show 不找工作.
            helper.setText(R.id.tv_work_type, "找工作中");
        } else {
            helper.setText(R.id.tv_work_type, "不找工作");
        }
        // The wage is shown as given, with no currency sign added.
        helper.setText(R.id.tv_wages, item.getMonthly_money());//期望工资
    }

}
