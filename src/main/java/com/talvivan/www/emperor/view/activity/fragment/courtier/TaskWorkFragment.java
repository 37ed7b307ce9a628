/*
 * Shows a hire's task-work reports in a pull-to-refresh list and lets the user delete, open or add
 * them. newInstance stores the hire id under "info". onCreateView reads that id and sets up the
 * list, adapter and refresh gesture. Each onResume or pull asks the presenter for the reports for
 * that id. The presenter answers through onRequestSuccess or onRequestFailure, which replace the
 * adapter data and stop the spinner, and through onGetDeleteResult, which reloads after a
 * successful delete. Item taps open ReportEvaluationActivity with extras chosen by submit and
 * evaluation state, and the submit button opens OrganizationOfWorkActivity for the same hire.
 */
package com.talvivan.www.emperor.view.activity.fragment.courtier;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ALazyLoadFragment;
import com.talvivan.www.emperor.model.courtier.GetWorkReportInfoData;
import com.talvivan.www.emperor.presenter.courtier.TaskWorkListPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.courtier.TaskWorkAdapter;
import com.talvivan.www.emperor.view.activity.courtier.OrganizationOfWorkActivity;
import com.talvivan.www.emperor.view.activity.courtier.ReportEvaluationActivity;
import com.talvivan.www.emperor.view.activity.iview.couriter.ITaskWorkListView;
import com.talvivan.www.emperor.widget.AlertDialog;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.io.Serializable;
import java.util.List;

/**
 * 任务性
 */
public class TaskWorkFragment extends ALazyLoadFragment<ITaskWorkListView, TaskWorkListPresenter> implements ITaskWorkListView {


    public static TaskWorkFragment newInstance(String info) {
        final Bundle args = new Bundle();
        args.putString("info", info);
        final TaskWorkFragment fragment = new TaskWorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private TaskWorkAdapter madapter;
    private String hire_id;
    private Unbinder unbinder;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_task_work, container, false);
        unbinder = ButterKnife.bind(this,view);
        // The arguments are only set when the fragment is built through newInstance. The id is
        // kept for every later refresh and for the submit button.
        hire_id = getArguments().getString("info");
        // These steps need the views bound on the line above. The adapter must exist before
        // onResume's first load reaches onRequestSuccess.
        initRecycleView();
        initAdapter();
        initRefreshLayout();
        return view;
    }

    //初始化RecycleView布局
    private void initRecycleView() {
        // 设置下拉刷新样式
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(0xff, 0xb3, 0x21));
        // The spinner starts visible because onResume requests the first load right away, and each
        // result callback turns it off.
        swipeRefreshLayout.setRefreshing(true);
        recyclerView.addItemDecoration(MyUtils.drawDivider(getContext(), 1, R.drawable.divider_f0f0f0_6));
        MyLayoutManager manager = new MyLayoutManager(getContext(), 1, false);
        recyclerView.setLayoutManager(manager);
    }

    public void initAdapter() {
        //创建adapter
        madapter = new TaskWorkAdapter(getContext());
        madapter.setOnViewClickListener(new TaskWorkAdapter.OnViewClickListener() {
            @Override
            public void onDelet(int position) {
                // Deletion reaches the presenter only after the user confirms. Cancel passes a
                // null listener, so the dialog just closes. The id is looked up by position when
                // the confirm button is tapped.
                new AlertDialog(getContext()).builder().setGone().setTitle("提示").setMsg("您是否要删除工作").setNegativeButton("取消", null).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //工作删除接口
                        getPresenter().onDeletWorkReport(madapter.getData().get(position).getId());
                    }
                }).show();
            }

            @Override
            public void onEdit(int position) {
                Intent intent = new Intent(getContext(), ReportEvaluationActivity.class);
                // There are three cases. If is_submit is 0, the whole item goes under "data".
                // Otherwise only its id goes under "id", with "type" set to "0" when is_evaluation
                // is 0 and "1" for any other value. For example, a submitted and evaluated item
                // with id 7 sends type "1" and id 7.
                if (madapter.getData().get(position).getIs_submit()==0){//未提交的工作，传入整条数据
                    // The cast only works if the item type implements Serializable. Otherwise it
                    // throws ClassCastException here.
                    intent.putExtra("data", (Serializable) madapter.getData().get(position));
                    startActivity(intent);
                }else {
                    if (madapter.getData().get(position).getIs_evaluation()==0){//已提交、未评价
                        intent.putExtra("type","0");
                        intent.putExtra("id",madapter.getData().get(position).getId());
                        startActivity(intent);
                    }else {//已提交、已评价

                        intent.putExtra("type","1");
                        intent.putExtra("id",madapter.getData().get(position).getId());
                        startActivity(intent);
                    }
                }


            }
        });

        //给RecyclerView设置adapter
        recyclerView.setAdapter(madapter);
    }

    private void initRefreshLayout() {
        //刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }
    //获取工作列表
    private void refresh() {
        // The results come back through onRequestSuccess or onRequestFailure, not as a return
        // value.
        getPresenter().onGetWorkReport(hire_id);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list after returning from the evaluation or
        // organization screens. It also supplies the first load, since onCreateView requests none.
        refresh();
    }
    @Override
    protected TaskWorkListPresenter createPresenter() {
        // 创建获取任务工作列表的Presenter对象
        return new TaskWorkListPresenter();
    }

    /**
     * 获取工作列表成功回调
     *
     * @param o 工作列表
     */
    @Override
    public void onRequestSuccess(List<GetWorkReportInfoData> o) {
        // Success restores the plain background that onRequestFailure swaps for the empty-state
        // image.
        recyclerView.setBackgroundResource(R.color.color_f0f0f0);
        madapter.setNewData(o);
        swipeRefreshLayout.setRefreshing(false);

    }

    @Override
    public void onRequestFailure(String message) {
        recyclerView.setBackgroundResource(R.mipmap.img_nothing);
        ToastUtil.myToast(message);
        madapter.setNewData(null);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 工作删除结果回调
     *
     * @param o 是否删除成功
     * @param message 提示信息
     */
    @Override
    public void onGetDeleteResult(Boolean o, String message) {

        // Only a successful delete reloads the list. A failure leaves it as is and shows the
        // message.
        if (o) {
            refresh();//重新获取数据
        } else {
            ToastUtil.myToast(message);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This releases the view fields bound in onCreateView so the fragment stops holding the
        // destroyed view hierarchy.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), OrganizationOfWorkActivity.class);
        // Here "data" carries the hire id, while in onEdit the same key carries a whole report.
        intent.putExtra("data",hire_id);
        startActivity(intent);
    }
}
