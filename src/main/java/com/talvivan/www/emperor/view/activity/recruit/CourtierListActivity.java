/*
 * Shows the hire records between the current user and one person, passed in as a HireInfoList
 * under the "data" extra, with a header card and two drop-down filters for job type and hire
 * state. Filter options come from the presenter's OnGetAllusionData call, and rows come from
 * onGetCourtierList; each request's result returns through the ICourtierListView callbacks. Paging
 * state (page, isRefresh) is shared between refresh, loadMore and setData, and isRefresh decides
 * whether a response replaces or extends the list. Tapping a row routes by its is_pay and type
 * codes to a detail, salary or cancel-order screen, or only shows a toast.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.courtier.HireInfoList;
import com.talvivan.www.emperor.model.courtier.HireRecordInfoData;
import com.talvivan.www.emperor.model.courtier.MyHireInfoData;
import com.talvivan.www.emperor.model.main.GetAllRetrievalInfoBean;
import com.talvivan.www.emperor.presenter.courtier.CourtierListPresenter;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.CacheActivity;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.DropDownListAdapter;
import com.talvivan.www.emperor.view.activity.adapter.courtier.CourtierListAdapter;
import com.talvivan.www.emperor.view.activity.courtier.CancelOrderActivity;
import com.talvivan.www.emperor.view.activity.courtier.CourtierHireActivity;
import com.talvivan.www.emperor.view.activity.courtier.CourtierInfoActivity;
import com.talvivan.www.emperor.view.activity.courtier.EntryInformationActivity;
import com.talvivan.www.emperor.view.activity.courtier.TrusteeshipSalaryActivity;
import com.talvivan.www.emperor.view.activity.iview.couriter.ICourtierListView;
import com.talvivan.www.emperor.view.activity.mine.privateletter.ChatActivity;
import com.talvivan.www.emperor.widget.CustomDialog;
import com.talvivan.www.emperor.widget.DropDownMenu;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 雇佣记录列表
 */
