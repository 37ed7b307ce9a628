/*
 * Lists the user's recharge records for one month and one payment channel, together with the total
 * amount returned for that query. onCreate binds the views, then sets up the list, its adapter and
 * pull-to-refresh before initData sets the current month range and makes the first request, so the
 * adapter already exists when any result arrives. The query state lives in start_time, end_time
 * and channel, which the view-interface methods start_time(), end_time() and channel() hand out.
 * Pull-to-refresh, the month picker and the channel picker each call onGetRechargeRecord again,
 * the two pickers first changing that state. Results come back through onRequestSuccess or
 * onRequestFailure, and both stop the refresh spinner.
 */
package com.talvivan.www.emperor.view.activity.mine.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.ChooseIsUseBean;
import com.talvivan.www.emperor.model.mine.wallet.GetRechargeRecordInfoData;
import com.talvivan.www.emperor.presenter.mine.wallet.RechargeRecordPresenter;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.MonthCalculationUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.mine.wallet.RechargeRecordAdapter;
import com.talvivan.www.emperor.view.activity.iview.mine.wallet.IRechargeRecordView;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

//充值记录
public class RechargeRecordActivity extends ABaseActivity<IRechargeRecordView, RechargeRecordPresenter> implements IRechargeRecordView {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.ll_chose_month)
    RelativeLayout llChoseMonth;
    @BindView(R.id.tv_channel)
    TextView tvChannel;
    @BindView(R.id.ll_chose_channel)
    RelativeLayout llChoseChannel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    /**
     * Created in initAdapter before the first request, so both result callbacks can call
     * setNewData on it.
     */
    private RechargeRecordAdapter madapter;
    /**
     * Month bounds sent with every request; initData sets them to the current month and the month
     * picker replaces them.
     */
    private String start_time;
    private String end_time;
    /**
     * Channel id sent with every request; null until a channel is picked, after which it is one of
     * the ids in channellist.
     */
    private String channel;

    /**
     * Options for the channel picker; the selected index maps straight to an entry here, whose id
     * becomes channel and whose name is shown.
     */
    private List<ChooseIsUseBean> channellist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_record);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("充值记录");
        initRecycleView();
        initAdapter();
        initRefreshLayout();
        initData();
    }

    /**
     * Both bounds come from the same current date string, parsed with the yyyy-MM-dd HH:mm:ss
     * pattern, so together they cover the month that contains today.
     */
    public void initData() {
        //获取当前月第一天：
        start_time = MonthCalculationUtil.getSupportBeginDayofMonth(MonthCalculationUtil.parseServerTime(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"));
        //获取当前月最后一天
        end_time = MonthCalculationUtil.getSupportEndDayofMonth(MonthCalculationUtil.parseServerTime(DateUtil.getCurrentDateNYRSFM2(), "yyyy-MM-dd HH:mm:ss"));
        tvDays.setText(DateUtil.getCurrentDateYR());
        //渠道
        channellist.add(new ChooseIsUseBean("0", "全部"));
        // initData runs once from onCreate, so these three entries are added once; another call
        // would append them again.
        channellist.add(new ChooseIsUseBean("alipay", "支付宝"));
        channellist.add(new ChooseIsUseBean("wxpay", "微信"));
        // First load; the spinner started in initRecycleView stays on until one of the result
        // callbacks stops it.
        getPresenter().onGetRechargeRecord();
    }

    private void initRecycleView() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(255, 179, 33));
        // Shows loading from the moment the screen opens; both result callbacks turn the spinner
        // off.
        swipeRefreshLayout.setRefreshing(true);
        recyclerView.addItemDecoration(MyUtils.drawDivider(this, 1, R.drawable.divider_f0f0f0_6));
        MyLayoutManager manager = new MyLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(manager);
    }

    public void initAdapter() {
        madapter = new RechargeRecordAdapter(this);
        recyclerView.setAdapter(madapter);
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Reloads with the month and channel left as they are.
     */
    private void refresh() {
        getPresenter().onGetRechargeRecord();
    }

    @Override
    protected RechargeRecordPresenter createPresenter() {
        return new RechargeRecordPresenter();
    }

    @Override
    public String start_time() {
        return start_time;
    }

    @Override
    public String end_time() {
        return end_time;
    }

    @Override
    public String channel() {
        return channel;
    }

    /**
     * Receives the record list and the total for the current month and channel.
     */
    @Override
    public void onRequestSuccess(GetRechargeRecordInfoData data) {
        // Resets the background to the plain colour in case an earlier failure left the
        // empty-state image.
        recyclerView.setBackgroundResource(R.color.color_f0f0f0);
        madapter.setNewData(data.getList());
        swipeRefreshLayout.setRefreshing(false);
        tvBalance.setText(data.getTotal_money());
    }

    /**
     * Shows the message, swaps in the empty-state image, clears the list by passing null and shows
     * a total of 0.
     */
    @Override
    public void onRequestFailure(String msg) {
        recyclerView.setBackgroundResource(R.mipmap.img_nothing);
        ToastUtil.myToast(msg);
        madapter.setNewData(null);
        swipeRefreshLayout.setRefreshing(false);
        tvBalance.setText("0");
    }

    /**
     * Bound to the back icon, the month row and the channel row; each id dispatches to its own
     * action.
     */
    @OnClick({R.id.tb_IvReturn, R.id.ll_chose_month, R.id.ll_chose_channel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.ll_chose_month:
                ChoseTime();
                break;
            case R.id.ll_chose_channel:
                ChoseChannel();
                break;
        }
    }

    //渠道选择器
    public void ChoseChannel() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            // options1 is the index of the chosen row in channellist; the second and third indexes
            // go unused because only one list is given to the picker.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvChannel.setText(channellist.get(options1).getName());
                channel = channellist.get(options1).getId();
                // Reloads with the new channel while keeping the selected month.
                getPresenter().onGetRechargeRecord();
            }
        }).setTitleText("选择渠道").setSubmitText("确定").setCancelText("取消").build();
        pvOptions.setPicker(channellist);
        pvOptions.show();
    }

    // 月份选择
    public void ChoseTime() {
        Calendar selectedDate = Calendar.getInstance();  //选中的时间
        Calendar startDate = Calendar.getInstance(); //开始时间
        // Calendar months are zero-based, so the earliest month offered is January 2015.
        startDate.set(2015, 0, 1);
        Calendar endDate = Calendar.getInstance();   //结束时间

        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormatY = new SimpleDateFormat("yyyy ");
        SimpleDateFormat simpleDateFormatM = new SimpleDateFormat("MM ");
        // The year pattern ends in a space, which Double.parseDouble ignores as trailing
        // whitespace, so the text parses to the year and is cast to an int.
        int year = (int) Double.parseDouble(simpleDateFormatY.format(date));
        int month = (int) Double.parseDouble(simpleDateFormatM.format(date));
        // The formatted month is 1-based and Calendar wants 0-based, so March becomes 2; the
        // latest month offered is therefore the current one.
        endDate.set(year, month - 1, 1);

        // The first two true entries of setType leave only the year and month wheels.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The label and both bounds all come from the same yyyy-MM text, so the month
                // shown and the month queried stay in step.
                tvDays.setText(getTime(date));
                //获取当前月第一天：
                start_time = MonthCalculationUtil.getSupportBeginDayofMonth(MonthCalculationUtil.parseServerTime(getTime(date), "yyyy-MM"));
                //获取当前月最后一天
                end_time = MonthCalculationUtil.getSupportEndDayofMonth(MonthCalculationUtil.parseServerTime(getTime(date), "yyyy-MM"));
                // Reloads with the new range and whatever channel is already chosen.
                getPresenter().onGetRechargeRecord();
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_ffb321))//确定按钮文字颜色
                .setContentSize(21)
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(-10, 0, 10, 0, 0, 0)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

        // Overrides the initial selection so the picker opens on the month shown in tvDays, whose
        // text must therefore parse with the yyyy-MM pattern.
        pvTime.setDate(DateUtil.getCustomType2Calendar(tvDays.getText().toString().trim(), "yyyy-MM"));
        pvTime.show();
    }

    /**
     * The same pattern serves the label and the parse in onTimeSelect, so the two must stay
     * identical.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }
}
