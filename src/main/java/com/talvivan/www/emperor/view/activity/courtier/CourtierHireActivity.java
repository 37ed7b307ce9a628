/*
 * Confirms either a new hire of an employee or a renewal of an existing hire. The choice comes
 * from the "data" intent extra: "1" means hire, anything else means renewal. The record passed as
 * "info" fills the header and preselects monthly ("1") or custom ("2") mode. The form fields
 * (mode, cycle, dates, shop, prices, contacts) are read back through the ICouriterHireView getters
 * after the submit button runs its checks and calls the presenter. The presenter's callbacks then
 * open TrusteeshipSalaryActivity or show a toast. initData must run after ButterKnife.bind, and
 * end_time is set only on the renewal path, which ChoseTime and ChooseCycle("2") depend on.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.ChooseIsUseBean;
import com.talvivan.www.emperor.model.courtier.GetDesignerHireInfoData;
import com.talvivan.www.emperor.model.courtier.GetXqHireInfoData;
import com.talvivan.www.emperor.model.courtier.HireRecordInfoData;
import com.talvivan.www.emperor.model.mine.MineCompanyInfoData;
import com.talvivan.www.emperor.presenter.courtier.CouriterHirePresenter;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.tools.MySharedPreferences;
import com.talvivan.www.emperor.utils.CacheActivity;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.couriter.ICouriterHireView;
import com.talvivan.www.emperor.view.activity.recruit.GuaranteeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 员工雇佣 + 续签
 */
