/*
 * Shows one candidate's resume, loaded by id through CurriculumVitaePresenter, with six tabs that
 * either load the candidate's cases, Q&A or info into a shared RecyclerView or show an empty
 * placeholder. onCreate binds the views and calls initData, which builds two mirrored TabLayouts
 * and requests the resume. The presenter answers through the CurriculumVitaerView callbacks, which
 * fill the views, swap which panel is visible and end the pull-to-refresh. Both pull-to-refresh
 * and tab selection go through tabselect, which reads the selected tab's tag to choose a request.
 * Follow, collect, chat and hire clicks need getUserInfo to be non-null and otherwise open
 * LoginActivity, while the contact clicks depend on the resume's busy flag.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.courtier.GetCurriculumInfoData;
import com.talvivan.www.emperor.model.courtier.HireRecordInfoData;
import com.talvivan.www.emperor.model.main.GetAllWorkListBean;
import com.talvivan.www.emperor.model.notices.GetDemandListInfoData;
import com.talvivan.www.emperor.model.qa.GetQAHomeInfoData;
import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeInfoData;
import com.talvivan.www.emperor.presenter.resume.CurriculumVitaePresenter;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.DemoCache;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.Md5Util;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.ImageActivity;
import com.talvivan.www.emperor.view.activity.adapter.courtier.ResumeAdapter;
import com.talvivan.www.emperor.view.activity.adapter.main.HomeAllusionAdapter;
import com.talvivan.www.emperor.view.activity.adapter.qa.QAHomeAdapter;
import com.talvivan.www.emperor.view.activity.adapter.realinfo.RInfoHomeAdapter;
import com.talvivan.www.emperor.view.activity.courtier.CourtierHireActivity;
import com.talvivan.www.emperor.view.activity.iview.resume.CurriculumVitaerView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.mine.privateletter.ChatActivity;
import com.talvivan.www.emperor.view.activity.qa.QAInfoActivity;
import com.talvivan.www.emperor.view.activity.realinfo.RInfoDataActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;
import com.talvivan.www.emperor.widget.ObservableScrollView;
import com.talvivan.www.emperor.widget.StartCustomTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the presenter's view, receives scroll events from the ObservableScrollView for the
 * sticky top bar, and receives pull-to-refresh events from the SmartRefreshLayout.
 */
public class CurriculumVitaeActivity extends ABaseActivity<CurriculumVitaerView, CurriculumVitaePresenter> implements CurriculumVitaerView, ObservableScrollView.ScrollViewListener, OnRefreshListener {

    private static final int PAGE_SIZE = 10;
    /**
     * Mirrors the server's collection flag as set in initView, and is flipped only when
     * onInterviewResult reports success, so the icon and this flag change together.
     */
    private boolean isCollect;
    /**
     * Mirrors the server's follow flag as set in initView, and is flipped only when
     * getFollowResult reports success.
     */
    private boolean isFollow;
    /**
     * Set from data.getUid() at the end of initView, and used for the info tab request and for the
     * P2P chat account; it stays null until the first resume arrives.
     */
    private String uid;
    private int page;

