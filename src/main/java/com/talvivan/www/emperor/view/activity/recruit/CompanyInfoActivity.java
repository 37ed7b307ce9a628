/*
 * Shows an employer's profile. onCreate requests it by the user id passed in the "id" extra, and
 * the presenter answers in one of two ways. onRequestSuccess fills the header image, the text rows
 * and a vertical list of office pictures. onRequestFailure only shows a toast. Nothing is retried,
 * so each launch makes one request.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.mine.MineCompanyInfoData;
import com.talvivan.www.emperor.presenter.resume.CompanyInfoPresenter;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.ImageViewApapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.widget.MyLayoutManager;

/**
 * 公司详情: the employer profile of the user in the "id" extra.
 */
public class CompanyInfoActivity extends ABaseActivity<IView, CompanyInfoPresenter> implements IView<MineCompanyInfoData> {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_trade)
    TextView tvTrade;
    @BindView(R.id.tv_companytype)
    TextView tvCompanytype;
    @BindView(R.id.tv_companysize)
    TextView tvCompanysize;
    @BindView(R.id.tv_companybp)
    TextView tvCompanybp;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_linkname)
    TextView tvLinkname;
    @BindView(R.id.tv_linkpost)
    TextView tvLinkpost;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shows the office environment pictures; it receives the whole list at once in
     * onRequestSuccess.
     */
    private ImageViewApapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_info);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("公司详情");
        // MyLayoutManager lays the pictures out top to bottom.
        recyclerView.setLayoutManager(new MyLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new ImageViewApapter(this);
        recyclerView.setAdapter(adapter);
        // A missing "id" extra is passed on as null; the presenter decides what that request does.
        getPresenter().onGetPosition(getIntent().getStringExtra("id"));
    }

    @Override
    protected CompanyInfoPresenter createPresenter() {
        return new CompanyInfoPresenter();
    }

    @Override
    public void onRequestSuccess(MineCompanyInfoData data) {
        // A null or empty picture address shows the default head image directly instead of
        // starting a load.
        if (TextUtils.isEmpty(data.getHead_pic())) {
            ivHead.setImageResource(R.mipmap.img_mine_head);
        } else {
            // Otherwise GlideUtil loads the address into ivHead and is given the default head
            // image as well.
            GlideUtil.loadImage(data.getHead_pic(), R.mipmap.img_mine_head, ivHead);
        }
        // Every row takes the server value as is, so a null field leaves that row blank rather
        // than hiding it.
        tvName.setText(data.getNickname());
        tvTrade.setText(data.getTrade_name());
        tvCompanytype.setText(data.getCompanytype_name());
        tvCompanysize.setText(data.getCompanysize_name());
        tvCompanybp.setText(data.getCompanybp_name());
        tvAddress.setText(data.getAddress_from());
        tvLinkname.setText(data.getLinkname());
        tvLinkpost.setText(data.getLinkpost_name());
        tvPhone.setText(data.getPhone());
        tvWeixin.setText(data.getWeixin());
        tvQq.setText(data.getQq());
        tvRemark.setText(data.getRemark());
        // Replaces any pictures shown before with this profile's list.
        adapter.setNewData(data.getOffice_envir_pic());
    }

    @Override
    public void onRequestFailure(String msg) {
        // On failure the screen keeps its layout defaults; only the message is shown.
        ToastUtil.myToast(msg);
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked(View view) {
        finish();
    }
}
