/*
 * Shows one type of system message in a pull-to-refresh list that can be narrowed by a start and
 * an end day. Every load goes through initData, which turns on the spinner and asks the presenter
 * for messages of that type. The date bounds are handed over through getstart_time and
 * getend_time. The answer lands in onRequestSuccess or onRequestFailure, which refill the adapter
 * and stop the spinner. Loads start when the view is created, on a pull, after a day is picked, or
 * from the host. The adapter field marks whether the view exists: onCreateView sets it and
 * onDestroyView clears it.
 */
package com.talvivan.www.emperor.view.activity.fragment.mine;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseFragment;
import com.talvivan.www.emperor.model.mine.GetSystemMessageInfoData;
import com.talvivan.www.emperor.presenter.mine.SystemMessagesPresenter;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.mine.MessagesAdapter;
import com.talvivan.www.emperor.view.activity.iview.mine.ISystemMessageView;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.Calendar;
import java.util.List;

/**
 * One tab of the system messages: the "info" argument is the message type ("0" announcements, "2"
 * reminders). The list can be narrowed to a date range; with no dates picked every message shows.
 */
public class SystemMessagesFragment extends ABaseFragment<ISystemMessageView, SystemMessagesPresenter> implements ISystemMessageView {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MessagesAdapter adapter;
    private Unbinder unbinder;
    private String type;
    // Timestamps in seconds: the start day's first second, the end day's last; "" leaves that side open.
    private String start_time = "";
    private String end_time = "";

    /**
     * Puts the type in the arguments bundle, which the system restores when it recreates the
     * fragment, so onCreateView can read it back as type.
     */
    public static SystemMessagesFragment newInstance(String info) {
        Bundle bundle = new Bundle();
        bundle.putString("info", info);
        SystemMessagesFragment fragment = new SystemMessagesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_system_messages, container, false);
        // Fills the @BindView fields; nothing below may touch them before this.
        unbinder = ButterKnife.bind(this, view);
        // Needs the arguments set by newInstance; on a fragment built without them getArguments
        // returns null and this line throws.
        type = getArguments().getString("info");
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(255, 179, 33));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        recyclerView.setLayoutManager(new MyLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new MessagesAdapter(getContext(), type);
        recyclerView.setAdapter(adapter);
        // First load; adapter was set just above, so initData does not bail out.
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the adapter gone, a later initData from the host returns at once instead of using
        // swipeRefreshLayout, which the unbind below sets to null.
        adapter = null;
        // Nulling the unbinder after use keeps a second onDestroyView from calling unbind twice,
        // which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Loads the messages again; the host calls it when a push arrives. Before this tab's view
     * exists there is nothing to refresh: onCreateView loads it.
     */
    public void initData() {
        if (adapter == null) {
            return;
        }
        // The spinner also shows for loads not started by a pull; both reply callbacks turn it
        // off.
        swipeRefreshLayout.setRefreshing(true);
        getPresenter().onGetSystemMessages(type);
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onViewClicked(View view) {
        // One handler serves both day fields; start records which one was tapped, for the callback
        // below.
        final boolean start = view.getId() == R.id.tv_start_time;
        Calendar today = Calendar.getInstance();
        // The dialog opens on today's day.
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                // The picker's month counts from 0, so 1 is added: month 2 with day 5 gives
                // "-03-05". Zero padding keeps the text in the yyyy-MM-dd pattern passed to
                // DateUtil.
                String day = String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth);
                String stamp = DateUtil.getCustomType2Timestamp(day, "yyyy-MM-dd");
                if (start) {
                    tvStartTime.setText(day);
                    start_time = stamp;
                } else {
                    tvEndTime.setText(day);
                    // 86399 is one second short of a day (24 × 3600 − 1). A day starting at stamp
                    // 86400 therefore ends at 172799, so messages from the whole picked day fall
                    // inside the range.
                    end_time = String.valueOf(Long.parseLong(stamp) + 86399);
                }
                // Reloads with the new bound; the other bound keeps its earlier value, or "" if it
                // was never picked.
                initData();
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    protected SystemMessagesPresenter createPresenter() {
        return new SystemMessagesPresenter();
    }

    @Override
    public String getstart_time() {
        return start_time;
    }

    @Override
    public String getend_time() {
        return end_time;
    }

    @Override
    public void onRequestSuccess(List<GetSystemMessageInfoData> data) {
        // A reply can arrive after onDestroyView has unbound the views; it is then dropped rather
        // than touching null views.
        if (recyclerView == null) {
            return;
        }
        // Resets the background that the failure path may have set to the empty image.
        recyclerView.setBackgroundResource(R.color.main_white);
        adapter.setNewData(data);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRequestFailure(String msg) {
        if (recyclerView == null) {
            return;
        }
        // A failed load shows the empty image behind a cleared list and toasts the message.
        recyclerView.setBackgroundResource(R.mipmap.img_nothing);
        ToastUtil.myToast(msg);
        adapter.setNewData(null);
        swipeRefreshLayout.setRefreshing(false);
    }
}
