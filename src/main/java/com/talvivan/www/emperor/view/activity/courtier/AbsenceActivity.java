/*
 * Shows one courtier's absence records for a chosen month in a pull-to-refresh list. onCreate sets
 * up the list, the adapter and the refresh listener, and then initData loads the current month.
 * ChoseTime lets the user pick another month and reloads the list. Every request, including
 * pull-to-refresh, reuses the shared hire_id, start_time and end_time, so a refresh reloads
 * whichever month was last chosen. The presenter answers through onRequestSuccess or
 * onRequestFailure, which fill the adapter, stop the spinner and update the count text.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.GetLeaveRecordInfoData;
import com.talvivan.www.emperor.presenter.courtier.AbsencePresenter;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.MonthCalculationUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.courtier.AbsenceAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 缺勤记录
 */
public class AbsenceActivity extends ABaseActivity<IView, AbsencePresenter> implements IView<List<GetLeaveRecordInfoData>> {

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    RelativeLayout llTime;
    @BindView(R.id.tv_attendance_days)
    TextView tvAttendanceDays;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private AbsenceAdapter madapter;
    /**
     * Both bounds are the strings MonthCalculationUtil returns for the first and last day of the
     * selected month. Only initData and a picker selection rewrite them.
     */
    private String start_time;//查询开始时间
    private String end_time;//查询结束时间
    /**
     * Read from the intent's data extra, so it is null when that extra is missing. It is sent
     * unchanged with every request.
     */
    private String hire_id;//廷臣id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_absence);
        // The views must be bound before the init calls below touch them.
        ButterKnife.bind(this);
        tbTvBarTitle.setText("缺勤");
        // initRecycleView turns the spinner on and initAdapter creates madapter before initData
        // sends the first request, because that request's callbacks use both.
        initRecycleView();
        initAdapter();
        initRefreshLayout();
        initData();
    }

    public void ChoseTime() {

        Date date = new Date(System.currentTimeMillis());
        // The patterns end in a space, which Double.parseDouble tolerates because it trims
        // whitespace. The year and month found here set the latest month the picker allows.
        int year = (int) Double.parseDouble(new SimpleDateFormat("yyyy ").format(date));
        int month = (int) Double.parseDouble(new SimpleDateFormat("MM ").format(date));//当前月份

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        //起始时间
        startDate.set(2015, 0, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at zero, so month - 1 is the current month; for example, month 3
        // gives index 2. The picker therefore cannot go past the current month.
        endDate.set(year, month - 1, 1);
        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen month is shown as yyyy-MM and then parsed back into its first and
                // last day before the query. This keeps the label, the bounds and the list on the
                // same month.
                tvTime.setText(getTime(date));
                start_time = MonthCalculationUtil.getSupportBeginDayofMonth(MonthCalculationUtil.parseServerTime(getTime(date), "yyyy-MM"));
                end_time = MonthCalculationUtil.getSupportEndDayofMonth(MonthCalculationUtil.parseServerTime(getTime(date), "yyyy-MM"));
                getPresenter().GetLeaveRecord(hire_id, start_time, end_time);
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})//分别对应年月日时分秒，只显示年月
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_ffb321))//确定按钮文字颜色
                .setContentSize(21)//滚轮文字大小
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)//设置间距倍数
                .setTextXOffset(-10, 0, 10, 0, 0, 0)//设置x轴偏移量
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        // This call overrides the earlier setDate, so the picker opens on the month shown in
        // tvTime. That text must parse with yyyy-MM, and onTimeSelect writes it in that pattern.
        pvTime.setDate(DateUtil.getCustomType2Calendar(tvTime.getText().toString().trim(), "yyyy-MM"));//打开时显示存储的时间
        pvTime.show();
    }

    /**
     * Uses the same yyyy-MM pattern that the picker parses back from tvTime.
     */
    private String getTime(Date date) {//时间控件
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * 初始化开始
     */
    @SuppressLint("SetTextI18n")
    public void initData() {

        hire_id = getIntent().getStringExtra("data");

        //当前月份为查询时间
        start_time = MonthCalculationUtil.getSupportBeginDayofMonth(MonthCalculationUtil.parseServerTime(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"));
        // Like start_time, this bound is derived from the current timestamp parsed with its full
        // pattern, so the first load covers the whole current month.
        end_time = MonthCalculationUtil.getSupportEndDayofMonth(MonthCalculationUtil.parseServerTime(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"));

        tvTime.setText(DateUtil.getCurrentDateYR());

        getPresenter().GetLeaveRecord(hire_id, start_time, end_time);
    }

    public void initAdapter() {
        madapter = new AbsenceAdapter(this);
        recyclerView.setAdapter(madapter);
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Reuses the stored bounds, so pull-to-refresh reloads the selected month rather than the
        // current one.
        getPresenter().GetLeaveRecord(hire_id, start_time, end_time);
    }

    private void initRecycleView() {
        //动画 圆圈旋转
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(255, 179, 33));
        // The spinner starts on because initData's request is already pending. Each result
        // callback turns it off.
        swipeRefreshLayout.setRefreshing(true);
        //分割线
        recyclerView.addItemDecoration(MyUtils.drawDivider(this, 1, R.drawable.divider_f0f0f0_6));
        //布局管理器
        MyLayoutManager myLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(myLayoutManager);
    }

    @Override
    protected AbsencePresenter createPresenter() {
        return new AbsencePresenter();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRequestSuccess(List<GetLeaveRecordInfoData> data) {
        // A successful result replaces the empty-state image with a plain background color.
        recyclerView.setBackgroundResource(R.color.color_f0f0f0);

        madapter.setNewData(data);
        swipeRefreshLayout.setRefreshing(false);

        // The count is the number of records returned; for example, three records give 共缺勤3次.
        tvAttendanceDays.setText("共缺勤" + data.size() + "次");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRequestFailure(String e) {
        recyclerView.setBackgroundResource(R.mipmap.img_nothing);

        ToastUtil.myToast(e);
        // Passing null clears the list, so rows from an earlier month do not stay on screen.
        madapter.setNewData(null);
        swipeRefreshLayout.setRefreshing(false);

        tvAttendanceDays.setText("共缺勤0天");
    }

    @OnClick({R.id.tb_IvReturn, R.id.ll_time})
    public void onViewClicked(View view) {
        // Both bound views share this handler, which tells them apart by id.
        switch (view.getId()) {
            case R.id.tb_IvReturn://返回
                finish();
                break;
            case R.id.ll_time://时间
                ChoseTime();
                break;
        }
    }
}
