/*
 * Binds each hire record into a card row and turns its codes into a status badge and a few action
 * links. convert picks one state by precedence: a dismissal_id other than "0" wins, then a
 * resign_id other than "0", then the sw_id/sw_status pair, and only then the type code. After the
 * state block it fills the fields every row shares: platform, hire mode, period, price, order
 * number and demand. It then rebinds the info and hire links. Clicks go through the single
 * OnViewClickListener set by setOnViewClickListener and carry the row's layout position read at
 * click time; with no listener set, clicks do nothing.
 */
package com.talvivan.www.emperor.view.activity.adapter.courtier;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.MyHireInfoData;
import com.talvivan.www.emperor.utils.DateUtil;

/**
 * 我的大臣
 */
public class CourtierListAdapter extends BaseQuickAdapter<MyHireInfoData, BaseViewHolder> {
    private Context mContext;
    /**
     * Receives the edit, see and hire clicks. It is null until setOnViewClickListener is called,
     * and every click handler checks for null before forwarding.
     */
    private OnViewClickListener listener;

    public CourtierListAdapter(Context context) {
        super(R.layout.item_my_courtier);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, MyHireInfoData item) {
        // Final because the hire click handler below reads the label this view holds at click
        // time.
        final TextView tv_hire = helper.getView(R.id.tv_hire);// 按钮:重新雇佣、续签
        TextView tvInfo = helper.getView(R.id.tv_info);
        //商铺
        if (TextUtils.isEmpty(item.getShop_name())){
            helper.setText(R.id.tv_shop_name,"未设置");
        }else {
            helper.setText(R.id.tv_shop_name, item.getShop_name());
        }
        helper.setText(R.id.tv_type,item.getTow_name());
        helper.setText(R.id.tv_trust_money,item.getTrusteeship_wages());
        ImageView ivStatus = helper.getView(R.id.iv_status);
        String dismissal_id = item.getDismissal_id();
        TextView tvPayment = helper.getView(R.id.tv_payment);
        TextView tvEmploymentStatus = helper.getView(R.id.tv_employment_status); //入职信息
        // Dismissal takes precedence over every other state, so any dismissal_id other than "0"
        // ignores the resign and sw fields. Type "5" marks a finished dismissal and offers rehire;
        // any other type shows the in-progress badge with every action hidden.
        if (!dismissal_id.equals("0")) {
            if (item.getType().equals("5")) { //离职完成
                helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state5);
                tv_hire.setVisibility(View.VISIBLE);
                tvInfo.setVisibility(View.GONE);
                tv_hire.setText("重新雇佣");
                tvEmploymentStatus.setVisibility(View.GONE);
                tvPayment.setVisibility(View.GONE);
            } else {
                tv_hire.setVisibility(View.GONE);
                tvInfo.setVisibility(View.GONE);
                tvEmploymentStatus.setVisibility(View.GONE);
                tvPayment.setVisibility(View.GONE);
                helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state5ing);
            }
        } else {
            // Reached only when there is no dismissal, and a resign_id other than "0" means a
            // termination. Type "13" is finished and offers rehire; any other type shows the
            // in-progress badge with the same link offering renewal.
            if (!item.getResign_id().equals("0")) {
                if (item.getType().equals("13")) { //解约完成
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state13);
                    tv_hire.setVisibility(View.VISIBLE);
                    tvInfo.setVisibility(View.GONE);
                    tv_hire.setText("重新雇佣");
                    tvEmploymentStatus.setVisibility(View.GONE);
                    tvPayment.setVisibility(View.GONE);
                } else {
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state13ing);
                    tv_hire.setVisibility(View.VISIBLE);
                    tvInfo.setVisibility(View.GONE);
                    tvPayment.setVisibility(View.GONE);
                    tvEmploymentStatus.setVisibility(View.GONE);
                    tv_hire.setText("续签");
                }
            } else {
                // The type switch runs when sw_id is "0" or sw_status is anything but "0". Only an
                // sw_id other than "0" paired with sw_status "0" falls to the pending badge below.
                // For example, sw_id "4" with sw_status "0" shows state3ing and hides every link,
                // while sw_id "4" with sw_status "1" is decided by type.
                if (TextUtils.equals(item.getSw_id(), "0") || !TextUtils.equals("0", item.getSw_status())) {
                    // Type codes are compared as strings. A code with no case, such as "11",
                    // leaves the badge and the link visibility untouched.
                    switch (item.getType()) {
                        // Type "0" is the only state in this method that makes tvPayment visible.
                        case "0":
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state0);
                            tv_hire.setVisibility(View.GONE);
                            tvInfo.setVisibility(View.GONE);
                            tvPayment.setVisibility(View.VISIBLE);
                            break;
                        // Types "1" to "4" differ only in their badge, and each offers renewal
                        // through tv_hire.
                        case "1":
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state1);
                            tv_hire.setText("续签");
                            tv_hire.setVisibility(View.VISIBLE);
                            tvInfo.setVisibility(View.GONE);
                            tvPayment.setVisibility(View.GONE);
                            tvEmploymentStatus.setVisibility(View.GONE);
                            break;
                        case "2":
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state2);
                            tv_hire.setText("续签");
                            tvInfo.setVisibility(View.GONE);
                            tv_hire.setVisibility(View.VISIBLE);
                            tvPayment.setVisibility(View.GONE);
                            tvEmploymentStatus.setVisibility(View.GONE);
                            break;
                        case "3":
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state3);
                            tv_hire.setText("续签");
                            tvInfo.setVisibility(View.GONE);
                            tv_hire.setVisibility(View.VISIBLE);
                            tvPayment.setVisibility(View.GONE);
                            tvEmploymentStatus.setVisibility(View.GONE);
                            break;
                        case "4":
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state4);
                            tv_hire.setText("续签");
                            tvInfo.setVisibility(View.GONE);
                            tv_hire.setVisibility(View.VISIBLE);
                            tvPayment.setVisibility(View.GONE);
                            tvEmploymentStatus.setVisibility(View.GONE);
                            break;
                        // Types "5", "6", "7", "12", "13" and "8" offer rehire. The label set here
                        // is the text onHire receives, so a receiver tells rehire from renew by
                        // it.
                        case "5":
                            //重新雇佣
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state5);
                            tv_hire.setVisibility(View.VISIBLE);
                            tv_hire.setText("重新雇佣");
                            tvInfo.setVisibility(View.GONE);
                            tvPayment.setVisibility(View.GONE);
                            tvEmploymentStatus.setVisibility(View.GONE);
                            break;
                        case "6":
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state6);
                            //重新雇佣
                            tv_hire.setVisibility(View.VISIBLE);
                            tv_hire.setText("重新雇佣");
                            tvInfo.setVisibility(View.GONE);
                            tvPayment.setVisibility(View.GONE);
                            tvEmploymentStatus.setVisibility(View.GONE);
                            break;
                        case "7":
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state7);
                            //重新雇佣
                            tv_hire.setVisibility(View.VISIBLE);
                            tv_hire.setText("重新雇佣");
                            tvInfo.setVisibility(View.GONE);
                            tvPayment.setVisibility(View.GONE);
                            tvEmploymentStatus.setVisibility(View.GONE);
                            break;
                        // Type "9" shows only the info link, which is routed to onSee.
                        case "9":
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state9);
                            tvInfo.setVisibility(View.VISIBLE);
                            tv_hire.setVisibility(View.GONE);
                            break;
                        case "12":
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state12);
                            //重新雇佣
                            tv_hire.setVisibility(View.VISIBLE);
                            tv_hire.setText("重新雇佣");
                            tvInfo.setVisibility(View.GONE);
                            tvEmploymentStatus.setVisibility(View.GONE);
                            tvPayment.setVisibility(View.GONE);
                            break;
                        case "13":
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state13);
                            tv_hire.setVisibility(View.VISIBLE);
                            tvInfo.setVisibility(View.GONE);
                            tvEmploymentStatus.setVisibility(View.GONE);
                            tvPayment.setVisibility(View.GONE);
                            tv_hire.setText("重新雇佣");
                            break;
                        // Type "10" relabels the employment-status view and uses hire_type to
                        // choose between the info link and the edit link.
                        case "10":
                            tvInfo.setVisibility(View.VISIBLE);
                            tv_hire.setVisibility(View.GONE);
                            tvPayment.setVisibility(View.GONE);
                            helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state10);
                            helper.setText(R.id.tv_employment_status, "入职信息");
                            // Monthly hire ("1") keeps the info link and hides the edit link.
                            // Custom hire ("2") swaps them and attaches the onEdit handler, which
                            // reads the position at click time. Any other hire_type leaves the
                            // edit link's visibility as it was.
                            if (TextUtils.equals("1", item.getHire_type())) { //包月
                                tvEmploymentStatus.setVisibility(View.GONE);
                            } else if (TextUtils.equals("2", item.getHire_type())) { //定制
                                tvEmploymentStatus.setVisibility(View.VISIBLE);
                                tvInfo.setVisibility(View.GONE);
                                tvEmploymentStatus.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (listener != null) {
                                            listener.onEdit(helper.getLayoutPosition());
                                        }
                                    }
                                });
                            }
                            break;
                        // Type "8" always offers rehire. The badge depends on the exact
                        // status_desc text, so a description that matches no case keeps the badge
                        // already on the view.
                        case "8":
                            tv_hire.setVisibility(View.VISIBLE);
                            tv_hire.setText("重新雇佣");
                            tvInfo.setVisibility(View.GONE);
                            tvPayment.setVisibility(View.GONE);
                            tvEmploymentStatus.setVisibility(View.GONE);
                            String status_desc = item.getStatus_desc();
                            switch (status_desc){
                                case "订单超时未支付已自动取消":
                                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state8_1);
                                    break;
                                case "手动取消订单":
                                case "后台同意取消":
                                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state8_2);
                                    break;
                                case "臣民拒绝邀请":
                                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state8_3);
                                    break;
                            }
                            break;
                    }
                } else {
                    // Pending branch: it shows the badge only, with no actions.
                    helper.setImageResource(R.id.iv_status, R.mipmap.ic_hirerecord_state3ing);
                    tv_hire.setVisibility(View.GONE);
                    tvInfo.setVisibility(View.GONE);
                    tvPayment.setVisibility(View.GONE);
                    tvEmploymentStatus.setVisibility(View.GONE);
                }
            }
        }
        // The fields below are filled for every state, after the badge and links are settled.
        helper.setText(R.id.tv_platform, item.getBgap_name());
        // The hire mode label follows hire_type "1" or "2"; other values leave the text the view
        // already had.
        if (TextUtils.equals("1", item.getHire_type())) {
            helper.setText(R.id.tv_employmentmode, "包月");
        } else if (TextUtils.equals("2", item.getHire_type())) {
            helper.setText(R.id.tv_employmentmode, "定制");
        }
        // 雇佣周期（到期时间(共几天)）
        String endTime = DateUtil.getTimestamp2CustomType(item.getProject_end_time(), "yyyy.MM.dd" + "(" + DateUtil.getDiffDaysDatetime(item.getProject_end_time(), item.getProject_start_time()) + "天)");
        // The formatted end text is appended to the start pattern after a dash, so one call gives
        // the whole period. For example, a 30-day difference yields the start date, "-", the end
        // date and "(30天)".
        String employmentcycle = DateUtil.getTimestamp2CustomType(item.getProject_start_time(), "yyyy.MM.dd" + "-" + endTime);
        helper.setText(R.id.tv_employmentcycle, employmentcycle);
        helper.setText(R.id.tv_money, item.getHire_price());//总价
        helper.setText(R.id.tv_odd_num, item.getHire_sn());//雇佣单号
        helper.setText(R.id.tv_demand, item.getDemand());//需求
        //查看信息
        tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSee(helper.getLayoutPosition());
                }
            }
        });
        //重新雇佣
        tv_hire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the rehire or renew text currently on tv_hire, as set by the state
                    // block above.
                    listener.onHire(helper.getLayoutPosition(), tv_hire.getText().toString());
                }
            }
        });
    }


    /**
     * Replaces any earlier listener; passing null turns off all three callbacks.
     */
    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * onEdit fires from the custom-hire employment view, onSee from the info link, and onHire from
     * tv_hire with its label. Every position is the holder's layout position.
     */
    public interface OnViewClickListener {
        void onEdit(int position);

        void onSee(int position);

        void onHire(int position, String text);
    }
}
