/*
 * Shows one hired staff member's assessment details. It reads a hire id and a status code from the
 * starting Intent, asks AssessmentIndexPresenter for the staff record, and fills the bound views
 * when the presenter answers through onRequestSuccess. The status code stored by initData is read
 * later by initView, so it must be set before the request is made. Tapping the portrait opens
 * ImageActivity with the URLs gathered in imageUrlList, and the return arrow closes the screen.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.GetStaffInfoData;
import com.talvivan.www.emperor.presenter.courtier.AssessmentIndexPresenter;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.view.activity.ImageActivity;
import com.talvivan.www.emperor.view.activity.iview.IView;

import java.util.ArrayList;
import java.util.List;

public class AssessmentIndexActivity extends ABaseActivity<IView, AssessmentIndexPresenter> implements IView<GetStaffInfoData> {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.riv_portrait)
    RoundedImageView rivPortrait;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_tow)
    TextView tvTow;
    @BindView(R.id.tv_money_tips)
    TextView tvMoneyTips;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.rl_plat)
    RelativeLayout rlPlat;
    @BindView(R.id.tv_workdays)
    TextView tvWorkdays;
    @BindView(R.id.tv_signin)
    TextView tvSignin;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_resentation)
    TextView tvResentation;
    @BindView(R.id.tv_hire)
    TextView tvHire;
    @BindView(R.id.tv_work_experience)
    TextView tvWorkExperience;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_contact_information)
    TextView tvContactInformation;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_employmentcycle)
    TextView tvEmploymentcycle;
    /**
     * Hire id from the "data" extra; it is sent to the presenter to select the staff record.
     */
    private String hire_id;
    /**
     * Status code from the "info" extra, read by initView to choose the status icon.
     */
    private String type;
    /**
     * Portrait URLs for ImageActivity. Only initView adds to it, and only when the record has a
     * picture, so the list is empty before the response arrives and when no picture exists.
     */
    private List<String> imageUrlList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_index);
        // Binding must happen before the title is set and before any data loads, because both use
        // the bound views.
        ButterKnife.bind(this);
        tbTvBarTitle.setText("考核指标");
        initData();
    }

    /**
     * 初始化数据
     */
    public void initData() {
        hire_id = getIntent().getStringExtra("data");
        type = getIntent().getStringExtra("info");
        // The answer arrives later in onRequestSuccess or onRequestFailure, not as a return value.
        getPresenter().GetStaffInfo(hire_id);
    }

    /**
     * Copies the staff record into the views; it is called from onRequestSuccess.
     */
    public void initView(GetStaffInfoData data) {
        // With no picture URL the default head image is shown and nothing is added to
        // imageUrlList. Otherwise Glide loads the URL, using the same default image as
        // placeholder.
        if (TextUtils.isEmpty(data.getPicture())) {
            rivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(data.getPicture(), R.mipmap.img_mine_head, rivPortrait);
            imageUrlList.add(data.getPicture());
        }

        // Maps the status code to an icon, including the "3ing", "5ing" and "13ing" variants. A
        // code with no case, such as "8", leaves the icon as the layout set it.
        switch (type) {
            case "1":
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state1);
                break;
            case "2":
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state2);
                break;
            case "3ing":
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state3ing);
                break;
            case "3":
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state3);
                break;
            case "4":
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state4);
                break;
            case "5ing":
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state5ing);
                break;
            case "5":
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state5);
                break;
            case "6":
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state6);
                break;
            case "7":
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state7);
                break;
            case "9":
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state9);
                break;
            case "13ing":
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state13ing);

                break;
            case "13":
                ivStatus.setImageResource(R.mipmap.ic_hirerecord_state13);

                break;
        }
        tvName.setText(data.getName());
        // TextUtils.equals accepts a null sex value. Only "1" and "2" pick an icon; any other
        // value leaves ivSex unchanged.
        if(TextUtils.equals("1",data.getSex())){
            ivSex.setImageResource(R.mipmap.icon_crourtier_man);
        }else if(TextUtils.equals("2",data.getSex())){
            ivSex.setImageResource(R.mipmap.icon_crourtier_woman);

        }
        tvTow.setText(data.getTow_name());
        tvMoney.setText(data.getHire_price());
        tvPlatform.setText("平台:"+data.getBgap_name());
        // An empty or null shop name is replaced by fixed placeholder text.
        if(TextUtils.isEmpty(data.getShop_name())){
            tvShopName.setText("未设置店铺");
        }else{
            tvShopName.setText(data.getShop_name());
        }
        // Formats both project timestamps as yyyy.MM.dd joined by a dash. The day count from
        // DateUtil.getDiffDaysDatetime on the end and start timestamps follows in parentheses.
        tvEmploymentcycle.setText("雇佣周期:"+DateUtil.getTimestamp2CustomType(data.getProject_start_time(),"yyyy.MM.dd")+"-"+DateUtil.getTimestamp2CustomType(data.getProject_end_time(),"yyyy.MM.dd")+"("+ DateUtil.getDiffDaysDatetime(data.getProject_end_time(),data.getProject_start_time())+"天)");
        // Appending "" makes each count a String. If these getters return ints, a bare int passed
        // to setText would be looked up as a string resource id instead of shown.
        tvWorkdays.setText(data.getWork_days()+"");
        tvSignin.setText(data.getAttendance_days()+"");
        tvLeave.setText(data.getLeave_total_day()+"");
        tvResentation.setText(data.getArrangement_work_count()+"");
        // Shows the project end timestamp with dashes, unlike the dotted format in the cycle line.
        tvHire.setText(DateUtil.getTimestamp2CustomType(data.getProject_end_time(),"yyyy-MM-dd"));
        tvWorkExperience.setText(data.getWorking_years_name());
        tvCategory.setText(data.getBgat_name());
        tvContactInformation.setText(data.getPhone());
        tvWechat.setText(data.getWechat());
        tvQq.setText(data.getQq());
        tvCity.setText(data.getResidential_city());
    }

    @Override
    protected AssessmentIndexPresenter createPresenter() {
        return new AssessmentIndexPresenter();
    }

    @Override
    public void onRequestSuccess(GetStaffInfoData data) {
        initView(data);
    }

    @Override
    public void onRequestFailure(String msg) {

    }
    /**
     * The return arrow and the portrait share this handler, and the view id picks the action.
     */
    @OnClick({R.id.tb_IvReturn, R.id.riv_portrait})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.riv_portrait:
                // Position 0 opens the viewer on the first URL. When the record had no picture,
                // the array has zero entries.
                String[] str=imageUrlList.toArray(new String[imageUrlList.size()]);
                Intent intent=new Intent(AssessmentIndexActivity.this,ImageActivity.class);
                intent.putExtra("data", str);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
        }
    }
}
