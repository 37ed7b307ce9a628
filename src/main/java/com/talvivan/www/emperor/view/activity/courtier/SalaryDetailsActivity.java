/*
 * Displays the salary breakdown for one hire. onCreate binds views, sets the title and calls
 * initData, which reads the hire id from the "data" extra and asks SalaryDetailsPresenter for the
 * details. The reply comes back through onRequestSuccess, which passes it to initView; a failure
 * only shows a toast. The return icon closes the screen.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.GetSalaryDetailInfoData;
import com.talvivan.www.emperor.presenter.courtier.SalaryDetailsPresenter;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.IView;

/**
 * describe: 工资明细
 */
public class SalaryDetailsActivity extends ABaseActivity<IView, SalaryDetailsPresenter> implements IView<GetSalaryDetailInfoData> {


    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_cycle)
    TextView tvCycle;
    @BindView(R.id.tv_days_of_cooperation)
    TextView tvDaysOfCooperation;
    @BindView(R.id.tv_days_of_leave)
    TextView tvDaysOfLeave;
    @BindView(R.id.tv_suspended_days)
    TextView tvSuspendedDays;
    @BindView(R.id.tv_days_of_work)
    TextView tvDaysOfWork;
    @BindView(R.id.tv_monthly_salary)
    TextView tvMonthlySalary;
    @BindView(R.id.tv_day_salary)
    TextView tvDaySalary;
    @BindView(R.id.tv_total_wages)
    TextView tvTotalWages;
    /**
     * Hire id taken from the "data" extra; it is the only input to the presenter request.
     */
    private String hire_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_details);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("工资明细");
        // Runs after binding and after the title is set, so the views are ready before the request
        // starts.
        initData();
    }

    public void initData() {
        hire_id = getIntent().getStringExtra("data");
        getPresenter().GetSalaryDetails(hire_id);

    }

    public void initView(GetSalaryDetailInfoData data) {
        // The period is the start and end dates, each formatted as year.month.day and joined by a
        // hyphen.
        tvCycle.setText(DateUtil.getTimestamp2CustomType(data.getProject_start_time(), "yyyy.MM.dd") + "-" + DateUtil.getTimestamp2CustomType(data.getProject_end_time(), "yyyy.MM.dd"));
        // Day counts get a 天 suffix, so a hire_days value of 30 shows as "30天".
        tvDaysOfCooperation.setText(data.getHire_days() + "天");
        tvDaysOfLeave.setText(data.getLeave_days() + "天");
        tvSuspendedDays.setText(data.getSuspend_days() + "天");
        tvDaysOfWork.setText(data.getWork_days() + "天");
        // Amounts get a 元 suffix, so a total_wages of 3000 shows as "3000元"; no number formatting
        // is applied here.
        tvMonthlySalary.setText(data.getMonthly_salary() + "元");
        tvDaySalary.setText(data.getDaily_wage() + "元");
        tvTotalWages.setText(data.getTotal_wages() + "元");
    }

    @Override
    protected SalaryDetailsPresenter createPresenter() {
        return new SalaryDetailsPresenter();
    }

    @Override
    public void onRequestSuccess(GetSalaryDetailInfoData entry) {
        // Called for each successful reply; a later reply overwrites every field.
        initView(entry);

    }

    @Override
    public void onRequestFailure(String error) {
        // On failure the fields keep their layout defaults.
        ToastUtil.myToast(error);
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        this.finish();
    }
}
