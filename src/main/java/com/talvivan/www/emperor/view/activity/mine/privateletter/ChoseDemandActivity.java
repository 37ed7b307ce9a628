/*
 * onCreate reads key from the intent, sets up the list and fetches demands with it; tapping a row
 * stores the item in chosen and tells the adapter which id to highlight. The 发送 toolbar text
 * copies chosen's fields into a GetChatDemandInfoData, serialises it with Gson, posts it as a
 * message on EventBus and closes the screen. When the fetch fails or returns no items, the
 * iv_nothing image is made visible.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.mine.privateletter.GetChatDemandInfoData;
import com.talvivan.www.emperor.model.mine.privateletter.GetChatMessageData;
import com.talvivan.www.emperor.model.mine.privateletter.GetDemandOrResumeData;
import com.talvivan.www.emperor.utils.GsonUtil;
import com.talvivan.www.emperor.utils.OKHttpUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.mine.privateletter.ChoseDemandAdapter;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 选择需求: lists my demands for the chat identified by key; the chosen one goes back to
 * ChatActivity as a "demand" event (key = the demand's id, sent; content = the card JSON, shown).
 */
public class ChoseDemandActivity extends AppCompatActivity {

    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.tv_tvBartext)
    TextView tvTvBartext;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_nothing)
    ImageView ivNothing;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context mContext;
    /**
     * Chat identifier taken from the launching intent and sent as the only request parameter; it
     * is null if the extra was not supplied.
     */
    private String key;
    private ChoseDemandAdapter mAdapter;
    /**
     * The row last tapped; it stays null until a tap, and the send action checks for that before
     * building the card.
     */
    private GetDemandOrResumeData.DataBean.InfoBean.ListBean chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_demand);
        ButterKnife.bind(this);
        mContext = this;
        key = getIntent().getStringExtra("key");
        tbTvBarTitle.setText("选择需求");
        tvTvBartext.setText("发送");
        recyclerView.setLayoutManager(new MyLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ChoseDemandAdapter(mContext);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taking the item by position from the adapter's current data keeps chosen in step
                // with what is on screen.
                chosen = mAdapter.getData().get(position);
                // The id, not the row index, is passed as a string (id 7 becomes "7"), and the
                // full refresh then redraws every row.
                mAdapter.setClickPosition(chosen.getId() + "");
                mAdapter.notifyDataSetChanged();
            }
        });
        getData();
    }

    public void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("key", key);
        OKHttpUtils.newInstance(mContext).postAsyncContextData("https://chat.example/chat/chatbse/getdemandorresume", mContext, params,
                new OKHttpUtils.MyCallBack() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // On a network failure the placeholder is shown and the list keeps what it
                        // held, which is empty on the first load.
                        Log.e("e", e.toString());
                        ToastUtil.myToast("获取失败请重试");
                        ivNothing.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(int code, String response, String message) {
                        GetDemandOrResumeData bean = GsonUtil.jsonToBean(response, GetDemandOrResumeData.class);
                        // A code of 0 in data means success; any other code, or a body that does
                        // not parse, shows the server's msg when there is one and the generic text
                        // otherwise.
                        if (bean == null || bean.getData() == null || bean.getData().getCode() != 0) {
                            ToastUtil.myToast(bean != null && bean.getData() != null ? bean.getData().getMsg() : "获取失败请重试");
                            ivNothing.setVisibility(View.VISIBLE);
                        } else if (bean.getData().getInfo() == null || bean.getData().getInfo().getList() == null
                                || bean.getData().getInfo().getList().isEmpty()) {
                            // A successful but empty answer only shows the placeholder, with no
                            // toast.
                            ivNothing.setVisibility(View.VISIBLE);
                        } else {
                            ivNothing.setVisibility(View.GONE);
                            // setNewData replaces the list rather than appending, so a second
                            // fetch would not duplicate rows.
                            mAdapter.setNewData(bean.getData().getInfo().getList());
                        }
                    }
                }, "");
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_tvBartext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_tvBartext:
                // Also rejects an item whose id is empty, since that id becomes the message key.
                if (chosen == null || TextUtils.isEmpty(chosen.getId())) {
                    ToastUtil.myToast("请选择需求");
                    return;
                }
                // Only these eight fields are copied into the card; anything else on the list item
                // is not sent.
                GetChatDemandInfoData card = new GetChatDemandInfoData();
                card.setId(chosen.getId());
                card.setTitle(chosen.getTitle());
                card.setTow(chosen.getTow());
                card.setBudget(chosen.getBudget());
                card.setBgat(chosen.getBgat());
                card.setBgap(chosen.getBgap());
                card.setEdu(chosen.getEdu());
                card.setWorking_years(chosen.getWorking_years());
                GetChatMessageData message = new GetChatMessageData();
                message.setMestype("demand");
                message.setKey(chosen.getId());
                // By default Gson leaves out null fields, so any card field that was null on the
                // item is absent from the JSON.
                message.setContent(new Gson().toJson(card));
                // The post is not sticky, so it reaches only subscribers registered at this
                // moment; finish then returns the user to the previous screen.
                EventBus.getDefault().post(message);
                finish();
                break;
        }
    }
}
