/*
 * Loads and shows the leave records for one hire through LeaveRecordPresenter, which answers
 * through onRequestSuccess or onRequestFailure. Both handlers stop the swipe spinner and decide
 * whether the empty-state image shows. The hire id read in onCreate is reused by every reload: the
 * first load, pull-to-refresh and the return from a record's detail screen. The adapter is
 * attached before the first request, so a reply always has a list to fill.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.GetLeaveRecordInfoData;
import com.talvivan.www.emperor.presenter.courtier.LeaveRecordPresenter;
import com.talvivan.www.emperor.utils.GlideUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.courtier.LeaveRecordAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.List;

/**
 * 请假记录 of one hire ("data" = hire id; "picture" and "jclBoss" = the hired person's photo and
 * name for the header). A record opens LeaveInfoActivity, whose result 200 (approved or refused)
 * reloads the list.
 */
public class LeaveRecordActivity extends ABaseActivity<IView, LeaveRecordPresenter> implements IView<List<GetLeaveRecordInfoData>> {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_portrait)
    ImageView ivPortrait;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_nothing)
    ImageView ivNothing;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the records shown; the click listener reads a record's id from its data by position.
     */
    private LeaveRecordAdapter adapter;
    /**
     * Kept for reloads; it is null if the "data" extra is missing and is passed to the presenter
     * as it is.
     */
    private String hire_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_record);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("请假记录");
        hire_id = getIntent().getStringExtra("data");
        String picture = getIntent().getStringExtra("picture");
        // An empty or missing picture sets the default head image directly, without GlideUtil.
        if (TextUtils.isEmpty(picture)) {
            ivPortrait.setImageResource(R.mipmap.img_mine_head);
        } else {
            GlideUtil.loadImage(picture, R.mipmap.img_mine_head, ivPortrait);
        }
        tvName.setText(getIntent().getStringExtra("jclBoss"));
        recyclerView.setLayoutManager(new MyLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new LeaveRecordAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                Intent intent = new Intent(LeaveRecordActivity.this, LeaveInfoActivity.class);
                // The record at the tapped position supplies the id sent as "leave_id".
                intent.putExtra("leave_id", adapter.getData().get(position).getId());
                // Request code 0 is what onActivityResult checks before reloading.
                startActivityForResult(intent, 0);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same request as the first load; the spinner is stopped in both reply handlers.
                getPresenter().GetLeaveRecord(hire_id);
            }
        });
        getPresenter().GetLeaveRecord(hire_id);
    }

    @Override
    protected LeaveRecordPresenter createPresenter() {
        return new LeaveRecordPresenter();
    }

    @Override
    public void onRequestSuccess(List<GetLeaveRecordInfoData> data) {
        swipeRefreshLayout.setRefreshing(false);
        // setNewData replaces the whole list, so a refresh never doubles the rows.
        adapter.setNewData(data);
        // Checks the adapter's list, which setNewData has just replaced, e.g. a reply with zero
        // records shows the image.
        ivNothing.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** No record comes back as a failure ("暂无请假记录"): the empty view, without a toast. */
    @Override
    public void onRequestFailure(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        // Clears old rows so a failed refresh does not leave stale records beside the empty image.
        adapter.setNewData(null);
        ivNothing.setVisibility(View.VISIBLE);
        // msg must not be null; any text other than the no-record one is toasted.
        if (!msg.equals("暂无请假记录")) {
            ToastUtil.myToast(msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 200 from request 0 reloads; backing out of the detail screen returns a
        // different code and leaves the list as it is.
        if (requestCode == 0 && resultCode == 200) {
            getPresenter().GetLeaveRecord(hire_id);
        }
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked(View view) {
        finish();
    }
}
