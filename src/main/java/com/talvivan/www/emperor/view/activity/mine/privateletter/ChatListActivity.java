/*
 * Shows the signed-in user's chat conversations in a swipe-to-refresh list. refresh() runs on
 * every resume and on every swipe, and asks the presenter for the list. The presenter replies
 * through onRequestSuccess or onRequestFailure, and both pass the result to setData. The isRefresh
 * flag is shared state: it decides whether a result replaces the list or is appended, and whether
 * paging is turned back on. Tapping a row opens ChatActivity with that row's details. A long press
 * asks for confirmation, posts a delete request and reloads the list when the server reports
 * success.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.google.gson.Gson;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.mine.privateletter.GetChatInfoData;
import com.talvivan.www.emperor.presenter.mine.privateletter.ChatListPrensenter;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.mine.privateletter.ChatListAdapter;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.talvivan.www.emperor.widget.AlertDialog;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.List;

public class ChatListActivity extends ABaseActivity<IView, ChatListPrensenter> implements IView<List<GetChatInfoData>> {
    /**
     * A result shorter than this many items is treated as the last page, which ends load-more.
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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private ChatListAdapter madapter;
    /**
     * Set to true by refresh(). While it is true, a result replaces the adapter data instead of
     * being appended, and load-more is turned back on once the response arrives.
     */
    private boolean isRefresh;
    /**
     * Read from the "headpor" extra and passed on unchanged as the "headpicme" extra to each chat
     * opened from this list.
     */
    private String head_pic_me;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_letter);
        // Must run after setContentView so the bound views exist; every field marked with
        // @BindView is null until this call.
        ButterKnife.bind(this);
        head_pic_me = getIntent().getStringExtra("headpor");
        tbTvBarTitle.setText("私信直聊");
        // The layout manager is set before the adapter is attached. madapter is created here,
        // before onResume calls refresh(), which uses it.
        initRecycleView();
        initAdapter();
        initRefreshLayout();
    }

    private void initAdapter() {
        madapter = new ChatListAdapter(this);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ChatListActivity.this, ChatActivity.class);
                intent.putExtra("key", madapter.getData().get(position).getKey());
                intent.putExtra("usid", madapter.getData().get(position).getTouid());
                intent.putExtra("data", madapter.getData().get(position).getHead_pic());
                intent.putExtra("headpicme", head_pic_me);
                // The user id is parsed with Integer.valueOf, so a non-numeric id throws
                // NumberFormatException and the chat does not open.
                intent.putExtra("id", Integer.valueOf(getUserInfo().getUser_id()));
                intent.putExtra("name", madapter.getData().get(position).getPrefixes());
                startActivity(intent);
            }
        });
        madapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A new confirmation dialog is built for each long press; only the positive button
                // sends a request.
                final AlertDialog RenewalDialog = new AlertDialog(ChatListActivity.this).builder();
                RenewalDialog
                        .setGone()
                        .setTitle("提示")
                        .setMsg("是否删除当前对话")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sends the pressed row's key, touid and id as form parameters,
                                // read from the adapter data at the moment the button is tapped.
                                HttpRequest.build(ChatListActivity.this, "https://chat.example/chat/Chatbse/delusermenu")
                                        .addHeaders("Charset", "UTF-8")
                                        .addParameter("key", madapter.getData().get(position).getKey())
                                        .addParameter("touid", madapter.getData().get(position).getTouid())
                                        .addParameter("id", madapter.getData().get(position).getId())
                                        .setJsonResponseListener(new JsonResponseListener() {
                                            @Override
                                            public void onResponse(JsonMap response, Exception error) {
                                                Log.e("删除用户对话", new Gson().toJson(response));
                                                if (error == null) {
                                                    JsonMap json = response.getJsonMap("data");
                                                    // A deletion counts as successful only when the
                                                    // nested "data" map has code 0. The whole list is
                                                    // then reloaded rather than the single row being
                                                    // removed.
                                                    if (json.getInt("code") == 0) {
                                                        refresh();
                                                    } else {
                                                        ToastUtil.myToast("删除失败请重试");
                                                    }
                                                } else {
                                                    ToastUtil.myToast("网络错误，请检查网络后重试");
                                                }
                                            }
                                        })
                                        .doPost();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RenewalDialog.dismiss();
                    }
                }).setCancelable(true).show();
                // Returning true marks the long press as handled.
                return true;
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

    private void initRecycleView() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(255, 179, 33));
        MyLayoutManager myLayoutManager = new MyLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(myLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current when the user comes back from a chat.
        refresh();
    }

    private void refresh() {
        isRefresh = true;
        // Paging is switched off while a full reload is in progress, so no page can be appended
        // during the reload; the success and failure callbacks switch it back on.
        madapter.setEnableLoadMore(false);
        getPresenter().onGetChatList();
    }

    private void setData(List datas) {
        // A null list is treated as empty, so the failure path can call setData(null).
        final int size = datas == null ? 0 : datas.size();
        if (isRefresh) {
            // On a refresh the data is replaced even when it is empty or null, which clears the
            // list.
            madapter.setNewData(datas);
        } else {
            if (size > 0) {
                madapter.addData(datas);
            }
        }
        // With 7 items, 7 is less than 10, so loadMoreEnd is called with isRefresh as its flag.
        // With 10 items, loadMoreComplete is called, which allows another load-more.
        if (size < PAGE_SIZE) {
            madapter.loadMoreEnd(isRefresh);
        } else {
            madapter.loadMoreComplete();
        }
    }

    @Override
    protected ChatListPrensenter createPresenter() {
        return new ChatListPrensenter();
    }

    @Override
    public void onRequestSuccess(List<GetChatInfoData> datas) {
        // Puts back the white background, because a failed refresh swaps it for the empty-state
        // image.
        recyclerView.setBackgroundResource(R.color.main_white);
        setData(datas);
        if (isRefresh) {
            madapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        setData(null);
        if (isRefresh) {
            madapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            // After a failed refresh the list is empty and this image is shown behind it.
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
        } else {
            // On a failed load-more, an empty message means there is no more data: paging ends and
            // an end-of-list toast is shown. Any other message marks the load as failed so the
            // user can retry it.
            if (msg.equals("")) {
                madapter.loadMoreEnd();
                msg = "已经到底了哦！";
            } else {
                madapter.loadMoreFail();
            }
            ToastUtil.myToast(msg);
        }
    }


    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }
}
