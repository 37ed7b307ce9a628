/*
 * Lets a user fill in a recruitment posting and either save it (status "0") or publish it (status
 * "1") through RecruitmentPresenter. onCreate starts loading the post, category and platform
 * option lists. When an id is passed, it also loads the existing posting, whose callback fills
 * every field. onResume reloads the company card each time the screen comes back. Choices from the
 * single-column pickers, the store list and the city picker are kept as ids in fields, and the
 * IRecruitmentView getters return them alongside trimmed text from the edit fields. Both action
 * buttons stay disabled while a request is running and come back only on failure, because success
 * closes the screen.
 */
package com.talvivan.www.emperor.view.activity.notices;

import android.content.Intent;
import android.graphics.Color;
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
import com.bigkoo.pickerview.TimePickerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.IdNameBean;
import com.talvivan.www.emperor.model.MetaBean;
import com.talvivan.www.emperor.model.main.GetAllRetrievalBean;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.model.mine.MineCompanyInfoData;
import com.talvivan.www.emperor.model.notices.GetDemandInfoData;
import com.talvivan.www.emperor.presenter.notices.RecruitmentPresenter;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.courtier.OnlineStoreActivity;
import com.talvivan.www.emperor.view.activity.iview.notices.IRecruitmentView;
import com.talvivan.www.emperor.view.activity.mine.CompanyInformationActivity;
import com.talvivan.www.emperor.view.activity.recruit.CityPickerActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 发布、修改招聘。Extra: data = 招聘 id（修改时）。保存（status 0）或发布（status 1）成功后
 * setResult(200)。
 */
