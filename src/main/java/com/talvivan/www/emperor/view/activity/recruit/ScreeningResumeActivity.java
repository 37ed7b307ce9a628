/*
 * Shows a filter screen of tag groups for experience, sex, bgap, bgat, welfare and salary, and
 * returns the chosen ids to the caller. onCreate runs in a fixed order: orientation handling, view
 * binding, then initData, which reads the current ids and the option lists from the launching
 * Intent. After that, initFlowLayout fills each TagFlowLayout, preselects the tag whose id
 * matches, and attaches listeners that rewrite that group's id field on every selection change.
 * Those id fields are the shared state, and the confirm button packs five of them into a String
 * array extra before finishing. On Android 8.0, a translucent or floating theme makes the screen
 * skip the portrait lock by using reflection.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.r0adkll.slidr.Slidr;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.main.GetAllRetrievalInfoBean;
import com.talvivan.www.emperor.utils.MyUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

/*
 * 功能：简历搜索筛选
 */
public class ScreeningResumeActivity extends AppCompatActivity {


    @BindView(R.id.tv_jobName)
    TextView tvJobName;
    @BindView(R.id.tagflow_experience)
    TagFlowLayout tagflowExperience;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.iv_return)
    ImageView iv_return;
    @BindView(R.id.tagflow_sex)
    TagFlowLayout tagflowSex;
    @BindView(R.id.tagflow_bgat)
    TagFlowLayout tagflowBgat;
    @BindView(R.id.tagflow_bgap)
    TagFlowLayout tagflowBgap;
    @BindView(R.id.tagflow_welfare)
    TagFlowLayout tagflowWelfare;
    @BindView(R.id.tagflow_salary)
    TagFlowLayout tagflowSalary;

    /**
     * Option lists for each tag group, filled from conditionInfoData in initData; tag positions
     * reported by the layouts index into these lists.
     */
    private List<Bean> salaryBeans;
    private List<Bean> bgatBeans;
    private List<Bean> bgapBeans;
    private List<Bean> welfareBeans;
    private List<Bean> experienceBeans; //工作经验
    private List<Bean> sexBeans; //性别
    private GetAllRetrievalInfoBean conditionInfoData;

    /**
     * Currently chosen id per group, set to "0" whenever a group has no selection. initData
     * overwrites all of them except welfareID with the incoming extras, so a missing extra leaves
     * null instead of "0".
     */
    private String experienceId = "0"; //工作经验
    private String bgapID = "0"; //教育经历
    private String bgatID = "0"; //工作状态
    private String welfareID = "0"; //福利待遇
    private String salaryID = "0"; //薪资待遇
    private String sexId = "0"; //性别

    private int jobTypePosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screening_resume);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_ffb321), 0);
        //Android 8.0 下透明或浮动主题时解除固定方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation();
        }
        // The override below drops this call under the same 8.0 condition, so portrait is locked
        // only on other versions or opaque themes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Binding must come before initView and initFlowLayout, which use the bound views.
        ButterKnife.bind(this);
        Slidr.attach(this);  //滑动关闭
        initData();
        initView();
        initFlowLayout();
    }

    //通过反射判断当前主题是否为透明或浮动
    private boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;
        try {
            // Reads the framework's internal Window styleable array and passes the styled
            // attributes to ActivityInfo's hidden static isTranslucentOrFloating. Any reflection
            // failure is caught, and the method then returns false.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Sets screenOrientation on the Activity's private mActivityInfo to UNSPECIFIED, so the system
     * no longer sees a fixed orientation. Returns true on success; if reflection fails, it prints
     * the stack trace and returns false.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Runs for every orientation request, including the one in onCreate, and repeats the
        // reflective theme check each time.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    @OnClick({R.id.iv_return, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_sure:
                // Returns early when MyUtils.isFastClick1 returns true, so a burst of taps sets
                // the result and finishes only once.
                if (MyUtils.isFastClick1()) {
                    return;
                }
                // The order is experience, sex, bgap, bgat, salary, so for example index 1 holds
                // sexId.
                String[] position = {experienceId, sexId, bgapID, bgatID, salaryID};
                Intent intent = new Intent();
                intent.putExtra("position", position);
                // The array goes back under the "position" extra with RESULT_CANCELED as the
                // result code.
                setResult(RESULT_CANCELED, intent);
                finish();
                // Called after finish to replace the closing animation with a slide.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                break;
        }
    }

    private void initData() {
        // Requires extras: a null Bundle throws on the next line. getString returns null for an
        // absent key, which replaces the "0" default.
        Bundle bundle = getIntent().getExtras();
        jobTypePosition = bundle.getInt("position");
        experienceId = bundle.getString("experience");
        sexId = bundle.getString("sex");
        bgapID = bundle.getString("bgap");
        bgatID = bundle.getString("bgat");
        salaryID = bundle.getString("salary");
        // The "data" extra must be a GetAllRetrievalInfoBean; each getter below supplies one
        // group's option list.
        conditionInfoData = (GetAllRetrievalInfoBean) getIntent().getSerializableExtra("data");
        experienceBeans = conditionInfoData.getAllworking_years();
        sexBeans = conditionInfoData.getAllsex();
        bgapBeans = conditionInfoData.getAllbgap();
        bgatBeans = conditionInfoData.getAllbgat();
        salaryBeans = conditionInfoData.getAllmonthly();
        welfareBeans = conditionInfoData.getAllwelfare();
    }

    private void initView() {
        tvJobName.setText("筛选");
    }

    private void initFlowLayout() {
        // Preselection uses the ids read in initData, so initData must run first.
        initFlowLayout(tagflowExperience, experienceBeans, experienceId);
        initFlowLayout(tagflowSex, sexBeans, sexId);
        initFlowLayout(tagflowBgap, bgapBeans, bgapID);
        initFlowLayout(tagflowBgat, bgatBeans, bgatID);
        initFlowLayout(tagflowWelfare, welfareBeans, welfareID);
        initFlowLayout(tagflowSalary, salaryBeans, salaryID);
        //工作经验的点击监听
        tagflowExperience.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty set means the user deselected, and the id reverts to "0". Otherwise the
                // id of the last position iterated is kept, which is the only one when a group
                // allows a single selection.
                if (selectPosSet.size() == 0) {
                    experienceId = "0";
                } else {
                    for (Integer pos : selectPosSet) {
                        experienceId = experienceBeans.get(pos).getId();
                    }
                }
            }
        });
        //性别的点击监听
        tagflowSex.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    sexId = "0";
                } else {
                    for (Integer pos : selectPosSet) {
                        sexId = sexBeans.get(pos).getId();
                    }
                }
            }
        });
        //教育经历的点击监听
        tagflowBgap.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    bgapID = "0";
                } else {
                    for (Integer pos : selectPosSet) {
                        bgapID = bgapBeans.get(pos).getId();
                    }
                }
            }
        });
        //工作状态的点击监听
        tagflowBgat.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    bgatID = "0";
                } else {
                    for (Integer pos : selectPosSet) {
                        bgatID = bgatBeans.get(pos).getId();
                    }
                }
            }
        });
        //薪资待遇的点击监听
        tagflowSalary.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    salaryID = "0";
                } else {
                    for (Integer pos : selectPosSet) {
                        salaryID = salaryBeans.get(pos).getId();
                    }
                }
            }
        });
        //福利待遇的点击监听
        tagflowWelfare.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (selectPosSet.size() == 0) {
                    welfareID = "0";
                } else {
                    for (Integer pos : selectPosSet) {
                        welfareID = welfareBeans.get(pos).getId();
                    }
                }
            }
        });
    }

    public void initFlowLayout(TagFlowLayout view, List<Bean> data, String id) {
        // Each tag is a TextView inflated from item_flowlayout_screening at 12 sp and showing the
        // bean's name. The flow layout is passed as parent for layout params, but the view is not
        // attached to it.
        TagAdapter<Bean> mtagAdapter = new TagAdapter<Bean>(data) {
            @Override
            public View getView(FlowLayout parent, int position, Bean bean) {
                TextView tv = (TextView) getLayoutInflater()
                        .inflate(R.layout.item_flowlayout_screening,
                                view, false);
                tv.setTextSize(12);
                tv.setText(bean.getName());
                return tv;
            }
        };
        // Marks the first option whose id equals the given id. For example, ids "0","3","5" with
        // id "3" select position 1; with no match, including a null id, nothing is preselected.
        for (int pos = 0; pos < data.size(); pos++) {
            if (data.get(pos).getId().equals(id)) {
                // The selection is placed on the adapter before the adapter is attached to the
                // view below.
                mtagAdapter.setSelectedList(pos);
                break;
            }
        }
        view.setAdapter(mtagAdapter);
        // This listener only reports the click as handled; selection changes reach the id fields
        // through the OnSelectListener set in the no-argument initFlowLayout.
        view.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return true;
            }
        });
    }
}
