/*
 * Drives the screen where the monarch dismisses a hired courtier, either by starting a new
 * dismissal from a hire id or by showing and acting on an existing one by its fire id. initData
 * reads the intent extras and asks FirePresenter for one of two data sets. The presenter answers
 * through the IFireView callbacks, which pass the data to initView for the editable form or to
 * initDismissalView for the record with its status-dependent buttons. hire_id, fire_id, reason_id,
 * reasonlist and mdata carry state between these steps, and the getters expose the entered amount,
 * reason id and details text through IFireView. Repeal, re-dismissal and onRequestSuccess toast,
 * set result code 3 and finish, while intervention actions reload the record through
 * onGetDismissalInfo(fire_id).
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.bigkoo.pickerview.OptionsPickerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.ChooseIsUseBean;
import com.talvivan.www.emperor.model.IdNameBean;
import com.talvivan.www.emperor.model.MetaBean;
import com.talvivan.www.emperor.model.courtier.GetDismissalInfoData;
import com.talvivan.www.emperor.model.courtier.GetFireInfoData;
import com.talvivan.www.emperor.presenter.courtier.FirePresenter;
import com.talvivan.www.emperor.utils.CacheActivity;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.couriter.IFireView;
import com.talvivan.www.emperor.widget.AlertDialog;

import java.util.ArrayList;
import java.util.List;

//发起解雇
public class FireActivity extends ABaseActivity<IFireView, FirePresenter> implements IFireView {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.riv_portrait)
    RoundedImageView rivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_days_cooperation)
    TextView tvDaysCooperation;
    @BindView(R.id.tv_leave_days)
    TextView tvLeaveDays;
    @BindView(R.id.tv_suspend_days)
    TextView tvSuspendDays;
    @BindView(R.id.tv_total_royalty)
    TextView tvTotalRoyalty;
    @BindView(R.id.tv_total_wages)
    TextView tvTotalWages;
    @BindView(R.id.tv_trusteeship_weges)
    TextView tvTrusteeshipWeges;
    @BindView(R.id.tv_unpaid_wages)
    TextView tvUnpaidWages;
    @BindView(R.id.tv_should_paid_wages)
    TextView tvShouldPaidWages;
    @BindView(R.id.et_should_pay_wages)
    EditText etShouldPayWages;
    @BindView(R.id.ll_shoule_pay_wages)
    LinearLayout llShoulePayWages;
    @BindView(R.id.tv_chose_hire_mode)
    TextView tvChoseHireMode;
    @BindView(R.id.rl_chose_fire_reason)
    RelativeLayout rlChoseFireReason;
    @BindView(R.id.tv_royaltydemand)
    TextView tvRoyaltydemand;
    @BindView(R.id.et_royaltydemand)
    EditText etRoyaltydemand;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.rl_hire_cycle)
    RelativeLayout rlHireCycle;
    @BindView(R.id.tv_hire_cycle)
    TextView tvHireCycle;
    @BindView(R.id.ll_fireing)
    LinearLayout llFireing;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_fire_time)
    TextView tvFireTime;
    @BindView(R.id.btn_revoke)
    Button btnRevoke;
    @BindView(R.id.btn_time_out)
    Button btnTimeOut;
    @BindView(R.id.btn_refire)
    Button btnRefire;
    @BindView(R.id.ll_button_fire)
    LinearLayout llButtonFire;
    @BindView(R.id.btn_revokeintervention)
    Button btnRevokeintervention;
    @BindView(R.id.ll_button_intervention)
    LinearLayout llButtonIntervention;
    @BindView(R.id.btn_irevoke)
    Button btnIrevoke;
    @BindView(R.id.btn_intervention)
    Button btnIntervention;
    @BindView(R.id.btn_type_revoke)
    Button btnTypeRevoke;

    /**
     * Read from the "data" extra; it is used to load launch data and is the only argument of the
     * final confirm call.
     */
    private String hire_id;
    /**
     * Only its emptiness matters: absent or empty selects launch mode, and any other value selects
     * record mode.
     */
    private String fire_type;

    /**
     * Stays null until a picker selection sets it; getFireReason returns it unchanged.
     */
    private String reason_id;   //原因iD
    /**
     * Filled from MetaBean in initView and indexed by the picker's first-level position in
     * ChooseReason.
     */
    private List<ChooseIsUseBean> reasonlist = new ArrayList<>();
    /**
     * Set by initDismissalView and forwarded to RevisionWagesActivity from the toolbar text, so it
     * is null until a record has loaded.
     */
    private GetDismissalInfoData mdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire);
        // Binding must come before initData, because initData writes to bound views such as the
        // toolbar title.
        ButterKnife.bind(this);
        initData();
        // The contains check keeps this instance from being added to the shared list twice.
        if (!CacheActivity.activityList.contains(this))
            CacheActivity.addActivity(this);
    }

    public void initData() {
        tbTvBarTitle.setText("发起解雇");
        hire_id = getIntent().getStringExtra("data");
        fire_type = getIntent().getStringExtra("type");
        // Launch mode asks for the hire's summary; record mode loads the dismissal identified by
        // the "fire_id" extra.
        if (TextUtils.isEmpty(fire_type)) {
            //发起解雇
            getPresenter().onGetLaunchDismissal(hire_id);
        } else {
            //修改解雇
            fire_id = getIntent().getStringExtra("fire_id");//解雇id
            // fire_id is assigned only in this branch; the repeal, re-dismissal, intervention and
            // refresh calls below all pass it.
            getPresenter().onGetDismissalInfo(fire_id);
            // The toolbar text becomes an edit action, and tapping it opens RevisionWagesActivity
            // with request code 3.
            tvTvBartext.setText("编辑");
        }
    }

    //初始化 发起解雇
    public void initView(GetFireInfoData data) {
        // Joins the start and end timestamps, each formatted as year.month.day, with a hyphen to
        // show the service period.
        tvHireCycle.setText(DateUtil.getTimestamp2CustomType(data.getStart_time(), "yyyy.MM.dd") + "-" + DateUtil.getTimestamp2CustomType(data.getEnd_time(), "yyyy.MM.dd")); //服务周期
        tvDaysCooperation.setText(data.getHire_days() + "天");//合作天数
        tvLeaveDays.setText(data.getLeave_days() + "天");//请假天数
        tvSuspendDays.setText(data.getSuspend_days() + "天");//未出勤天
        tvTotalRoyalty.setText(data.getLjtc() + "元");//累计提成
        tvTotalWages.setText(data.getTotal_wages() + "元");//工资总额
        tvTrusteeshipWeges.setText(data.getPay_wages() + "元");//已托管工资
        tvUnpaidWages.setText(data.getUnpaid_wages() + "元");//未托管工资
        tvShouldPaidWages.setText(data.getShould_paid_wages() + "元");//应付工资总额（已托管工资+未托管工资）
        // If the MetaBean instance or its resign reason list is null, reasonlist stays empty and
        // picker selections are ignored; each call appends the reasons it finds.
        if (MetaBean.getInstance(this) != null) {
            if (MetaBean.getInstance(this).getResign_reason_type() != null) {
                for (IdNameBean bean : MetaBean.getInstance(this).getResign_reason_type()) {
                    reasonlist.add(new ChooseIsUseBean(bean.getId(), bean.getName()));
                }
            }
        }
        //控制相关布局
        btnSubmit.setVisibility(View.VISIBLE);
        // Launch mode shows the reason picker, amount input and details input and hides the
        // record-only parts: fixed reason text, fire time, user header and both action rows.
        btnRevoke.setVisibility(View.GONE);
        tvRoyaltydemand.setVisibility(View.GONE);
        tvHireMode.setVisibility(View.GONE);
        rlShouldPayWages.setVisibility(View.GONE);
        tvChoseHireMode.setVisibility(View.VISIBLE);
        llShoulePayWages.setVisibility(View.VISIBLE);
        etRoyaltydemand.setVisibility(View.VISIBLE);
        rlFireTime.setVisibility(View.GONE);
        rlHireCycle.setVisibility(View.VISIBLE);
        rlUserInfo.setVisibility(View.GONE);
        llButtonFire.setVisibility(View.GONE);
        llButtonIntervention.setVisibility(View.GONE);
    }

    /**
     * These bound views are declared mid-class, but ButterKnife binds them together with the
     * others in onCreate.
     */
    @BindView(R.id.tv_hire_mode)
    TextView tvHireMode;
    @BindView(R.id.tv_should_paid_wages_info)
    TextView tvShouldPaidWagesInfo;
    @BindView(R.id.rl_fire_time)
    RelativeLayout rlFireTime;
    @BindView(R.id.rl_should_pay_wages)
    RelativeLayout rlShouldPayWages;

    //初始化 解雇详情
    public void initDismissalView(GetDismissalInfoData data) {

        // Kept so the edit action can hand the whole record to RevisionWagesActivity.
        mdata = data;
        // Sets the base record layout; the status branches below only adjust parts of it, so a
        // status outside 0 to 6 keeps this layout unchanged.
        btnSubmit.setVisibility(View.GONE);
        llFireing.setVisibility(View.VISIBLE);
        tvRoyaltydemand.setVisibility(View.VISIBLE);
        tvHireMode.setVisibility(View.VISIBLE);
        rlShouldPayWages.setVisibility(View.VISIBLE);
        tvChoseHireMode.setVisibility(View.GONE);
        llShoulePayWages.setVisibility(View.GONE);
        etRoyaltydemand.setVisibility(View.GONE);
        rlFireTime.setVisibility(View.VISIBLE);
        rlHireCycle.setVisibility(View.GONE);
        rlUserInfo.setVisibility(View.VISIBLE);
        llButtonFire.setVisibility(View.GONE);
        llButtonIntervention.setVisibility(View.GONE);
        ivStatus.setVisibility(View.VISIBLE);
        // An empty picture URL shows the default head image directly instead of asking Glide to
        // load it.
        if (TextUtils.isEmpty(data.getPicture())) {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(data.getPicture(), R.mipmap.img_mine_head, rivPortrait);
        }
        tvName.setText(data.getName());

        //解雇状态（0 待同意 1 同意 2 拒绝 3 放弃 4 申请后台审核 5 后台同意 6 后台不同意）
        if (TextUtils.equals(data.getStatus(), "0")) {
            tvStatus.setText("等待臣子同意");//解雇状态
            ivStatus.setImageResource(R.mipmap.icon_status_application);
            // Hours elapsed since add_time, compared with a strict greater-than: at 25 hours the
            // timeout button appears, while at exactly 24 it stays hidden.
            int houth = Integer.valueOf(DateUtil.getDiffHouthDate(Long.valueOf(data.getAdd_time())));
            if (houth > 24) {
                btnTimeOut.setVisibility(View.VISIBLE);
            } else {
                btnTimeOut.setVisibility(View.GONE);
            }

        } else if (TextUtils.equals(data.getStatus(), "1")) {
            // Agreement ends the flow, so every action row and the edit text are hidden.
            tvStatus.setText("员工已同意解雇");//解雇状态
            btnSubmit.setVisibility(View.GONE);
            llFireing.setVisibility(View.GONE);
            llButtonFire.setVisibility(View.GONE);
            llButtonIntervention.setVisibility(View.GONE);
            tvTvBartext.setVisibility(View.GONE);
            ivStatus.setImageResource(R.mipmap.icon_status_approval);

        } else if (TextUtils.equals(data.getStatus(), "2")) {
            tvStatus.setText("员工已拒绝解雇");//解雇状态
            btnSubmit.setVisibility(View.GONE);
            llFireing.setVisibility(View.GONE);
            // A refusal reveals the llButtonFire row, whose buttons lead to re-dismissal or
            // repeal.
            llButtonFire.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.icon_status_refuse);

        } else if (TextUtils.equals(data.getStatus(), "3")) {
            tvStatus.setText("君主放弃解雇");//解雇状态
            // Statuses 3, 5 and 6 hide the status icon and leave the action rows as the base
            // layout set them.
            ivStatus.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            llFireing.setVisibility(View.GONE);
        } else if (TextUtils.equals(data.getStatus(), "4")) {
            tvStatus.setText("已申请后台审核");//解雇状态
            ivStatus.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            llFireing.setVisibility(View.GONE);
            llButtonFire.setVisibility(View.GONE);
            // While the back office reviews, only the llButtonIntervention row is shown.
            llButtonIntervention.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(data.getStatus(), "5")) {
            tvStatus.setText("后台同意解雇");//解雇状态
            ivStatus.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            llFireing.setVisibility(View.GONE);
        } else if (TextUtils.equals(data.getStatus(), "6")) {
            tvStatus.setText("后台不同意解雇");//解雇状态
            ivStatus.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            llFireing.setVisibility(View.GONE);
        }
        // These fields are filled the same way whatever the status.
        tvFireTime.setText(DateUtil.getTimestamp2CustomType(data.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));//解雇时间
        // Record mode shows work_days here, where launch mode shows hire_days in the same view.
        tvDaysCooperation.setText(data.getWork_days() + "天");//合作天数
        tvLeaveDays.setText(data.getLeave_days() + "天");//请假天数
        tvSuspendDays.setText(data.getSuspend_days() + "天");//未出勤天
        tvTotalRoyalty.setText(data.getLjtc() + "元");//累计提成
        tvTotalWages.setText(data.getTotal_wages() + "元");//工资总额
        tvTrusteeshipWeges.setText(data.getPay_wages() + "元");//已托管工资
        tvUnpaidWages.setText(data.getUnpaid_wages() + "元");//未托管工资
        tvShouldPaidWages.setText(data.getShould_paid_wages() + "元");//应付工资总额（已托管工资+未托管工资）
        tvShouldPaidWagesInfo.setText(data.getBe_willing_paid_wages() + "元");
        tvShouldPaidWagesInfo.setText(data.getBe_willing_paid_wages() + "元");//愿意支付工资总额
        // In record mode the reason name and details appear as fixed text in place of the hidden
        // picker and input.
        tvHireMode.setText(data.getReason_type_name());//解雇原因
        tvRoyaltydemand.setText(data.getReason());

    }

    public void ChooseReason() {
        // The picker is built on every tap and shows the current contents of reasonlist.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (reasonlist.isEmpty()) return;
                // options1 is the row index, so picking the third row reads reasonlist.get(2) for
                // both the label and reason_id.
                tvChoseHireMode.setText(reasonlist.get(options1).getName());
                reason_id = reasonlist.get(options1).getId();
            }
        })
                .setTitleText("解雇原因")
                .setSubmitText("确定")
                .setCancelText("取消")
                .build();
        pvOptions.setPicker(reasonlist);
        pvOptions.show();
    }

    @Override
    protected FirePresenter createPresenter() {
        return new FirePresenter();
    }

    //愿意支付的金额
    @Override
    public String getPayMoney() {
        // Trimmed, so input made only of spaces returns an empty string.
        return etShouldPayWages.getText().toString().trim();
    }

    @Override
    public String getFireReason() {
        // Returns the id chosen in the picker, not the label shown on screen.
        return reason_id;
    }

    @Override
    public String getFireInfo() {
        // Trimmed text of the details input.
        return etRoyaltydemand.getText().toString().trim();
    }

    @Override
    public void getSuccessLaunchDismissal(GetFireInfoData data) {
        // A launch-data success fills the editable form.
        initView(data);
    }

    @Override
    public void getFailureLaunchDismissal(String msg) {
        ToastUtil.myToast(msg);
    }

    @Override
    public void getSuccessDismissalInfo(GetDismissalInfoData data) {
        // Also reached after edits and intervention actions, because those reload the record.
        initDismissalView(data);
    }

    @Override
    public void getFailureDismissalInfo(String msg) {
        ToastUtil.myToast(msg);
    }

    @Override
    public void getSuccessRepealDismissal(String data) {
        //撤销解雇
        ToastUtil.myToast(data);
        // Result code 3 tells the caller the dismissal changed; setResult does not use the
        // component set on the intent for delivery.
        setResult(3, new Intent(FireActivity.this, CourtierInfoActivity.class));
        finish();
    }

    @Override
    public void getFailureRepealDismissal(String msg) {
        ToastUtil.myToast(msg);
    }

    @Override
    public void getSuccessReDismissal(String data) {
        //重新解雇
        ToastUtil.myToast(data);
        // Same result code as repeal, so the caller does not need to tell the two apart.
        setResult(3, new Intent(FireActivity.this, CourtierInfoActivity.class));
        finish();
    }

    @Override
    public void getFailureReDismissal(String msg) {
        ToastUtil.myToast(msg);
    }

    @Override
    public void getSuccessServiceIntervene(String data) {
        ToastUtil.myToast(data);
        // The reload redraws the status in place, and the intervention screen opens on top of this
        // one.
        getPresenter().onGetDismissalInfo(fire_id);
        startActivity(new Intent(FireActivity.this, ApplicationInterventionActivity.class));
    }

    @Override
    public void getFailureServiceIntervene(String msg) {
        ToastUtil.myToast(msg);
    }

    @Override
    public void getSuccessCancelPlatIntervene(String data) {
        ToastUtil.myToast(data);
        // Reloading redraws the status, which switches the visible button row.
        getPresenter().onGetDismissalInfo(fire_id);
    }

    @Override
    public void getFailureCancelPlatIntervene(String data) {
        ToastUtil.myToast(data);
    }

    @Override
    public void onRequestSuccess(String msg) {
        ToastUtil.myToast(msg);
        // Result code 3 again, so the caller handles this success the same way as repeal or
        // re-dismissal.
        setResult(3, new Intent(FireActivity.this, CourtierInfoActivity.class));
        finish();
    }

    @Override
    public void onRequestFailure(String msg) {
        ToastUtil.myToast(msg);
    }


    /**
     * Declared here but shared by every record-mode action and by the refresh in onActivityResult.
     */
    private String fire_id;//解雇id

    //撤销解雇
    public void RepealDismissal() {
        // The presenter is called only from the positive button; cancel just closes the dialog.
        new AlertDialog(this).builder().setGone().setTitle("提示")
                .setMsg("您是否要撤销解雇")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //撤销解雇
                        getPresenter().onGetRepealDismissal(fire_id);
                    }
                }).show();
    }

    /**
     * Every listed id is routed through the switch below.
     */
    @OnClick({R.id.btn_intervention, R.id.btn_time_out, R.id.btn_revokeintervention, R.id.rl_chose_fire_reason, R.id.tv_tvBartext,
            R.id.btn_submit, R.id.btn_revoke, R.id.btn_refire, R.id.btn_irevoke, R.id.btn_type_revoke, R.id.tb_IvReturn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_intervention:
                // isFastClick returns early on rapid repeat taps, so a request is not sent twice.
                if (MyUtils.isFastClick()) return;
                getPresenter().onGetServiceIntervene(fire_id);
                break;
            case R.id.btn_revokeintervention:
                //撤销后台仲裁
                if (MyUtils.isFastClick()) return;
                getPresenter().onCancelPlatIntervene(fire_id);
                break;
            // The edit action has no fast-click guard, and its request code 3 matches the check in
            // onActivityResult.
            case R.id.tv_tvBartext:
                //编辑
                Intent intent = new Intent(FireActivity.this, RevisionWagesActivity.class);
                intent.putExtra("data", mdata);
                startActivityForResult(intent, 3);
                break;
            // The timeout button sends the same intervention request as btn_intervention.
            case R.id.btn_time_out:
                if (MyUtils.isFastClick()) return;
                //发起仲裁
                getPresenter().onGetServiceIntervene(fire_id);
                break;
            // The three revoke ids converge on RepealDismissal, which asks for confirmation before
            // calling the presenter.
            case R.id.btn_type_revoke:
            case R.id.btn_revoke:
                //撤销解雇
                if (MyUtils.isFastClick()) return;
                RepealDismissal();
                break;
            case R.id.btn_irevoke:
                if (MyUtils.isFastClick()) return;
                RepealDismissal();
                break;
            case R.id.btn_refire:
                //重新解雇
                if (MyUtils.isFastClick()) return;
                getPresenter().onGetReDismissal(fire_id);
                break;
            case R.id.rl_chose_fire_reason:
                //选择解雇原因
                ChooseReason();
                break;
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.btn_submit:
                //确定解雇
                if (MyUtils.isFastClick()) return;
                // Checks run in order (amount, then reason, then details), and the first empty
                // field stops submission with its own toast.
                if (TextUtils.isEmpty(etShouldPayWages.getText().toString().trim())) {
                    ToastUtil.myToast("请输入愿意支付的金额");
                    return;
                }
                // The reason check reads the picker's displayed label rather than reason_id.
                if (TextUtils.isEmpty(tvChoseHireMode.getText().toString().trim())) {
                    ToastUtil.myToast("请选择解雇原因");
                    return;
                }
                if (TextUtils.isEmpty(etRoyaltydemand.getText().toString().trim())) {
                    ToastUtil.myToast("请输入解雇详情");
                    return;
                }
                //确定解雇
                new AlertDialog(this).builder().setGone().setTitle("提示")
                        .setMsg("如果您确定解雇,将会支付给员工工资：" + etShouldPayWages.getText().toString().trim())
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only hire_id is passed; the amount, reason id and details are
                                // available through the IFireView getters.
                                getPresenter().onGetConfirmDismissal(hire_id);
                            }
                        }).show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent, as when the user backs out of the edit screen, skips the
        // refresh.
        if (data != null) {
            if (requestCode == 3) {
                // Reloading the record shows the values edited in RevisionWagesActivity.
                getPresenter().onGetDismissalInfo(fire_id);
            }
        }
    }

}
