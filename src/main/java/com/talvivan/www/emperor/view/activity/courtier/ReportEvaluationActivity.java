/*
 * Shows a work report and lets the user read or submit an evaluation of it. onCreate binds views
 * and calls initData, which chooses a path from the "type" intent extra. With no type, it renders
 * the serialized GetWorkReportInfoData that was passed in and hides the staff, comment, editor and
 * submit sections. With a type, it asks ReportEvaluationPresenter for the report by "id", and
 * onRequestSuccess feeds the reply into initView. initView stores comment_id, which the submit
 * click later passes to the presenter, and getCommentResult closes the screen once the presenter
 * reports success.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.GetReportInfoData;
import com.talvivan.www.emperor.model.courtier.GetWorkReportInfoData;
import com.talvivan.www.emperor.presenter.courtier.ReportEvaluationPresenter;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.ImageViewApapter;
import com.talvivan.www.emperor.view.activity.iview.couriter.IReportEvaluationView;
import com.talvivan.www.emperor.widget.MyLayoutManager;

/**
 * describe: 报告评价
 */
public class ReportEvaluationActivity extends ABaseActivity<IReportEvaluationView, ReportEvaluationPresenter> implements IReportEvaluationView {


    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_wrok_info)
    TextView tvWrokInfo;
    @BindView(R.id.rv_work)
    RecyclerView rvWork;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_stafftime)
    TextView tvStafftime;
    @BindView(R.id.rv_staffpic)
    RecyclerView rvStaffpic;
    @BindView(R.id.tv_staff_info)
    TextView tvStaffInfo;
    @BindView(R.id.ll_staff)
    LinearLayout llStaff;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.ll_edcomment)
    LinearLayout llEdcomment;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Report passed in directly; only set and read on the no-type path.
     */
    private GetWorkReportInfoData mdata;
    private ImageViewApapter workadpater;
    private ImageViewApapter staffadpater;
    /**
     * Intent "type" extra: empty selects the read-only pass-through path, "0" shows the comment
     * editor, and any other value shows the existing evaluation.
     */
    private String type;
    private String id;
    /**
     * Id of the loaded report, set only in initView; it stays null on the no-type path, where the
     * submit button is hidden.
     */
    private String comment_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_evaluation);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("报告评价");
        // Must follow ButterKnife.bind, because initData writes to the bound views.
        initData();
    }

    public void initData() {

        type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(type)) {
            //无type时直接展示传入的报告数据
            mdata = (GetWorkReportInfoData) getIntent().getSerializableExtra("data");
            // The passed-in data carries no staff report or evaluation, so these sections and the
            // submit button are hidden even when the extra is missing.
            llStaff.setVisibility(View.GONE);
            llComment.setVisibility(View.GONE);
            llEdcomment.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            if (mdata != null) {
                tvTheme.setText(mdata.getDemand_title());
                // The end time is formatted only when present; otherwise the layout's default text
                // remains.
                if (mdata.getEnd_time() != null) {
                    tvEndTime.setText(DateUtil.getTimestamp2CustomType(mdata.getEnd_time(), "yyyy.MM.dd HH:mm:ss"));
                }
                tvWrokInfo.setText(mdata.getDemand_content());
                // Horizontal strip of the report's content images.
                MyLayoutManager managerw = new MyLayoutManager(ReportEvaluationActivity.this, LinearLayoutManager.HORIZONTAL, false);
                rvWork.setLayoutManager(managerw);
                workadpater = new ImageViewApapter(ReportEvaluationActivity.this);
                workadpater.setNewData(mdata.getContent());
                rvWork.setAdapter(workadpater);
                tvShop.setText(mdata.getShop_name());

            }

        } else {
            //按id请求报告详情
            id = getIntent().getStringExtra("id");
            // The result arrives later through onRequestSuccess or onRequestFailure.
            getPresenter().GetReportInfo(id);
        }


    }

    //界面赋值
    public void initView(GetReportInfoData data) {
        // Called only from onRequestSuccess; fills the same report fields as the pass-through
        // path, then the staff section, which stays visible here.
        tvTheme.setText(data.getDemand_title());
        tvEndTime.setText(DateUtil.getTimestamp2CustomType(data.getEnd_time(), "yyyy.MM.dd HH:mm:ss"));
        tvWrokInfo.setText(data.getDemand_content());
        MyLayoutManager managerw = new MyLayoutManager(ReportEvaluationActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rvWork.setLayoutManager(managerw);
        workadpater = new ImageViewApapter(ReportEvaluationActivity.this);
        workadpater.setNewData(data.getContent());
        rvWork.setAdapter(workadpater);

        // The staff submission time and its attached pictures, shown in a second horizontal strip.
        tvStafftime.setText(DateUtil.getTimestamp2CustomType(data.getAdd_time(), "yyyy.MM.dd HH:mm:ss"));
        MyLayoutManager managers = new MyLayoutManager(ReportEvaluationActivity.this, LinearLayoutManager.HORIZONTAL, false);
        rvStaffpic.setLayoutManager(managers);
        staffadpater = new ImageViewApapter(ReportEvaluationActivity.this);
        staffadpater.setNewData(data.getData_representation());
        rvStaffpic.setAdapter(staffadpater);
        // Null or empty work content shows a placeholder instead of a blank line.
        if (TextUtils.isEmpty(data.getToday_work_content())) {
            tvStaffInfo.setText("TA什么都没写。");
        } else {

            tvStaffInfo.setText(data.getToday_work_content());
        }
        // Kept so the submit click can tell the presenter which report is being evaluated.
        comment_id = data.getId();
        tvShop.setText(data.getShop_name());
        //type 0评论，其他为已评
        if (TextUtils.equals(type, "0")) {
            llComment.setVisibility(View.GONE);
        } else {
            llEdcomment.setVisibility(View.GONE);
            btnSubmit.setVisibility(View.GONE);
            tvComment.setText(data.getEvaluation_content());
        }

    }

    @Override
    protected ReportEvaluationPresenter createPresenter() {
        return new ReportEvaluationPresenter();
    }

    @Override
    public String getcomment() {
        // Trimmed editor text, exposed through IReportEvaluationView so the presenter can read the
        // comment to submit; input made only of whitespace becomes an empty string.
        return etComment.getText().toString().trim();
    }

    /**
     * 提交评价结果
     */
    @Override
    public void getCommentResult(Boolean boo, String info) {
        // On success the toast is shown and the screen closes; on failure only the toast appears,
        // leaving the typed comment in place for another try.
        if (boo) {
            ToastUtil.myToast(info);
            this.finish();
        } else {
            ToastUtil.myToast(info);
        }

    }

    @Override
    public void onRequestSuccess(GetReportInfoData data) {
        initView(data);
    }

    @Override
    public void onRequestFailure(String error) {
        // Covers a failed detail fetch; the screen stays open with whatever the layout shows by
        // default.
        ToastUtil.myToast(error);
    }


    @OnClick({R.id.tb_IvReturn, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                this.finish();
                break;
            case R.id.btn_submit:
                // A fast repeated tap, as judged by MyUtils.isFastClick, is dropped so the same
                // evaluation is not submitted twice.
                if (MyUtils.isFastClick()) {
                    return;
                }
                getPresenter().onCommentReport(comment_id);
                break;
        }
    }
}
