/*
 * Shows a staff member's attendance for one month in a CustomCalendar. It first requests the
 * current month for the hire id passed in the Intent. Picking another month in the picker repeats
 * the request. time holds the month being requested and shownTime the last month that loaded, so a
 * failed request puts the label back to the month still on screen. Results come back through
 * onRequestSuccess and onRequestFailure.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.AttendanceRecordInfoData;
import com.talvivan.www.emperor.presenter.courtier.AttendancePresenter;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.widget.CustomCalendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AttendanceActivity extends ABaseActivity<IView, AttendancePresenter> implements IView<AttendanceRecordInfoData>, CustomCalendar.CustomCalendarListener {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_attendance_days)
    TextView tvAttendanceDays;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    RelativeLayout llTime;
    @BindView(R.id.customCalendar)
    CustomCalendar customCalendar;
    private String hireId;
    /**
     * Month of the request in progress, parsed with the yyyy-MM pattern and turned into a
     * timestamp for the presenter.
     */
    private String time;
    /**
     * Last month that loaded successfully; it is restored into time and the label when a request
     * fails.
     */
    private String shownTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("出勤");
        // Registers this activity for calendar callbacks before any data is loaded.
        customCalendar.listener = this;
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        hireId = getIntent().getStringExtra("data");
        time = DateUtil.getCurrentDateYR();
        // Both values start equal, so a failure on the first load still has a month to fall back
        // to.
        shownTime = time;
        getPresenter().onGetAttendance(hireId, DateUtil.getCustomType2Timestamp(time, "yyyy-MM"));
    }

    /**
     * Builds a year-and-month picker limited from January 2015 to the current month, and opens it
     * on the month now in tvTime.
     */
    public void ChoseTime() {
        Date date = new Date(System.currentTimeMillis());
        String year = new SimpleDateFormat("yyyy ").format(date);
        String month = new SimpleDateFormat("MM ").format(date);

        int min_year = 2015;
        int min_month = Integer.parseInt("01");
        int max_year = (int) Double.parseDouble(year.toString());
        int max_month = (int) Double.parseDouble(month.toString());

        Calendar selectedDate = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        minDate.set(min_year, min_month - 1, 1);
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(max_year, max_month - 1, 1);
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The label is updated first and time is read back from it, then the month is
                // requested. onRequestFailure may later revert both.
                tvTime.setText(getTime(date));
                time = tvTime.getText().toString().trim();
                getPresenter().onGetAttendance(hireId, DateUtil.getCustomType2Timestamp(time, "yyyy-MM"));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false).setDividerColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_ffb321))
                .setContentSize(21)
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setRangDate(minDate, maxDate)
                .setDecorView(null)
                .build();
        // Overrides the selectedDate given to the builder, so the picker starts on the month in
        // tvTime.
        pvTime.setDate(DateUtil.getCustomType2Calendar(tvTime.getText().toString().trim(), "yyyy-MM"));
        pvTime.show();
    }

    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    @Override
    protected AttendancePresenter createPresenter() {
        return new AttendancePresenter();
    }

    @Override
    public void onRequestSuccess(AttendanceRecordInfoData data) {
        tvTime.setText(time);
        // Only a successful answer commits the requested month as shownTime.
        shownTime = time;
        tvAttendanceDays.setText("共出勤" + data.getAttendance_count() + "天");
        Log.e("time", "" + Integer.valueOf("-" + DateUtil.getDiffMouthDate(Long.valueOf(DateUtil.getCustomType2Timestamp(time, "yyyy-MM")))));
        Log.e("time1", DateUtil.getDiffMouthDate(Long.valueOf(DateUtil.getCustomType2Timestamp(time, "yyyy-MM"))));
        try {
            // curDate is moved to the requested month before renderCalendar draws the grid, and
            // the records are set after that.
            Date date = new SimpleDateFormat("yyyy-MM").parse(time);
            customCalendar.curDate.setTime(date);
            customCalendar.renderCalendar();
            customCalendar.setData(data.getAttendance_record());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        // Shows the message, returns time and the label to the last shown month, and clears the
        // calendar's records.
        ToastUtil.myToast(msg);
        time = shownTime;
        tvTime.setText(shownTime);
        customCalendar.setData(null);
    }

    /**
     * The time row opens the month picker, and the arrow closes the screen.
     */
    @OnClick({R.id.tb_IvReturn, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.ll_time:
                ChoseTime();
                break;
        }
    }
    @Override
    public void onClick(long v) {

    }

}
