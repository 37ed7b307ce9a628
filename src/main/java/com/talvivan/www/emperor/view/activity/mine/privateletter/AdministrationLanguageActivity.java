/*
 * Lists the user's common phrases and lets them be edited, deleted or added. onCreate registers on
 * EventBus, sets up the RecyclerView and adapter, then calls getData, which posts the key and
 * either fills the adapter or shows the empty image. Edit and add both open AddLanguageActivity;
 * edit also passes the id and content. Delete asks for confirmation, then calls getDelet, which
 * reloads the list on success. Every refesh EventType, including the one AddLanguageActivity posts
 * after saving, reaches onMsgEvent and runs getData again.
 */
package com.talvivan.www.emperor.view.activity.mine.privateletter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.kongzue.baseokhttp.HttpRequest;
import com.kongzue.baseokhttp.listener.JsonResponseListener;
import com.kongzue.baseokhttp.util.JsonMap;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.EventType;
import com.talvivan.www.emperor.model.mine.privateletter.GetMycommonLangueData;
import com.talvivan.www.emperor.utils.GsonUtil;
import com.talvivan.www.emperor.utils.OKHttpUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.mine.privateletter.AdministrationLaguageApapter;
import com.talvivan.www.emperor.widget.AlertDialog;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 常用语管理
 */
public class AdministrationLanguageActivity extends AppCompatActivity {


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
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.iv_nothing)
    ImageView ivNothing;

    private Context mContext;
    /**
     * Shown by getDelet and dismissed in its response callback, so it covers only the delete
     * request.
     */
    private ProgressDialog progressDialog;
    /**
     * Taken from the intent and passed on to every request and to AddLanguageActivity.
     */
    private String key;

    /**
     * Holds the current list; the positions given to onEdit and onDelete index into its getData().
     */
    private AdministrationLaguageApapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_administration_language);
        ButterKnife.bind(this);
        // The guard avoids registering the same subscriber twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContext = this;
        key = getIntent().getStringExtra("key");

        tvTvBartext.setText("完成");
        tbTvBarTitle.setText("管理常用语");

        // The adapter must exist before getData's response arrives, because that callback writes
        // into mAdapter.
        initRecycleView();
        initAdapter();
        getData();
    }

    private void initRecycleView() {
        MyLayoutManager myLayoutManager = new MyLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(myLayoutManager);
    }

    /**
     * 实现recylerview的adapter，设置adapter和适配数据源
     */
    private void initAdapter() {
        mAdapter = new AdministrationLaguageApapter(mContext);
        recyclerView.setAdapter(mAdapter);
        //点击
        mAdapter.setOnViewClickListener(new AdministrationLaguageApapter.OnViewClickListener() {
            @Override
            public void onEdit(int position) {
                Intent intent = new Intent(AdministrationLanguageActivity.this, AddLanguageActivity.class);
                intent.putExtra("key", key);
                // The id is turned into a string by appending it to an empty string; a non-empty
                // id makes AddLanguageActivity send an update instead of an add.
                intent.putExtra("id", mAdapter.getData().get(position).getId() + "");
                intent.putExtra("data", mAdapter.getData().get(position).getContent());
                Log.e("id", mAdapter.getData().get(position).getId() + "");
                startActivity(intent);
            }

            @Override
            public void onDelete(int position) {

                // The record id is read from the adapter only when the confirm button is pressed,
                // using the position captured from the click.
                AlertDialog RenewalDialog = new AlertDialog(mContext).builder();
                RenewalDialog.setGone().setTitle("提示")
                        .setMsg("是否删除常用语")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getDelet(mAdapter.getData().get(position).getId() + "");
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Cancel just closes the dialog and sends no request.
                        RenewalDialog.dismiss();

                    }
                }).setCancelable(true).show();
            }
        });

    }

    public void getDelet(String id) {
        // Blocks the screen until the delete response arrives.
        progressDialog = ProgressDialog.show(mContext, "请稍候", "请求中...");
        HttpRequest.build(mContext, "https://api.example/chat/chatbse/delcommonLanguageRecord")
                .addHeaders("Charset", "UTF-8")
                .addParameter("key", key)
                .addParameter("id", id)
                .setJsonResponseListener(new JsonResponseListener() {
                    @Override
                    public void onResponse(JsonMap response, Exception error) {
                        // Dismissed before the error check, so the dialog closes on success and
                        // failure alike.
                        progressDialog.dismiss();
                        Log.e("删除常用语", new Gson().toJson(response));
                        if (error == null) {
                            JsonMap dataJson = response.getJsonMap("data");
                            if (dataJson.getInt("code") == 0) {
                                ToastUtil.myToast(dataJson.getString("msg"));
                                // On success the whole list is fetched again rather than the row
                                // being removed locally.
                                getData();
                            } else {
                                ToastUtil.myToast(dataJson.getString("msg"));
                            }
                        } else {
                            ToastUtil.myToast("网络错误，请检查网络后重试");
                        }
                    }
                }).doPost();
    }


    /**
     * Four outcomes show the empty image: an error, a non-zero code, null info, and a null or
     * empty list. Only an error, a non-zero code or null info also shows a toast. For example,
     * code 0 with an empty list shows the image silently.
     */
    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("key", key);

        //okhttp请求
        OKHttpUtils.newInstance(mContext).postAsyncContextData("https://api.example/chat/chatbse/getmycommonLangue", mContext, map, new OKHttpUtils.MyCallBack() {
            @Override
            public void onError(Request request, Exception e) {
                Log.e("e", e.toString());
                ToastUtil.myToast("获取失败请重试");
                // On failure the list is hidden, so rows from an earlier load stop showing.
                ivNothing.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(int code, String data, String message) throws ParseException {
                //处理结果
                Log.e("code", data);

                // The raw body is parsed into GetMycommonLangueData; the nested data object
                // carries the code and the info list.
                GetMycommonLangueData getMycommonLangueData = GsonUtil.jsonToBean(data, GetMycommonLangueData.class);
                if (getMycommonLangueData.getData().getCode() == 0) {
                    if (getMycommonLangueData.getData().getInfo() != null) {
                        if (getMycommonLangueData.getData().getInfo().getList() != null) {
                            if (getMycommonLangueData.getData().getInfo().getList().size() > 0) {
                                ivNothing.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // Replaces the adapter's list with the fresh one before the
                                // redraw.
                                mAdapter.setNewData(getMycommonLangueData.getData().getInfo().getList());
                                mAdapter.notifyDataSetChanged();
                            } else {
                                ivNothing.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            ivNothing.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.myToast("获取失败请重试");
                        ivNothing.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.myToast("获取失败请重试");
                    ivNothing.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

        }, "");

    }


    @OnClick({R.id.tb_IvReturn, R.id.tv_add, R.id.tv_tvBartext})
    public void onViewClicked(View view) {
        //收起键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tbIvReturn.getWindowToken(), 0);  //强制隐藏键盘
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            // No id extra is passed, so AddLanguageActivity creates a new record.
            case R.id.tv_add:
                Intent intent = new Intent(this, AddLanguageActivity.class);
                intent.putExtra("key", key);
                startActivity(intent);
                break;
            case R.id.tv_tvBartext:
                //刷新列表
                EventBus.getDefault().postSticky(new EventType("refesh", "0"));
                finish();
                break;
        }
    }


    /**
     * MAIN mode delivers on the UI thread, which getData's view updates need. Ids other than
     * "refesh" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(EventType msg) {
        //刷新列表
        switch (msg.getId()) {
            case "refesh":
                getData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering releases the bus's reference, so events no longer reach a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