public class CourtierListActivity extends ABaseActivity<ICourtierListView, CourtierListPresenter> implements ICourtierListView, OnRefreshListener, OnLoadmoreListener {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_release)
    Button tvRelease;
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    @BindView(R.id.storehouseheader)
    CircleHeader storehouseheader;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * Filled in onHire from the tapped row and sent as the "info" extra; it is replaced on each
     * hire tap.
     */
    private HireRecordInfoData hireRecordInfoData;
    /**
     * The intent's "data" extra read in initData; initView, refresh and loadMore dereference it,
     * so the activity needs this extra to start.
     */
    private HireInfoList hireInfoList;

    /**
     * Tab titles; their order must match popupViews, where index 0 is the job type list and index
     * 1 the hire state list.
     */
    private String[] tabTexts = {"工作类型", "雇佣状态"};
    private ListView jobTypeView, hireStateView;
    private DropDownListAdapter jobTypeAdapter, hireStateAdapter;
    /**
     * Bean and string lists are index-aligned: position N in a drop-down maps to jobTypeStrs[N]
     * for its label and jobTypeBeans[N].getId() for its filter id.
     */
    private List<Bean> jobTypeBeans = new ArrayList<>();
    private List<Bean> hireStateBeans = new ArrayList<>();
    private List<String> jobTypeStrs = new ArrayList<>();
    private List<String> hireStateStrs = new ArrayList<>();
    /**
     * Selected filter ids, exposed to the presenter through getJobType and getHireState; "0" is
     * the starting value and is set again in onDestroy.
     */
    private String jobTypeId = "0";
    private String hireStateId = "0";
    private List<View> popupViews = new ArrayList<>();

    private RecyclerView recyclerView;
    private CourtierListAdapter adapter;
    /**
     * Next page to request, sent as a string. refresh sets it to 1, and setData advances it after
     * each response that carries data.
     */
    private int page = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * True while the last request came from refresh; setData then replaces the list, and the
     * callbacks finish the pull-to-refresh spinner instead of the load-more one.
     */
    private boolean isRefresh;
    /**
     * Kept so onDestroy can dismiss a cancel-order dialog that is still showing.
     */
    private CustomDialog customDialog;

    private RoundedImageView riv_portrait;//头像
    private TextView tv_name;//名字
    private TextView tv_info;//信息
    private ImageView iv_chat;//和TA聊聊
    private ImageView iv_sex;//性别
    private RelativeLayout rl_info;//跳转简历

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: initData must set hireInfoList before initView reads it, initView finds
        // recyclerView before initRecycleView uses it, and the adapter must exist before onResume
        // calls refresh, which touches it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courtier);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("雇佣记录");
        initData();
        initView();
        initRecycleView();
        initAdapter();
        // The contains check keeps this instance from being registered twice in
        // CacheActivity.activityList.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
        //去掉发布按钮
        tvRelease.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, so the first page is loaded
        // here and reloaded each time the user comes back from a screen this activity opened.
        refresh();
    }

    private void initData() {
        hireInfoList = (HireInfoList) getIntent().getSerializableExtra("data");
        // Requests the filter options; the answer arrives in onGetConditionSuccessResult or
        // onGetConditionFailureResult.
        getPresenter().OnGetAllusionData();
    }

    private void initView() {
        jobTypeView = new ListView(this);
        jobTypeView.setDividerHeight(0);
        jobTypeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps that MyUtils.isFastClick1 reports as too quick are dropped before any state
                // changes.
                if (MyUtils.isFastClick1()) {
                    return;
                }
                // The id is stored before refresh so the new request reads the chosen filter
                // through getJobType.
                jobTypeId = jobTypeBeans.get(position).getId();
                jobTypeAdapter.setCheckItem(position);
                dropDownMenu.setTabText(jobTypeStrs.get(position));
                dropDownMenu.closeMenu();
                //刷新列表
                refresh();
            }
        });
        hireStateView = new ListView(this);
        hireStateView.setDividerHeight(0);
        hireStateView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (MyUtils.isFastClick1()) {
                    return;
                }
                // Same flow as the job type list: store the id, mark the row, relabel the tab,
                // close the menu, then reload from page 1.
                hireStateId = hireStateBeans.get(position).getId();
                hireStateAdapter.setCheckItem(position);
                dropDownMenu.setTabText(hireStateStrs.get(position));
                dropDownMenu.closeMenu();
                //刷新列表
                refresh();
            }
        });

        popupViews.add(jobTypeView);
        popupViews.add(hireStateView);

        // The inflated view is the content under the drop-down tabs; it holds both the header card
        // and the record RecyclerView.
        View view = View.inflate(this, R.layout.include_courtier, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        smartrefreshlayout.setPrimaryColorsId(R.color.orange, R.color.main_white);
        smartrefreshlayout.setOnRefreshListener(this);
        // SmartRefreshLayout's load-more listener and the adapter's RequestLoadMoreListener both
        // lead to loadMore.
        smartrefreshlayout.setOnLoadmoreListener(this);
        recyclerView = view.findViewById(R.id.recyclerView);

        iv_sex = view.findViewById(R.id.iv_sex);
        riv_portrait = view.findViewById(R.id.riv_portrait);
        tv_name = view.findViewById(R.id.tv_name);
        tv_info = view.findViewById(R.id.tv_info);
        iv_chat = view.findViewById(R.id.iv_chat);
        rl_info = view.findViewById(R.id.rl_info);

        // Opens the resume screen, passing getRid() under "position".
        rl_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CourtierListActivity.this, CurriculumVitaeActivity.class);
                intent.putExtra("position", hireInfoList.getRid());
                startActivity(intent);
            }
        });

        // Sex "1" and "2" pick the two icons; any other value leaves the layout's default image.
        if (TextUtils.equals(hireInfoList.getSex(), "1")) {
            iv_sex.setImageResource(R.mipmap.icon_crourtier_man);
        } else if (TextUtils.equals(hireInfoList.getSex(), "2")) {
            iv_sex.setImageResource(R.mipmap.icon_crourtier_woman);
        }

        // When IsNullTools.isNull returns true for the picture it is loaded with GlideUtil,
        // falling back to R.mipmap.icon; otherwise a default is chosen by sex: "1" boy, "2" girl,
        // anything else the generic icon.
        if (IsNullTools.isNull(hireInfoList.getPicture())) {
            GlideUtil.loadImage(hireInfoList.getPicture(), R.mipmap.icon, riv_portrait);
        } else {
            if (TextUtils.equals("1", hireInfoList.getSex())) {
                riv_portrait.setImageResource(R.mipmap.icon_boy);
            } else if (TextUtils.equals("2", hireInfoList.getSex())) {
                riv_portrait.setImageResource(R.mipmap.icon_girl);
            } else {
                riv_portrait.setImageResource(R.mipmap.icon);
            }
        }
        // Opens the chat with this person, using the record's key and ruid.
        iv_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CourtierListActivity.this, ChatActivity.class);
                intent.putExtra("key", hireInfoList.getKey());
                intent.putExtra("usid", hireInfoList.getRuid());
                startActivity(intent);
            }
        });
        tv_name.setText(hireInfoList.getPrefixes());
        tv_info.setText("与TA有" + hireInfoList.getResume_count() + "份雇佣记录");

        // Binds the tab titles, the two ListViews and the content view; the lists stay empty until
        // the condition callback sets their adapters.
        dropDownMenu.setDropDownMenu(Arrays.asList(tabTexts), popupViews, view);
    }

    private void initRecycleView() {
        MyLayoutManager mLayoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    private void initAdapter() {
        adapter = new CourtierListAdapter(this);
        // The adapter's own load-more trigger, paced by setEnableLoadMore, loadMoreComplete and
        // loadMoreEnd.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                if (MyUtils.isFastClick1()) {
                    return;
                }
                // Routes by the row's codes: unpaid with type "0" goes to the salary screen, and
                // otherwise type alone picks the action. Example: is_pay "1" and type "0" falls to
                // the default branch and does nothing, as do "11" and unlisted codes.
                MyHireInfoData hireInfoData = adapter.getData().get(position);
                Intent intent = new Intent();
                if (hireInfoData.getIs_pay().equals("0") && hireInfoData.getType().equals("0")) {
                    intent.setClass(CourtierListActivity.this, TrusteeshipSalaryActivity.class);
                    // Passes the hire id; "position" tells the salary screen which caller opened
                    // it.
                    intent.putExtra("data", hireInfoData.getHire_id());
                    intent.putExtra("position", "HireRecordActivity");
                    startActivity(intent);
                } else {
                    switch (hireInfoData.getType()) {
                        case "1":
                        case "2":
                        case "3":
                        case "4":
                        case "5":
                        case "6":
                        case "7":
                        case "9":
                        case "13":
                            intent.setClass(CourtierListActivity.this, CourtierInfoActivity.class);
                            intent.putExtra("data", hireInfoData.getHire_id());
                            startActivity(intent);
                            break;
                        case "8":
                            //处理取消订单状态
                            String status_desc = hireInfoData.getStatus_desc();
                            // Matched on exact Chinese status text from the row; a status not
                            // listed here gives no toast.
                            switch (status_desc) {
                                case "后台同意取消":
                                case "手动取消订单":
                                    ToastUtil.myToast("您已取消该订单！");
                                    break;
                                case "臣民拒绝邀请":
                                    ToastUtil.myToast("该员工拒绝您的入职邀请！");
                                    break;
                                case "订单超时未支付已自动取消":
                                    ToastUtil.myToast("该订单超时未支付已取消！");
                                    break;
                                default:
                                    break;
                            }
                            break;
                        case "10":
                            //判断支付后经过的小时数
                            if (Integer.valueOf(DateUtil.getDiffHouthDate(Long.valueOf(adapter.getData().get(position).getPay_time()))) > 24) {
                                showCancelOrdersDialog(hireInfoData.getHire_id());
                            } else {
                                ToastUtil.myToast("等待员工入职,24小时后可取消订单");
                            }
                            break;
                        case "12":
                            //显示正在审核状态
                            ToastUtil.myToast("您正在申请取消订单，请等待审核！");
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        adapter.setOnViewClickListener(new CourtierListAdapter.OnViewClickListener() {
            @Override
            public void onEdit(int position) {
                Intent intent = new Intent(CourtierListActivity.this, EntryInformationActivity.class);
                // onEdit and onSee both pass the whole row as Serializable; onSee adds "position"
                // = "1" so the same entry screen can tell the two modes apart.
                intent.putExtra("data", (Serializable) adapter.getData().get(position));
                startActivity(intent);
            }

            @Override
            public void onSee(int position) {
                Intent intent = new Intent(CourtierListActivity.this, EntryInformationActivity.class);
                intent.putExtra("data", (Serializable) adapter.getData().get(position));
                intent.putExtra("position", "1");
                startActivity(intent);
            }

            @Override
            public void onHire(int position, String flag) {
                Intent intent;
                // The resume screen opens only when IsNullTools.isNull(flag) is true and the flag
                // text equals "重新雇佣"; every other flag opens the hire screen. Both get the same
                // extras below.
                if (IsNullTools.isNull(flag) && flag.equals("重新雇佣")) {
                    intent = new Intent(CourtierListActivity.this, CurriculumVitaeActivity.class);
                } else {
                    intent = new Intent(CourtierListActivity.this, CourtierHireActivity.class);
                }
                String data = "1";
                // Copies the row's display and hire fields into a new HireRecordInfoData so the
                // next screen gets one object through the "info" extra.
                hireRecordInfoData = new HireRecordInfoData();
                hireRecordInfoData.setPicture(adapter.getData().get(position).getPicture());
                hireRecordInfoData.setName(adapter.getData().get(position).getName());
                hireRecordInfoData.setSex(adapter.getData().get(position).getSex());
                hireRecordInfoData.setTow_name(adapter.getData().get(position).getTow_name());
                hireRecordInfoData.setHire_price(adapter.getData().get(position).getHire_price());
                hireRecordInfoData.setRid(adapter.getData().get(position).getRid());
                hireRecordInfoData.setProject_start_time(adapter.getData().get(position).getProject_start_time());
                hireRecordInfoData.setProject_end_time(adapter.getData().get(position).getProject_end_time());
                hireRecordInfoData.setHire_type(adapter.getData().get(position).getHire_type());
                hireRecordInfoData.setHire_id(adapter.getData().get(position).getHire_id());
                // 判断员工状态是否离职
                if (!adapter.getData().get(position).getDismissal_id().equals("0")) {
                    data = "1";
                    if (adapter.getData().get(position).getType().equals("5")) {
                    }
                } else if (!adapter.getData().get(position).getResign_id().equals("0")) {
                    data = "1";
                    if (adapter.getData().get(position).getType().equals("13")) {
                    }
                } else {
                    if (TextUtils.equals(adapter.getData().get(position).getSw_id(), "0") || !TextUtils.equals("0", adapter.getData().get(position).getSw_status())) {
                        switch (adapter.getData().get(position).getType()) {
                            case "0":
                            case "5":
                                break;
                            case "1":
                            case "2":
                            case "3":
                            case "4":
                                data = "2";
                                break;
                            case "8":
                                String status_desc = adapter.getData().get(position).getStatus_desc();
                                switch (status_desc) {
                                    case "后台同意取消":
                                    case "手动取消订单":
                                        break;
                                    case "臣民拒绝邀请":
                                        break;
                                    case "订单超时未支付已自动取消":
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case "6":
                                break;
                            case "7":
                                break;
                            case "9":
                                break;
                            case "10":
                                break;
                            case "11":
                                break;
                            case "12":
                                break;
                            case "13":
                                break;
                        }
                    }
                }
                intent.putExtra("info", hireRecordInfoData);
                intent.putExtra("data", data);
                // The row's rid goes under "position", the same key the header card uses when it
                // opens the resume screen.
                intent.putExtra("position", adapter.getData().get(position).getRid());
                startActivity(intent);
            }
        });
    }

    //取消订单弹出提示框
    private void showCancelOrdersDialog(String hireId) {
        // Positive button keeps waiting; negative button opens CancelOrderActivity with the hire
        // id under "position".
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("系统提示");
        builder.setMessage("该员工待入职，是否继续等待？");
        builder.setPositiveButton("继续等待", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消订单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //取消订单
                Intent intent = new Intent(CourtierListActivity.this, CancelOrderActivity.class);
                intent.putExtra("position", hireId);
                startActivity(intent);
            }
        });
        customDialog = builder.create();
        // Touching outside does not close the dialog, so the user has to choose one of the two
        // buttons.
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();
    }

    private void refresh() {
        // Starts again from the first page; onRequestSuccess or onRequestFailure turns load-more
        // back on once the response arrives.
        page = 1;
        isRefresh = true;
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getPresenter().onGetCourtierList(page + "", hireInfoList.getRuid());
    }

    private void loadMore() {
        isRefresh = false;
        // Requests the current page, which setData already moved past the last page that returned
        // data; a failed load leaves page unchanged, so the next attempt asks for the same page
        // again.
        getPresenter().onGetCourtierList(page + "", hireInfoList.getRuid());
    }

    // 初始化Presenter
    @Override
    protected CourtierListPresenter createPresenter() {
        return new CourtierListPresenter();
    }

    // 获取工作类型是Id
    @Override
    public String getJobType() {
        return jobTypeId;
    }

    // 获取雇佣状态的Id
    @Override
    public String getHireState() {
        return hireStateId;
    }

    // 获取筛选条件成功
    @Override
    public void onGetConditionSuccessResult(GetAllRetrievalInfoBean getAllRetrievalInfoBean) {
        // Also ends a pull-to-refresh spinner, since onRefresh may have fetched the conditions
        // again.
        smartrefreshlayout.finishRefresh();
        // Both lists are replaced and the string lists are rebuilt in the same order, keeping
        // positions aligned for the item click handlers; new adapters replace any earlier ones.
        jobTypeBeans = getAllRetrievalInfoBean.getAlltow();
        hireStateBeans = getAllRetrievalInfoBean.getAllhire_status();
        jobTypeStrs.clear();
        hireStateStrs.clear();
        for (int i = 0; i < jobTypeBeans.size(); i++) {
            jobTypeStrs.add(jobTypeBeans.get(i).getName());
        }
        for (int i = 0; i < hireStateBeans.size(); i++) {
            hireStateStrs.add(hireStateBeans.get(i).getName());
        }
        jobTypeAdapter = new DropDownListAdapter(this, jobTypeStrs);
        hireStateAdapter = new DropDownListAdapter(this, hireStateStrs);
        jobTypeView.setAdapter(jobTypeAdapter);
        hireStateView.setAdapter(hireStateAdapter);
    }

    // 获取筛选条件失败
    @Override
    public void onGetConditionFailureResult(String message) {
        ToastUtil.myToast(message);
        // Ends the load-more spinner after the toast.
        smartrefreshlayout.finishLoadmore();
    }

    // 获取雇佣记录成功
    @Override
    public void onRequestSuccess(List<MyHireInfoData> myHireInfoDataList) {
        // setData runs first so page and the list are updated before the spinner for the request
        // type is finished.
        setData(myHireInfoDataList);
        if (isRefresh) {
            adapter.setEnableLoadMore(true);//这里的作用是防止下拉刷新的时候还可以上拉加载
            smartrefreshlayout.finishRefresh();
        } else {
            smartrefreshlayout.finishLoadmore();
        }
    }

    // 获取雇佣记录失败
    @Override
    public void onRequestFailure(String message) {
        // setData(null) leaves page unchanged and counts zero rows. On refresh, the list data is
        // replaced with null.
        setData(null);
        if (isRefresh) {
            adapter.setEnableLoadMore(true);//这里的作用是防止下拉刷新的时候还可以上拉加载
            smartrefreshlayout.finishRefresh();
        } else {
            smartrefreshlayout.finishLoadmore();
            // During load-more, an empty message marks the end of the data: loadMoreEnd plus the
            // default toast text. Any other message marks a failed load and is shown as is.
            if (message.equals("")) {
                adapter.loadMoreEnd();
                message = "已经到底了哦！";
            } else {
                adapter.loadMoreFail();
            }
            ToastUtil.myToast(message);
        }
    }

    private void setData(List data) {
        // Every response passes through here, including failures via setData(null), but page
        // advances only when data arrived. Example: refresh requests "1" and page becomes 2, then
        // the next loadMore requests "2".
        if (data != null) {
            page++;
        }
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // A short page ends paging. Example: 7 rows, fewer than PAGE_SIZE 10, calls
        // loadMoreEnd(isRefresh); exactly 10 calls loadMoreComplete so another page can be asked
        // for.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Filter ids go back to "0" and the lists are cleared; the dialog is dismissed so it does
        // not outlive the activity.
        jobTypeStrs.clear();
        hireStateStrs.clear();
        popupViews.clear();
        jobTypeId = "0";
        hireStateId = "0";
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }
    }


    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Filter options are requested again only while the job type list is still empty, for
        // example after the first condition request failed. The record list is always reloaded
        // from page 1.
        if (jobTypeBeans.size() <= 0) {
            getPresenter().OnGetAllusionData();
        }
        refresh();
    }

}
