/*
 * Shows one hire record passed in the launching Intent and lets the user pick new start and end
 * dates and submit them. initData fills the portrait, name and date fields from the MyHireInfoData
 * extra. When the "position" extra equals "1", initData hides submit and disables both date rows,
 * which leaves the screen read-only. Each date row opens a wheel picker that writes its choice
 * back into tvStartTime or tvEndTime as yyyy-MM-dd. Submit hands the hire id to the presenter,
 * while the dates stay readable through getStartTime and getEndTime. A success toast closes the
 * screen, while a failure only shows the message.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.MyHireInfoData;
import com.talvivan.www.emperor.presenter.courtier.EntryInfomationPresenter;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.couriter.IEntryInfomationView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *功能：入职信息
 */
public class EntryInformationActivity extends ABaseActivity<IEntryInfomationView,EntryInfomationPresenter> implements IEntryInfomationView{

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.riv_portrait)
    RoundedImageView rivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_hire_time)
    TextView tvHireTime;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.rl_start_time)
    RelativeLayout rlStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Hire record read from the "data" extra in initData and read again on submit for its hire id,
     * so initData must run before any click is handled.
     */
    private MyHireInfoData data;

    /**
     * Value of the "position" extra. Only the string "1" changes behaviour, by switching the
     * screen to read-only. A missing extra leaves this null, which TextUtils.equals treats as not
     * equal.
     */
    private String type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry_information);
        // Binding must come before initData, because initData writes into the bound views.
        ButterKnife.bind(this);
        tbTvBarTitle.setText("入职信息");
        initData();

    }

    public void initData(){

        data = (MyHireInfoData)getIntent().getSerializableExtra("data");
        type = getIntent().getStringExtra("position");
        if(TextUtils.equals(type,"1")){
            btnSubmit.setVisibility(View.GONE);
            rlEndTime.setEnabled(false);
            rlStartTime.setEnabled(false);
        }
        // Both timestamps are joined into one range label of the form yyyy.MM.dd-yyyy.MM.dd,
        // separate from the two editable fields below.
        tvHireTime.setText(DateUtil.getTimestamp2CustomType(data.getProject_start_time(), "yyyy.MM.dd") +"-"+DateUtil.getTimestamp2CustomType(data.getProject_end_time(), "yyyy.MM.dd") );
        // The editable fields use yyyy-MM-dd, the same pattern getTime writes, so getStartTime and
        // getEndTime return one format whether or not the user opened a picker.
        tvStartTime.setText(DateUtil.getTimestamp2CustomType(data.getProject_start_time(),"yyyy-MM-dd"));
        tvEndTime.setText(DateUtil.getTimestamp2CustomType(data.getProject_end_time(),"yyyy-MM-dd"));
        tvName.setText(data.getName());
        // A null or empty picture URL shows the default head image directly. Otherwise GlideUtil
        // loads the URL, with the default head image passed as both of its resource arguments.
        if (TextUtils.isEmpty(data.getPicture())){
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        }else {
            GlideUtil.loadImageSize(data.getPicture(),R.mipmap.img_mine_head,R.mipmap.img_mine_head,rivPortrait);
        }

    }

    //日期选择器（起始时间）
    public void ChooseStart() {

        //SimpleDateFormat方法把Date()方法获得的时间格式化为一定的格式。
        Date curDate = new Date(System.currentTimeMillis());
        //SimpleDateFormat(格式)
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy ");
        //获取此刻的年份
        int year = (int) Double.parseDouble(formatter.format(curDate));
        // Each pattern ends in a space, so the formatted text looks like "07 ". Double.parseDouble
        // ignores surrounding whitespace, so that text yields 7.
        formatter = new SimpleDateFormat("MM ");
        //获取此刻的月份
        int month = (int) Double.parseDouble(formatter.format(curDate));
        formatter = new SimpleDateFormat("dd ");
        //获取此刻的天数
        int day = (int) Double.parseDouble(formatter.format(curDate));


        // Initial wheel position given to the builder. The setDate call just before show replaces
        // it.
        Calendar selectedDate = Calendar.getInstance();//当前时间
        //起始时间
        Calendar startDate = Calendar.getInstance();

        // Calendar months are zero-based, hence month - 1. Only year, month and day are set, so
        // the lower bound keeps the current time of day and the earliest selectable day is today.
        startDate.set(year, month - 1, day);

        //结束时间
        Calendar endDate = Calendar.getInstance();
        // Month index 1 is the second month in Calendar, so the upper bound falls on the first day
        // of the second month of that year, not of the first.
        endDate.set(2030, 1, 1);

        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Runs when the user confirms. The chosen date is written as yyyy-MM-dd and
                // replaces the value set in initData.
                tvStartTime.setText(getTime(date));
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                // null 没效果
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                // 设置确认按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_ffb321))
                //设置文字大小
                .setContentSize(21)
                .setDate(selectedDate)//设置选中时间
                .setLineSpacingMultiplier((float) 1.2) //设置间距倍数,根据字体大小自行适配
                //x轴文字的偏移量
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setRangDate(startDate, endDate) //设置可选时间范围
                .setDecorView(null)
                .build();


        //当前日期
        String today = DateUtil.getCurrentDateNYR();

        //格式化为时间
        Calendar time = DateUtil.getNYR2Calendar(today);

        //设置选中时间
        pvTime.setDate(time);
        // A new picker is built on every tap and opens on today, not on the date currently shown
        // in the field.
        pvTime.show();

    }

    //日期选择器（结束时间）
    public void ChooseEnd() {

        //SimpleDateFormat方法把Date()方法获得的时间格式化为一定的格式。
        Date curDate = new Date(System.currentTimeMillis());
        //SimpleDateFormat(格式)
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy ");
        //获取此刻的年份
        int year = (int) Double.parseDouble(formatter.format(curDate));
        // Same steps as ChooseStart. The only difference is which text field the confirmation
        // writes to.
        formatter = new SimpleDateFormat("MM ");
        //获取此刻的月份
        int month = (int) Double.parseDouble(formatter.format(curDate));
        formatter = new SimpleDateFormat("dd ");
        //获取此刻的天数
        int day = (int) Double.parseDouble(formatter.format(curDate));


        Calendar selectedDate = Calendar.getInstance();//当前时间
        //起始时间
        Calendar startDate = Calendar.getInstance();

        // Same zero-based month adjustment as in ChooseStart, so the earliest selectable end day
        // is also today.
        startDate.set(year, month - 1, day);

        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 1, 1);

        //时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Confirmation fills tvEndTime, which getEndTime reads later.
                tvEndTime.setText(getTime(date));
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                // null 没效果
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                // 设置确认按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_ffb321))
                //设置文字大小
                .setContentSize(21)
                .setDate(selectedDate)//设置选中时间
                .setLineSpacingMultiplier((float) 1.2) //设置间距倍数,根据字体大小自行适配
                //x轴文字的偏移量
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setRangDate(startDate, endDate) //设置可选时间范围
                .setDecorView(null)
                .build();


        //当前日期
        String today = DateUtil.getCurrentDateNYR();

        //格式化为时间
        Calendar time = DateUtil.getNYR2Calendar(today);


        //设置选中时间
        pvTime.setDate(time);
        pvTime.show();

    }

    /**
     * Formats in the default time zone as yyyy-MM-dd, matching what initData puts in the date
     * fields.
     */
    private String getTime(Date date) {
        //可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }

    @Override
    protected EntryInfomationPresenter createPresenter() {
        return new EntryInfomationPresenter();
    }

    /**
     * One handler for four views, dispatched by view id. When the screen is read-only, the
     * disabled rows and the hidden button deliver no clicks.
     */
    @OnClick({R.id.tb_IvReturn, R.id.rl_start_time, R.id.rl_end_time, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.rl_start_time:
                ChooseStart();
                break;
            case R.id.rl_end_time:
                ChooseEnd();
                break;
            case R.id.btn_submit:
                // A click is dropped whenever MyUtils.isFastClick returns true, so a burst of taps
                // does not send a request for each tap.
                if (MyUtils.isFastClick()) {
                    return;
                }
                // Only the hire id is passed here. The view interface offers the dates through
                // getStartTime and getEndTime.
                getPresenter().onGetEntryInfo(data.getHire_id());
                break;
        }
    }

    @Override
    public String getStartTime() {
        // Trimmed text of the start field, which is either the initData value or the last picked
        // date.
        return tvStartTime.getText().toString().trim();
    }

    @Override
    public String getEndTime() {
        return tvEndTime.getText().toString().trim();
    }

    @Override
    public void onRequestSuccess(String data) {
        // This parameter shadows the data field. It is the message to show, and the screen closes
        // after showing it.
        ToastUtil.myToast(data);
        finish();
    }

    @Override
    public void onRequestFailure(String msg) {
        // The screen stays open, so the user can change dates and submit again.
        ToastUtil.myToast(msg);
    }


}
