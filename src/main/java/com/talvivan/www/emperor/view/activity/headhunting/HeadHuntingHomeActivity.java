/*
 * Lists the signed-in user's headhunting requests for one selected month, ten rows a page, with
 * pull-to-refresh and load-more. The main presenter is asked for a page by
 * OngetAddHeadHunting(page), and the month bounds that setMonth stores are returned through
 * getstart_time and getend_time. Replies come back to onRequestSuccess or onRequestFailure, which
 * fill the adapter and move the page counter on. Cancelling uses a second presenter attached to
 * the inner cancelView, and its success reloads from page one. Picking a month and returning from
 * a successful edit also reload from page one.
 */
package com.talvivan.www.emperor.view.activity.headhunting;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.headhunting.GetHeadHuntingHomeInfoData;
import com.talvivan.www.emperor.model.login.RegisterInfoData;
import com.talvivan.www.emperor.presenter.headhunting.HeadHuntingCancelPresenter;
import com.talvivan.www.emperor.presenter.headhunting.HeadHuntingHomePresenter;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.MonthCalculationUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.main.HeadHuntingHomeAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.view.activity.iview.headhunting.IHeadHuntingHomeView;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 我的猎头: my headhunting requests of one month, 10 a page, with pull to refresh. A request can be
 * edited (AddHeadHuntingActivity with "data" = its id) or cancelled with a reason; the more icon
 * opens the recruiter contact popup.
 */
