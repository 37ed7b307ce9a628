/*
 * Shows one resignation request and lets the viewer accept or refuse it. onCreate binds views,
 * sets the title and reads the request id from the "data" extra, then asks the presenter for its
 * details. Results come back through the IQuitView callbacks: success fills the screen in initView
 * and failure shows a toast. The accept and refuse buttons send the same id to the presenter, and
 * either outcome shows the returned message, closing the screen only on success.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.IdNameBean;
import com.talvivan.www.emperor.model.MetaBean;
import com.talvivan.www.emperor.model.courtier.ResignInfoData;
import com.talvivan.www.emperor.presenter.courtier.QuitPresenter;
import com.talvivan.www.emperor.tools.Finder;
import com.talvivan.www.emperor.tools.Matcher;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.iview.couriter.IQuitView;

/**
 * @des 辞职详情
 */


public class QuitActivity extends ABaseActivity<IQuitView, QuitPresenter> implements IQuitView {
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
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tv_quit_time)
    TextView tvQuitTime;
    @BindView(R.id.tv_cooperation_day)
    TextView tvCooperationDay;
    @BindView(R.id.tv_total_royalty)
    TextView tvTotalRoyalty;
    @BindView(R.id.tv_total_wages)
    TextView tvTotalWages;
    @BindView(R.id.tv_trusteeship_weges)
    TextView tvTrusteeshipWeges;
    @BindView(R.id.tv_unpaid_wages)
    TextView tvUnpaidWages;
    @BindView(R.id.tv_ask_for)
    TextView tvAskFor;
    @BindView(R.id.tv_should_paid_wages)
    TextView tvShouldPaidWages;
    @BindView(R.id.tv_quit_reason)
    TextView tvQuitReason;
    @BindView(R.id.tv_quitdemand)
    TextView tvQuitdemand;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.btn_refuse)
    Button btnRefuse;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    /**
     * Request id from the launching intent, reused for the detail lookup and for both accept and
     * refuse calls; null when the extra is absent.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quit);
        ButterKnife.bind(this);

        tbTvBarTitle.setText("辞职详情");

        initData();
    }


    public void initData() {
        id = getIntent().getStringExtra("data");
        getPresenter().onGetResignInfo(id);
    }

    /**
     * Fills every field from one response; data must be non-null since it is dereferenced at once.
     */
    public void initView(ResignInfoData data) {
        // An empty or null picture URL shows the default head image directly; otherwise that image
        // is passed to the loader alongside the URL.
        if (TextUtils.isEmpty(data.getPicture())) {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(data.getPicture(), R.mipmap.img_mine_head, rivPortrait);
        }
        tvName.setText(data.getName());
        // Status is compared as a string from "0" to "6"; only "0" (awaiting confirmation) shows
        // the accept/refuse row, every other matched code hides it, and an unmatched value leaves
        // label, icon and row unchanged.
        if (TextUtils.equals(data.getStatus(), "0")) {
            tvStatus.setText("等待确认中");
            ivStatus.setImageResource(R.mipmap.icon_status_application);
            llBtn.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(data.getStatus(), "1")) {
            tvStatus.setText("君主已确认");
            llBtn.setVisibility(View.GONE);
            ivStatus.setImageResource(R.mipmap.icon_status_approval);
        } else if (TextUtils.equals(data.getStatus(), "2")) {
            tvStatus.setText("君主已拒绝");
            llBtn.setVisibility(View.GONE);
            ivStatus.setImageResource(R.mipmap.icon_status_refuse);
        }else if(TextUtils.equals(data.getStatus(), "3")){
            tvStatus.setText("臣子放弃辞职");
            llBtn.setVisibility(View.GONE);
        }else if(TextUtils.equals(data.getStatus(), "4")){
            tvStatus.setText("已申请后台审核");
            // Code "4" hides the status icon instead of choosing an image for it.
            ivStatus.setVisibility(View.GONE);
            llBtn.setVisibility(View.GONE);
        }else if(TextUtils.equals(data.getStatus(), "5")){
            tvStatus.setText("后台同意辞职");
            llBtn.setVisibility(View.GONE);
        }else if(TextUtils.equals(data.getStatus(), "6")){
            tvStatus.setText("后台不同意辞职");
            llBtn.setVisibility(View.GONE);
        }
        tvQuitTime.setText(DateUtil.
                getTimestamp2CustomType(data.getAdd_time(), "yyyy.MM.dd " + "HH:mm:ss"));
        // The day count and amounts are shown by appending a unit suffix to the raw value, e.g.
        // 120 work days becomes 120天 and a wage of 3000 becomes 3000元; no formatting or rounding
        // is applied.
        tvCooperationDay.setText(data.getWork_days() + "天");
        tvTotalRoyalty.setText(data.getLjtc() + "元");
        tvTotalWages.setText(data.getTotal_wages() + "元");
        tvTrusteeshipWeges.setText(data.getPay_wages() + "元");
        tvUnpaidWages.setText(data.getUnpaid_wages() + "元");
        tvAskFor.setText(data.getBe_willing_accept_wages() + "元");
        tvShouldPaidWages.setText(data.getShould_paid_wages() + "元");

        // Looks up the reason's display name in the metadata list from MetaBean by matching each
        // entry's id to the response's reason type; a null result leaves the reason label
        // untouched.
        IdNameBean quit_reason = Finder.findFromList(MetaBean.getInstance(this).getResign_reason_type(),
                new Matcher<IdNameBean>() {
                    @Override
                    public boolean match(IdNameBean reason) {
                        return reason.getId().equals(data.getReason_type());
                    }
                });
        if (quit_reason!=null){
            tvQuitReason.setText(quit_reason.getName());
        }
        // The free-text reason is shown as received, separate from the coded reason type resolved
        // above.
        tvQuitdemand.setText(data.getReason());
    }

    @Override
    protected QuitPresenter createPresenter() {
        // Supplies the presenter to the base class; every call in this activity reaches it through
        // getPresenter().
        return new QuitPresenter();
    }


    @Override
    public void GetAgreeQuitResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            ToastUtil.myToast(msg);
            finish();
        } else {
            ToastUtil.myToast(msg);
        }
    }

    @Override
    public void GetRefuseQuitResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            ToastUtil.myToast(msg);
            finish();
        } else {
            ToastUtil.myToast(msg);
        }
    }


    @Override
    public void onRequestSuccess(ResignInfoData data) {
        initView(data);
    }

    @Override
    public void onRequestFailure(String msg) {
        ToastUtil.myToast(msg);
    }

    @OnClick({R.id.tb_IvReturn, R.id.btn_submit, R.id.btn_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.btn_submit:
                // Returns early on a repeated quick tap so the presenter is not asked to agree
                // twice for one request.
                if (MyUtils.isFastClick()) {
                    return;
                }
                getPresenter().onGetAgreeQuit(id);
                break;
            case R.id.btn_refuse:
                if (MyUtils.isFastClick()) {
                    return;
                }
                getPresenter().onGetRefuseQuit(id);
                break;

        }
    }
}
