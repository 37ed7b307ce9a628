/*
 * Shows a paged, filterable list of hire records for the logged-in user, or a login prompt when no
 * user is present. Two drop-down ListViews filled from MetallBean choose a job-type id and a
 * hire-state id. Each choice, each pull-to-refresh and each successful login check calls
 * refresh(), which asks CourtierPresenter for page 1 with both ids. Replies come back through
 * onRequestSuccess or onRequestFailure, which read the isRefresh flag to decide whether to replace
 * or append data and which SmartRefreshLayout animation to finish. setData advances the shared
 * page counter after each reply, so the next loadMore() requests the following page.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ALazyLoadFragment;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.IdNameBean;
import com.talvivan.www.emperor.model.MetallBean;
import com.talvivan.www.emperor.model.courtier.HireInfoList;
import com.talvivan.www.emperor.presenter.main.CourtierPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.DropDownListAdapter;
import com.talvivan.www.emperor.view.activity.adapter.courtier.CourtierAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.recruit.CourtierListActivity;
import com.talvivan.www.emperor.widget.DropDownMenu;
import com.talvivan.www.emperor.widget.MyLayoutManager;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourtierFragment extends ALazyLoadFragment<IView, CourtierPresenter> implements IView<List<HireInfoList>>, OnRefreshListener, OnLoadmoreListener {

    /**
     * A reply with fewer items than this is treated as the last page.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.tv_onlineExperience)
    TextView tvOnlineExperience;
    @BindView(R.id.tv_selectStaff)
    TextView tvSelectStaff;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.relative_bg)
    ImageView relativeBg;
    @BindView(R.id.ll_onlogin)
    LinearLayout llOnlogin;
    @BindView(R.id.linear_nothing)
    AutoLinearLayout linearNothing;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.storehouseheader)
    CircleHeader storehouseheader;
    private CourtierAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Set by refresh() to true and by loadMore() to false, then read when the reply arrives. A
     * reply to an earlier request is therefore handled as whichever kind of request was sent last.
     */
    private boolean isRefresh;
    /**
     * The next page to request. Example: refresh() sets it to 1 and asks for 1; the reply raises
     * it to 2; loadMore() asks for 2; that reply raises it to 3.
     */
    private int page = 1;
    /**
     * Tab labels, matched by position with popupViews, which initView fills with job type first
     * and hire state second.
     */
    private String[] tabTexts = {"工作类型", "雇佣状态"};
    private ListView jobTypeView;
    private ListView hireStateView;
    private DropDownListAdapter jobTypeAdapter;
    private DropDownListAdapter hireStateAdapter;
    /**
     * The Bean lists hold ids and the Str lists hold names at the same positions, so an item click
     * reads both with one position.
     */
    private List<Bean> jobTypeBeans = new ArrayList<>();
    private List<Bean> hireStateBeans = new ArrayList<>();
    private List<String> jobTypeStrs = new ArrayList<>();
    private List<String> hireStateStrs = new ArrayList<>();
    /**
     * "0" is sent for both filters until the user picks an item.
     */
    private String jobTypeId = "0";
    private String hireStateId = "0";
    private List<View> popupViews = new ArrayList<>();

    /**
     * Stores info in the arguments. onActivityCreated reads it back, and the value "2" hides the
     * title text.
     */
    public static CourtierFragment newInstance(String info) {
        Bundle bundle = new Bundle();
        CourtierFragment listFragment = new CourtierFragment();
        bundle.putString("info", info);
        listFragment.setArguments(bundle);
        return listFragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_courtier, container, false);
        // Binding fills the @BindView fields and connects @OnClick. A clickable root consumes
        // touches, so they do not reach views beneath the fragment.
        ButterKnife.bind(this, view);
        view.setClickable(true);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be present, as newInstance sets them; otherwise getArguments() returns
        // null here.
        if (TextUtils.equals(getArguments().getString("info"), "2")) {
            tbTvBarTitle.setVisibility(View.GONE);
        } else {
            tbTvBarTitle.setText("我的员工");
        }
        // initView has to run first: it creates recyclerView from the inflated layout, and
        // initRecycleView and initAdapter both use it.
        initView();
        initRecycleView();
        initAdapter();
    }

    private void initView() {
        jobTypeView = new ListView(getActivity());
        jobTypeView.setDividerHeight(0);
        jobTypeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A click that MyUtils.isFastClick1() flags is dropped and the filter stays
                // unchanged.
                if (MyUtils.isFastClick1()) {
                    return;
                }
                // Stores the chosen id, marks the row, relabels the tab and closes the menu, then
                // reloads page 1 with the new filter.
                jobTypeId = jobTypeBeans.get(position).getId();
                jobTypeAdapter.setCheckItem(position);
                dropDownMenu.setTabText(jobTypeStrs.get(position));
                dropDownMenu.closeMenu();
                refresh();
            }
        });
        hireStateView = new ListView(getActivity());
        hireStateView.setDividerHeight(0);
        hireStateView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (MyUtils.isFastClick1()) {
                    return;
                }
                hireStateId = hireStateBeans.get(position).getId();
                hireStateAdapter.setCheckItem(position);
                dropDownMenu.setTabText(hireStateStrs.get(position));
                dropDownMenu.closeMenu();
                refresh();
            }
        });
        // The order must match tabTexts, because DropDownMenu pairs tabs and popups by position.
        popupViews.add(jobTypeView);
        popupViews.add(hireStateView);
        jobTypeStrs.clear();
        hireStateStrs.clear();
        jobTypeBeans.clear();
        hireStateBeans.clear();
        // Fills the job-type lists from MetallBean and skips null entries; a missing instance or
        // list leaves that menu empty.
        if (MetallBean.getInstance(getActivity()) != null && MetallBean.getInstance(getActivity()).getAlltow() != null) {
            for (IdNameBean bean : MetallBean.getInstance(getActivity()).getAlltow()) {
                if (bean != null) {
                    Bean newBean = new Bean();
                    newBean.setId(bean.getId());
                    newBean.setName(bean.getName());
                    jobTypeBeans.add(newBean);
                    jobTypeStrs.add(bean.getName());
                }
            }
        }
        if (MetallBean.getInstance(getActivity()) != null && MetallBean.getInstance(getActivity()).getAllhire_status() != null) {
            for (IdNameBean bean : MetallBean.getInstance(getActivity()).getAllhire_status()) {
                if (bean != null) {
                    Bean newBean = new Bean();
                    newBean.setId(bean.getId());
                    newBean.setName(bean.getName());
                    hireStateBeans.add(newBean);
                    hireStateStrs.add(bean.getName());
                }
            }
        }
        // The adapters get the name lists, so a ListView position also indexes the matching Bean
        // list.
        jobTypeAdapter = new DropDownListAdapter(getActivity(), jobTypeStrs);
        hireStateAdapter = new DropDownListAdapter(getActivity(), hireStateStrs);
        jobTypeView.setAdapter(jobTypeAdapter);
        hireStateView.setAdapter(hireStateAdapter);
        jobTypeAdapter.notifyDataSetChanged();
        hireStateAdapter.notifyDataSetChanged();
        // The recycler layout is inflated here and passed to DropDownMenu as its content below, so
        // recyclerView lives inside the menu.
        View view = LinearLayout.inflate(getActivity(), R.layout.fragment_smart_recycleview, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView = view.findViewById(R.id.recyclerView);
        smartrefreshlayout.setPrimaryColorsId(R.color.orange, R.color.main_white);
        // The fragment handles both the pull-to-refresh and the load-more gestures itself.
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadmoreListener(this);
        dropDownMenu.setDropDownMenu(Arrays.asList(tabTexts), popupViews, view);
    }

    public void initRecycleView() {
        // 初始化布局管理器
        MyLayoutManager manager = new MyLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
    }

    public void initAdapter() {
        // 初始化适配器
        adapter = new CourtierAdapter(getContext());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (MyUtils.isFastClick1()) {
                    return;
                }
                Intent intent = new Intent(getContext(), CourtierListActivity.class);
                // The cast fails at run time unless the clicked item is Serializable;
                // CourtierListActivity receives it under "data".
                intent.putExtra("data", (Serializable) CourtierFragment.this.adapter.getData().get(position));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Handles every successful reply, and a refresh failure with null. Examples: a refresh reply
     * of 4 items replaces the list and calls loadMoreEnd(true); a reply of 10 calls
     * loadMoreComplete; a load-more reply of 0 adds nothing and calls loadMoreEnd(false).
     */
    private void setData(List list) {
        page++;
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            // A refresh replaces the list with this reply, so an empty reply empties the list and
            // setRecyclerViewBg then shows the background.
            adapter.setNewData(list);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        if (size < PAGE_SIZE) {
            // 第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        setRecyclerViewBg();
    }

    @Override
    protected void onFragmentFirstVisible() {
        // With no logged-in user, the list area is hidden, the login prompt is shown and no
        // request is made.
        if (getUserInfo() == null) {
            tvOnlineExperience.setText("未登录，去登录");
            linearNothing.setVisibility(View.VISIBLE);
            llOnlogin.setVisibility(View.GONE);

        } else {
            linearNothing.setVisibility(View.GONE);
            llOnlogin.setVisibility(View.VISIBLE);
            refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login check repeats on every resume, so returning from LoginActivity after logging
        // in reloads page 1.
        setPull();
    }

    public void setPull() {
        // The null check skips the work while the views are not bound.
        if (tvOnlineExperience != null) {
            if (getUserInfo() == null) {
                tvOnlineExperience.setText("未登录，去登录");
                linearNothing.setVisibility(View.VISIBLE);
                llOnlogin.setVisibility(View.GONE);

            } else {
                linearNothing.setVisibility(View.GONE);
                llOnlogin.setVisibility(View.VISIBLE);
                refresh();
            }
        }
    }

    /**
     * 创建Presenter
     *
     * @return presenter
     */
    @Override
    protected CourtierPresenter createPresenter() {
        return new CourtierPresenter();
    }

    /**
     * 成功回调,获取雇佣列表成功
     *
     * @param hireInfoLists hireInfoList
     */
    @Override
    public void onRequestSuccess(List<HireInfoList> hireInfoLists) {
        // setData runs before the animations finish and reads isRefresh, which still holds the
        // value set by the request.
        setData(hireInfoLists);
        if (isRefresh) {
            // refresh() disabled load-more; it is turned back on once a page-1 reply has arrived.
            adapter.setEnableLoadMore(true);
            smartrefreshlayout.finishRefresh();
        } else {
            smartrefreshlayout.finishLoadmore();
        }
    }

    /**
     * 失败回调,获取雇佣列表失败
     *
     * @param error 错误信息
     */
    @Override
    public void onRequestFailure(String error) {
        // A refresh failure goes through setData with null, so the paging state and the empty
        // background update as for an empty reply. A load-more failure keeps the current page.
        if (isRefresh) {
            setData(null);
        }
        // Without an adapter, only the background update below runs.
        if (adapter != null) {
            if (isRefresh) {
                adapter.setEnableLoadMore(true);
                smartrefreshlayout.finishRefresh();
            } else {
                smartrefreshlayout.finishLoadmore();

                // An empty error message ends loading and shows a fixed toast. Any other message
                // puts the adapter into its load-failed state and is shown as the toast.
                if (error.equals("")) {
                    adapter.loadMoreEnd();
                    error = "已经到底了哦！";
                } else {
                    adapter.loadMoreFail();
                }
                ToastUtil.myToast(error);
            }
        }
        setRecyclerViewBg();
    }

    private void setRecyclerViewBg() {
        // The background shows only when the adapter exists and holds zero items; a null adapter
        // or null data hides it.
        if (adapter != null && adapter.getData() != null && adapter.getData().size() == 0) {
            if (relativeBg != null) {
                relativeBg.setVisibility(View.VISIBLE);
            }
        } else {
            if (relativeBg != null) {
                relativeBg.setVisibility(View.GONE);
            }
        }
    }

    private void refresh() {
        // Load-more is disabled so reaching the list end cannot start a load-more request while
        // page 1 is pending.
        page = 1;
        isRefresh = true;
        if (adapter != null) {
            adapter.setEnableLoadMore(false);
        }
        // The page is sent as text, for example "1", together with the two filter ids.
        getPresenter().onGetHireList(page + "", jobTypeId, hireStateId);
    }

    private void loadMore() {
        // Uses the page left by the last setData call and does not reset it.
        isRefresh = false;
        getPresenter().onGetHireList(page + "", jobTypeId, hireStateId);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @OnClick({R.id.tv_onlineExperience, R.id.tv_selectStaff})
    public void onViewClicked(View view) {
        // Both the login prompt text and the select-staff text open LoginActivity.
        switch (view.getId()) {
            case R.id.tv_onlineExperience:
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
            case R.id.tv_selectStaff:
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refresh();
    }
}
