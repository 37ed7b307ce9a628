/*
 * Shows one hire's sales figures for a chosen month. On creation it reads the hire id from the
 * intent's "data" extra, sets the range to the current month and asks SalesVolumePresenter for
 * data. Tapping the month row opens a year-month picker; the chosen month resets the range and
 * repeats the request with the same id. start_time and end_time expose the range through
 * ISalesVolumeView. Results arrive in onRequestSuccess, which fills the figures from the first
 * record, or in onRequestFailure, and both switch between the content layout and the empty-state
 * layout.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.GetSalesVolumeInfoData;
import com.talvivan.www.emperor.presenter.courtier.SalesVolumePresenter;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MonthCalculationUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.couriter.ISalesVolumeView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SalesVolumeActivity extends ABaseActivity<ISalesVolumeView, SalesVolumePresenter> implements ISalesVolumeView {


    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.ll_chose_month)
    RelativeLayout llChoseMonth;
    @BindView(R.id.tv_salesnum)
    TextView tvSalesnum;
    @BindView(R.id.tv_royaltyscheme)
    TextView tvRoyaltyscheme;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.iv_total)
    ImageView ivTotal;
    @BindView(R.id.ll_view)
    LinearLayout llView;
    @BindView(R.id.iv_empt)
    ImageView ivEmpt;
    @BindView(R.id.rl_empt)
    RelativeLayout rlEmpt;
    /**
     * Set once in initData from the intent and reused for every later request.
     */
    private String hire_id;
    /**
     * Month bounds built by MonthCalculationUtil, replaced together on each month change and
     * returned by start_time and end_time.
     */
    private String starttime;
    private String endtime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sales_volume);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("销售额");
        initData();
    }

    @Override
    protected SalesVolumePresenter createPresenter() {
        return new SalesVolumePresenter();
    }

    public void initData() {
        // The current timestamp is parsed with the full date-time pattern and then reduced to the
        // first and last day of its month. Both bounds are set before the request below, so the
        // view accessors already return them.
        starttime = MonthCalculationUtil.getSupportBeginDayofMonth(MonthCalculationUtil.parseServerTime(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"));
        endtime = MonthCalculationUtil.getSupportEndDayofMonth(MonthCalculationUtil.parseServerTime(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"));
        tvDays.setText(DateUtil.getCurrentDateYR());
        hire_id = getIntent().getStringExtra("data");
        getPresenter().GetSalesVolume(hire_id);
    }

    /**
     * Builds a month picker that runs from a fixed January up to the current month and opens on
     * the month shown in tvDays.
     */
    public void ChoseTime() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy ");
        String format2 = simpleDateFormat2.format(date);
        // Double.parseDouble ignores the trailing space the pattern leaves, so the year text
        // becomes a plain number.
        double dd = Double.parseDouble(format2);
        int d = (int) dd;
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("MM ");//月
        String format3 = simpleDateFormat3.format(date);
        double ddd = Double.parseDouble(format3);
        int dl = (int) ddd;
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(2015, 0, 1);//设置起始时间
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so month text 7 becomes index 6. The end is the first
        // day of the current month, which keeps future months out of the picker.
        endDate.set(d, dl - 1, 1);//设置终点时间
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen month is written as yyyy-MM, then parsed back with the same pattern
                // to rebuild both bounds before the request is sent again.
                tvDays.setText(getTime(date));
                starttime = MonthCalculationUtil.getSupportBeginDayofMonth(MonthCalculationUtil.parseServerTime(getTime(date), "yyyy-MM"));
                endtime = MonthCalculationUtil.getSupportEndDayofMonth(MonthCalculationUtil.parseServerTime(getTime(date), "yyyy-MM"));
                getPresenter().GetSalesVolume(hire_id);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_ffb321))
                .setContentSize(21)
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        // Overrides the date given to the builder, so the wheels open on the month last written to
        // tvDays. This parse expects yyyy-MM text.
        pvTime.setDate(DateUtil.getCustomType2Calendar(tvDays.getText().toString().trim(), "yyyy-MM"));
        pvTime.show();

    }

    /**
     * Produces the yyyy-MM text that both tvDays and the range parsing above rely on.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    @OnClick({R.id.tb_IvReturn, R.id.ll_chose_month})
    public void onViewClicked(View view) {
        // Both ids share this one handler, so the view id decides the action.
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.ll_chose_month:
                ChoseTime();
                break;
        }
    }

    @Override
    public String start_time() {
        return starttime;
    }

    @Override
    public String end_time() {
        return endtime;
    }

    @Override
    public void onRequestSuccess(List<GetSalesVolumeInfoData> data) {
        // Only the first record is shown. An empty list shows the empty-state layout instead of
        // the figures.
        if (data.size() > 0) {
            llView.setVisibility(View.VISIBLE);
            rlEmpt.setVisibility(View.GONE);
            tvSalesnum.setText("¥" + data.get(0).getTotal_sales());
            tvRoyaltyscheme.setText(data.get(0).getCommission() + "%");
            tvTotal.setText("¥" + data.get(0).getTc_sales());
            // The record's last_sales_data is passed to GlideUtil as the image source, with an
            // error placeholder shown if loading fails.
            GlideUtil.loadImage(data.get(0).getLast_sales_data(), R.mipmap.img_load_error, ivTotal);
        } else {
            llView.setVisibility(View.GONE);
            rlEmpt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestFailure(String errMsg) {
        // A failure shows the message and the empty-state layout, which also hides figures left
        // from an earlier month.
        ToastUtil.myToast(errMsg);
        llView.setVisibility(View.GONE);
        rlEmpt.setVisibility(View.VISIBLE);
    }

}
