/*
 * Displays a single leave request for review. onCreate reads "leave_id" from the intent and, when
 * a user is logged in, asks LeaveInfoImp to load that record. The loaded record arrives through
 * setData, which hands it to initData to fill the screen and keep it for later actions. While the
 * record's status is 0, refuse and agree buttons are shown; each sends the record's id and hire id
 * to the presenter and disables itself until a reply arrives. On success the activity toasts, sets
 * result 200 and finishes; on failure the button is re-enabled.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.GetLeaveRecordInfoData;
import com.talvivan.www.emperor.presenter.courtier.LeaveInfoImp;
import com.talvivan.www.emperor.presenter.courtier.LeaveInfoPresenter;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.couriter.ILeaveInfoView;

public class LeaveInfoActivity extends ABaseActivity<ILeaveInfoView, LeaveInfoPresenter>
        implements ILeaveInfoView, LeaveInfoImp.LeavePresenter {


    @BindView(R.id.riv_portrait)
    RoundedImageView rivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_leave_time)
    TextView tvLeaveTime;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_leave_reason)
    TextView tvLeaveReason;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    /**
     * Loader built in onCreate with this activity passed as both of its constructor arguments.
     */
    private LeaveInfoImp leaveInfoImp;

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Last record passed to initData; it stays null until the load completes, and the click
     * handlers check for that.
     */
    private GetLeaveRecordInfoData data;

    /**
     * Id taken from the intent extra "leave_id"; it is null if the caller did not supply it.
     */
    public String leave_id;

    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_return)
    Button btnReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_info);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("请假记录");
        leaveInfoImp = new LeaveInfoImp(this, this);
        leave_id = getIntent().getStringExtra("leave_id");
        // No load is started without a logged-in user, so the screen stays unfilled and data stays
        // null.
        if (getUserInfo() != null) {
            leaveInfoImp.loadData(leave_id, getUserInfo().getUser_id(), getUserInfo().getToken());
        }

    }

    @Override
    protected LeaveInfoPresenter createPresenter() {
        return new LeaveInfoPresenter();
    }

    public void initData(GetLeaveRecordInfoData data) {

        this.data = data;

        // Status 0 shows refuse and agree and hides return; any other status shows only the return
        // button.
        if (data.getStatus() == 0) {
            btnRefuse.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.VISIBLE);
            btnReturn.setVisibility(View.GONE);
        } else {
            btnReturn.setVisibility(View.VISIBLE);
            btnRefuse.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
        }

        // An empty picture URL falls back to the default head image; otherwise Glide loads the URL
        // with that image as its placeholder.
        if (TextUtils.isEmpty(data.getPicture())) {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(data.getPicture(), R.mipmap.img_mine_head, rivPortrait);
        }
        if (IsNullTools.isNull(data.getName())) {
            tvName.setText(data.getName());
        } else tvName.setText("");

        // Status values outside 0 to 4 match no case and leave the status text and icon as they
        // were.
        switch (data.getStatus()) {
            case 0:
                tvStatus.setText("请假申请中");
                ivStatus.setVisibility(View.GONE);
                break;
            case 1:
                tvStatus.setText("员工的请假君主已同意");
                ivStatus.setImageResource(R.mipmap.icon_status_approval);
                break;
            case 2:
                tvStatus.setText("员工的请假君主已拒绝");
                ivStatus.setImageResource(R.mipmap.icon_status_refuse);
                break;
            case 3:
                tvStatus.setText("员工已取消请假");
                ivStatus.setImageResource(R.mipmap.icon_status_cancel);
                break;
            case 4:
                tvStatus.setText("员工的请假已完成");
                ivStatus.setImageResource(R.mipmap.icon_status_over);
                break;
        }


        // The leave duration is derived from the end and start times, with the end time passed as
        // the first argument.
        tvLeaveTime.setText(DateUtil.getStandardLeaveDate(Long.valueOf(data.getEnd_time()),
                Long.valueOf(data.getStart_time())));
        // Start and end are each formatted on their own with the pattern yyyy-MM-dd HH:mm:ss.
        tvBeginTime.setText(DateUtil.getTimestamp2CustomType(data.getStart_time(), "yyyy-MM-dd HH:mm:ss"));
        tvEndTime.setText(DateUtil.getTimestamp2CustomType(data.getEnd_time(), "yyyy-MM-dd HH:mm:ss"));
        tvLeaveReason.setText(data.getReason_type_name());
        tvCause.setText(data.getReason());
    }

    @OnClick({R.id.tb_IvReturn, R.id.btn_return, R.id.btn_submit, R.id.btn_refuse})
    public void onViewClicked(View view) {
        // Handlers are chosen by view id; the toolbar back icon and the return button both just
        // close the screen.
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.btn_refuse:
                // A tap before the record has loaded does nothing; otherwise the button is
                // disabled at once so repeated taps cannot send a second request.
                if (data != null) {
                    btnRefuse.setEnabled(false);
                    getPresenter().RefuseLeave(data.getId(), data.getHire_id());
                }
                break;
            case R.id.btn_submit:
                if (data != null) {
                    btnSubmit.setEnabled(false);
                    getPresenter().AgreeLeave(data.getId(), data.getHire_id());
                }
                break;

            case R.id.btn_return:
                finish();
                break;
        }
    }

    @Override
    public void RefuseSuccess(boolean success, String str) {
        // The refuse button is re-enabled first; only when success is true does it toast, set
        // result 200 and finish, so a false result leaves the screen unchanged.
        btnRefuse.setEnabled(true);
        if (success) {
            ToastUtil.myToast(str);
            setResult(200);
            finish();
        }
    }

    @Override
    public void RefuseFialure(boolean success, String str) {
        btnRefuse.setEnabled(true);
        ToastUtil.myToast(str);
    }

    /**
     * Submit is not re-enabled here because the activity finishes with result 200 straight away.
     */
    @Override
    public void onRequestSuccess(String msg) {
        ToastUtil.myToast(msg);
        setResult(200);
        finish();
    }

    /**
     * Only the submit button is re-enabled; refuse failures are handled in RefuseFialure.
     */
    @Override
    public void onRequestFailure(String msg) {
        btnSubmit.setEnabled(true);
        ToastUtil.myToast(msg);
    }

    @Override
    public void setData(GetLeaveRecordInfoData data) {
        initData(data);

    }

    /**
     * Only shows the message, leaving the buttons' enabled state as it was.
     */
    @Override
    public void error(int errorCode, String msg) {
        ToastUtil.myToast(msg);
    }

}