public class CourtierHireActivity extends ABaseActivity<ICouriterHireView, CouriterHirePresenter> implements ICouriterHireView {

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.riv_portrait)
    RoundedImageView rivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_uinfo)
    RelativeLayout rlUinfo;
    @BindView(R.id.tv_chose_hire_mode)
    TextView tvChoseHireMode;
    @BindView(R.id.rl_chose_hire_mode)
    RelativeLayout rlChoseHireMode;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_chose_hire_cycle)
    TextView tvChoseHireCycle;
    @BindView(R.id.rl_chose_hire_cycle)
    RelativeLayout rlChoseHireCycle;
    @BindView(R.id.tv_hiretotalsum)
    TextView tvHiretotalsum;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.ll_hiretotalsum)
    LinearLayout llHiretotalsum;
    @BindView(R.id.et_custom_price)
    EditText etCustomPrice;
    @BindView(R.id.ll_custome_price)
    LinearLayout llCustomeprice;
    @BindView(R.id.et_royaltyscheme)
    EditText etRoyaltyscheme;
    @BindView(R.id.et_royaltydemand)
    EditText etRoyaltydemand;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.ll_hire)
    LinearLayout llHire;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_renewal)
    LinearLayout llRenewal;
    @BindView(R.id.iv_guarantee)
    ImageView ivGuarantee;

    //雇佣模式
    private String mode;
    /**
     * Month count kept as the id of a cyclelist entry ("1" to "12"). It starts at one month and is
     * returned by both GetHireTime and GetRennwalTime.
     */
    private String cycle = "1";
    private boolean isCustom = false;
    //员工 id
    private String hireId;
    //店铺 id
    private String shopId;
    private String renewal_time;

    private String price;

    /**
     * Filled in initData with twelve entries whose ids are the month counts. Picker position p
     * maps to id p+1.
     */
    private List<ChooseIsUseBean> cyclelist = new ArrayList<>();
    /**
     * Two entries: id "1" is monthly (包月) and id "2" is custom (定制). A picker position indexes
     * straight into this list.
     */
    private List<ChooseIsUseBean> modelist = new ArrayList<>();
    /**
     * Today at midnight in milliseconds, computed by initTime.
     */
    private long curDateLong;
    /**
     * Chosen project start in milliseconds. pickDate accepts an end date only if it is not before
     * this value.
     */
    private long beginDateLong;
    private long endDateLong;
    private String beginDateStr;
    private String endDateStr;
    /**
     * Project end timestamp in seconds, as a string. It is assigned only in the renewal branch of
     * initData, so ChoseTime and renewal cycle selection need that branch to have run.
     */
    private String end_time;
    private HireRecordInfoData hireRecordInfoData;
    //renwal_id 为 1 时为雇佣，否则为续签
    @BindView(R.id.iv_more)
    ImageView ivMore;
    /**
     * Holds the "data" extra. "1" selects the hire layout and hire submission; any other value,
     * null included, selects renewal.
     */
    private String renwal_id;
    @BindView(R.id.rl_chose_renewal_time)
    RelativeLayout rlChoseRenewalTime;
    @BindView(R.id.tv_renewal_hire_cycle)
    TextView tvRenewalHireCycle;
    @BindView(R.id.tv_renewal_money)
    TextView tvRenewalMoney;
    @BindView(R.id.ll_renewal_monthly)
    LinearLayout llRenewalMonthly;
    @BindView(R.id.rl_renewal_customized)
    RelativeLayout rlRenewalCustomized;
    @BindView(R.id.tv_chose_customized_renewal_time)
    TextView tvChoseCustomizedRenewalTime;
    @BindView(R.id.et_renewal_money)
    EditText etRenewalMoney;
    @BindView(R.id.ll_renewal_customized)
    LinearLayout llRenewalCustomized;
    @BindView(R.id.tv_chose_renewal_time)
    TextView tvChoseRenewalTime;
    @BindView(R.id.rl_chose_shop)
    RelativeLayout rlChoseShop;
    @BindView(R.id.tv_chose_shop)
    TextView tvChoseShop;
    //本地存QQ 微信
    public static String WeChat = "WEIXIN";
    public static String QQ = "QQ";
    //是否提交过
    public static String conmit = "COMMIT";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courtier_hire);
        // Binding must come before initData, which writes to the bound views. Otherwise they would
        // still be null.
        ButterKnife.bind(this);
        // Default title for the hire case. The renewal branch of initData overwrites it.
        tbTvBarTitle.setText("确认订单");
        initData();

        // Registers this screen in the shared activity list at most once, even if onCreate runs
        // again.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
    }

    /**
     * Reads the record and mode from the intent, builds both picker lists, and fills the shared
     * header. It then shows either the hire or the renewal section and seeds mode and dates. The
     * "info" extra must be present, because every later step dereferences it.
     */
    public void initData() {

        hireRecordInfoData = (HireRecordInfoData) getIntent().getSerializableExtra("info");
        renwal_id = getIntent().getStringExtra("data");
        // Runs for i = 1..12, so there are 12 entries. For example, i = 3 adds id "3" with label
        // "3个月".
        for (int i = 1; i < 13; i++) {
            cyclelist.add(new ChooseIsUseBean(i + "", i + "个月"));
        }
        modelist.add(new ChooseIsUseBean("1", "包月"));
        modelist.add(new ChooseIsUseBean("2", "定制"));

        if (TextUtils.isEmpty(hireRecordInfoData.getPicture())) {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(hireRecordInfoData.getPicture(), R.mipmap.img_mine_head, rivPortrait);
        }
        tvName.setText(hireRecordInfoData.getName());
        if (TextUtils.equals("1", hireRecordInfoData.getSex())) {
            ivSex.setImageResource(R.mipmap.icon_crourtier_man);
        } else {
            ivSex.setImageResource(R.mipmap.icon_crourtier_woman);
        }
        tvPlatform.setText("岗位:" + hireRecordInfoData.getTow_name());
        tvMoney.setText("工资:" + hireRecordInfoData.getHire_price());
        hireId = hireRecordInfoData.getHire_id();

        // Only the exact string "1" selects hiring.
        if (TextUtils.equals(renwal_id, "1")) {
            llHire.setVisibility(View.VISIBLE);
            llRenewal.setVisibility(View.GONE);
            btnSubmit.setText("确定");
            // A stored value other than 1 means keepData has never run on this device. In that
            // case the contacts are loaded from the server through the presenter, and
            // GetInfoSuccess fills them via initCompany.
            int read = MySharedPreferences.ReadInt(CourtierHireActivity.this, conmit, conmit);
            //未提交过则获取信息
            if (read != 1) {
                getPresenter().GetCompanyInfo();
            } else {
                //本地回显
                etWechat.setText(MySharedPreferences.Read(CourtierHireActivity.this, WeChat, WeChat));
                etQq.setText(MySharedPreferences.Read(CourtierHireActivity.this, QQ, QQ));
            }
            // The record's hire type preselects the mode. Monthly hides the end date and custom
            // price and fixes the cycle at one month. Custom hides the cycle and total. Any other
            // type leaves mode null, so submit does nothing.
            if (TextUtils.equals(hireRecordInfoData.getHire_type(), "1")) {
                mode = "1";
                tvChoseHireMode.setText("包月");
                tvChoseHireCycle.setText("1个月");
                cycle = "1";
                rlEndTime.setVisibility(View.GONE);
                llCustomeprice.setVisibility(View.GONE);
            } else if (TextUtils.equals(hireRecordInfoData.getHire_type(), "2")) {
                mode = "2";
                tvChoseHireMode.setText("定制");
                rlChoseHireCycle.setVisibility(View.GONE);
                llHiretotalsum.setVisibility(View.GONE);
            }
            // Seeds the start and end date labels so the custom form is never empty at first
            // display.
            initTime();
        } else {
            llHire.setVisibility(View.GONE);
            llRenewal.setVisibility(View.VISIBLE);
            btnSubmit.setText("确定续签");
            tbTvBarTitle.setText("员工续签");
            // Shows the current project period, with both record timestamps formatted as
            // yyyy.MM.dd.
            tvRenewalHireCycle.setText(DateUtil.getTimestamp2CustomType(hireRecordInfoData.getProject_start_time(), "yyyy.MM.dd") + "-" + DateUtil.getTimestamp2CustomType(hireRecordInfoData.getProject_end_time(), "yyyy.MM.dd"));

            if (TextUtils.equals(hireRecordInfoData.getHire_type(), "1")) {
                mode = "1";
                llRenewalMonthly.setVisibility(View.VISIBLE);
                llRenewalCustomized.setVisibility(View.GONE);
                tvRenewalMoney.setText(hireRecordInfoData.getHire_price() + "元");
            } else if (TextUtils.equals(hireRecordInfoData.getHire_type(), "2")) {
                llRenewalCustomized.setVisibility(View.VISIBLE);
                llRenewalMonthly.setVisibility(View.GONE);
                mode = "2";
            }
            // Stored for ChoseTime and ChooseCycle("2"), which both measure from the current
            // project end.
            end_time = hireRecordInfoData.getProject_end_time();
            initTime();
        }
    }

    /**
     * Fills the contact fields from the company data delivered by GetInfoSuccess.
     */
    public void initCompany(MineCompanyInfoData mineCompanyInfoData) {
        etQq.setText(mineCompanyInfoData.getQq());
        etWechat.setText(mineCompanyInfoData.getWeixin());
    }

    /**
     * Saves QQ and WeChat under their preference keys, each only when IsNullTools.isNull accepts
     * it. It then marks the commit flag so the next visit restores these values locally.
     */
    private void keepData(String qq, String wechat) {//存qq微信
        if (IsNullTools.isNull(qq)) {
            MySharedPreferences.Writ(CourtierHireActivity.this, QQ, QQ, qq);
        }
        if (IsNullTools.isNull(wechat)) {
            MySharedPreferences.Writ(CourtierHireActivity.this, WeChat, WeChat, wechat);
        }
        //已提交过信息
        MySharedPreferences.WritInt(CourtierHireActivity.this, conmit, conmit, 1);
    }

    /**
     * 初始化项目开始结束时间
     */
    private void initTime() {
        // Sets the start to today and the end to one month minus one day later. Both values are
        // kept as yyyy-MM-dd labels and as millisecond values for pickDate's ordering check.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        beginDateStr = sdf.format(calendar.getTime());
        // Today's string is converted back to a timestamp and multiplied by 1000, giving midnight
        // of today in milliseconds rather than the current instant.
        curDateLong = Long.parseLong(DateUtil.getCustomType2Timestamp(beginDateStr, "yyyy-MM-dd")) * 1000;
        beginDateLong = curDateLong;
        tvStartTime.setText(beginDateStr);

        // Stepping back one day and then adding one month gives an end that covers a full month.
        // For example, from the 15th the end is the 14th of the next month. From the 1st of a
        // 30-day month, the step back gives the 31st of the previous month, and adding a month
        // clamps to the 30th.
        calendar.add(Calendar.DATE, -1);
        calendar.add(Calendar.MONTH, 1);
        endDateStr = sdf.format(calendar.getTime());
        endDateLong = Long.parseLong(DateUtil.getCustomType2Timestamp(endDateStr, "yyyy-MM-dd")) * 1000;
        tvEndTime.setText(endDateStr);
    }

    /**
     * Opens a date picker for the custom renewal end. It starts at the current project end plus
     * the project's length in days, and allows dates from the day before the current end up to a
     * fixed upper bound.
     */
    public void ChoseTime() {
        // end_time is in seconds, so it is multiplied by 1000L to build a millisecond Date.
        Date date1 = new Date(Integer.parseInt(end_time) * 1000L);
        SimpleDateFormat sdf_year = new SimpleDateFormat("yyyy ");
        SimpleDateFormat sdf_month = new SimpleDateFormat("MM ");
        SimpleDateFormat sdf_day = new SimpleDateFormat("dd ");
        // The patterns add a trailing space. Double.parseDouble trims surrounding whitespace, so
        // "05 " still parses to 5.
        int max_year = (int) Double.parseDouble(sdf_year.format(date1));
        int max__month = (int) Double.parseDouble(sdf_month.format(date1));
        int max_day = (int) Double.parseDouble(sdf_day.format(date1));

        //项目结束与开始时间相差的天数
        String diffDaysDatetime = DateUtil.getDiffDaysDatetime(end_time, hireRecordInfoData.getProject_start_time());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Integer.parseInt(end_time) * 1000L);
        calendar.add(Calendar.DAY_OF_MONTH, Integer.valueOf(diffDaysDatetime));
        Log.e("day", diffDaysDatetime);
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, hence the -1. Calendar is lenient by default, so a day
        // of 1 minus 1 rolls back to the last day of the previous month.
        startDate.set(max_year, max__month - 1, max_day - 1);
        Calendar endDate = Calendar.getInstance();
        // Month index 1 is February, because Calendar months start at 0.
        endDate.set(2030, 1, 1);
        TimePickerView pvTime = new TimePickerView.Builder(CourtierHireActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked date is written as yyyy-MM-dd, and GetRenewalcustomizedtime returns
                // that text. Submitting a custom renewal requires it to be non-empty.
                tvChoseCustomizedRenewalTime.setText(getTime(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_ffb321))
                .setContentSize(21)
                .setDate(calendar)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

        pvTime.show();
    }

    /**
     * Formats a date as yyyy-MM-dd, the same format the other date labels use.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 选择日期
     *
     * @param tvDate 显示所选日期的控件
     */
    private void pickDate(final TextView tvDate, final boolean isBegin, String content) {

        Calendar calendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 1, 1);
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String timeStr = format.format(date);
                long dateLong = date.getTime();
                if (isBegin) {
                    beginDateLong = dateLong;
                    tvDate.setText(timeStr);

                } else {
                    // Comparing milliseconds: an end on the same day as the start passes, and an
                    // earlier day is rejected with a toast, leaving the label and endDateLong
                    // unchanged.
                    if (dateLong >= beginDateLong) {
                        endDateLong = dateLong;
                        tvDate.setText(timeStr);
                    } else {
                        ToastUtil.myToast("项目结束时间需在开始时间之后!");
                    }
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})//年月日时分秒 的显示与否，不设置则默认全部显示
                .setTitleText(content)
                .setTitleSize(16)
                .setContentSize(14)
                .setSubmitColor(getResources().getColor(R.color.color_ffb321))//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setRangDate(startDate, endDate)
                .setOutSideCancelable(false)
                .build();

        // The picker opens on the date the target label already shows, parsed from yyyy-MM-dd by
        // DateUtil.
        pvTime.setDate(DateUtil.getNYR2Calendar(tvDate.getText().toString()));
        pvTime.show();
    }

    /**
     * Shows the 1 to 12 month picker. Type "1" updates the hire cycle label, and any other type
     * updates the renewal label and price. The chosen id is stored in cycle for either type.
     */
    public void ChooseCycle(String type) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (TextUtils.equals("1", type)) {
                    tvChoseHireCycle.setText(cyclelist.get(options1).getName());
                } else {
                    tvChoseRenewalTime.setText(cyclelist.get(options1).getName());
                    // Renewal price = hire price × months, with 2 used when the price is empty or
                    // not numeric. For example, price "3000" at position 2 (id "3") shows
                    // "9000.0元", since String.valueOf(float) keeps one decimal.
                    tvRenewalMoney.setText(String.valueOf(convertToFloat(hireRecordInfoData.getHire_price(), 2) * Integer.valueOf(cyclelist.get(options1).getId())+"元"));

                }
                cycle = cyclelist.get(options1).getId();
            }
        }).setTitleText("雇佣周期")
                .setSubmitText("确定")//确定按钮文字
                //取消按钮文字
                .setCancelText("取消")
                .build();
        pvOptions.setPicker(cyclelist);//一级选择器
        // For renewal, the picker preselects the current project length in months. A length of 3
        // selects position 2 ("3个月"), and a length of zero or less selects the first entry.
        if (TextUtils.equals("2", type)) {
            String diffMonthDatetime = DateUtil.getDiffMonthDatetime(end_time, hireRecordInfoData.getProject_start_time());
            if (Integer.valueOf(diffMonthDatetime) > 0) {
                pvOptions.setSelectOptions(Integer.valueOf(diffMonthDatetime) - 1);
            }else{
                pvOptions.setSelectOptions(0);
            }
            Log.e("month", diffMonthDatetime);
        }
        pvOptions.show();
    }

    /**
     * 转换float 类型，为空或无法解析时返回默认值
     */
    public static float convertToFloat(String floatNum, float dValue) {
        if (TextUtils.isEmpty(floatNum)) {
            return dValue;
        }

        try {
            return Float.parseFloat(floatNum);
        } catch (Exception e) {
            return dValue;
        }
    }


    /**
     * Shows the mode picker and switches the hire form layout. Monthly clears and hides the custom
     * price and end date and shows the cycle and total. Custom hides the cycle and total, shows
     * the end date and price, and resets both dates through initTime, because monthly mode had
     * blanked the end label.
     */
    public void ChooseMode() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvChoseHireMode.setText(modelist.get(options1).getName());
                mode = modelist.get(options1).getId();
                if (TextUtils.equals("1", mode)) {//包月
                    rlEndTime.setVisibility(View.GONE);
                    llCustomeprice.setVisibility(View.GONE);
                    etCustomPrice.setText("");
                    tvEndTime.setText("");
                    rlChoseHireCycle.setVisibility(View.VISIBLE);
                    llHiretotalsum.setVisibility(View.VISIBLE);
                    rlEndTime.setVisibility(View.GONE);
                    llCustomeprice.setVisibility(View.GONE);
                } else if (TextUtils.equals("2", mode)) {//定制
                    mode = "2";
                    tvChoseHireMode.setText("定制");
                    rlChoseHireCycle.setVisibility(View.GONE);
                    llHiretotalsum.setVisibility(View.GONE);
                    rlEndTime.setVisibility(View.VISIBLE);
                    llCustomeprice.setVisibility(View.VISIBLE);
                    initTime();
                }
            }
        }).setTitleText("雇佣方式")
                .setSubmitText("确定")//确定按钮文字
                //取消按钮文字
                .setCancelText("取消")

                .build();
        pvOptions.setPicker(modelist);//一级选择器
        pvOptions.show();
    }

    @Override
    protected CouriterHirePresenter createPresenter() {
        return new CouriterHirePresenter();
    }


    /**
     * This and the following getters implement ICouriterHireView. Each returns a field or the
     * trimmed widget text as it is at the moment of the call, so the values reflect the latest
     * picker choices.
     */
    @Override
    public String GetHireMode() {
        return mode;
    }

    @Override
    public String GetStartTime() {
        return tvStartTime.getText().toString().trim();
    }

    @Override
    public String GetEndTime() {
        return tvEndTime.getText().toString().trim();
    }

    /**
     * Returns the same cycle field as GetRennwalTime. Whichever cycle picker ran last decides the
     * value.
     */
    @Override
    public String GetHireTime() {
        return cycle;
    }

    @Override
    public String GetCommission() {
        return etRoyaltyscheme.getText().toString().trim();
    }


    @Override
    public String GetCustomizedPrice() {
        return etCustomPrice.getText().toString().trim();
    }

    @Override
    public String GetDemand() {
        return etRoyaltydemand.getText().toString().trim();
    }

    @Override
    public String GetQQ() {
        return etQq.getText().toString().trim();
    }

    @Override
    public String GetWeChat() {
        return etWechat.getText().toString().trim();
    }

    /**
     * Stays null until the shop screen returns a result through onActivityResult.
     */
    @Override
    public String GetStoreId() {
        return shopId;
    }

    @Override
    public String GetRenewalcustomizedtime() {
        return tvChoseCustomizedRenewalTime.getText().toString().trim();
    }

    @Override
    public String GetCustomizedMoney() {
        return etRenewalMoney.getText().toString().trim();
    }

    @Override
    public String GetRennwalTime() {
        return cycle;
    }

    @Override
    public void GetInfoSuccess(MineCompanyInfoData mineCompanyInfoData) {
        initCompany(mineCompanyInfoData);
    }

    /**
     * 获取公司信息失败
     */
    @Override
    public void GetInfoFailure(Boolean boo, String data) {
        ToastUtil.myToast(data);
        finish();
    }

    @Override
    public void GetRenewalSuccess(boolean b, GetXqHireInfoData getXqHireInfoData) {
        // The salary screen opens only when the presenter reports true. It receives the hire id
        // and the mode used for the renewal.
        if (b) {
            Intent intent = new Intent(CourtierHireActivity.this, TrusteeshipSalaryActivity.class);
            intent.putExtra("data", hireId);
            intent.putExtra("type", mode);
            intent.putExtra("position", "ResumeActivity");
            startActivity(intent);
        }
    }

    @Override
    public void GetRenewalFailure(boolean b, String data) {
        ToastUtil.myToast(data);
    }

    @Override
    public void onRequestSuccess(GetDesignerHireInfoData getDesignerHireInfoData) {
        // Re-enables the submit button on success, as onRequestFailure does on failure. The salary
        // screen then opens with the hire id returned by the server.
        btnSubmit.setEnabled(true);
        Intent intent = new Intent(CourtierHireActivity.this, TrusteeshipSalaryActivity.class);
        intent.putExtra("data", getDesignerHireInfoData.getHire_id());
        intent.putExtra("position", "ResumeActivity");
        startActivity(intent);
    }

    @Override
    public void onRequestFailure(String data) {
        btnSubmit.setEnabled(true);
        ToastUtil.myToast(data);
    }


    @OnClick({R.id.tv_agreement, R.id.rl_end_time, R.id.rl_chose_hire_cycle, R.id.rl_chose_hire_mode, R.id.tb_IvReturn, R.id.rl_start_time, R.id.rl_renewal_customized, R.id.rl_chose_renewal_time, R.id.btn_submit, R.id.rl_chose_shop, R.id.iv_guarantee})
    public void onViewClicked(View view) {

        // Hides the soft keyboard using the title's window token before any picker or screen
        // opens, so an open EditText keyboard does not cover it.
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0);
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_guarantee:
                startActivity(new Intent(this, GuaranteeActivity.class));
                break;
            case R.id.rl_chose_hire_cycle:
                //雇佣周期
                ChooseCycle("1");
                break;
            case R.id.rl_chose_hire_mode:
                ChooseMode();
                break;
            case R.id.btn_submit:
                // Ignores rapid repeated taps, so one press sends at most one request.
                if (MyUtils.isFastClick()) return;
                //renwal_id 为 1 时提交雇佣，否则提交续签
                if (TextUtils.equals(renwal_id, "1")) {
                    if (TextUtils.equals("1", mode)) {
                        if (TextUtils.isEmpty(etRoyaltydemand.getText().toString().trim())) {
                            ToastUtil.myToast("请输入雇佣需求");
                            return;
                        }
                        if (!cbAgreement.isChecked()) {
                            ToastUtil.myToast("请勾选雇佣协议");
                            return;
                        }
                        getPresenter().GetDesignerInfo(hireRecordInfoData.getRid());
                    } else if (TextUtils.equals("2", mode)) {
                        if (TextUtils.isEmpty(etCustomPrice.getText().toString().trim())) {
                            ToastUtil.myToast("请输入定制价格");
                            return;
                        }
                        if (TextUtils.isEmpty(etRoyaltydemand.getText().toString().trim())) {
                            ToastUtil.myToast("请输入雇佣需求");
                            return;
                        }
                        if (!cbAgreement.isChecked()) {
                            ToastUtil.myToast("请勾选雇佣协议");
                            return;
                        }
                        keepData(etQq.getText().toString(), etWechat.getText().toString());
                        getPresenter().GetDesignerInfo(hireRecordInfoData.getRid());
                    }
                } else {
                    // A monthly renewal needs a chosen cycle. A custom renewal needs both a chosen
                    // end date and a price, and stores the contacts before the presenter is called
                    // with the hire id and mode.
                    if (TextUtils.equals("1", mode)) {
                        if (TextUtils.isEmpty(tvChoseRenewalTime.getText().toString().trim())) {
                            ToastUtil.myToast("请选择续签时间");
                            return;
                        }
                        getPresenter().GetRenewal(hireId, mode);
                    } else if (TextUtils.equals("2", mode)) {
                        if (TextUtils.isEmpty(tvChoseCustomizedRenewalTime.getText().toString().trim())) {
                            ToastUtil.myToast("请选择续签时间");
                            return;
                        }
                        if (TextUtils.isEmpty(etRenewalMoney.getText().toString().trim())) {
                            ToastUtil.myToast("请输入定制价格");
                            return;
                        }
                        keepData(etQq.getText().toString(), etWechat.getText().toString());
                        getPresenter().GetRenewal(hireId, mode);
                    }
                }
                break;
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.rl_chose_renewal_time://续签周期
                ChooseCycle("2");
                break;
            case R.id.rl_chose_shop://选店铺
                // Starts the shop list with request code 0. onActivityResult reads the chosen shop
                // back under that same code.
                intent = new Intent(CourtierHireActivity.this, OnlineStoreActivity.class);
                intent.putExtra("data", hireId);
                intent.putExtra("info", "1");
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_renewal_customized://定制 时间
                ChoseTime();
                break;
            case R.id.rl_end_time:
                pickDate(tvEndTime, false, "选择项目结束时间");
                break;
            case R.id.rl_start_time:
                pickDate(tvStartTime, true, "选择项目开始时间");
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, TransationAgreementActivity.class));
                break;
        }
    }

    /**
     * Takes the result only when data is present and the request code is 0. The shop id comes from
     * the "0" extra and the label from "jclBoss".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 0) {
                shopId = data.getStringExtra("0");
                tvChoseShop.setText(data.getStringExtra("jclBoss"));
            }
        }
    }

}
