/*
 * Lets a user either request a pause of work or view and cancel an existing pause, depending on
 * the type carried in the "userbean" intent extra. onCreate copies the hire, pause and end-time
 * fields from that UserBean. Type "3" asks the presenter for the pause record; the reply arrives
 * in getSuccessStopWork and fills the detail panel through initView, which also stores the record
 * id that the cancel action later sends. Any other type shows the date pickers and reason box, and
 * submit sends hire_id plus the picked start and end days as milliseconds. Both successful actions
 * set result code 1 and finish, which StopWorkListActivity treats as a cue to reload.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.ConstUtils;
import com.blankj.utilcode.utils.TimeUtils;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.GetStopWorkInfoData;
import com.talvivan.www.emperor.model.courtier.UserBean;
import com.talvivan.www.emperor.presenter.courtier.StopWorkPresenter;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.TimePicker;
import com.talvivan.www.emperor.utils.TimePickerCallBack;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.couriter.IStopWorkView;
import com.talvivan.www.emperor.widget.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StopWorkActivity extends ABaseActivity<IStopWorkView, StopWorkPresenter> implements IStopWorkView {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_stopjob)
    LinearLayout linearPauseTime;
    @BindView(R.id.et_stopreason)
    EditText etStopreason;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_stop_reason)
    LinearLayout llStopReason;
    @BindView(R.id.riv_portrait)
    RoundedImageView rivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_job_demand)
    TextView tvJobDemand;
    @BindView(R.id.ll_recovery)
    LinearLayout llRecovery;
    @BindView(R.id.btn_recovery)
    Button btnRecovery;
    private String picture;
    private String name;
    /**
     * Server id of the pause record, set only by initView. The cancel dialog sends it, so it stays
     * null until the detail request has succeeded.
     */
    private String id;
    private String sw_id;
    private String type;
    private String hire_id;
    /**
     * End time taken from the UserBean and passed unchanged to both date pickers and to
     * TimePicker.calCulationTime.
     */
    private String endtime;
    /**
     * The start and end labels are parsed back with this day-only pattern on submit, so it has to
     * match the text TimePicker.getTimeday writes into them.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private UserBean userBean = new UserBean();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stop_work);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("暂停工作");
        // The extra must be present, because every following line dereferences userBean; a launch
        // without "userbean" fails here.
        userBean = (UserBean) getIntent().getSerializableExtra("userbean");
        hire_id = userBean.hireid;
        type = userBean.type;
        picture = userBean.head;
        name = userBean.name;
        sw_id = userBean.sw_id;
        endtime= userBean.endTime;

        // Type "3" switches to detail mode and the title becomes "Pause details". The pause record
        // is fetched, and the recovery panel with its cancel button replaces the pause-time
        // picker, reason box and submit button.
        if (TextUtils.equals(type, "3")) {
            tbTvBarTitle.setText("暂停详情");
            getPresenter().GetStopWorkInfo(hire_id, sw_id);
            llRecovery.setVisibility(View.VISIBLE);
            llStopReason.setVisibility(View.GONE);
            linearPauseTime.setVisibility(View.GONE);
            btnRecovery.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
        }else{
            linearPauseTime.setVisibility(View.VISIBLE);
            llRecovery.setVisibility(View.GONE);
            btnRecovery.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.VISIBLE);
        }
    }
    public void initView(GetStopWorkInfoData getStopWorkInfoData) {
        // When IsNullTools.isNull reports true for the picture, Glide loads it with the default
        // head image as placeholder; otherwise the default head is shown directly.
        if (IsNullTools.isNull(getStopWorkInfoData.getPicture())) {
            GlideUtil.loadImage(getStopWorkInfoData.getPicture(), R.mipmap.img_mine_head, rivPortrait);
        }else {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        }
        tvName.setText(getStopWorkInfoData.getName());

        // Status codes map to a label and an icon: 0 waiting for agreement, 1 agreed, 2 refused, 3
        // cancelled, 4 finished. Codes 2 and 3 show the cancel button and hide submit, and 4 hides
        // the icon and both buttons. Any other value leaves the label and icon as laid out.
        if (TextUtils.equals(getStopWorkInfoData.getStatus(), "0")) {
            tvStatus.setText("等待臣子同意");
            ivStatus.setImageResource(R.mipmap.icon_status_application);
        }else if (TextUtils.equals(getStopWorkInfoData.getStatus(), "1")) {
            tvStatus.setText("员工已同意暂停");
            ivStatus.setImageResource(R.mipmap.icon_status_approval);
        }else if (TextUtils.equals(getStopWorkInfoData.getStatus(), "2")) {
            tvStatus.setText("员工已拒绝暂停");
            btnRecovery.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            ivStatus.setImageResource(R.mipmap.icon_status_refuse);
        }else if (TextUtils.equals(getStopWorkInfoData.getStatus(), "3")) {
            tvStatus.setText("暂停工作已取消");
            ivStatus.setImageResource(R.mipmap.icon_status_cancel);
            btnRecovery.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
        }else if (TextUtils.equals(getStopWorkInfoData.getStatus(), "4")) {
            tvStatus.setText("暂停工作已完结");
            ivStatus.setVisibility(View.GONE);
            btnRecovery.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        }

        // Start and end arrive as timestamps and are shown as day-only dates.
        tvStartTime.setText(DateUtil.getTimestamp2CustomType(getStopWorkInfoData.getSuspend_start(), "yyyy-MM-dd"));
        tvEndTime.setText(DateUtil.getTimestamp2CustomType(getStopWorkInfoData.getSuspend_end(), "yyyy-MM-dd"));
        tvEndTime.setText(DateUtil.getTimestamp2CustomType(getStopWorkInfoData.getSuspend_end(), "yyyy-MM-dd"));
        tvJobDemand.setText(getStopWorkInfoData.getSuspend_describe());
        id = getStopWorkInfoData.getId();
    }
    @Override
    protected StopWorkPresenter createPresenter() {
        return new StopWorkPresenter();
    }
    @Override
    public String getStopReason() {
        // Trimmed, so a reason made only of spaces reads as empty.
        return etStopreason.getText().toString().trim();
    }

    @Override
    public void getSuccessStopWork(GetStopWorkInfoData getStopWorkInfoData) {
        initView(getStopWorkInfoData);
    }
    @Override
    public void getFailureStopWork(String message) {
        ToastUtil.myToast(message);
    }
    @Override
    public void getSuccessRecoveryWork(boolean success, String msg) {
        if (success) {
            ToastUtil.myToast(msg);
            setResult(1, new Intent(this, CourtierInfoActivity.class));
            finish();
        } else {
            ToastUtil.myToast(msg);
            btnRecovery.setEnabled(true);
        }
    }
    @Override
    public void onRequestSuccess(String s) {
        ToastUtil.myToast(s);
        setResult(1,new Intent(this,CourtierInfoActivity.class));
        finish();
    }

    @Override
    public void onRequestFailure(String s) {
        btnSubmit.setEnabled(true);
        ToastUtil.myToast(s);
    }

    @OnClick({R.id.btn_submit, R.id.btn_recovery,R.id.btn_starttime,R.id.btn_endtime,R.id.tb_IvReturn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in order and stop at the first failure: fast repeat click, missing start
            // day, missing end day, start later than end, then empty reason. Every failing check
            // after the first shows a toast.
            case R.id.btn_submit:
                if (MyUtils.isFastClick()) {
                    return;
                }
                if (!IsNullTools.isNull(tv_starttime.getText().toString())) {
                    ToastUtil.myToast("请选择暂停开始时间");
                    return;
                }
                if (!IsNullTools.isNull(tv_endtime.getText().toString())) {
                    ToastUtil.myToast("请选择暂停结束时间");
                    return;
                }
                if (!isAfterTime(startDateTime)) {
                    return;
                }
                if(TextUtils.isEmpty(etStopreason.getText().toString().trim())){
                    ToastUtil.myToast("请填写暂停原因!");
                    return;
                }

                // Start and end labels are parsed back with the yyyy-MM-dd format, so each value
                // is the start of the chosen day in the device time zone, in milliseconds.
                getPresenter().GetStopWork(hire_id, TimeUtils.string2Milliseconds(tv_starttime.getText().toString(),format),TimeUtils.string2Milliseconds(tv_endtime.getText().toString(),format));
                break;
            case R.id.btn_recovery:
                if (MyUtils.isFastClick()) {
                    return;
                }
                // The cancel request is sent only after the user confirms in the dialog. The
                // button is disabled at once so the request is not repeated while it is pending,
                // and getSuccessRecoveryWork enables it again on failure.
                new AlertDialog(this).builder().setGone()
                        .setTitle("提示").setMsg("您是否要取消暂停")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        getPresenter().GetRecoveryWork(id);
                                        btnRecovery.setEnabled(false);
                                    }
                                }
                        ).show();
                break;
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.btn_starttime:
                // Each picker closes the keyboard first. Its callback stores the chosen Date for
                // the ordering check and the duration, writes the day label, and recomputes the
                // duration.
                closeKey();
                TimePicker.timePicker(this, endtime, new TimePickerCallBack() {
                    @Override
                    public void setText(Date data) {
                        startDateTime = data;
                        tv_starttime.setText(TimePicker.getTimeday(data));
                        calCulationTime();
                    }
                });
                break;
            case R.id.btn_endtime:
                closeKey();
                TimePicker.endTimePicker(this, endtime, new TimePickerCallBack() {
                    @Override
                    public void setText(Date data) {
                        Log.e("data",new Gson().toJson(data));
                        Log.e("start",new Gson().toJson(startDateTime));
                        endDateTime = data;
                        tv_endtime.setText(TimePicker.getTimeday(data));
                        calCulationTime();
                    }
                });
                break;
        }
    }
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.btn_starttime)
    RelativeLayout btn_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.btn_endtime)
    RelativeLayout btn_endtime;
    @BindView(R.id.tv_delaytime)
    TextView tv_delaytime;
    private Date startDateTime;
    private Date endDateTime;
    /**
     * Runs after either date is picked, but fills tv_delaytime only when both labels pass
     * IsNullTools.isNull, so the first pick alone leaves the duration unchanged. The start-to-end
     * gap in minutes goes with endtime to TimePicker.calCulationTime, and getTimeday formats the
     * returned string.
     */
    public void calCulationTime() {
        if (IsNullTools.isNull(tv_endtime.getText().toString()) && IsNullTools.isNull(tv_starttime.getText().toString())) {
            String val = TimePicker.calCulationTime(this, endtime, TimeUtils.getIntervalTime(startDateTime, endDateTime, ConstUtils.TimeUnit.MIN));
            String timeday = TimePicker.getTimeday(val);
            tv_delaytime.setText(timeday);
        }
    }
    /**
     * Returns false with a toast when the given start is later than the picked end; equal start
     * and end pass. The comparison is skipped until the end label passes the isNull check.
     * Example: a start on the 10th and an end on the 5th of the same month gives false.
     */
    private boolean isAfterTime(Date date) {
        if (IsNullTools.isNull(tv_endtime.getText().toString())) {
            if (date.getTime() > endDateTime.getTime()) {
                ToastUtil.myToast("暂时开始时间必须在暂时结束时间之前哟");
                return false;
            }
        }
        return true;
    }

    @Override
    public String getStopDays() {
        return "1211";
    }
}
