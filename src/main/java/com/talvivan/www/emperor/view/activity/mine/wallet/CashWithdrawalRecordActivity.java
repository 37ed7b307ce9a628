/*
 * Loads the withdrawal record once on creation and again on each pull-to-refresh, both times
 * through the presenter's onGetWithdrawRecord. The refresh spinner is switched on before the first
 * load, and both result callbacks switch it off. A result fills the four total lines and hands its
 * list to the adapter. A failure shows a toast, sets the empty-list image as the list background
 * and clears the adapter.
 */
package com.talvivan.www.emperor.view.activity.mine.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.mine.wallet.GetWithdrawInfoData;
import com.talvivan.www.emperor.presenter.mine.wallet.CashWithdrawalRecordPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.mine.wallet.CashWithdrawalRecordAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.widget.MyLayoutManager;

//提现记录
public class CashWithdrawalRecordActivity extends ABaseActivity<IView, CashWithdrawalRecordPresenter> implements IView<GetWithdrawInfoData> {
    /**
     * Lists the user's withdrawals with the totals: all, under review, paid out, refused.
     */
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_totol_money)
    TextView tvTotolMoney;
    @BindView(R.id.tv_checking)
    TextView tvChecking;
    @BindView(R.id.tv_checked)
    TextView tvChecked;
    @BindView(R.id.tv_uncheck)
    TextView tvUncheck;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created once in onCreate and reused, so each result replaces its data instead of building a
     * new adapter.
     */
    private CashWithdrawalRecordAdapter madapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_withdrawal_record);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("提现记录");
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(255, 179, 33));
        // Shows the spinner for the first request. SwipeRefreshLayout would not show it on its
        // own, because no pull started that request.
        swipeRefreshLayout.setRefreshing(true);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the whole record; the same callbacks update the totals and the
                // list.
                getPresenter().onGetWithdrawRecord();
            }
        });
        recyclerView.addItemDecoration(MyUtils.drawDivider(this, 1, R.drawable.divider_f0f0f0_6));
        recyclerView.setLayoutManager(new MyLayoutManager(this, 1, false));
        madapter = new CashWithdrawalRecordAdapter(this);
        recyclerView.setAdapter(madapter);
        // Runs after the adapter is set, so madapter is non-null before any result can be
        // delivered.
        getPresenter().onGetWithdrawRecord();
    }

    @Override
    protected CashWithdrawalRecordPresenter createPresenter() {
        return new CashWithdrawalRecordPresenter();
    }

    @Override
    public void onRequestSuccess(GetWithdrawInfoData data) {
        // Replaces any empty-list image left by an earlier failure with the plain color.
        recyclerView.setBackgroundResource(R.color.color_f0f0f0);
        tvTotolMoney.setText("提现总额：" + data.getTotol_money());
        tvChecking.setText("审核中：" + data.getChecking());
        tvChecked.setText("已提现：" + data.getChecked());
        tvUncheck.setText("未通过：" + data.getUncheck());
        madapter.setNewData(data.getList());
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRequestFailure(String msg) {
        recyclerView.setBackgroundResource(R.mipmap.img_nothing);
        ToastUtil.myToast(msg);
        // Empties the list so an old result does not show under the failure image.
        madapter.setNewData(null);
        swipeRefreshLayout.setRefreshing(false);
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }
}
