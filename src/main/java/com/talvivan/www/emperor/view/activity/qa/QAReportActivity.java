/*
 * Lists the report reasons fetched by QAReportPresenter and turns a tap on one of them into a
 * QAAddReportActivity launch. Data arrives only through onRequestSuccess, which hands the reason
 * list to the adapter. A failure only shows a toast and leaves the list as it was.
 */
package com.talvivan.www.emperor.view.activity.qa;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.presenter.qa.QAReportPresenter;
import com.talvivan.www.emperor.utils.CacheActivity;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.qa.QAReportAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;

/**
 * 举报：选择举报原因，再到 QAAddReportActivity 填写内容。
 * Extras: id (the question or news id), type ("3" question, "5" news), public_id (the answer or
 * comment, optional); all are handed on with reason_type, the chosen reason's id.
 */
public class QAReportActivity extends ABaseActivity<IView, QAReportPresenter> implements IView<GetRetrievalBean> {

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in onCreate before the request is sent, so onRequestSuccess has an adapter to fill.
     */
    private QAReportAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_a_report);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("举报");
        // QAAddReportActivity closes this screen with itself once the report is sent.
        if (!CacheActivity.activityList.contains(this)) {
            CacheActivity.addActivity(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new QAReportAdapter(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Rapid repeat taps return early, so only one form opens.
                if (MyUtils.isFastClick()) return;
                Intent intent = new Intent(QAReportActivity.this, QAAddReportActivity.class);
                // Extras are copied from this screen's own intent, so an absent one, such as
                // public_id, is passed on as null.
                intent.putExtra("id", getIntent().getStringExtra("id"));
                intent.putExtra("type", getIntent().getStringExtra("type"));
                intent.putExtra("public_id", getIntent().getStringExtra("public_id"));
                // reason_type is read from the tapped row's data, so the adapter's list must match
                // what is on screen.
                intent.putExtra("reason_type", adapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // Sent after the adapter is attached; the list stays empty until the presenter answers.
        getPresenter().OnGetAllusionData();
    }

    @Override
    protected QAReportPresenter createPresenter() {
        return new QAReportPresenter();
    }

    @Override
    public void onRequestSuccess(GetRetrievalBean data) {
        // A response without info yields null, which leaves the list empty instead of throwing.
        adapter.setNewData(data.getInfo() == null ? null : data.getInfo().getReport());
    }

    @Override
    public void onRequestFailure(String msg) {
        ToastUtil.myToast(msg);
    }

    @OnClick({R.id.tb_IvReturn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
        }
    }
}
