/*
 * Shows a salary summary and bill list for one hire, whose id comes from the "data" Intent extra.
 * onCreate sets up the list, adapter and pull-to-refresh with the spinner already showing.
 * onResume requests data each time the screen returns to the foreground, and each pull does the
 * same. Results come back through onRequestSuccess, which fills the adapter and three amount
 * labels, or onRequestFailure, which clears the list and picks an empty-state background. Both
 * handlers stop the spinner, and the total is the BigDecimal sum of the two amount strings, with
 * unreadable values counting as zero.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.GetEmployeeSalaryData;
import com.talvivan.www.emperor.presenter.courtier.FinancePresenter;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.courtier.FinanceAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.widget.MyLayoutManager;

public class FinanceActivity extends ABaseActivity<IView, FinancePresenter> implements IView<GetEmployeeSalaryData.InfoBean> {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView_bg)
    RelativeLayout recyclerView_bg;
    @BindView(R.id.tv_paid_wages)
    TextView tv_paid_wages;
    @BindView(R.id.tv_trusteeship)
    TextView tv_trusteeship;
    @BindView(R.id.tv_total_wages)
    TextView tv_total_wages;

    /**
     * Read once in initData and sent with every refresh. It is null if the Intent carries no such
     * extra.
     */
    private String hireId;
    private FinanceAdapter madapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("财务");
        // The summary panel stays hidden until a result arrives. INVISIBLE keeps its space in the
        // layout, unlike the GONE that onRequestSuccess may set later.
        recyclerView_bg.setVisibility(View.INVISIBLE);
        // hireId must be read before any refresh. onResume runs after onCreate and makes the first
        // request.
        initData();
        initRecycleView();
        initAdapter();
        initRefreshLayout();


    }

    private void initData() {
        hireId = getIntent().getStringExtra("data");
    }

    private void initRecycleView() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(255, 179, 33));//设置刷新图标的颜色
        // The spinner starts on because onResume issues the first request right after creation,
        // and each result handler turns it off.
        swipeRefreshLayout.setRefreshing(true);
        MyLayoutManager layoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initAdapter() {
        madapter = new FinanceAdapter(this);
        recyclerView.setAdapter(madapter);

    }

    private void initRefreshLayout() {
        // A pull sends the same request as onResume.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        getPresenter().getFinance(hireId);
    }

    @Override
    protected FinancePresenter createPresenter() {
        return new FinancePresenter();
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRequestSuccess(GetEmployeeSalaryData.InfoBean bean) {
        // The panel is shown only when the bill list has at least one entry. A null bean, a null
        // list or an empty list hides it with GONE.
        if (bean != null && bean.getBill_info() != null && bean.getBill_info().size() > 0)
            recyclerView_bg.setVisibility(View.VISIBLE);
        else
            recyclerView_bg.setVisibility(View.GONE);
        // A null bean clears the list but leaves the three amount labels showing their previous
        // text.
        if (bean == null) {
            madapter.setNewData(null);
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        madapter.setNewData(bean.getBill_info());
        // The raw amount strings are shown as received, and only the total is normalised.
        tv_paid_wages.setText(bean.getTransa_amount());
        tv_trusteeship.setText(bean.getTrusteeship_amount());
        // Total of both amounts, where an empty or unparsable value counts as 0. For example
        // "1200" and "" give 1200, shown as "1200.0".
        BigDecimal total = convertToBigDecimal(bean.getTransa_amount()).add(convertToBigDecimal(bean.getTrusteeship_amount())).stripTrailingZeros();
        // stripTrailingZeros can give a negative scale, for example 1200 becomes 1.2E+3 with scale
        // -2. Raising the scale to at least 1 gives "1200.0", while 12.5 keeps scale 1 and shows
        // "12.5". Raising the scale never rounds, so no rounding mode is needed, and toPlainString
        // avoids exponent notation.
        tv_total_wages.setText(total.setScale(Math.max(total.scale(), 1)).toPlainString());
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Returns zero for null, empty or non-numeric input instead of throwing.
     */
    public static BigDecimal convertToBigDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            // Trimmed first, so padded input like " 12.5 " still parses instead of falling back to
            // zero.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Float counterpart with a caller-chosen fallback. For example, ("abc", 0f) gives 0f, and an
     * empty or null value also returns the fallback.
     */
    public static float convertToFloat(String value, float defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        // Only this exact no-records message gets the empty-list image and its own toast. Any
        // other message is treated as a load failure and gets the network image.
        if (TextUtils.equals(msg, "暂无请假记录")) {
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
            ToastUtil.myToast("暂无任何请假记录！");
        } else {
            recyclerView.setBackgroundResource(R.mipmap.img_nothing_net);
            ToastUtil.myToast(msg);
        }
        // Both branches clear old rows and stop the spinner, so a failed refresh leaves neither
        // stale bills nor a spinning indicator.
        madapter.setNewData(null);
        swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the screen comes back to the foreground, for example after returning
        // from another activity.
        refresh();
    }
}
