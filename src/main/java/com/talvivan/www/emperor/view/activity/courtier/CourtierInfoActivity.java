/*
 * Shows the details of one hire record and acts as a hub for the screens that manage it. onCreate
 * reads a hire id and asks the presenter to load the record, and the record comes back through
 * onRequestSuccess into initView. initView sets the status image, button labels and visibilities,
 * and stores the id strings that onViewClicked later puts into intents for the follow-up screens.
 * Pulling to refresh and results from screens started with startActivityForResult both request the
 * same record again, so initView runs again over the same views. Fields and visibilities set by an
 * earlier run keep their values unless the new record's branch sets them again.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.HireRecordInfoData;
import com.talvivan.www.emperor.model.courtier.UserBean;
import com.talvivan.www.emperor.presenter.courtier.CourtierInfoPresenter;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.CacheActivity;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;

/**
 * Implements IView<HireRecordInfoData> so the presenter can deliver the loaded record or an error
 * message through onRequestSuccess and onRequestFailure. Implements OnRefreshListener so a
 * pull-down on the SmartRefreshLayout triggers onRefresh.
 */
public class CourtierInfoActivity extends ABaseActivity<IView, CourtierInfoPresenter> implements IView<HireRecordInfoData>, OnRefreshListener {

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_gone_1)
    TextView tvGone1;
    @BindView(R.id.tv_gone_2)
    TextView tvGone2;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.ll_tv_two)
    LinearLayout llTvTwo;
    @BindView(R.id.riv_portrait)
    RoundedImageView rivPortrait;
    @BindView(R.id.tv_fire)
    TextView tvFire;
    @BindView(R.id.tv_uname)
    TextView tvUname;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_tow)
    TextView tvTow;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_royalty_money)
    TextView tvRoyaltyMoney;
    @BindView(R.id.tv_royalty_programme)
    TextView tvRoyaltyProgramme;
    @BindView(R.id.tv_employmentcycle)
    TextView tvEmploymentcycle;
    @BindView(R.id.tv_employment_mode)
    TextView tvEmploymentMode;
    @BindView(R.id.tv_employment_fund)
    TextView tvEmploymentFund;
    @BindView(R.id.tv_total_wages)
    TextView tvTotalWages;
    @BindView(R.id.tv_paid_wages)
    TextView tvPaidWages;

    @BindView(R.id.btn_money)
    RelativeLayout btn_money;

    @BindView(R.id.tv_wages_to_paid)
    TextView tvWagesToPaid;

    @BindView(R.id.ll_paid_wages)
    LinearLayout llPaidWages;
    @BindView(R.id.ll_salary_details)
    LinearLayout llSalaryDetails;

    @BindView(R.id.storehouseheader)
    CircleHeader storehouseheader;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * Read from the launching intent's "data" extra and sent on to most child screens under the
     * same "data" key. It is null if the caller did not supply the extra.
     */
    private String hireId; //接口所需hireId
    /**
     * Set by initView to a state code such as "5", "5ing", "13ing" or "3ing", and sent to
     * AssessmentIndexActivity under "info". Records with type "0", or with a type the switch does
     * not list, leave it unset.
     */
    private String status;
    /**
     * Holds the last record delivered by onRequestSuccess and is null until the first load
     * succeeds. The click handler checks it before reading rid, picture or name from it.
     */
    private HireRecordInfoData hireRecordInfoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because bind finds every @BindView
        // field by id in the content view. Until bind runs, the bound fields are null.
        setContentView(R.layout.activity_courtier_info);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("雇佣管理");
        // Sets the refresh header colours, and the listener below sends pull-down gestures to
        // onRefresh.
        smartrefreshlayout.setPrimaryColorsId(R.color.orange, R.color.main_white);
        smartrefreshlayout.setOnRefreshListener(this);
        // Starts the first load. The views are filled in asynchronously when the presenter calls
        // onRequestSuccess.
        initData();
        // The contains check keeps this instance from being registered twice in CacheActivity's
        // shared list.
        if (!CacheActivity.activityList.contains(this))
            CacheActivity.addActivity(this);
    }

    /**
     * Takes the hire id from the intent and asks the presenter for the record. The answer arrives
     * later in onRequestSuccess or onRequestFailure, which both end any running refresh.
     */
    public void initData() {
        hireId = getIntent().getStringExtra("data");
        getPresenter().OnGetCouriterInfo(hireId);

    }

    @Override
    protected CourtierInfoPresenter createPresenter() {
        return new CourtierInfoPresenter();
    }

    /**
     * One handler serves every listed id. The request codes it uses are 0 for the shop screen, 1
     * for the fire, before-fire and stop-work screens, 2 for the complaint screens and 4 for the
     * quit screen. onActivityResult reloads the record when any of these screens returns a result
     * intent.
     */
    @OnClick({R.id.tv_assessment,
            R.id.tv_courseware,
            R.id.tv_case,
            R.id.tv_resume,
            R.id.tv_dried_food,
            R.id.tb_IvReturn,
            R.id.tv_renewal,
            R.id.tv_fire,
            R.id.tv_quit,
            R.id.btn_money,
            R.id.ll_salary_details,
            R.id.tv_shop_name,
            R.id.tv_initiate_prosecution,
            R.id.tv_leave_record,
            R.id.tv_sales_volume,
            R.id.ll_paid_wages,
            R.id.tv_finance,
            R.id.tv_attendance,
            R.id.tv_befire,
            R.id.tv_absence_from_duty,
            R.id.tv_arrange_work,
            R.id.ll_stop_of_work,
            R.id.tv_presentation})
    public void onViewClicked(View view) {
        // Built before the switch because the courseware, case, dried-food and resume ids, and the
        // renewal id in one case, all open this same resume screen. "position" carries the
        // record's rid only once a record has loaded.
        Intent intent = new Intent(CourtierInfoActivity.this, CurriculumVitaeActivity.class);
        if (hireRecordInfoData != null) {
            intent.putExtra("position", hireRecordInfoData.getRid());
        }
        switch (view.getId()) {
            case R.id.tv_courseware:
                startActivity(intent);
                break;
            case R.id.tv_case:
                startActivity(intent);
                break;
            case R.id.tv_dried_food:
                startActivity(intent);
                break;
            case R.id.tv_resume:
                startActivity(intent);
                break;
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_renewal://重新雇佣
                // Branches on the label that initView wrote. The label reads "雇佣" for types 5, 6,
                // 7 and 13 and in the finished dismissal and resignation branches, and those open
                // the resume screen. Any other label opens CourtierHireActivity with the whole
                // record and renwal_id, which is null unless some branch set it to "1".
                if (TextUtils.equals("雇佣", this.tvRenewal.getText().toString().trim())) {
                    startActivity(intent);
                } else {
                    Intent intent_renwal = new Intent(CourtierInfoActivity.this, CourtierHireActivity.class);
                    intent_renwal.putExtra("info", hireRecordInfoData);
                    intent_renwal.putExtra("data", renwal_id);
                    startActivity(intent_renwal);
                }
                break;
            case R.id.tv_fire://解除雇佣
                // fire_type and fire_id depend on the branch initView took. A dismissal sets
                // fire_type "1" and fire_id to the dismissal id. Type "1" sets both to "".
                // Otherwise both stay null or keep the values from an earlier load.
                Intent intent_fire = new Intent(CourtierInfoActivity.this, FireActivity.class);
                intent_fire.putExtra("data", hireId);
                intent_fire.putExtra("type", fire_type);
                intent_fire.putExtra("fire_id", fire_id);
                startActivityForResult(intent_fire, 1);
                break;
            case R.id.tv_quit://辞退
                Intent intent_quit = new Intent(CourtierInfoActivity.this, QuitActivity.class);
                // quit_id is the resign id stored by the resignation branch of initView. It stays
                // null when the record has no resignation.
                intent_quit.putExtra("data", quit_id);
                startActivityForResult(intent_quit, 4);
                break;
            case R.id.btn_money://佣金明細
            // btn_money falls through to this case, so both views open the same salary details
            // screen with the hire id.
            case R.id.ll_salary_details:
                Intent intentMoney = new Intent(CourtierInfoActivity.this, SalaryDetailsActivity.class);
                intentMoney.putExtra("data", hireId);
                startActivity(intentMoney);
                break;
            case R.id.tv_shop_name:
                Intent intentShop_name = new Intent(CourtierInfoActivity.this, OnlineStoreActivity.class);
                intentShop_name.putExtra("data", hireId); //传值hireid
                startActivityForResult(intentShop_name,0);
                break;
            case R.id.tv_initiate_prosecution:
                // The label "发起投诉" is set only for type "1", and with it a new complaint screen
                // opens. Any other label opens the complaint details screen. Both get
                // complaint_id: "1" for type 1, "4" for type 4, and null otherwise.
                if (TextUtils.equals("发起投诉", this.tvInitiateProsecution.getText().toString().trim())) {
                    Intent intent_initiate_prosecution = new Intent(CourtierInfoActivity.this, ComplaintActivity.class);
                    intent_initiate_prosecution.putExtra("data", hireId); //传值hireid
                    intent_initiate_prosecution.putExtra("type", complaint_id); //传值值（是否发起过投诉complaint_id）
                    startActivityForResult(intent_initiate_prosecution, 2);
                } else {
                    Intent intent_initiate_prosecution = new Intent(CourtierInfoActivity.this, ComplaintDetailsActivity.class);
                    intent_initiate_prosecution.putExtra("data", hireId); //传值hireid
                    intent_initiate_prosecution.putExtra("type", complaint_id); //传值值（是否发起过投诉complaint_id）
                    startActivityForResult(intent_initiate_prosecution, 2);
                }
                break;
            case R.id.tv_leave_record://离职记录
                Intent intent_leave_record = new Intent(CourtierInfoActivity.this, LeaveRecordActivity.class);
                intent_leave_record.putExtra("data", hireId); //传值hireid
                // Picture and name are added only when a record has loaded. The leave record
                // screen otherwise receives just the hire id.
                if (hireRecordInfoData != null) {
                    intent_leave_record.putExtra("picture",hireRecordInfoData.getPicture());
                    intent_leave_record.putExtra("jclBoss",hireRecordInfoData.getName());
                }
                startActivity(intent_leave_record);
                break;
            case R.id.tv_sales_volume:
                Intent intent_sales_volume = new Intent(CourtierInfoActivity.this, SalesVolumeActivity.class);
                intent_sales_volume.putExtra("data", hireId); //传值hireid
                startActivity(intent_sales_volume);
                break;
            case R.id.ll_paid_wages:
                Intent intent_paid_wages = new Intent(CourtierInfoActivity.this, FinanceActivity.class);
                intent_paid_wages.putExtra("data", hireId); //传值hireid
                startActivity(intent_paid_wages);
                break;
            case R.id.tv_finance:
                Intent intent_finance = new Intent(CourtierInfoActivity.this, FinanceActivity.class);
                intent_finance.putExtra("data", hireId); //传值hireid
                startActivity(intent_finance);
                break;
            case R.id.tv_attendance://出勤记录
                Intent intent_attendance = new Intent(CourtierInfoActivity.this, AttendanceActivity.class);
                intent_attendance.putExtra("data", hireId); //传值hireid
                startActivity(intent_attendance);
                break;
            case R.id.tv_befire:
                // Carries the same extras and request code as the tv_fire case, so both entries
                // lead to the same fire screen and the same reload on return.
                Intent intent_befire = new Intent(CourtierInfoActivity.this, FireActivity.class);
                intent_befire.putExtra("data", hireId); //传值hireid
                intent_befire.putExtra("type", fire_type);
                intent_befire.putExtra("fire_id", fire_id);
                startActivityForResult(intent_befire, 1);
                break;
            case R.id.tv_absence_from_duty://旷工记录
                Intent intent_tv_absence_from_duty = new Intent(CourtierInfoActivity.this, AbsenceActivity.class);
                intent_tv_absence_from_duty.putExtra("data", hireId); //传值hireid
                startActivity(intent_tv_absence_from_duty);
                break;
            case R.id.tv_arrange_work:
                Intent intent_tv_arrange_work = new Intent(CourtierInfoActivity.this, OrganizationOfWorkActivity.class);
                intent_tv_arrange_work.putExtra("data", hireId); //传值hireid
                startActivity(intent_tv_arrange_work);
                break;
            case R.id.tv_assessment:
                Intent intent_tv_assessment = new Intent(CourtierInfoActivity.this, AssessmentIndexActivity.class);
                intent_tv_assessment.putExtra("data", hireId); //传值hireid
                intent_tv_assessment.putExtra("info", status); //传值status
                startActivity(intent_tv_assessment);
                break;
            case R.id.ll_stop_of_work://工作停止
                // Returns early because the UserBean below is filled from the loaded record. The
                // tap does nothing until the first load succeeds.
                if (hireRecordInfoData == null) {
                    return;
                }
                UserBean userBean = new UserBean();
                userBean.hireid = hireId;
                // type is "3" when initView showed the resume-work button and "" when it showed
                // pause-work, so StopWorkActivity can tell which action was tapped.
                userBean.type = type;
                userBean.head = hireRecordInfoData.getPicture();
                userBean.name = hireRecordInfoData.getName();
                userBean.sw_id = hireRecordInfoData.getSw_id();
                userBean.endTime = hireRecordInfoData.getProject_end_time();
                userBean.startTime = hireRecordInfoData.getProject_start_time();
                Intent intent_ll_stop_of_work = new Intent(CourtierInfoActivity.this, StopWorkActivity.class);
                intent_ll_stop_of_work.putExtra("userbean", userBean);
                startActivityForResult(intent_ll_stop_of_work, 1);
                break;
            case R.id.tv_presentation:
                Intent intent_tv_presentation = new Intent(CourtierInfoActivity.this, PresentationActivity.class);
                intent_tv_presentation.putExtra("data", hireId); //传值hireid
                startActivity(intent_tv_presentation);
                break;
        }
    }

    /**
     * Values that initView derives from the record and onViewClicked sends on as intent extras.
     * Each stays null until some branch of initView assigns it.
     */
    private String fire_id, renwal_id, complaint_id, quit_id, sw_id, fire_type, rid, type;

    /**
     * Fills the screen from one record. The avatar is the remote picture when there is one;
     * otherwise it is a placeholder by sex, "1" boy, "2" girl, else generic. The state is then
     * chosen in priority order: dismissal_id not "0", then resign_id not "0", then a paused work
     * record, and only after those the switch on type. equals is called directly on the dismissal
     * and resign ids, so both must be non-null.
     */
    public void initView(HireRecordInfoData data) {
        hireRecordInfoData = data;
        if (TextUtils.isEmpty(data.getPicture())) {
            if (TextUtils.equals("1", data.getSex())) {
                rivPortrait.setImageResource(R.mipmap.icon_boy);
            } else if (TextUtils.equals("2", data.getSex())) {
                rivPortrait.setImageResource(R.mipmap.icon_girl);
            } else {
                rivPortrait.setImageResource(R.mipmap.icon);
            }
        } else {
            // GlideUtil receives img_mine_head as the image to use while loading or when loading
            // fails, judging by its argument order.
            GlideUtil.loadImage(data.getPicture(), R.mipmap.img_mine_head, rivPortrait);
        }
//        如果辞退顯示解雇詳情
        if (!data.getDismissal_id().equals("0")) {
            // Type "5" marks a finished dismissal. It shows "雇佣" and "解雇详情", hides the second row,
            // the stop-work and arrange-work views, and shows the before-fire entry. Any other
            // type under a dismissal is shown as in progress ("5ing"), with only the status image,
            // labels and fire ids changed.
            if (data.getType().equals("5")) {
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state5);
                tvRenewal.setText("雇佣");
                tvFire.setText("解雇详情");
                status = "5";
                renwal_id = "1";
                fire_type = "1";
                llTvTwo.setVisibility(View.GONE);
                llStopOfWork.setVisibility(View.GONE);
                tvGone1.setVisibility(View.VISIBLE);
                tvArrangeWork.setVisibility(View.GONE);
                tvBefire.setVisibility(View.VISIBLE);
                fire_id = hireRecordInfoData.getDismissal_id();
            } else {
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state5ing);//解雇
                status = "5ing";
                fire_type = "1";
                tvFire.setText("解雇详情");
                fire_id = hireRecordInfoData.getDismissal_id();
            }

        } else if (!data.getResign_id().equals("0")) {//辞退
            // Type "13" is a finished resignation and also relabels the renewal button to "雇佣".
            // Both cases swap the fire button for the quit button and hide the second row,
            // stop-work and arrange-work views, differing only in status image and code.
            if (data.getType().equals("13")) {
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state13);
                tvRenewal.setText("雇佣");
                tvFire.setText("解雇详情");
                renwal_id = "1";
                status = "13";
                llTvTwo.setVisibility(View.GONE);
                llStopOfWork.setVisibility(View.GONE);
                tvGone1.setVisibility(View.VISIBLE);
                tvFire.setVisibility(View.GONE);
                tvQuit.setVisibility(View.VISIBLE);
                tvArrangeWork.setVisibility(View.GONE);
                quit_id = data.getResign_id();

            } else {
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state13ing);
                status = "13ing";
                llTvTwo.setVisibility(View.GONE);
                llStopOfWork.setVisibility(View.GONE);
                tvGone1.setVisibility(View.VISIBLE);
                tvFire.setVisibility(View.GONE);
                tvQuit.setVisibility(View.VISIBLE);
                tvArrangeWork.setVisibility(View.GONE);
                quit_id = data.getResign_id();
            }
        } else if (!TextUtils.equals(data.getSw_id(), "0") && TextUtils.equals("0", data.getSw_status())) {
            ivStatus.setImageResource(R.mipmap.ic_hirerecord_state3ing);
            ivStopOfWork.setImageResource(R.mipmap.icon_recovery_work);
            tvStopOfWork.setText("恢复工作");
            type = "3";
            status = "3ing";
        } else {
            // Reached only when there is no dismissal, no resignation and no pause. A type the
            // switch does not list leaves the status image and stored ids as they were.
            switch (data.getType()) {
                case "0":
                    ivStatus.setImageResource(R.mipmap.ic_hirerecord_state0);
                    break;
                case "1":
                    ivStatus.setImageResource(R.mipmap.ic_hirerecord_state1);
                    // setCompoundDrawables does not size the drawable itself, so bounds are set to
                    // its intrinsic minimum size first; otherwise the top icon would not show.
                    Drawable drawables = getResources().getDrawable(R.mipmap.icon_initiate_prosecution);
                    drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
                    tvInitiateProsecution.setCompoundDrawables(null, drawables, null, null);
                    tvInitiateProsecution.setText("发起投诉");
                    status = "1";
                    complaint_id = "1";
                    ivStopOfWork.setImageResource(R.mipmap.ionc_stop_of_work);
                    tvStopOfWork.setText("暂停工作");
                    tvFire.setText("发起解雇");
                    fire_id = "";
                    fire_type = "";
                    break;
                case "2":
                    ivStatus.setImageResource(R.mipmap.ic_hirerecord_state2);
                    status = "2";
                    break;
                case "3":
                    ivStatus.setImageResource(R.mipmap.ic_hirerecord_state3);
                    ivStopOfWork.setImageResource(R.mipmap.icon_recovery_work);
                    tvStopOfWork.setText("恢复工作");
                    type = "3";
                    status = "3";
                    break;
                case "4":
                    ivStatus.setImageResource(R.mipmap.ic_hirerecord_state4);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_revoke_complaint);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvInitiateProsecution.setCompoundDrawables(null, drawable, null, null);
                    tvInitiateProsecution.setText("撤销投诉");
                    complaint_id = "4";
                    status = "4";
                    break;
                case "5":
                    ivStatus.setImageResource(R.mipmap.ic_hirerecord_state5);
                    tvGone1.setVisibility(View.VISIBLE);
                    tvRenewal.setText("雇佣");
                    renwal_id = "1";
                    tvFire.setText("解雇详情");
                    status = "5";
                    tvFire.setVisibility(View.VISIBLE);
                    break;
                case "6":
                    // Type "6" uses INVISIBLE for stop-work and arrange-work, keeping their space
                    // in the layout, but GONE for the complaint, fire and second-row views.
                    llStopOfWork.setVisibility(View.INVISIBLE);
                    tvInitiateProsecution.setVisibility(View.GONE);
                    tvFire.setVisibility(View.GONE);
                    tvArrangeWork.setVisibility(View.INVISIBLE);
                    llTvTwo.setVisibility(View.GONE);
                    ivStatus.setImageResource(R.mipmap.ic_hirerecord_state6);
                    tvRenewal.setText("雇佣");
                    renwal_id = "1";
                    status = "6";
                    break;
                case "7":
                    ivStatus.setImageResource(R.mipmap.ic_hirerecord_state7);
                    tvRenewal.setText("雇佣");
                    renwal_id = "1";
                    status = "7";
                    break;
                case "9":
                    ivStatus.setImageResource(R.mipmap.ic_hirerecord_state9);
                    status = "9";
                    break;
                case "13":
                    ivStatus.setImageResource(R.mipmap.ic_hirerecord_state13);
                    tvRenewal.setText("雇佣");
                    renwal_id = "1";
                    status = "13";
                    break;
            }
        }
        // Runs after every branch above and decides the final stop/resume button and type,
        // overriding the labels those branches set. Type "3" always gives resume. Otherwise
        // sw_status "0", "1" or "2" gives resume with type "3", and any other or absent status
        // gives pause with type "". For example, type "1" with sw_status "1" first sets "暂停工作" in
        // the switch, then ends with "恢复工作".
        if (IsNullTools.isNull(data.getType()) && data.getType().equals("3")) {
            type = "3";
            ivStopOfWork.setImageResource(R.mipmap.icon_recovery_work);
            tvStopOfWork.setText("恢复工作");
        } else {
            if (IsNullTools.isNull(data.getSw_status())) {
                switch (data.getSw_status()) {
                    case "0":
                    case "1":
                    case "2":
                        type = "3";
                        ivStopOfWork.setImageResource(R.mipmap.icon_recovery_work);
                        tvStopOfWork.setText("恢复工作");
                        break;
                    default:
                        type = "";
                        ivStopOfWork.setImageResource(R.mipmap.ionc_stop_of_work);
                        tvStopOfWork.setText("暂停工作");
                        break;
                }
            } else {
                type = "";
                ivStopOfWork.setImageResource(R.mipmap.ionc_stop_of_work);
                tvStopOfWork.setText("暂停工作");
            }
        }
        tvUname.setText(data.getName());
        tvPlatform.setText("平台:" + data.getBgap_name());
        // Shows the start and end times formatted as yyyy.MM.dd with a dash between them, followed
        // by the day count that DateUtil computes from the end and start times, in parentheses.
        tvEmploymentcycle.setText(
                "雇佣周期:"
                        + DateUtil.getTimestamp2CustomType(data.getProject_start_time(), "yyyy.MM.dd")
                        + "-"
                        + DateUtil.getTimestamp2CustomType(data.getProject_end_time(), "yyyy.MM.dd")
                        + "("
                        + DateUtil.getDiffDaysDatetime(data.getProject_end_time(), data.getProject_start_time())
                        + "天)"
        );
        // An empty shop name leaves whatever text the view already shows from the layout or an
        // earlier load.
        if (!TextUtils.isEmpty(data.getShop_name())) {
            tvShopName.setText(data.getShop_name());

        }
        tvRoyaltyMoney.setText(data.getLjtc());
        // The commission field is shown as a percentage by appending "%", so a value of 10 shows
        // as "10%".
        tvRoyaltyProgramme.setText(data.getCommission() + "%");
        // Hire type "1" is shown as monthly and "2" as custom. Other values leave the previous
        // text.
        if (TextUtils.equals("1", data.getHire_type())) {
            tvEmploymentMode.setText("包月");
        } else if (TextUtils.equals("2", data.getHire_type())) {
            tvEmploymentMode.setText("定制");
        }
        tvEmploymentFund.setText(data.getHire_price());
        tvTotalWages.setText(data.getTotal_wages());
        tvPaidWages.setText(data.getPaid_wages());
        tvWagesToPaid.setText(data.getUnpaid_wages());
        sw_id = data.getSw_id();
        tvDemand.setText(data.getDemand());

    }

    @Override
    public void onRequestSuccess(HireRecordInfoData data) {
        // Fills the views first, then stops the refresh animation. The same path serves the first
        // load, pull-to-refresh and reloads after child screens.
        initView(data);
        smartrefreshlayout.finishRefresh();

    }

    @Override
    public void onRequestFailure(String e) {
        // Shows the error text and still ends the refresh, so the pull-down header does not keep
        // spinning after a failed request.
        ToastUtil.myToast(e);
        smartrefreshlayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only when the child screen returned a result intent. A child that finishes
        // without one triggers no reload. Every listed request code performs the same reload of
        // the current hire id.
        if (data != null) {
            switch (requestCode) {
                case 0:
                    getPresenter().OnGetCouriterInfo(hireId);
                    break;
                case 1: //解雇
                    getPresenter().OnGetCouriterInfo(hireId);
                    break;
                case 2://投诉
                    getPresenter().OnGetCouriterInfo(hireId);
                    break;
                case 3:
                    getPresenter().OnGetCouriterInfo(hireId);
                    break;
                case 4://辞退
                    getPresenter().OnGetCouriterInfo(hireId);
                    break;
            }
        }
    }

    /**
     * These views are bound by the same ButterKnife.bind call in onCreate as the fields at the
     * top. Their place after the methods has no effect on when they are set.
     */
    @BindView(R.id.tv_attendance)
    TextView tvAttendance;
    @BindView(R.id.tv_befire)
    TextView tvBefire;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_leave_record)
    TextView tvLeaveRecord;
    @BindView(R.id.tv_finance)
    TextView tvFinance;
    @BindView(R.id.tv_renewal)
    TextView tvRenewal;
    @BindView(R.id.tv_quit)
    TextView tvQuit;
    @BindView(R.id.tv_initiate_prosecution)
    TextView tvInitiateProsecution;
    @BindView(R.id.iv_stop_of_work)
    ImageView ivStopOfWork;
    @BindView(R.id.tv_stop_of_work)
    TextView tvStopOfWork;
    @BindView(R.id.ll_stop_of_work)
    LinearLayout llStopOfWork;
    @BindView(R.id.tv_absence_from_duty)
    TextView tvAbsenceFromDuty;
    @BindView(R.id.tv_arrange_work)
    TextView tvArrangeWork;
    @BindView(R.id.tv_presentation)
    TextView tvPresentation;
    @BindView(R.id.tv_assessment)
    TextView tvAssessment;
    @BindView(R.id.tv_case)
    TextView tvCase;
    @BindView(R.id.tv_courseware)
    TextView tvCourseware;
    @BindView(R.id.tv_demand)
    TextView tvDemand;
    @BindView(R.id.tv_dried_food)
    TextView tvDriedFood;
    @BindView(R.id.tv_resume)
    TextView tvResume;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getPresenter().OnGetCouriterInfo(hireId);
    }
}
