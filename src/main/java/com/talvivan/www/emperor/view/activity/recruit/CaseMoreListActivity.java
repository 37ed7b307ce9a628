/*
 * Shows a screen of case categories: when the presenter returns the category list, the activity
 * records each category in caseMoreData, requests that category's cases and builds one tab per
 * category. Replies to those per-category requests are counted in flag. The upper list is filled
 * from caseMoreData, and the progress dialog dismissed, only when that count reaches the number of
 * categories. Selecting a tab sends a second request whose result fills the lower list, or shows
 * the empty image on failure. Header views open search, browse history, collections or a
 * category's full list, and send users without login info to LoginActivity.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.main.CaseMoreData;
import com.talvivan.www.emperor.model.main.GetAllWorkListBean;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.presenter.resume.CaseMoreListPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.view.activity.adapter.main.CaseMoreListAdapter;
import com.talvivan.www.emperor.view.activity.adapter.main.HomeAllusionAdapter;
import com.talvivan.www.emperor.view.activity.iview.resume.ICaseMoreListView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.mine.browse.MyBrowseActivity;
import com.talvivan.www.emperor.view.activity.mine.browse.MyCollectActivity;
import com.talvivan.www.emperor.view.activity.search.SearchActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 多案例列表
 */
public class CaseMoreListActivity extends ABaseActivity<ICaseMoreListView, CaseMoreListPresenter> implements
        ICaseMoreListView {
    @BindView(R.id.tv_titleSearch)
    TextView tvTitleSearch;                 // 标题搜索
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;              // 分类案例列表
    @BindView(R.id.tv_name_two)
    TextView tvNameTwo;
    @BindView(R.id.tv_more_two)
    TextView tvMoreTwo;                     // 更多
    @BindView(R.id.smallLabel_two)
    TabLayout smallLabelTwo;                // 小分类 tab
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;                   // 返回
    @BindView(R.id.iv_nothing)
    ImageView ivNothing;                    // 无数据
    @BindView(R.id.recyclerView_two)
    RecyclerView recyclerViewTwo;           // 案例列表
    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;
    @BindView(R.id.tv_treasure)
    TextView tvTreasure;
    /**
     * Adapter for the lower list; its items are cast to GetAllWorkListBean on click, so only that
     * type may be placed in it.
     */
    private HomeAllusionAdapter Allusionadapter;            // 案例 adapter
    /**
     * One entry per category from onSendSuccessAllusion, in server order; entries are filled in
     * place as replies arrive, and nothing in this class clears the list.
     */
    private List<CaseMoreData> caseMoreData = new ArrayList<>();
    /**
     * Kept so the more button can forward its info; it stays null until the category list arrives.
     */
    private GetRetrievalBean getRetrievalBean;
    /**
     * Count of category replies, successes and failures alike, compared with caseMoreData.size()
     * to decide when the upper list is complete; it is reset only in onCreate.
     */
    private int flag;
    private ProgressDialog dialog;
    private CaseMoreListAdapter caseMoreListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_more_list);
        ButterKnife.bind(this);
        flag = 0;
        // The dialog must exist before any presenter callback runs, because those callbacks show
        // and dismiss it.
        getDialog();
        initData();
        initRecycleView();
        initAdapter();
    }


    /**
     * @Description: 请求数据
     */
    public void initData() {
        getPresenter().OnGetAllusionData();

    }


    /**
     * @Description: 加载框
     */
    public Dialog getDialog() {
        dialog = new ProgressDialog(this);
        dialog.setMessage("请稍候...");
        // Not cancelable, so back does not close it; it goes away only through dismiss() in the
        // category reply handlers.
        dialog.setCancelable(false);
        return dialog;
    }



    /**
     * @Description: 配置列表
     */
    private void initRecycleView() {
        MyLayoutManager fullyManager = new MyLayoutManager(this, RecyclerView.VERTICAL, false);
        MyLayoutManager gridLayoutManager = new MyLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(fullyManager);
        recyclerViewTwo.setLayoutManager(gridLayoutManager);
    }


    /**
     * @Description: 初始化适配器
     */
    private void initAdapter() {
        // 案例适配器
        Allusionadapter = new HomeAllusionAdapter(this);
        recyclerViewTwo.setAdapter(Allusionadapter);
        Allusionadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are ignored, so one tap starts one CaseActivity.
                if (MyUtils.isFastClick()) {
                    return;
                }
                GetAllWorkListBean getAllWorkListBean = (GetAllWorkListBean) adapter.getData().get(position);
                Intent intent = new Intent(CaseMoreListActivity.this, CaseActivity.class);
                // The case id is sent under the key position, not a list index.
                intent.putExtra("position", getAllWorkListBean.getId());
                startActivity(intent);
            }
        });
        // 更多案例
        caseMoreListAdapter = new CaseMoreListAdapter(this);
        recyclerView.setAdapter(caseMoreListAdapter);
        caseMoreListAdapter.setOnViewClickListener(new CaseMoreListAdapter.OnViewClickListener() {
            @Override
            public void onRefuse(int position) {
                // Re-requests just this category. Its reply passes through onGetCaseSuccess and
                // pushes flag past the category count, which the exceeded check there handles so
                // the list refreshes again.
                getPresenter().onGetAllusionWork(caseMoreListAdapter.getData().get(position).getId());
                dialog.show();
            }

            @Override
            public void onMore(int position) {
                Intent intent = new Intent(CaseMoreListActivity.this, MoreCaseActivity.class);
                // The category id goes under data and its display name under position.
                intent.putExtra("data", caseMoreListAdapter.getData().get(position).getId());
                intent.putExtra("position", caseMoreListAdapter.getData().get(position).getName());
                startActivity(intent);
            }
        });
    }


    /**
     * @param getAllWorkListBeans 案例数据
     * @Description: 案例数据
     */
    public void setDataAllusion(List<GetAllWorkListBean> getAllWorkListBeans) {
        if (getAllWorkListBeans != null) {
            getAllWorkListBeans.size();
        }
        // An earlier failure may have hidden the list behind the empty image, so a success
        // restores both before the data is swapped in.
        ivNothing.setVisibility(View.GONE);
        recyclerViewTwo.setVisibility(View.VISIBLE);
        Allusionadapter.setNewData(getAllWorkListBeans);
        Allusionadapter.notifyDataSetChanged();
    }


    @Override
    protected CaseMoreListPresenter createPresenter() {
        return new CaseMoreListPresenter();
    }


    @Override
    public void onSendSuccessAllusion(GetRetrievalBean bean) {
        // Stays up for the whole batch of per-category requests below; the count check in
        // onGetCaseSuccess or onGetCaseFailure dismisses it.
        dialog.show();
        getRetrievalBean = bean;
        List<Bean> casetype = new ArrayList<>();
        casetype.addAll(bean.getInfo().getCasetype());
        for (int i = 0; i < bean.getInfo().getCasetype().size(); i++) {
            // Each entry starts with null cases so the reply handler can match it by id and fill
            // it in later.
            caseMoreData.add(new CaseMoreData(bean.getInfo().getCasetype().get(i).getId(), bean.getInfo().getCasetype
                    ().get(i)
                    .getName(), null));
            getPresenter().onGetAllusionWork(bean.getInfo().getCasetype().get(i)
                    .getId());
        }

        smallLabelTwo.setTabMode(TabLayout.MODE_SCROLLABLE);
        if (casetype.size() > 0) {
            for (int i = 0; i < casetype.size(); i++) {
                // The category id is kept as the tab tag; onTabSelected turns it back into the
                // request parameter with toString().
                smallLabelTwo.addTab(smallLabelTwo.newTab().setText(casetype.get(i).getName()).setTag(casetype.get(i).getId()));
            }
            // TabLayout selects the first added tab itself, before the listener below is
            // registered, so that tab's cases are requested here directly and without the login
            // check.
            getPresenter().onGetFocusCase(casetype.get(0).getId() + "");
        }
        smallLabelTwo.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only users with login info may load a category's cases; others are sent to
                // login, and the lower list keeps its old content.
                if (getUserInfo() != null) {
                    getPresenter().onGetFocusCase(tab.getTag().toString());
                } else {
                    startActivity(new Intent(CaseMoreListActivity.this, LoginActivity.class));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onGetCaseSuccess(List<GetAllWorkListBean> info, String type) {
        // type is the id of the category this reply belongs to. Only the entry with the same id is
        // updated, and a null list still counts as a reply. Example: with three categories, three
        // replies take flag to 1, 2 and 3, and the third reply fills the adapter.
        for (int i = 0; i < caseMoreData.size(); i++) {
            if (TextUtils.equals(type, caseMoreData.get(i).getId())) {
                if (info != null) {
                    caseMoreData.get(i).setInfo(info);
                    flag += 1;
                } else {
                    flag += 1;
                }
            }
            // 所有分类都已返回后刷新列表
            boolean exceeded = flag > caseMoreData.size();
            boolean reached = flag == caseMoreData.size();
            // exceeded covers later refreshes from onRefuse. With three categories, a refresh
            // reply makes flag 4, which is above 3, so the adapter is reset and the dialog closed.
            if (exceeded | reached) {
                caseMoreListAdapter.setNewData(caseMoreData);
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onGetCaseFailure(String err) {
        // Failures count toward flag too, so the list still shows once every category has replied.
        flag += 1;
        // Because the check is >=, a failure after the first complete round still closes the
        // dialog opened by onRefuse.
        if (flag >= caseMoreData.size()) {
            caseMoreListAdapter.setNewData(caseMoreData);
            dialog.dismiss();
        }
    }


    @Override
    public void onGetFocusCaseSuccess(List<GetAllWorkListBean> info, String type) {
        setDataAllusion(info);
    }

    @Override
    public void onGetFocusCaseFailure(String err) {
        // setDataAllusion reverses this on the next success.
        ivNothing.setVisibility(View.VISIBLE);
        recyclerViewTwo.setVisibility(View.GONE);
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_titleSearch, R.id.rl_notice, R.id.tv_treasure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_notice:
                // Browse history and collections need login info; without it the user goes to
                // LoginActivity instead.
                if (getUserInfo() != null) {
                    Intent intentNotice = new Intent(this, MyBrowseActivity.class);
                    startActivity(intentNotice);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_titleSearch:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.tv_treasure:
                if (getUserInfo() != null) {
                    startActivity(new Intent(this, MyCollectActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
        }
    }

    @OnClick(R.id.tv_more_two)
    public void onViewClicked() {
        // Needs both login info and the category info from onSendSuccessAllusion; if either is
        // missing, the user is sent to login.
        if (getUserInfo() != null && getRetrievalBean != null && getRetrievalBean.getInfo() != null) {
            Intent intent = new Intent(this, MoreCaseActivity.class);
            intent.putExtra("position", "我关注的");
            // The whole info object travels as an extra, so its type has to stay Serializable or
            // Parcelable for this putExtra call to compile.
            intent.putExtra("about_us", getRetrievalBean.getInfo());
            startActivity(intent);
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void onRequestSuccess(List<GetAllWorkListBean> data) {

    }

    @Override
    public void onRequestFailure(String err) {

    }

    @Override
    public void onSendFailureAllusion(String err) {
    }

}
