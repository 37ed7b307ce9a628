/*
 * Lets the user pick one of their online shops. OnLineStorePresenter loads the list into the
 * adapter, and a tap stores the row in chosen and highlights it. The submit button then either
 * asks the presenter to move the hire to that shop or returns the shop at once. The move reports
 * back through GetSuccessResultChange, which returns the shop, or GetFailResultChange, which only
 * toasts and keeps the screen open. chosen is the state that ties the tap, the submit check and
 * returnShop together.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.courtier.GetOnlineStoryListData;
import com.talvivan.www.emperor.presenter.courtier.OnLineStorePresenter;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.courtier.OnLineStoreAdapter;
import com.talvivan.www.emperor.view.activity.iview.couriter.IOnLineChangeView;
import com.talvivan.www.emperor.view.activity.mine.AddShopActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;

/**
 * 选择店铺: lists my online shops; a tap marks one, "确定" returns it as "0" = shop id and
 * "jclBoss" = shop name. Without "info" (from the hire record) the hire "data" is first moved to
 * that shop; with "info" ("1" hiring, "2" arranging work) the shop is only returned. "添加店铺"
 * opens AddShopActivity and reloads the list on return.
 */
public class OnlineStoreActivity extends ABaseActivity<IOnLineChangeView, OnLineStorePresenter> implements IOnLineChangeView {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.tb_TvBarTitle)
    TextView tbTvBarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add_shop)
    TextView tvAddShop;
    @BindView(R.id.iv_nothing)
    ImageView ivNothing;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private OnLineStoreAdapter adapter;
    /**
     * Used only for the move request; left unused when "info" is set.
     */
    private String hire_id;
    /**
     * Null or empty means the hire is moved before returning; any other value skips the move.
     */
    private String info;
    /**
     * Null until a row is tapped; submit refuses to go on while it is null, and returnShop reads
     * its id and name.
     */
    private GetOnlineStoryListData.InfoBean chosen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_store);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("选择店铺");
        hire_id = getIntent().getStringExtra("data");
        info = getIntent().getStringExtra("info");
        recyclerView.setLayoutManager(new MyLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new OnLineStoreAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                chosen = adapter.getData().get(position);
                // The adapter is given the shop id rather than the position, and
                // notifyDataSetChanged redraws every row so the mark can move.
                adapter.setClickPosition(chosen.getId());
                adapter.notifyDataSetChanged();
            }
        });
        // The "1" argument is passed as it is; the same call reloads the list after
        // AddShopActivity.
        getPresenter().onGetLineStoreList("1");
    }

    @Override
    protected OnLineStorePresenter createPresenter() {
        return new OnLineStorePresenter();
    }

    /** The whole reply arrives here, code and all. */
    @Override
    public void onRequestSuccess(GetOnlineStoryListData data) {
        // Code 0 fills the list; any other code clears it and toasts the server's message.
        if (data.getCode() == 0) {
            adapter.setNewData(data.getInfo());
        } else {
            adapter.setNewData(null);
            ToastUtil.myToast(data.getMsg());
        }
        // Runs after either branch, e.g. code 0 with no shops still shows the empty image.
        ivNothing.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRequestFailure(String msg) {
        // Clears the list the same way a non-zero code does.
        ToastUtil.myToast(msg);
        adapter.setNewData(null);
        ivNothing.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetFailResultChange(boolean isFailChange, String tipMessage) {
        ToastUtil.myToast(tipMessage);
    }

    @Override
    public void GetSuccessResultChange(boolean isSuccessChange, String tipMessage) {
        // The toast is made on the application context in ToastUtil, so it stays on screen after
        // returnShop finishes this activity.
        ToastUtil.myToast(tipMessage);
        returnShop();
    }

    private void returnShop() {
        // The result keys are "0" for the shop id and "jclBoss" for its name, sent with RESULT_OK;
        // the caller must read the same keys.
        Intent intent = new Intent();
        intent.putExtra("0", chosen.getId());
        intent.putExtra("jclBoss", chosen.getShop_name());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AddShopActivity answers nothing: the list is read again whatever happened there.
        if (requestCode == 1) {
            getPresenter().onGetLineStoreList("1");
        }
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_add_shop, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_add_shop:
                startActivityForResult(new Intent(this, AddShopActivity.class), 1);
                break;
            case R.id.btn_submit:
                // This check keeps returnShop from reading a null chosen.
                if (chosen == null) {
                    ToastUtil.myToast("请选择店铺");
                    return;
                }
                // TextUtils.isEmpty treats both a missing and an empty "info" as the case that
                // moves the hire.
                if (TextUtils.isEmpty(info)) {
                    getPresenter().onChangeLineStore(hire_id, chosen.getId());
                } else {
                    returnShop();
                }
                break;
        }
    }
}