public class HeadHuntingHomeActivity extends ABaseActivity<IHeadHuntingHomeView, HeadHuntingHomePresenter>
        implements IHeadHuntingHomeView, OnRefreshListener, OnLoadmoreListener {
    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call runs.
     */
    @BindView(R.id.storehouseheader)
    CircleHeader storehouseheader;
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    RelativeLayout llTime;
    @BindView(R.id.rl_nothing)
    RelativeLayout rlNothing;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds every row loaded so far across pages; the positions handed to onEdit and onCancel
     * index into its list.
     */
    private HeadHuntingHomeAdapter adapter;
    /**
     * Created and attached by hand in onCreate and detached in onDestroy, separately from the
     * presenter the base class builds through createPresenter.
     */
    private HeadHuntingCancelPresenter cancelPresenter;
    /**
     * Start and end of the selected month; only setMonth writes them, and the getters below return
     * them.
     */
    private String start_time;
    private String end_time;
    /**
     * Next page to request. A value of 1 means the next reply replaces the list. onRequestSuccess
     * raises it after every reply; failures leave it unchanged.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_head_hunting_home);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("我的猎头");
        cancelPresenter = new HeadHuntingCancelPresenter();
        // Attached before the adapter exists, so the cancel view is ready before any row can offer
        // a cancel.
        cancelPresenter.attachView(cancelView);
        // The current month, as the first and last second of it.
        tvTime.setText(DateUtil.getCurrentDateYR());
        // This has to run before refresh() below, or the first request would find both bounds
        // null.
        setMonth(new Date());
        recyclerView.setLayoutManager(new MyLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new HeadHuntingHomeAdapter(this);
        recyclerView.setAdapter(adapter);
        // The row id is read from the adapter at click time, so a click hits whatever row sits at
        // that position after the latest reload.
        adapter.setOnViewClickListener(new HeadHuntingHomeAdapter.OnViewClickListener() {
            @Override
            public void onEdit(int pos) {
                Intent intent = new Intent(HeadHuntingHomeActivity.this, AddHeadHuntingActivity.class);
                intent.putExtra("data", adapter.getData().get(pos).getId());
                // Request code 0 is the one onActivityResult checks for.
                startActivityForResult(intent, 0);
            }

            @Override
            public void onCancel(int pos) {
                cancel(adapter.getData().get(pos).getId());
            }
        });
        smartrefreshlayout.setPrimaryColorsId(R.color.orange, R.color.main_white);
        smartrefreshlayout.setOnRefreshListener(this);
        smartrefreshlayout.setOnLoadmoreListener(this);
        refresh();
    }

    @Override
    protected HeadHuntingHomePresenter createPresenter() {
        return new HeadHuntingHomePresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The base class looks after its own presenter; this one has to be released here.
        cancelPresenter.detachView();
    }

    /**
     * Both bounds come from the same date, so they always fall in one month. tvTime has to be
     * updated by the caller to match.
     */
    private void setMonth(Date date) {
        start_time = MonthCalculationUtil.getSupportBeginDayofMonth(date);
        end_time = MonthCalculationUtil.getSupportEndDayofMonth(date);
    }

    /**
     * Going back to page 1 reopens load-more, because an earlier short page may have marked it
     * finished. The page 1 reply then replaces the adapter data.
     */
    private void refresh() {
        page = 1;
        smartrefreshlayout.setLoadmoreFinished(false);
        getPresenter().OngetAddHeadHunting(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        refresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // This sends the page value that the last success already advanced. After page 1 loads,
        // page is 2.
        getPresenter().OngetAddHeadHunting(page);
    }

    /** Asks for the reason, then cancels the request. */
    private void cancel(final String id) {
        final EditText etReason = new EditText(this);
        etReason.setHint("请输入取消原因");
        new AlertDialog.Builder(this)
                .setTitle("取消猎头需求")
                .setView(etReason)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The reason is trimmed and sent as it is; an empty reason is not blocked
                        // here.
                        cancelPresenter.OngetCancelHeadHunting(id, etReason.getText().toString().trim());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    @Override
    public String getend_time() {
        return end_time;
    }

    @Override
    public String getstart_time() {
        return start_time;
    }

    @Override
    public void onRequestSuccess(List<GetHeadHuntingHomeInfoData> data) {
        // Page 1 replaces the list and closes the refresh spinner. Later pages append and close
        // the load-more spinner.
        if (page == 1) {
            adapter.setNewData(data);
            smartrefreshlayout.finishRefresh();
        } else {
            if (data != null) {
                adapter.addData(data);
            }
            smartrefreshlayout.finishLoadmore();
        }
        // Decided after the merge, so an empty later page does not hide rows already shown.
        rlNothing.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // Ten is the page size. For example, 7 rows on page 2 mark load-more finished; page
        // becomes 3 but is not requested until refresh resets it.
        if (data == null || data.size() < 10) {
            smartrefreshlayout.setLoadmoreFinished(true);
        }
        page++;
    }

    /** An empty month comes back as a failure: page 1 then shows the empty view, later pages stop paging. */
    @Override
    public void onRequestFailure(String msg) {
        // Page is not advanced on failure, so the next load-more asks for the same page again.
        if (page == 1) {
            adapter.setNewData(null);
            rlNothing.setVisibility(View.VISIBLE);
            smartrefreshlayout.finishRefresh();
            // The "no data" message is expected for an empty month and is not shown as a toast;
            // any other message is.
            if (!msg.equals("暂无数据")) {
                ToastUtil.myToast(msg);
            }
        } else {
            smartrefreshlayout.finishLoadmore();
            if (msg.equals("暂无数据")) {
                smartrefreshlayout.setLoadmoreFinished(true);
            } else {
                ToastUtil.myToast(msg);
            }
        }
    }

    /** The cancel request's view: its reply is a message. */
    private final IView<String> cancelView = new IView<String>() {
        @Override
        public void onRequestSuccess(String msg) {
            ToastUtil.myToast(msg);
            // Reloads from page 1 so the cancelled request shows its new state.
            refresh();
        }

        @Override
        public void onRequestFailure(String msg) {
            ToastUtil.myToast(msg);
        }

        @Override
        public RegisterInfoData getUserInfo() {
            // Delegates to the activity, so both presenters see the same user and the same
            // login-failure handling.
            return HeadHuntingHomeActivity.this.getUserInfo();
        }

        @Override
        public void onLoginFailure(String msg) {
            HeadHuntingHomeActivity.this.onLoginFailure(msg);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screen answers RESULT_OK once the request is saved.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // Only a successful edit reloads; backing out leaves the list as it is.
            refresh();
        }
    }

    @OnClick({R.id.tb_IvReturn, R.id.iv_more, R.id.ll_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.iv_more:
                // The popup is shown along the bottom of the whole window, with no offset.
                new HeadHuntingPopuwindows(this).showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_time:
                choseMonth();
                break;
        }
    }

    // 月份选择
    private void choseMonth() {
        // The picker allows 1 January 2015 up to now; Calendar months start at 0, so 0 is January.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2015, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The type flags keep only year and month. The chosen date sets the label, the bounds and
        // a page 1 reload, in that order.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(new SimpleDateFormat("yyyy-MM").format(date));
                setMonth(date);
                refresh();
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.GRAY)
                .setRangDate(startDate, endDate)
                .build();
        // The label is parsed with "yyyy-MM", the same pattern written at selection. The initial
        // text from onCreate has to be in that form too.
        pvTime.setDate(DateUtil.getCustomType2Calendar(tvTime.getText().toString().trim(), "yyyy-MM"));
        pvTime.show();
    }
}
