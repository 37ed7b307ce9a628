/*
 * Shows a month's pause records in a pull-to-refresh list and opens StopWorkActivity to request a
 * new pause. Refresh and load-more from SmoothListView call StopWorkListImp.loadData with true or
 * false. Replies come back through setData, which passes the shared listData and the new page to
 * isMoreEnable, and through close, which stops both indicators. Returning from the request screen
 * with result code 1 triggers a refresh.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.utils.TimeUtils;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.TitleBackActivity;
import com.talvivan.www.emperor.model.courtier.StopWorkListBean;
import com.talvivan.www.emperor.model.courtier.UserBean;
import com.talvivan.www.emperor.myview.smoothlistview.SmoothListView;
import com.talvivan.www.emperor.presenter.courtier.StopWorkListImp;
import com.talvivan.www.emperor.tools.DialgTools;
import com.talvivan.www.emperor.utils.TimePicker;
import com.talvivan.www.emperor.utils.TimePickerCallBack;
import com.talvivan.www.emperor.view.activity.adapter.courtier.StopWorkListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StopWorkListActivity extends TitleBackActivity implements SmoothListView.ISmoothListViewListener, StopWorkListImp.StopWorkListPresenter {


    @BindView(R.id.tv_jobtime)
    TextView tv_jobtime;//显示时间
    @BindView(R.id.smoothlistview)
    SmoothListView smoothlistview;
    @BindView(R.id.tv_jobstop)
    TextView tv_jobstop;//去暂停

    private StopWorkListImp stopWorkListImp;
    private List<StopWorkListBean> listData;
    private StopWorkListAdapter stopWorkListAdapter;
    /**
     * Year-month pattern for the month label shown on first open.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
    private UserBean userBean=new UserBean();
    private DialgTools dialgTools;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stopworklist);
        ButterKnife.bind(this);
        setBack();
        setTitle("暂停记录");
        init();
    }

    /**
     * Order matters: stopWorkListImp must exist before onRefresh runs at the end, and userBean is
     * read from the intent before any click can forward it.
     */
    private void init() {
        stopWorkListImp=new StopWorkListImp(this,this);
        smoothlistview.setLoadMoreEnable(true);//加载更多开启
        smoothlistview.setRefreshEnable(true);//刷新开启
        smoothlistview.setSmoothListViewListener(this);
        listData=new ArrayList<>();
        tv_jobtime.setText(TimeUtils.getCurTimeString(simpleDateFormat));
        stopWorkListAdapter=new StopWorkListAdapter(this,listData,this);
        smoothlistview.setAdapter(stopWorkListAdapter);
        stopWorkListAdapter.notifyDataSetChanged();
        // Ten empty beans are added to listData before the first load, so the adapter starts with
        // ten rows.
        for (int i = 0; i < 10; i++) {
            StopWorkListBean stopWorkListBean=new StopWorkListBean();
            listData.add(stopWorkListBean);
            stopWorkListAdapter.notifyDataSetChanged();
        }
        userBean=(UserBean) getIntent().getSerializableExtra("userbean");
        dialgTools=new DialgTools(this);
        onRefresh();
    }

    @OnClick({R.id.tv_jobstop, R.id.tv_jobtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //申请暂停
            case R.id.tv_jobstop:
                Intent intent = new Intent(this, StopWorkActivity.class);
                intent.putExtra("userbean",userBean);
                // Request code 100 is matched in onActivityResult.
                startActivityForResult(intent, 100);
                break;
            //选择月份
            case R.id.tv_jobtime:
            // The picker gets userBean.startTime and endTime. The chosen month only changes
            // tv_jobtime and does not start a new load.
            TimePicker.monthTimePicker(this, userBean.startTime, userBean.endTime, new TimePickerCallBack() {
                @Override
                public void setText(Date data) {
                    tv_jobtime.setText(TimePicker.getTimeMonth(data));
                }
            });
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 on request 100 reloads; StopWorkActivity sets that code after a
        // successful submit or cancel. A back press leaves the list as it is.
        if (requestCode == 100 && resultCode == 1) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        stopWorkListImp.loadData(true);
    }
    @Override
    public void onLoadMore() {
        stopWorkListImp.loadData(false);
    }
    @Override
    public void setData(Boolean isSuccess, List<StopWorkListBean> list) {
        stopWorkListImp.isMoreEnable(listData, list, smoothlistview);
    }

    @Override
    public void close(Boolean isClose) {
        smoothlistview.stopLoadMore();
        smoothlistview.stopRefresh();
    }
    @Override
    public void onClick(String status, StopWorkListBean result) {
    }
}
