/*
 * Shows the transaction-record screen: a header with total, paid and in-escrow amounts, a paged
 * record list with pull-to-refresh and load-more, and two tabs that open TransaActivity for the
 * paid or in-escrow list. refresh and loadMore send the current page to the presenter. A
 * successful reply comes back through onRequestSuccess, which fills the header and then passes the
 * list to setData; a failed one comes back through onRequestFailure. The isRefresh flag, set just
 * before each request, decides whether a reply replaces or extends the list and how the footer is
 * updated.
 */
package com.talvivan.www.emperor.view.activity.mine.financialcenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.mine.transaction.GetTransactionRecordInfoData;
import com.talvivan.www.emperor.model.mine.transaction.GetTransactionRecordListData;
import com.talvivan.www.emperor.presenter.mine.transaction.TransationRecordPresenter;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.mine.transation.TransationRecordAdapter;
import com.talvivan.www.emperor.view.activity.courtier.FinanceActivity;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.List;
import java.util.Locale;

public class TransactionRecordActivity extends ABaseActivity<IView, TransationRecordPresenter> implements IView<GetTransactionRecordInfoData> {

    /**
     * Replies shorter than this end paging.
     */
    private static final int PAGE_SIZE = 10;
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
    @BindView(R.id.tv_total_wages)
    TextView tvTotalWages;
    @BindView(R.id.tv_paid_wages)
    TextView tvPaidWages;
    @BindView(R.id.tv_trusteeship)
    TextView tvTrusteeship;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tabMode)
    LinearLayout tabMode;
    @BindView(R.id.ll_transa)
    LinearLayout llTransa;
    @BindView(R.id.ll_hire)
    LinearLayout llHire;
    @BindView(R.id.linear)
    LinearLayout linear;

    /**
     * Page to request next; refresh resets it to 1 and setData raises it after each reply.
     */
    private int page = 1;
    /**
     * Set by refresh and loadMore just before each request, so the reply is handled as a
     * replacement or an append.
     */
    private boolean isRefresh;
    private TransationRecordAdapter madapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_record);
        ButterKnife.bind(this);

        tbTvBarTitle.setText("交易记录");

        initRecycleView();
        initAdapter();
        initRefreshLayout();

        // The first load goes through the refresh path, with the spinner already turned on in
        // initRecycleView.
        refresh();
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }

    private void initRecycleView() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(255, 179, 33));
        //首次自动下拉刷新
        swipeRefreshLayout.setRefreshing(true);

        MyLayoutManager manager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL,
                false);
        recyclerView.setLayoutManager(manager);
    }

    public void initAdapter() {
        madapter = new TransationRecordAdapter(this);

        madapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyclerView.setAdapter(madapter);
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        isRefresh = true;
        page = 1;
        // Load-more stays off until the refresh reply arrives, so no page-2 request can overlap
        // the page-1 request.
        madapter.setEnableLoadMore(false);
        getPresenter().onGetTransationRecord(page + "");
    }

    private void loadMore() {
        isRefresh = false;
        // Sends the page advanced by the previous reply, e.g. "2" after one full page.
        getPresenter().onGetTransationRecord(page + "");
    }

    public void setData(List<GetTransactionRecordListData> list) {
        // Raised on every call, including the null list passed by onRequestFailure, which then
        // lowers it again.
        page++;
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            // An empty first page only swaps the background to the empty-state image; rows from an
            // earlier refresh stay in the adapter.
            if (size > 0) {
                //有数据
                recyclerView.setBackgroundResource(R.color.main_white);
                madapter.setNewData(list);
            } else {
                //暂无数据
                recyclerView.setBackgroundResource(R.mipmap.img_nothing);
            }
        } else {
            if (size > 0) {
                madapter.addData(list);
            }
        }
        // E.g. a page of 10 keeps paging open; 3 or 0 items close it.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            madapter.loadMoreEnd(isRefresh);
        } else {
            madapter.loadMoreComplete();
        }
    }

    @Override
    protected TransationRecordPresenter createPresenter() {
        return new TransationRecordPresenter();
    }

    @Override
    public void onRequestSuccess(GetTransactionRecordInfoData data) {

        // The total of the two amounts, where empty or unparsable strings count as 0. A zero sum
        // of floats (String.valueOf gives "0.0") shows "0.00". Other totals are added exactly and
        // shown with two decimals, so "12.5" plus "3" shows "15.50".
        if (TextUtils.equals("0.0", String.valueOf(convertToFloat(data.getTransa_amount(), 0f) + convertToFloat(data.getTrusteeship_amount(), 0f)))) {
            tvTotalWages.setText("0.00");
        } else {
            tvTotalWages.setText(String.format(Locale.US, "%.2f", FinanceActivity.convertToBigDecimal(data.getTransa_amount()).add(FinanceActivity.convertToBigDecimal(data.getTrusteeship_amount()))));
        }

        // When IsNullTools.isNull returns true, the amount string is shown as received; otherwise
        // the label shows "0.00 " with a trailing space. The total above does not depend on this
        // check.
        if (IsNullTools.isNull(data.getTransa_amount())) {
            tvPaidWages.setText(data.getTransa_amount());
        } else {
            tvPaidWages.setText("0.00 ");
        }

        // Same rule as the paid amount, applied to the in-escrow amount.
        if (IsNullTools.isNull(data.getTrusteeship_amount())) {
            tvTrusteeship.setText(data.getTrusteeship_amount());
        } else {
            tvTrusteeship.setText("0.00 ");
        }

        // The list is handled after the header, so load-more replies also refresh the header
        // amounts.
        setData(data.getList());
        if (isRefresh) {
            madapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Parses number as a float and returns defaultValue for null, empty or unparsable text; e.g.
     * "12.5" gives 12.5f and "abc" gives defaultValue.
     */
    public static float convertToFloat(String number, float defaultValue) {
        if (TextUtils.isEmpty(number))
            return defaultValue;
        try {
            return Float.parseFloat(number);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        // setData(null) takes the empty-list path (empty-state background on refresh,
        // loadMoreEnd(false) on load-more) and raises page. The decrement below puts page back to
        // the number just requested, so a failed refresh leaves it at 1.
        setData(null);
        page--;
        if (isRefresh) {
            madapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
            ToastUtil.myToast(msg);
        } else {
            // An empty message means no more data: the footer shows the end state and a fixed
            // bottom-reached toast replaces the empty text. Any other message shows the failed
            // footer and the message itself.
            if (msg.equals("")) {
                madapter.loadMoreEnd();
                msg = "已经到底了哦！";
            } else {
                madapter.loadMoreFail();
            }

            ToastUtil.myToast(msg);
        }
    }

    /**
     * Both tabs open TransaActivity and differ only in the "type" extra; TransaActivity treats
     * anything other than "transa" as the in-escrow list.
     */
    @OnClick({R.id.ll_hire, R.id.ll_transa})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.ll_hire:

                //到托管中页面
                Intent hire = new Intent(this, TransaActivity.class);
                hire.putExtra("type", "hire");
                startActivity(hire);
                break;

            case R.id.ll_transa:

                //到已付工资页面
                Intent intent = new Intent(this, TransaActivity.class);
                intent.putExtra("type", "transa");
                startActivity(intent);
                break;
        }
    }
}