public class RecruitmentActivity extends ABaseActivity<IRecruitmentView, RecruitmentPresenter> implements IRecruitmentView {

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_company)
    RoundedImageView ivCompany;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.tv_chose_post)
    TextView tvChosePost;
    @BindView(R.id.rl_chose_post)
    RelativeLayout rlChosePost;
    @BindView(R.id.tv_chose_category)
    TextView tvChoseCategory;
    @BindView(R.id.rl_chose_category)
    RelativeLayout rlChoseCategory;
    @BindView(R.id.tv_chose_platform)
    TextView tvChosePlatform;
    @BindView(R.id.rl_chose_platform)
    RelativeLayout rlChosePlatform;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_chose_shop)
    TextView tvChoseShop;
    @BindView(R.id.rl_chose_shop)
    RelativeLayout rlChoseShop;
    @BindView(R.id.tv_chose_workex)
    TextView tvChoseWorkex;
    @BindView(R.id.rl_chose_workex)
    RelativeLayout rlChoseWorkex;
    @BindView(R.id.tv_chose_age)
    TextView tvChoseAge;
    @BindView(R.id.rl_chose_age)
    RelativeLayout rlChoseAge;
    @BindView(R.id.tv_chose_city)
    TextView tvChoseCity;
    @BindView(R.id.rl_chose_city)
    RelativeLayout rlChoseCity;
    @BindView(R.id.tv_chose_edu)
    TextView tvChoseEdu;
    @BindView(R.id.rl_chose_edu)
    RelativeLayout rlChoseEdu;
    @BindView(R.id.et_major)
    EditText etMajor;
    @BindView(R.id.tv_chose_workmode)
    TextView tvChoseWorkmode;
    @BindView(R.id.rl_chose_workmode)
    RelativeLayout rlChoseWorkmode;
    @BindView(R.id.tv_chose_hiremode)
    TextView tvChoseHiremode;
    @BindView(R.id.rl_chose_hiremode)
    RelativeLayout rlChoseHiremode;
    @BindView(R.id.et_wage_budget)
    EditText etWageBudget;
    @BindView(R.id.tv_chose_endtime)
    TextView tvChoseEndtime;
    @BindView(R.id.rl_chose_endtime)
    RelativeLayout rlChoseEndtime;
    @BindView(R.id.et_job_demand)
    EditText etJobDemand;
    @BindView(R.id.et_skill_requirement)
    EditText etSkillRequirement;
    @BindView(R.id.et_work_info)
    EditText etWorkInfo;
    @BindView(R.id.btn_keep)
    Button btnKeep;
    @BindView(R.id.btn_release)
    Button btnRelease;

    /**
     * Posting id from the "data" extra; null or empty means a new posting, and it is passed
     * unchanged to onGetReleaseDemand on every submit.
     */
    private String id;
    // 岗位、类目来自 Center.GetHireCondition；平台来自 Recruit.GetRetrievalCondition；其余来自 MetaBean
    private List<Bean> towList = new ArrayList<>();
    /**
     * These lists and towList start empty rather than null, so choose() can call isEmpty() before
     * the retrieval callbacks replace them; tapping a row before then only shows the no-options
     * toast.
     */
    private List<Bean> bgatList = new ArrayList<>();
    private List<Bean> bgapList = new ArrayList<>();
    /**
     * Selected ids stay null until a picker, the store result or onGetSuccessRecruitment sets
     * them; the getters return them as they are, so an untouched row yields null.
     */
    private String towId, bgatId, bgapId, storeId, yearsId, ageId, eduId, propId, hireTypeId;
    /** 截止时间（秒） */
    private String endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitment);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("data");
        // Both option loads start on every open; in edit mode the posting load follows, and its
        // callback takes post, category and platform labels from the posting's own name fields, so
        // it does not need these lists to have arrived.
        getPresenter().OnGetAllusionData();
        getPresenter().OnGetAAllusionData();
        if (TextUtils.isEmpty(id)) {
            tbTvBarTitle.setText("发布招聘");
        } else {
            tbTvBarTitle.setText("修改招聘");
            getPresenter().onGetDemandInfo(id);
        }
    }

    /**
     * Because onResume also follows onCreate, the company card is requested on first display as
     * well as after returning from CompanyInformationActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 公司名片可在公司资料页修改，回来时重新读取
        getPresenter().GetCompanyInfo();
    }

    @Override
    protected RecruitmentPresenter createPresenter() {
        return new RecruitmentPresenter();
    }

    /**
     * Copies id/name pairs into Bean for the picker; a null list gives an empty list, which
     * choose() turns into the no-options toast.
     */
    private static List<Bean> toBeans(List<IdNameBean> list) {
        List<Bean> beans = new ArrayList<>();
        if (list != null) {
            for (IdNameBean b : list) {
                beans.add(new Bean(b.getId(), b.getName()));
            }
        }
        return beans;
    }

    /**
     * MetaBean.getInstance can return null, so this falls back to a fresh MetaBean and callers can
     * chain its list getters without a null check; null lists from those getters are absorbed by
     * toBeans.
     */
    private MetaBean meta() {
        MetaBean meta = MetaBean.getInstance(this);
        return meta == null ? new MetaBean() : meta;
    }

    /**
     * Linear search for the display name of an id, used to label ids read back from a saved
     * posting; e.g. [("1","A"),("2","B")] with id "2" gives "B", and an id with no match gives "",
     * so the row shows blank.
     */
    private static String nameOf(List<Bean> list, String id) {
        for (Bean b : list) {
            if (TextUtils.equals(b.getId(), id)) return b.getName();
        }
        return "";
    }

    /** 单列选择器：选中后写入 tv，并把 id 交给 onChosen */
    private void choose(String title, final List<Bean> list, final TextView tv, final int rowId) {
        // An empty list opens nothing, so the earlier id and label are kept.
        if (list.isEmpty()) {
            ToastUtil.myToast("暂无可选项");
            return;
        }
        final OptionsPickerView picker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // names is built in list order, so options1 indexes the same Bean; e.g. choosing
                // the second entry gives options1 = 1 and list.get(1).
                Bean bean = list.get(options1);
                tv.setText(bean.getName());
                onChosen(rowId, bean.getId());
            }
        }).setTitleText(title)
                .setSubmitColor(getResources().getColor(R.color.color_ffb321))
                .setCancelColor(Color.GRAY)
                .build();
        List<String> names = new ArrayList<>();
        for (Bean b : list) {
            names.add(b.getName());
        }
        picker.setPicker(names);
        picker.show();
    }

    /**
     * Maps the clicked row's view id to the field holding its choice; the store and city rows
     * never reach here because they use other activities, not choose().
     */
    private void onChosen(int rowId, String chosenId) {
        switch (rowId) {
            case R.id.rl_chose_post:
                towId = chosenId;
                break;
            case R.id.rl_chose_category:
                bgatId = chosenId;
                break;
            case R.id.rl_chose_platform:
                bgapId = chosenId;
                break;
            case R.id.rl_chose_workex:
                yearsId = chosenId;
                break;
            case R.id.rl_chose_age:
                ageId = chosenId;
                break;
            case R.id.rl_chose_edu:
                eduId = chosenId;
                break;
            case R.id.rl_chose_workmode:
                propId = chosenId;
                break;
            case R.id.rl_chose_hiremode:
                hireTypeId = chosenId;
                break;
        }
    }

    private void pickEndTime() {
        // The range starts at the current moment, so a deadline earlier than now cannot be picked;
        // the upper bound comes from endDate.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2030, 11, 31);
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Milliseconds are divided by 1000 and stored as a seconds string, e.g. 90,500 ms
                // becomes "90"; the label is formatted from that same value, so label and stored
                // time agree.
                endTime = String.valueOf(date.getTime() / 1000);
                tvChoseEndtime.setText(DateUtil.getTimestamp2CustomType(endTime, "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("选择截止时间")
                .setSubmitColor(getResources().getColor(R.color.color_ffb321))
                .setCancelColor(Color.GRAY)
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show();
    }

    private void submit(String status) {
        // Only the title is checked; every other field may be null or empty when the request goes
        // out.
        if (TextUtils.isEmpty(gettitle())) {
            ToastUtil.myToast("请输入招聘标题");
            return;
        }
        // Disabling both buttons before the request stops a second save or publish; they are
        // re-enabled only in onRequestFailure, since success finishes the activity.
        btnKeep.setEnabled(false);
        btnRelease.setEnabled(false);
        getPresenter().onGetReleaseDemand(id, status);
    }

    @OnClick({R.id.tb_IvReturn, R.id.ll_info, R.id.rl_chose_post, R.id.rl_chose_category, R.id.rl_chose_platform, R.id.rl_chose_shop,
            R.id.rl_chose_workex, R.id.rl_chose_age, R.id.rl_chose_city, R.id.rl_chose_edu, R.id.rl_chose_workmode, R.id.rl_chose_hiremode,
            R.id.rl_chose_endtime, R.id.btn_keep, R.id.btn_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.ll_info:
                startActivity(new Intent(this, CompanyInformationActivity.class));
                break;
            case R.id.rl_chose_post:
                choose("招聘岗位", towList, tvChosePost, R.id.rl_chose_post);
                break;
            case R.id.rl_chose_category:
                choose("所属类目", bgatList, tvChoseCategory, R.id.rl_chose_category);
                break;
            case R.id.rl_chose_platform:
                choose("所属平台", bgapList, tvChosePlatform, R.id.rl_chose_platform);
                break;
            case R.id.rl_chose_shop:
                // 店铺列表返回 "0" = 店铺 id、"jclBoss" = 店铺名
                Intent intent = new Intent(this, OnlineStoreActivity.class);
                // Request code 0 tells onActivityResult that the reply carries a store.
                intent.putExtra("info", "1");
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_chose_workex:
                // The MetaBean-based option lists are rebuilt on each tap instead of being cached
                // like the post, category and platform lists.
                choose("工作经验", toBeans(meta().getWorking_years()), tvChoseWorkex, R.id.rl_chose_workex);
                break;
            case R.id.rl_chose_age:
                choose("年龄要求", toBeans(meta().getAge()), tvChoseAge, R.id.rl_chose_age);
                break;
            case R.id.rl_chose_city:
                // Request code 1 tells onActivityResult that the reply carries a city name.
                startActivityForResult(new Intent(this, CityPickerActivity.class), 1);
                break;
            case R.id.rl_chose_edu:
                choose("学历要求", toBeans(meta().getEdu()), tvChoseEdu, R.id.rl_chose_edu);
                break;
            case R.id.rl_chose_workmode:
                choose("工作性质", toBeans(meta().getProp()), tvChoseWorkmode, R.id.rl_chose_workmode);
                break;
            case R.id.rl_chose_hiremode:
                choose("雇佣方式", toBeans(meta().getHire_type()), tvChoseHiremode, R.id.rl_chose_hiremode);
                break;
            case R.id.rl_chose_endtime:
                pickEndTime();
                break;
            case R.id.btn_keep:
                // isFastClick guards only the two submit buttons, in addition to submit()
                // disabling them.
                if (MyUtils.isFastClick()) return;
                submit("0");
                break;
            case R.id.btn_release:
                if (MyUtils.isFastClick()) return;
                submit("1");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any returned Intent is used; a null Intent leaves the
        // current choices untouched.
        if (data == null) return;
        if (requestCode == 0) {
            // The store name only sets the label; storeId is what getstore_id returns.
            storeId = data.getStringExtra("0");
            tvChoseShop.setText(data.getStringExtra("jclBoss"));
        } else if (requestCode == 1 && data.getStringExtra("city") != null) {
            // Only the city text is kept; getaddress reads it back from tvChoseCity, so the
            // address sent is whatever that label shows.
            tvChoseCity.setText(data.getStringExtra("city"));
        }
    }

    /*--------------------------------------------------表单------------------------------------------------*/

    @Override
    public String gettitle() {
        // Trimmed, so a title made only of spaces counts as empty in submit().
        return etTitle.getText().toString().trim();
    }

    @Override
    public String gettow() {
        return towId;
    }

    @Override
    public String getend_time() {
        return endTime;
    }

    @Override
    public String getbgap() {
        return bgapId;
    }

    @Override
    public String getbgat() {
        return bgatId;
    }

    @Override
    public String getprop() {
        return propId;
    }

    @Override
    public String gethire_type() {
        return hireTypeId;
    }

    @Override
    public String getedu() {
        return eduId;
    }

    @Override
    public String getstore_id() {
        return storeId;
    }

    @Override
    public String getwork_years() {
        return yearsId;
    }

    @Override
    public String getbudget() {
        return etWageBudget.getText().toString().trim();
    }

    @Override
    public String getage() {
        return ageId;
    }

    @Override
    public String getmajor() {
        return etMajor.getText().toString().trim();
    }

    @Override
    public String getskill() {
        return etSkillRequirement.getText().toString().trim();
    }

    @Override
    public String getaddress() {
        // The address comes from the label, which the city picker or a loaded posting set; before
        // either, it holds whatever text the layout gave it.
        return tvChoseCity.getText().toString().trim();
    }

    @Override
    public String getcontent() {
        return etWorkInfo.getText().toString().trim();
    }

    @Override
    public String getgwxq() {
        return etJobDemand.getText().toString().trim();
    }

    /*--------------------------------------------------网络请求回调------------------------------------------------*/

    @Override
    public void onRequestSuccess(String msg) {
        ToastUtil.myToast(msg);
        // setResult comes before finish so the caller receives 200; the buttons stay disabled
        // because the screen is closing.
        setResult(200);
        finish();
    }

    @Override
    public void onRequestFailure(String msg) {
        // Re-enables the buttons that submit() disabled, so the user can retry.
        btnKeep.setEnabled(true);
        btnRelease.setEnabled(true);
        ToastUtil.myToast(msg);
    }

    @Override
    public void onGetSuccessRetrieval(GetRetrievalBean data) {
        // A null info keeps both lists as they were; each list is replaced only when its own field
        // is non-null, so an empty but non-null list does replace it.
        if (data.getInfo() == null) return;
        if (data.getInfo().getTow() != null) towList = data.getInfo().getTow();
        if (data.getInfo().getBgat() != null) bgatList = data.getInfo().getBgat();
    }

    @Override
    public void onGetFailureRetrieval(String msg) {
        ToastUtil.myToast(msg);
    }

    @Override
    public void onGetRetrievalSuccess(GetAllRetrievalBean data) {
        // The platform list is replaced only when both info and allbgap are non-null; otherwise
        // the previous list stays.
        if (data.getInfo() != null && data.getInfo().getAllbgap() != null) bgapList = data.getInfo().getAllbgap();
    }

    @Override
    public void onGetRetrievalFuilure(String msg) {
        ToastUtil.myToast(msg);
    }

    @Override
    public void onGetSuccessRecruitment(GetDemandInfoData data) {
        // Fills the form from a saved posting; rows backed by MetaBean look up their labels with
        // nameOf, so an id missing from MetaBean shows blank while its id is still kept for
        // submit.
        etTitle.setText(data.getTitle());
        towId = data.getTow();
        tvChosePost.setText(data.getTow_name());
        bgatId = data.getBgat();
        tvChoseCategory.setText(data.getBgat_name());
        bgapId = data.getBgap();
        tvChosePlatform.setText(data.getBgap_name());
        storeId = data.getStore_id();
        // Only the store id comes back here, so the row shows a fixed "selected" label instead of
        // a store name.
        if (!TextUtils.isEmpty(storeId)) tvChoseShop.setText("已选择");
        yearsId = data.getWorking_years();
        tvChoseWorkex.setText(nameOf(toBeans(meta().getWorking_years()), yearsId));
        ageId = data.getAge();
        tvChoseAge.setText(nameOf(toBeans(meta().getAge()), ageId));
        eduId = data.getEdu();
        tvChoseEdu.setText(nameOf(toBeans(meta().getEdu()), eduId));
        propId = data.getProp();
        tvChoseWorkmode.setText(nameOf(toBeans(meta().getProp()), propId));
        hireTypeId = data.getHire_type();
        tvChoseHiremode.setText(nameOf(toBeans(meta().getHire_type()), hireTypeId));
        tvChoseCity.setText(data.getAddress());
        etWageBudget.setText(data.getBudget());
        // end_time is taken as seconds, the same unit pickEndTime stores, and formatted for the
        // label.
        endTime = data.getEnd_time();
        tvChoseEndtime.setText(DateUtil.getTimestamp2CustomType(endTime, "yyyy-MM-dd"));
        etJobDemand.setText(data.getGwxq());
        etSkillRequirement.setText(data.getSkill());
        etWorkInfo.setText(data.getContent());
    }

    @Override
    public void onGetFailureRecruitment(String msg) {
        ToastUtil.myToast(msg);
    }

    @Override
    public void onGetSuccessCompany(MineCompanyInfoData data) {
        // An empty head_pic sets the placeholder directly; otherwise Glide loads the URL with the
        // same placeholder.
        if (TextUtils.isEmpty(data.getHead_pic())) {
            ivCompany.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(data.getHead_pic(), R.mipmap.img_mine_head, ivCompany);
        }
        tvCompany.setText(data.getNickname());
        tvPlace.setText(data.getAddress_from());
        tvContacts.setText(data.getLinkname());
        tvPhone.setText(data.getPhone());
        tvWechat.setText(data.getWeixin());
    }

    @Override
    public void onGetFailureCompany(String msg) {
        ToastUtil.myToast(msg);
    }
}