    @BindView(R.id.storehouseheader)
    CircleHeader storehouseheader;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.iv_guarantee)
    ImageView ivGuarantee;
    @BindView(R.id.ll_resume_work)
    LinearLayout llResumeWork;
    @BindView(R.id.iv_nothing_label)
    ImageView ivNothingLabel;
    @BindView(R.id.view_resume)
    View viewResume;
    @BindView(R.id.view_resume_top)
    View viewResumeTop;
    @BindView(R.id.view_case)
    View viewCase;
    @BindView(R.id.view_case_top)
    View viewCaseTop;
    @BindView(R.id.view_courseware)
    View viewCourseware;
    @BindView(R.id.view_courseware_top)
    View viewCoursewareTop;
    @BindView(R.id.view_dried_food)
    View viewDriedFood;
    @BindView(R.id.view_dried_food_top)
    View viewDriedFoodTop;
    @BindView(R.id.ll_bar)
    LinearLayout llBar;
    @BindView(R.id.tv_resume)
    TextView tvResume;
    @BindView(R.id.tv_resume_top)
    TextView tvResumeTop;
    @BindView(R.id.tv_case)
    TextView tvCase;
    @BindView(R.id.tv_case_top)
    TextView tvCaseTop;
    @BindView(R.id.tv_courseware)
    TextView tvCourseware;
    @BindView(R.id.tv_courseware_top)
    TextView tvCoursewareTop;
    @BindView(R.id.tv_dried_food)
    TextView tvDriedFood;
    @BindView(R.id.tv_dried_food_top)
    TextView tvDriedFoodTop;
    @BindView(R.id.iv_resume)
    ImageView ivResume;
    @BindView(R.id.rl_resume)
    RelativeLayout rlResume;
    @BindView(R.id.rl_case)
    RelativeLayout rlCase;
    @BindView(R.id.rl_courseware)
    RelativeLayout rlCourseware;
    @BindView(R.id.rl_dried_food)
    RelativeLayout rlDriedFood;
    @BindView(R.id.tv_resume_age)
    TextView tvResumeAge;
    @BindView(R.id.tv_resume_education)
    TextView tvResumeEducation;
    @BindView(R.id.tv_resume_experience)
    TextView tvResumeExperience;
    @BindView(R.id.tv_resume_major)
    TextView tvResumeMajor;
    @BindView(R.id.tv_resume_name)
    TextView tvResumeName;
    @BindView(R.id.tv_resume_tips)
    TextView tvResumeTips;
    @BindView(R.id.tv_resume_work)
    TextView tvResumeWork;
    @BindView(R.id.rl_resume_top)
    RelativeLayout rlResumeTop;
    @BindView(R.id.rl_case_top)
    RelativeLayout rlCaseTop;
    @BindView(R.id.rl_courseware_top)
    RelativeLayout rlCoursewareTop;
    @BindView(R.id.rl_dried_food_top)
    RelativeLayout rlDriedFoodTop;
    @BindView(R.id.rl_return)
    RelativeLayout rlReturn;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tagflow_history)
    TagFlowLayout tagflowHistory;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_platform)
    TextView tvPlatform;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_info)
    StartCustomTextView tvInfo;
    @BindView(R.id.tv_collect)
    ImageView tvCollect;
    @BindView(R.id.tv_chat)
    TextView tvChat;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.ll_resume)
    LinearLayout llResume;
    @BindView(R.id.riv_portrait)
    RoundedImageView rivPortrait;
    @BindView(R.id.rv_work_experience)
    RecyclerView rvWorkExperience;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_nothing)
    RelativeLayout llNothing;
    @BindView(R.id.ll_topbar)
    LinearLayout llTopbar;
    @BindView(R.id.riv_top_portrait)
    RoundedImageView rivTopPortrait;
    @BindView(R.id.tv_top_name)
    TextView tvTopName;
    @BindView(R.id.nestedscrollview)
    ObservableScrollView nestedscrollview;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.layout_smartTab)
    TabLayout layoutSmartTab;
    @BindView(R.id.layout_smartTab_top)
    TabLayout layoutSmartTabTop;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    /**
     * Replaced with a new adapter on every initView call, so each resume reload rebinds the
     * work-experience list from scratch.
     */
    private ResumeAdapter resumeAdapter;
    /**
     * The three contact strings are copied from the resume in initView and only read by the
     * contact click handlers; they stay empty until the first load.
     */
    private String wechatStr = "";
    private String qqStr = "";
    private String phoneStr = "";

    private QAHomeAdapter qaHomeAdapter;
    private HomeAllusionAdapter Allusionadapter;
    private RInfoHomeAdapter rInfoHomeAdapter;
    /**
     * Built in initView from the loaded resume and sent whole to CourtierHireActivity when the
     * invitation button reads "立即雇佣".
     */
    private HireRecordInfoData hireRecordInfoData;
    /**
     * Holds the same value as uid, set at the start of initView, and is used for the case, Q&A and
     * follow requests; it stays null until a resume loads.
     */
    private String uId;
    /**
     * Image list for the full-screen portrait viewer; initView clears it and adds exactly one
     * entry, either a remote URL or an android.resource URI for the default icon.
     */
    private List<String> porUrlList = new ArrayList<>();
    /**
     * Holds zero or one resume image URL; the resume image click opens the viewer only when it is
     * non-empty.
     */
    private List<String> resumeUrlList = new ArrayList<>();
    /**
     * Read from the "city" intent extra and handed back to the presenter through getcity.
     */
    private String city = "";
    private boolean isRefresh;
    /**
     * Created empty in onCreate and replaced in initView; the phone click reads its busy flag with
     * no null check, so it has to be non-null before any resume has loaded.
     */
    private GetCurriculumInfoData resumeInfoData;
    /**
     * Resume id taken from the intent extra named "position"; it is used to load, collect and
     * request an interview for this resume.
     */
    private String resumeId;
    /**
     * Stays null until onRequestSuccess runs; the chat click checks it before it reads the key and
     * uid.
     */
    private GetCurriculumInfoData mdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curriculum_vitae);
        ButterKnife.bind(this);
        // Must run before initData and before any click, because the phone handler dereferences
        // this object directly.
        resumeInfoData = new GetCurriculumInfoData();
        // Builds the tabs and sends the first resume request; the result arrives later in
        // onRequestSuccess or onRequestFailure.
        initData();
        // Every scroll now calls onScrollChanged, which decides whether the sticky top bar is
        // shown.
        nestedscrollview.setScrollViewListener(this);
        smartrefreshlayout.setPrimaryColorsId(R.color.orange,R.color.main_white);//设置主题颜色
        // A pull gesture calls onRefresh, which calls tabselect, so the refresh reloads whichever
        // tab is selected.
        smartrefreshlayout.setOnRefreshListener(this);
    }

    /**
     * 获取顶部偏移高度
     */
    private int topHeight;

    /**
     * Measures how far the content starts below the top of the screen, as the visible frame's top
     * (the status bar) plus the content view's top; e.g. 72 and 0 give topHeight 72. It stays 0
     * until the window first gains focus, and it is measured again on every focus change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Rect outRect1 = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect1);
        int topInvisibleHeight = outRect1.top;//状态栏不可见区域高
        int contentTop = getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();//内容高
        topHeight = topInvisibleHeight +contentTop;//顶部偏移高度
    }

    /**
     * Compares the in-page tab bar's on-screen y with topHeight. With topHeight 72, a bar at y 60
     * has reached the top, so the sticky bar is shown; at y 300 it is hidden. The visibility
     * checks skip redundant calls while scrolling continues in the same state.
     */
    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy){
        int[] location = new int[2];
        //获取距离屏幕原始坐标的y
        llBar.getLocationOnScreen(location);
        int locationY = location[1];

        //判断坐标是否已经到距离顶部偏移高度
        if (locationY <= topHeight) {
            if (llTopbar.getVisibility() == View.GONE || llTopbar.getVisibility() == View.INVISIBLE) {
                llTopbar.setVisibility(View.VISIBLE);
                tvTopName.setVisibility(View.VISIBLE);
                rivTopPortrait.setVisibility(View.VISIBLE);
            }
        }else{
            if (llTopbar.getVisibility() == View.VISIBLE) {
                llTopbar.setVisibility(View.GONE);
                rivTopPortrait.setVisibility(View.GONE);
                tvTopName.setVisibility(View.GONE);
            }
        }
    }
    /**
     * 登录网易云信
     */
    public void doLogin(final String uid) {
        // The IM account is "jcl_" plus the uid, and the token is the MD5 of that account, so the
        // same uid always gives the same credentials; getChat opens sessions with the same "jcl_"
        // prefix.
        final String account = "jcl_"+uid;
        final String token = Md5Util.md5(account);
        final String appKey = "YOUR_NIM_APP_KEY";

        // On success the account is registered with NimUIKit and DemoCache so that later sessions
        // use it; failure and exception only write a log entry and do not retry.
        NimUIKit.login(new LoginInfo(account, token, appKey), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                NimUIKit.setAccount(param.getAccount());
                DemoCache.setAccount(param.getAccount());
                NimUIKit.loginSuccess(param.getAccount());

                Log.e("登录成功","1");
            }

            @Override
            public void onFailed(int code) {
                Log.e("登录失败","1");
            }

            @Override
            public void onException(Throwable exception) {
                Log.e("登录异常","1");
            }
        });
    }

    private int type=1;

    /**
     * Sets up the six tabs, keeps the two TabLayouts in step with each other, and sends the first
     * resume request.
     */
    public void initData() {
        MyLayoutManager layoutManager1 = new MyLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(layoutManager1);
        // Each Bean id becomes its tab's tag, and tabselect switches on that tag, so ids "0" to
        // "5" must keep matching the cases there.
        List<Bean> data = new ArrayList<>();
        data.add(new Bean("0","TA的简历"));
        data.add(new Bean("1","TA的案例"));
        data.add(new Bean("2","TA的问答"));
        data.add(new Bean("3","TA的资讯"));
        data.add(new Bean("4","TA的干货"));
        data.add(new Bean("5","TA的课件"));
        layoutSmartTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        layoutSmartTabTop.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Both layouts get identical tabs in the same order, so a position index means the same
        // tab in either layout.
        for (int i = 0; i < data.size(); i++) {
            layoutSmartTab.addTab(layoutSmartTab.newTab().setText(data.get(i).getName()).setTag(data.get(i).getId()));
            layoutSmartTabTop.addTab(layoutSmartTabTop.newTab().setText(data.get(i).getName()).setTag(data.get(i).getId()));
        }
        //tab的切换。
        layoutSmartTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Mirrors the selection to the top layout and then loads data; selecting the top
                // tab that is already selected only counts as a reselect, so the two listeners do
                // not loop.
                layoutSmartTabTop.getTabAt(layoutSmartTab.getSelectedTabPosition()).select();
                tabselect();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //tab的切换。
        layoutSmartTabTop.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Forwards the selection to the main layout, whose listener calls tabselect, so a
                // tap on either layout loads data only once.
                layoutSmartTab.getTabAt(layoutSmartTabTop.getSelectedTabPosition()).select();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        resumeId = getIntent().getStringExtra("position");
        city = getIntent().getStringExtra("city");
        // Initial load of the resume tab, which is the tab selected by default.
        getPresenter().OnGetResume(resumeId);
    }

    /**
     * Fills the resume panel from one resume record, makes that panel the visible one, and copies
     * the fields that the click handlers and the hire screen need later.
     */
    public void initView(GetCurriculumInfoData data) {
        // Both references point to the latest record; mdata is what the chat click reads, and
        // resumeInfoData is what the contact clicks read.
        mdata = data;
        // Cleared first so that a reload never leaves a stale image from the previous record in
        // the viewer lists.
        porUrlList.clear();
        resumeUrlList.clear();
        resumeInfoData=data;
        // Shows the resume panel and hides the shared list and the placeholder, undoing whatever
        // another tab displayed.
        llResume.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        llNothing.setVisibility(View.GONE);
        uId=data.getUid();
        // The result of IsNullTools.isNull on the prefix decides between showing the prefix and
        // the fallback "匿名" in both name fields.
        if (IsNullTools.isNull(data.getPrefixes())) {
            tvName.setText(data.getPrefixes());
            tvTopName.setText(data.getPrefixes());
        }else {
            tvName.setText("匿名");
            tvTopName.setText("匿名");
        }
        // The IsNullTools.isNull result on the picture decides between the sex-based default icon
        // and the remote picture. For the default icon its android.resource URI is stored, so the
        // viewer opens the same image; e.g. sex "2" gives an icon_girl URI built from the package
        // name and resource id.
        if (!IsNullTools.isNull(data.getPicture())) {
            if (TextUtils.equals("1", data.getSex())) {
                rivPortrait.setImageResource(R.mipmap.icon_boy);
                rivTopPortrait.setImageResource(R.mipmap.icon_boy);
                ivSex.setImageResource(R.mipmap.icon_crourtier_man);

                //设置默认头像
                String picUri = "android.resource://" +getPackageName()+"/" + R.mipmap.icon_boy;
                porUrlList.add(picUri);
            } else if (TextUtils.equals("2", data.getSex())) {
                rivPortrait.setImageResource(R.mipmap.icon_girl);
                rivTopPortrait.setImageResource(R.mipmap.icon_girl);
                ivSex.setImageResource(R.mipmap.icon_crourtier_woman);
                String picUri = "android.resource://" +getPackageName()+"/" + R.mipmap.icon_girl;
                porUrlList.add(picUri);
            } else {
                rivPortrait.setImageResource(R.mipmap.icon);
                rivTopPortrait.setImageResource(R.mipmap.icon);
                ivSex.setVisibility(View.GONE);
                String picUri = "android.resource://" +getPackageName()+"/" + R.mipmap.icon;
                porUrlList.add(picUri);
            }
        } else {
            // Glide loads the remote picture into both avatars with the generic icon as fallback,
            // and the URL itself goes to the viewer list.
            GlideUtil.loadImage(data.getPicture(), R.mipmap.icon, rivPortrait);
            GlideUtil.loadImage(data.getPicture(), R.mipmap.icon, rivTopPortrait);
            porUrlList.add(data.getPicture());
        }

        // Sets the sex badge again without regard to the picture branch: "1" and "2" pick the man
        // and woman icons, and any other value, null included, hides the badge.
        if (TextUtils.equals("1", data.getSex())) {
            ivSex.setImageResource(R.mipmap.icon_crourtier_man);
        } else if (TextUtils.equals("2", data.getSex())) {
            ivSex.setImageResource(R.mipmap.icon_crourtier_woman);
        } else {
            ivSex.setVisibility(View.GONE);
        }


        // The phone field is written only when a number exists, so an empty number keeps the
        // layout's default text.
        if (TextUtils.isEmpty(data.getPhone()) == false) {
            tvPhone.setText(data.getPhone());
        }

        //设置流式布局的数据
        if (data.getTags() != null) {
            if (data.getTags().size() > 0) {
                ivNothingLabel.setVisibility(View.GONE);
                tagflowHistory.setVisibility(View.VISIBLE);
                TagAdapter mAdapter = new TagAdapter<String>(data.getTags()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_curriculum_label,
                                tagflowHistory, false);
                        tv.setTextSize(12);
                        if (TextUtils.isEmpty(s)) {
                            tv.setText("无");
                        } else {
                            tv.setText(s);
                        }
                        return tv;
                    }
                };
                tagflowHistory.setAdapter(mAdapter);
            } else {
                ivNothingLabel.setVisibility(View.GONE);
                tagflowHistory.setVisibility(View.VISIBLE);
                setempty();
            }
        } else {
            ivNothingLabel.setVisibility(View.GONE);
            tagflowHistory.setVisibility(View.VISIBLE);
            setempty();

        }

        // These four labels are a fixed prefix joined with the raw field value, with no empty
        // check.
        tvPost.setText("岗位:" + data.getTow_name());
        tvCategory.setText("类目:" + data.getBgat_name());
        tvPlatform.setText("平台:" + data.getBgap_name());
        tvAddress.setText("地址:" + data.getResidential_city());
        tvInfo.setText(data.getCharacter_introduction());
        tvInfo.setTextColor(getResources().getColor(R.color.color_595757));

        // Takes the first four characters as the birth year and shows the current calendar year
        // minus it, ignoring month and day. A string shorter than four characters or not numeric
        // throws, the exception is swallowed, and the age text keeps its previous value.
        if (TextUtils.isEmpty(data.getDate_of_birth()) == false && data.getDate_of_birth().length() >= 0) {
            try {
                int year = Integer.valueOf(data.getDate_of_birth().substring(0, 4));
                Calendar calendar = Calendar.getInstance();
                int cc = calendar.get(Calendar.YEAR);

                tvResumeAge.setText((cc - year) + "");
            } catch (Exception e) {

            }

        } else {
            tvResumeAge.setText("未设置");
        }

        // Each of the following optional fields shows "未设置" when it is empty.
        if (TextUtils.isEmpty(data.getWorking_years_name())) {
            tvResumeExperience.setText("未设置");
        } else {
            tvResumeExperience.setText(data.getWorking_years_name());
        }

        if (TextUtils.isEmpty(data.getProp_name())) {
            tvResumeWork.setText("未设置");

        } else {
            tvResumeWork.setText(data.getProp_name());
            // The work row is visible only when prop equals "2"; when prop_name is empty, the
            // row's visibility is not changed.
            if (!TextUtils.equals(data.getProp(),"2")){
                llResumeWork.setVisibility(View.GONE);
            }else {
                llResumeWork.setVisibility(View.VISIBLE);
            }

        }

        if (TextUtils.isEmpty(data.getMajor())) {
            tvResumeMajor.setText("未设置");
        } else {
            tvResumeMajor.setText(data.getMajor());
        }

        if (TextUtils.isEmpty(data.getHighest_education())) {
            tvResumeEducation.setText("未设置");
        } else {
            tvResumeEducation.setText(data.getHighest_education());
        }
        // When there is a resume image it is loaded and becomes the single viewer entry; otherwise
        // a placeholder is shown and the viewer list stays empty, so tapping it does nothing.
        if (TextUtils.isEmpty(data.getResume_content()) == false) {
            GlideUtil.loadImage(data.getResume_content(), R.mipmap.img_load_error, ivResume);
            resumeUrlList.add(data.getResume_content());
        } else {
            ivResume.setImageResource(R.mipmap.img_resume);
        }
        // Only the values 0 and 1 are handled; any other value leaves the icon and isCollect as
        // they were.
        if (data.getIs_collection() == 0) {
            tvCollect.setImageResource(R.mipmap.icon_curriculum_collect);
            isCollect=false;
        } else if (data.getIs_collection() == 1) {
            tvCollect.setImageResource(R.mipmap.icon_curriculum_foscollect);
            isCollect=true;
        }
        //当前关注状态 1 已关注 0 未关注
        if (data.getIs_focus() == 0) {
            tvFollow.setText("关注");
            isFollow = false;
        } else if (data.getIs_focus() == 1) {
            tvFollow.setText("已关注");
            isFollow = true;
        }
        // A new layout manager and adapter are made on each load, and the work-experience list is
        // bound to the new adapter.
        MyLayoutManager manager = new MyLayoutManager(this, RecyclerView.VERTICAL, false);
        rvWorkExperience.setLayoutManager(manager);
        resumeAdapter = new ResumeAdapter(this);
        rvWorkExperience.setAdapter(resumeAdapter);
        resumeAdapter.setNewData(data.getWork_experience());
        resumeAdapter.notifyDataSetChanged();

        wechatStr = data.getWechat();
        qqStr = data.getQq();
        phoneStr = data.getPhone();

        if (TextUtils.isEmpty(data.getName())) {
            tvResumeName.setText("匿名");
        } else {
            tvResumeName.setText(data.getName());
        }
        // hire_id has to be a numeric string, because Integer.valueOf throws on null or
        // non-numeric text. The cascade is: a positive id means already hired; otherwise is_black
        // 1 means hired and disabled; otherwise is_job_hunting "0" means not hireable; otherwise
        // prop "2" gives "立即雇佣" and any other prop gives "邀请面试". The click handler compares this
        // exact text, so the labels here and there must stay the same.
        if (Integer.valueOf(data.getHire_id()) > 0) {
            tvInvitation.setText("已雇佣");
            tvStatus.setText("在职-已有工作");
        } else {
            if (data.getIs_black() == 1) {
                tvInvitation.setText("已雇佣");
                tvInvitation.setEnabled(false);
            } else {
                if (TextUtils.equals(data.getIs_job_hunting(), "0")) {
                    tvInvitation.setText("不可雇佣");
                    tvInvitation.setEnabled(false);
                } else {
                    if (data.getIs_black() != 1) {
                        if (TextUtils.equals("2", data.getProp())) {
                            tvInvitation.setText("立即雇佣");
                            tvInvitation.setEnabled(true);
                        } else {
                            tvInvitation.setText("邀请面试");
                            tvInvitation.setEnabled(true);
                        }
                    } else {
                        tvInvitation.setText("邀请面试");
                        tvInvitation.setEnabled(true);
                    }

                }
            }
        }
        /*
         * 立即雇佣的全部参数设置
         */
        hireRecordInfoData = new HireRecordInfoData();
        // Copies what the hire screen shows and submits, with the monthly pay as the price, the
        // resume id as rid and the hire type fixed to "1".
        hireRecordInfoData.setPicture(data.getPicture());
        hireRecordInfoData.setName(data.getName());
        hireRecordInfoData.setSex(data.getSex());
        hireRecordInfoData.setTow_name(data.getTow_name());
        hireRecordInfoData.setHire_price(data.getMonthly_money());
        hireRecordInfoData.setRid(data.getId());
        hireRecordInfoData.setHire_type("1");
        hireRecordInfoData.setHire_id(data.getHire_id());
        // Set last, after all views are filled; it feeds the info tab and the chat session.
        uid=data.getUid();
    }

    //需求弹框
    private String did;

    /**
     * Shows the list of demands in a picker; the chosen index options1 gives the demand id, and
     * the interview request pairs it with this resume's id, answering through onGetInterview.
     */
    public void ChooseDemand(final List<GetDemandListInfoData> data) {
        // 处理选择器
        OptionsPickerView pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                did = data.get(options1).getId();

                getPresenter().onGetInterview(did, resumeId);
            }
        })
                .setTitleText("需求列表")
                .setSubmitText("确定")
                .setCancelText("取消")
                .build();
        pvNoLinkOptions.setPicker(data);
        pvNoLinkOptions.show();
    }


    /**
     * 标签为空时
     */
    public void setempty() {
        // Shown when there are no tags: one "无" label, using the same item layout and text size as
        // real tags so the area keeps its look.
        List<String> data = new ArrayList<>();
        data.add("无");
        TagAdapter mAdapter = new TagAdapter<String>(data) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_curriculum_label,
                        tagflowHistory, false);
                tv.setTextSize(12);
                if (TextUtils.isEmpty(s)) {
                    tv.setText("无");
                } else {
                    tv.setText(s);
                }
                return tv;
            }
        };
        tagflowHistory.setAdapter(mAdapter);
    }


    /**
     * Called by ABaseActivity to create the presenter that getPresenter returns.
     */
    @Override
    protected CurriculumVitaePresenter createPresenter() {
        return new CurriculumVitaePresenter();
    }

    /**
     * Lets the presenter read the city that came with the intent.
     */
    @Override
    public String getcity() {
        return city;
    }

    /**
     * Handles the collect request's answer: it re-enables the icon disabled on click, always shows
     * the prompt, and toggles isCollect and the icon only on success, so a failure leaves the icon
     * as it was.
     */
    @Override
    public void onInterviewResult(boolean result, String prompt) {
        tvCollect.setEnabled(true);
        ToastUtil.myToast(prompt);
        if (result) {
            isCollect=!isCollect;
            if (isCollect){
                tvCollect.setImageResource(R.mipmap.icon_curriculum_foscollect);

            }else {
                tvCollect.setImageResource(R.mipmap.icon_curriculum_collect);
            }
        }
    }

    /**
     * Shows the candidate's cases in the shared list and hides the resume panel. It ends the
     * refresh, sets a new adapter every time, and opens CaseActivity with the item id under
     * "position", ignoring taps that MyUtils.isFastClick reports as too fast. A null or empty list
     * shows the placeholder.
     */
    @Override
    public void onGetCaseSuccess(List<GetAllWorkListBean> data) {
        smartrefreshlayout.finishRefresh();
        recyclerView.setVisibility(View.VISIBLE);
        llResume.setVisibility(View.GONE);
        Allusionadapter = new HomeAllusionAdapter(this);
        recyclerView.setAdapter(Allusionadapter);
        Allusionadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtils.isFastClick()) {
                    return;
                }
                GetAllWorkListBean item = (GetAllWorkListBean) adapter.getData().get(position);
                Intent i = new Intent(CurriculumVitaeActivity.this, CaseActivity.class);
                i.putExtra("position", item.getId());
                startActivity(i);
            }
        });
        if (data != null) {
            if (data.size() > 0) {
                Allusionadapter.setNewData(data);
                recyclerView.setVisibility(View.VISIBLE);
                llNothing.setVisibility(View.GONE);

                Allusionadapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
                llNothing.setVisibility(View.VISIBLE);
            }
        } else
            {
            recyclerView.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Any case-loading failure hides both content views and shows the placeholder; the reason text
     * is not shown.
     */
    @Override
    public void onGetCaseFailure(String reason) {
        smartrefreshlayout.finishRefresh();
        recyclerView.setVisibility(View.GONE);
        llResume.setVisibility(View.GONE);
        llNothing.setVisibility(View.VISIBLE);
    }

    /**
     * The demand list arrives here after the "邀请面试" click and goes straight into the picker.
     */
    @Override
    public void onGetDemandSuccess(List<GetDemandListInfoData> data) {
        ChooseDemand(data);

    }

    @Override
    public void onGetDemandFailure(String reason) {
         ToastUtil.myToast(reason);
    }

    /**
     * Only shows the prompt; no view state depends on the interview result.
     */
    @Override
    public void onGetInterview(boolean result, String prompt) {
        ToastUtil.myToast(prompt);
    }

    /**
     * Re-enables the follow button disabled on click and toggles the label only on success,
     * keeping isFollow and the text matched.
     */
    @Override
    public void getFollowResult(boolean result, String prompt) {
        tvFollow.setEnabled(true);
        ToastUtil.myToast(prompt);
        if (result) {
            isFollow=!isFollow;
            if (isFollow){
                tvFollow.setText("已关注");
            }else {
                tvFollow.setText("关注");
            }
        }
    }

    /**
     * Same flow as the case list but with a grey list background, QAHomeAdapter and
     * MyUtils.isFastClick1 as the tap guard; a tap opens QAInfoActivity with the question id under
     * "id".
     */
    @Override
    public void ongetSuccessQA(List<GetQAHomeInfoData> data) {
        smartrefreshlayout.finishRefresh();
        recyclerView.setVisibility(View.VISIBLE);
        llResume.setVisibility(View.GONE);
        recyclerView.setBackgroundResource(R.color.color_f0f0f0);
        qaHomeAdapter = new QAHomeAdapter(this);
        recyclerView.setAdapter(qaHomeAdapter);
        qaHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtils.isFastClick1()) {
                    return;
                }
                Intent i = new Intent(CurriculumVitaeActivity.this, QAInfoActivity.class);
                i.putExtra("id", qaHomeAdapter.getData().get(position).getId());
                startActivity(i);
            }
        });
        if (data != null) {
            if (data.size() > 0) {
                qaHomeAdapter.setNewData(data);
                recyclerView.setVisibility(View.VISIBLE);
                llNothing.setVisibility(View.GONE);

                qaHomeAdapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
                llNothing.setVisibility(View.VISIBLE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Q&A failure shows the placeholder in place of both content views and ends the refresh.
     */
    @Override
    public void ongetFailureQA(String reason) {
        smartrefreshlayout.finishRefresh();
        recyclerView.setVisibility(View.GONE);
        llResume.setVisibility(View.GONE);
        llNothing.setVisibility(View.VISIBLE);
    }

    /**
     * Same flow as the Q&A list, with RInfoHomeAdapter; a tap opens RInfoDataActivity with the
     * item id under "id".
     */
    @Override
    public void ongetSuccessRinfo(List<GetRInfoHomeInfoData> data) {
        smartrefreshlayout.finishRefresh();
        recyclerView.setVisibility(View.VISIBLE);
        llResume.setVisibility(View.GONE);
        recyclerView.setBackgroundResource(R.color.color_f0f0f0);
        rInfoHomeAdapter = new RInfoHomeAdapter(this);
        recyclerView.setAdapter(rInfoHomeAdapter);
        rInfoHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtils.isFastClick1()) {
                    return;
                }
                Intent i = new Intent(CurriculumVitaeActivity.this, RInfoDataActivity.class);
                i.putExtra("id", rInfoHomeAdapter.getData().get(position).getId());
                startActivity(i);
            }
        });
        if (data != null) {
            if (data.size() > 0) {
                rInfoHomeAdapter.setNewData(data);
                recyclerView.setVisibility(View.VISIBLE);
                llNothing.setVisibility(View.GONE);

                rInfoHomeAdapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
                llNothing.setVisibility(View.VISIBLE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            llNothing.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Info failure shows the placeholder and ends the refresh.
     */
    @Override
    public void ongetFailureRinfo(String reason) {
        smartrefreshlayout.finishRefresh();
        recyclerView.setVisibility(View.GONE);
        llResume.setVisibility(View.GONE);
        llNothing.setVisibility(View.VISIBLE);
    }

    /**
     * initView fills and shows the resume before the refresh indicator is closed.
     */
    @Override
    public void onRequestSuccess(GetCurriculumInfoData data) {
        initView(data);
        smartrefreshlayout.finishRefresh();
    }

    /**
     * Shows a fixed network-error toast in place of the reason and leaves the previously shown
     * content in place.
     */
    @Override
    public void onRequestFailure(String reason) {
        ToastUtil.myToast("网络错误，请重试");
        smartrefreshlayout.finishRefresh();
    }

    /*
    设置默认值
     */
    public void defaultview() {
        // Puts all eight text-tab labels back to grey, hides their underline views and re-enables
        // them; callers then highlight one tab, so only one tab looks selected at a time.
        tvResume.setTextColor(getResources().getColor(R.color.color_9FA0A0));
        tvCase.setTextColor(getResources().getColor(R.color.color_9FA0A0));
        tvDriedFood.setTextColor(getResources().getColor(R.color.color_9FA0A0));
        tvCourseware.setTextColor(getResources().getColor(R.color.color_9FA0A0));
        tvResumeTop.setTextColor(getResources().getColor(R.color.color_9FA0A0));
        tvCaseTop.setTextColor(getResources().getColor(R.color.color_9FA0A0));
        tvDriedFoodTop.setTextColor(getResources().getColor(R.color.color_9FA0A0));
        tvCoursewareTop.setTextColor(getResources().getColor(R.color.color_9FA0A0));

        viewResume.setVisibility(View.GONE);
        viewResumeTop.setVisibility(View.GONE);
        viewCase.setVisibility(View.GONE);
        viewCaseTop.setVisibility(View.GONE);
        viewCourseware.setVisibility(View.GONE);
        viewCoursewareTop.setVisibility(View.GONE);
        viewDriedFood.setVisibility(View.GONE);
        viewDriedFoodTop.setVisibility(View.GONE);

        tvResume.setEnabled(true);
        tvCase.setEnabled(true);
        tvDriedFood.setEnabled(true);
        tvCourseware.setEnabled(true);
        tvResumeTop.setEnabled(true);
        tvCaseTop.setEnabled(true);
        tvDriedFoodTop.setEnabled(true);
        tvCoursewareTop.setEnabled(true);
    }

    /*
    Tab的选择
     */
    public void tabselect() {
        // Reads the selected tab's tag from the main layout only, which holds because the two
        // layouts are kept in step; the tags are the Bean ids "0" to "5" set in initData.
        String position = layoutSmartTab.getTabAt(layoutSmartTab.getSelectedTabPosition()).getTag().toString();
        switch (position) {
            case "0":
                // Resume, case, Q&A and info each send a request whose callback ends the refresh.
                // Before the first resume loads, uId and uid are null and are passed on as null.
                getPresenter().OnGetResume(resumeId);
                break;
            case "1":
                getPresenter().OnGetCase(uId);
                break;
            case "2":
                getPresenter().getHomeData(uId);
                break;
            case "3":
                getPresenter().getRinfoData(uid);
                break;
            case "4":
                // Tabs "4" and "5" have no request, so they show the placeholder and must end the
                // refresh themselves, or a pull gesture on them would never stop spinning.
                llNothing.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                llResume.setVisibility(View.GONE);
                smartrefreshlayout.finishRefresh();
                break;
            case "5":
                llNothing.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                llResume.setVisibility(View.GONE);
                smartrefreshlayout.finishRefresh();
                break;
            default:
        }


    }

    /**
     * One handler for all bound clicks, switching on the view id; the text tabs here use
     * defaultview plus highlighting, which is separate from the TabLayout tabs.
     */
    @OnClick({R.id.rl_return, R.id.tv_collect, R.id.tv_chat, R.id.tv_qq, R.id.tv_invitation, R.id.tv_wechat, R.id.iv_guarantee, R.id.rl_resume_top, R.id.rl_case_top, R.id.rl_courseware_top, R.id.rl_dried_food_top, R.id.tv_phone, R.id.rl_resume, R.id.rl_case, R.id.rl_courseware, R.id.rl_dried_food, R.id.iv_resume, R.id.rl_toolbar,R.id.riv_portrait,R.id.tv_follow})
    public void onViewClicked(View view) {
        Intent i;
        switch (view.getId()) {
            // Opens the full-screen viewer at index 0 with the single portrait entry built in
            // initView.
            case R.id.riv_portrait:
                //--点击图片打开大图浏览
                if (porUrlList!=null&&porUrlList.size()>0){
                    String[] imgUrls = porUrlList.toArray(new String[porUrlList.size()]);
                    i = new Intent(this, ImageActivity.class);
                    i.putExtra("data", imgUrls);
                    i.putExtra("position", 0);
                    startActivity(i);
                }
                break;
            // Opens the viewer only when a resume image URL was stored; the placeholder image has
            // no entry.
            case R.id.iv_resume:    // 点击放大查看简历
                if (resumeUrlList.size() > 0) {
                    String[] resumeUrls = resumeUrlList.toArray(new String[resumeUrlList.size()]);
                    i = new Intent(this, ImageActivity.class);
                    i.putExtra("data", resumeUrls);
                    i.putExtra("position", 0);
                    startActivity(i);
                }
                break;
            // Reloads the resume and highlights this tab in both the normal and the top row; it is
            // skipped entirely while resumeId is empty.
            case R.id.rl_resume:      // 简历
                if (!TextUtils.isEmpty(resumeId)){
                    getPresenter().OnGetResume(resumeId);
                    defaultview();
                    tvResume.setTextColor(getResources().getColor(R.color.color_F0831C));
                    viewResume.setVisibility(View.VISIBLE);
                    tvResumeTop.setTextColor(getResources().getColor(R.color.color_F0831C));
                    viewResumeTop.setVisibility(View.VISIBLE);
                    tvResume.setEnabled(false);
                    tvResumeTop.setEnabled(false);
                    type = 1;
                }

                break;
            // Requests the cases and highlights the case tab in both rows; unlike the top-row
            // version it does not check uId first.
            case R.id.rl_case:    // 案例
                getPresenter().OnGetCase(uId);
                defaultview();
                tvCase.setTextColor(getResources().getColor(R.color.color_F0831C));
                viewCase.setVisibility(View.VISIBLE);
                tvCaseTop.setTextColor(getResources().getColor(R.color.color_F0831C));
                viewCaseTop.setVisibility(View.VISIBLE);
                tvCase.setEnabled(false);
                tvCaseTop.setEnabled(false);
                type=2;
                break;
            // Courseware has no data source, so it only shows the placeholder and highlights its
            // tab.
            case R.id.rl_courseware:    // 课件
                llNothing.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                llResume.setVisibility(View.GONE);
                defaultview();
                tvCourseware.setTextColor(getResources().getColor(R.color.color_F0831C));
                viewCourseware.setVisibility(View.VISIBLE);
                tvCoursewareTop.setTextColor(getResources().getColor(R.color.color_F0831C));
                viewCoursewareTop.setVisibility(View.VISIBLE);
                tvCourseware.setEnabled(false);
                tvCoursewareTop.setEnabled(false);
                type=4;
                break;
            // Dried-food content also has no data source, so it shows the placeholder and
            // highlights its tab.
            case R.id.rl_dried_food:    // 干货
                llNothing.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                llResume.setVisibility(View.GONE);
                defaultview();
                tvDriedFood.setTextColor(getResources().getColor(R.color.color_F0831C));
                viewDriedFood.setVisibility(View.VISIBLE);
                tvDriedFoodTop.setTextColor(getResources().getColor(R.color.color_F0831C));
                viewDriedFoodTop.setVisibility(View.VISIBLE);
                tvDriedFood.setEnabled(false);
                tvDriedFoodTop.setEnabled(false);
                type=3;
                break;
            case R.id.rl_return:        //返回
                finish();
                break;
            // Disables the button until getFollowResult re-enables it, so repeated taps cannot
            // send duplicate requests; with an empty uId nothing is sent and the button stays
            // enabled.
            case R.id.tv_follow:    //关注
                if (getUserInfo() != null) {
                    if (!TextUtils.isEmpty(uId)){
                        tvFollow.setEnabled(false);
                        getPresenter().onGetFollow(uId);
                    }
                } else {
                    i = new Intent(this, LoginActivity.class);
                    startActivity(i);
                }
                break;
            // Disables the collect icon until onInterviewResult re-enables it; the request needs a
            // non-empty resumeId.
            case R.id.tv_collect:   //收藏
                if (getUserInfo() != null) {
                    tvCollect.setEnabled(false);

                    if (!TextUtils.isEmpty(resumeId)){
                        getPresenter().OnCollectResume(resumeId);
                    }
                } else {
                    i = new Intent(this, LoginActivity.class);
                    startActivity(i);
                }
                break;
            // Opens the chat screen with the key and uid of the loaded resume, and does nothing
            // until mdata is set.
            case R.id.tv_chat:  //  发送消息
                if (getUserInfo() != null) {
                    if (mdata!=null){
                        i = new Intent(this, ChatActivity.class);
                        i.putExtra("key", mdata.getKey());
                        i.putExtra("usid",mdata.getUid());
                        startActivity(i);
                    }
                } else {
                    i = new Intent(this, LoginActivity.class);
                    startActivity(i);
                }
                break;
            // Chooses the action from the button's current text: "立即雇佣" opens the hire screen with
            // the prepared record, and "邀请面试" asks for the recruiter's demand list, which comes
            // back through onGetDemandSuccess to the picker. Any other label does nothing.
            case R.id.tv_invitation:    //立即雇佣
                if (getUserInfo() != null) {
                    if (hireRecordInfoData != null) {
                        if (TextUtils.equals(tvInvitation.getText().toString().trim(), "立即雇佣")) {
                            Intent intent = new Intent(this, CourtierHireActivity.class);
                            intent.putExtra("info", hireRecordInfoData);
                            intent.putExtra("data", "1");
                            startActivity(intent);
                        } else if (TextUtils.equals(tvInvitation.getText().toString().trim(), "邀请面试")) {
                            getPresenter().onGetMyRecruitment();
                        }
                    }
                } else {
                    i = new Intent(this, LoginActivity.class);
                    startActivity(i);
                }
                break;
            // Opens the guarantee screen; it needs no login and no loaded data.
            case R.id.iv_guarantee:     //点击进入保证界面
                i = new Intent(this, GuaranteeActivity.class);
                startActivity(i);
                break;
            // Top-row copy of the courseware tab; both rows are highlighted together so they stay
            // in sync.
            case R.id.rl_courseware_top:    //课件
                llNothing.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                llResume.setVisibility(View.GONE);
                defaultview();
                tvCourseware.setTextColor(getResources().getColor(R.color.color_F0831C));
                viewCourseware.setVisibility(View.VISIBLE);
                tvCoursewareTop.setTextColor(getResources().getColor(R.color.color_F0831C));
                viewCoursewareTop.setVisibility(View.VISIBLE);
                tvCourseware.setEnabled(false);
                tvCoursewareTop.setEnabled(false);
                type=4;
                break;
            // Top-row copy of the case tab, which also skips everything while uId is empty.
            case R.id.rl_case_top:    //案例
                if (!TextUtils.isEmpty(uId)){
                    getPresenter().OnGetCase(uId);
                    defaultview();
                    tvCase.setTextColor(getResources().getColor(R.color.color_F0831C));
                    viewCase.setVisibility(View.VISIBLE);
                    tvCaseTop.setTextColor(getResources().getColor(R.color.color_F0831C));
                    viewCaseTop.setVisibility(View.VISIBLE);
                    tvCase.setEnabled(false);
                    tvCaseTop.setEnabled(false);
                    type=2;
                }
                break;
            // Top-row copy of the resume tab, with the same empty-resumeId guard.
            case R.id.rl_resume_top:    //简历
                if (!TextUtils.isEmpty(resumeId)){
                    getPresenter().OnGetResume(resumeId);
                    defaultview();
                    tvResume.setTextColor(getResources().getColor(R.color.color_F0831C));
                    viewResume.setVisibility(View.VISIBLE);
                    tvResumeTop.setTextColor(getResources().getColor(R.color.color_F0831C));
                    viewResumeTop.setVisibility(View.VISIBLE);
                    tvResume.setEnabled(false);
                    tvResumeTop.setEnabled(false);
                    type=1;
                }

                break;
            // Top-row copy of the dried-food tab.
            case R.id.rl_dried_food_top:    // 干货
                llNothing.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                llResume.setVisibility(View.GONE);
                defaultview();
                tvDriedFood.setTextColor(getResources().getColor(R.color.color_F0831C));
                viewDriedFood.setVisibility(View.VISIBLE);
                tvDriedFoodTop.setTextColor(getResources().getColor(R.color.color_F0831C));
                viewDriedFoodTop.setVisibility(View.VISIBLE);
                tvDriedFood.setEnabled(false);
                tvDriedFoodTop.setEnabled(false);
                type=3;
                break;
            // Contact details are available only when the busy flag is true. A phone of "0" counts
            // the same as no phone. ACTION_DIAL only opens the dialer with the number filled in
            // and does not place a call.
            case R.id.tv_phone:         //电话
                if (resumeInfoData.isIs_busy()) {     //雇佣成功，true
                    if (!TextUtils.isEmpty(phoneStr) && !phoneStr.equals("0")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phoneStr);
                        intent.setData(data);
                        startActivity(intent);
                    } else {
                        ToastUtil.myToast("该求职者未留下手机号！");
                    }
                } else {        //雇佣失败
                    ToastUtil.myToast("雇佣后方可查看联系方式");
                }
                break;
            // Copies the WeChat id to the clipboard instead of opening another app, and confirms
            // with a toast; it does nothing before resumeInfoData exists.
            case R.id.tv_wechat:        //微信
                if (resumeInfoData != null) {
                    if (resumeInfoData.isIs_busy()) {     //雇佣成功，true
                        if (!TextUtils.isEmpty(wechatStr)) {
                            ClipboardManager copy = (ClipboardManager) getSystemService(Context.
                                    CLIPBOARD_SERVICE);
                            copy.setText(wechatStr);
                            ToastUtil.myToast("该求职者微信号复制成功，快去添加好友吧！");
                        } else {
                            ToastUtil.myToast("该求职者未留下微信号！");
                        }
                    } else {
                        ToastUtil.myToast("雇佣后方可查看联系方式");
                    }
                }

                break;
            // Checks that the package is installed before starting the intent, since starting a
            // URI that no app handles would throw; the stored number is put into the chat URI as
            // the uin.
            case R.id.tv_qq:        //QQ
                if (resumeInfoData != null) {
                    if (resumeInfoData.isIs_busy()) {     //雇佣成功，true
                        if (!TextUtils.isEmpty(qqStr)) {
                            if (MyUtils.checkQQApkExist(this, "com.tencent.mobileqq")) {
                                i = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qqStr +
                                                "&version=1"));
                                startActivity(i);
                            } else {
                                ToastUtil.myToast("本机未安装QQ应用！");
                            }
                        } else {
                            ToastUtil.myToast("该求职者未留下QQ号！");
                        }
                    } else {
                        ToastUtil.myToast("雇佣后方可查看联系方式");
                    }
                }
                break;
            // Scrolls the page back to the top, which also hides the sticky bar on the next scroll
            // event.
            case R.id.rl_toolbar:   //回顶部
                nestedscrollview.scrollTo(0,0);
                break;
            default:
        }

    }

    /**
     * 点击发起聊天
     */
    public void getChat() {
        // 打开对方的聊天界面
        NimUIKit.startP2PSession(CurriculumVitaeActivity.this, "jcl_"+uid);
        // After opening the P2P session with the same "jcl_" account form used in doLogin, both
        // filters return false for every message, so none is excluded from forwarding or revoking.
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                return false;
            }
        });
        // 消息撤回过滤器
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                return false;
            }
        });
    }
    /**
     * Reloads whichever tab is selected, using the same path as a tab tap; every tabselect branch
     * eventually ends the refresh, either through its callback or directly.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
      tabselect();
    }
}
