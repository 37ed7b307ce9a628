/*
 * Shows the user's followed accounts as a paged list with pull-to-refresh, a search box and a
 * follow button on each row, acting as the view half of a presenter pair. refresh() and loadMore()
 * set isRefresh and ask MyFocusPresenter for a page number. The presenter answers through
 * onRequestSuccess or onRequestFailure, and both pass into setData, which replaces or appends rows
 * and advances page. Follow taps go to the presenter with the row position and come back through
 * getFollowResult, which drops that row. Row taps open a company page or a résumé depending on the
 * row's type field.
 */
package com.talvivan.www.emperor.view.activity.mine.fans;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.talvivan.www.emperor.model.mine.fans.GetMyFansInfoData;
import com.talvivan.www.emperor.presenter.mine.fans.MyFocusPresenter;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.mine.fans.MyFansAdapter;
import com.talvivan.www.emperor.view.activity.iview.mine.fans.IMyFansView;
import com.talvivan.www.emperor.view.activity.recruit.CompanyInfoActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;
import com.talvivan.www.emperor.widget.AlertDialog;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.List;

public class MyFocusActivity extends ABaseActivity<IMyFansView, MyFocusPresenter> implements IMyFansView {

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
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the loaded rows; it is created in initAdapter, which must run before the first
     * refresh() because refresh() calls into it.
     */
    private MyFansAdapter adapter;
    /**
     * Next page number to request: refresh() resets it to 1 and setData bumps it after each
     * response, so once page 1 arrives a load-more asks for page 2.
     */
    private int page = 1;
    /**
     * A response with fewer rows than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * True while the pending request is a refresh (page 1, replace the list) and false for a
     * load-more (append); it is set before the request and read in the response callbacks.
     */
    private boolean isRefresh;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("我的关注");
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(),0);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSearchClick = false;
                // The keyboard's search or done action (null event) or a key-down event of the Enter
                // key starts a search. A key-up returns false, so the editor's default handling
                // still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(),0);
                    refresh();
                    isSearchClick = true;
                }
                return isSearchClick;
            }
        });
        // The list and adapter are set up before refresh(), because refresh() disables load-more
        // on the adapter and would fail on a null adapter.
        initRecycleView();
        initAdapter();
        refresh();
        initRefreshLayout();
    }
    private void initRecycleView() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(0xff, 0xb3, 0x21));
        MyLayoutManager layoutManager = new MyLayoutManager(this, MyLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initAdapter() {
        //加载适配器
        adapter = new MyFansAdapter(MyFocusActivity.this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        adapter.setOnViewClickListener(new MyFansAdapter.OnViewClickListener() {
            @Override
            public void onFollow(int position) {
                // Sends the row's user id and its position; the position comes back in
                // getFollowResult to pick the row to drop.
                getPresenter().onGetFollow(adapter.getData().get(position).getUser_id(),position);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type "1" rows open the company page with the user id as extra "id", type "2"
                // rows open a résumé, and any other type does nothing.
                if (TextUtils.equals(MyFocusActivity.this.adapter.getData().get(position).getType(),"1")){
                    Intent intent = new Intent(MyFocusActivity.this,CompanyInfoActivity.class);
                    intent.putExtra("id",MyFocusActivity.this.adapter.getData().get(position).getUser_id());
                    startActivity(intent);
                }else if (TextUtils.equals(MyFocusActivity.this.adapter.getData().get(position).getType(),"2")){
                    // A résumé id of "0" shows a notice that the résumé was deleted instead of
                    // opening it.
                    if (TextUtils.equals("0",MyFocusActivity.this.adapter.getData().get(position).getRid())){
                        AlertDialog alertDialog = new AlertDialog(MyFocusActivity.this).builder();
                        alertDialog.setGone().setTitle("提示")
                                .setMsg("该简历已删除，无法查看")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                    }
                                }).show();
                    }else {
                        Intent intent = new Intent(MyFocusActivity.this, CurriculumVitaeActivity.class);
                        // The résumé id is sent under the extra key "position".
                        intent.putExtra("position",MyFocusActivity.this.adapter.getData().get(position).getRid());
                        startActivity(intent);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }
    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }
    /**
     * Runs on each response, with null on failure. It advances page, then replaces the whole list
     * on a refresh or appends any rows on a load-more. With PAGE_SIZE 10, a page of 10 rows calls
     * loadMoreComplete so scrolling can fetch the next page. A page of 4 rows, or none, calls
     * loadMoreEnd with isRefresh to stop further loads.
     */
    public void setData(List<GetMyFansInfoData> datas) {
        page++;
        int size = datas == null ? 0 : datas.size();
        if (isRefresh) {
            adapter.setNewData(datas);
        } else {
            if (size > 0) {
                adapter.addData(datas);
            }
        }
        if (size < PAGE_SIZE) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Starts over from page 1. Load-more stays off until the response arrives, so a scroll cannot
     * request page 2 while page 1 is still being replaced.
     */
    private void refresh() {
        isRefresh = true;
        page = 1;
        adapter.setEnableLoadMore(false);
        getPresenter().onGetMyFocus(page + "");
    }
    /**
     * Requests the page held in page without resetting it; the rows are appended when the response
     * arrives.
     */
    private void loadMore() {
        isRefresh = false;
        getPresenter().onGetMyFocus(page + "");
    }
    @Override
    protected MyFocusPresenter createPresenter() {
        return new MyFocusPresenter();
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }

    /**
     * Returns the search box text with surrounding spaces removed; an empty box gives an empty
     * string.
     */
    @Override
    public String getSearch() {
        return etSearch.getText().toString().trim();
    }

    @Override
    public void getFollowResult(boolean success, String msg, int position) {
        if (success){
            // The row is removed only on success, and only if the position still lies inside the
            // current list.
            if (adapter != null && adapter.getData() != null && adapter.getData().size() > position){
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
        }
        // The presenter's message is shown whether or not the call succeeded.
        ToastUtil.myToast(msg);
    }

    @Override
    public void onRequestSuccess(List<GetMyFansInfoData> list) {
        setData(list);
        // Only a refresh turned load-more off and started the spinner, so only a refresh undoes
        // them here; resource 0 clears the empty-list picture left by an earlier failed refresh.
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            recyclerView.setBackgroundResource(0);
        }
    }

    @Override
    public void onRequestFailure(String msg) {
        // Passing null makes setData treat the failure as an empty page.
        setData(null);
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
            ToastUtil.myToast(msg);
        }else {
            // The failed page was not received, so the next load-more asks for it again.
            page--;
            // An empty message ends loading as if no more pages exist; any other message marks the
            // load as failed.
            if (msg.equals("")) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreFail();
            }
        }
    }
}
