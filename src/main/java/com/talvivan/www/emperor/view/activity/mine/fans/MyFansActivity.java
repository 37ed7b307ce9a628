/*
 * Lists the user's followers page by page and lets the user follow back, open a follower's company
 * or résumé page, or submit a search. refresh and loadMore share the page and isRefresh fields:
 * each sets isRefresh and asks MyFansPresenter for the current page. The presenter answers through
 * onRequestSuccess or onRequestFailure, and both pass through setData, which replaces or extends
 * the list and advances the page. Follow taps go to the presenter with the row position, and
 * getFollowResult flips that row's follow flag when the call succeeds.
 */
package com.talvivan.www.emperor.view.activity.mine.fans;

import android.content.Context;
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
import com.talvivan.www.emperor.presenter.mine.fans.MyFansPresenter;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.mine.fans.MyFansAdapter;
import com.talvivan.www.emperor.view.activity.iview.mine.fans.IMyFansView;
import com.talvivan.www.emperor.view.activity.recruit.CompanyInfoActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;
import com.talvivan.www.emperor.widget.AlertDialog;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.List;

/**
 * 我的粉丝
 */
public class MyFansActivity extends ABaseActivity<IMyFansView, MyFansPresenter> implements IMyFansView {
    /**
     * A response with fewer rows than this is taken as the last page.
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
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MyFansAdapter adapter;
    /**
     * Next page number to request; setData raises it after each response and onRequestFailure
     * lowers it back.
     */
    private int page = 1;
    /**
     * True while the pending request is a refresh, so its response replaces the list instead of
     * appending to it.
     */
    private boolean isRefresh;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fans);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("我的粉丝");
        etSearch.setHint("搜索关注我的人");
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                boolean result = false;
                // The keyboard's search or done action (null event) or an ENTER key-down starts a
                // search.
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE
                        || keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode() && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // Hides the keyboard and returns true so the action is consumed; refresh then
                    // reloads from page 1.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0);
                    result = true;
                    refresh();
                }
                return result;
            }
        });

        initRecycleView();
        initAdapter();
        // The first load runs before the pull-to-refresh listener is attached, and the adapter
        // must already exist because refresh disables its load-more.
        refresh();
        initRefreshLayout();
    }

    private void initRecycleView() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(0xFF, 0xB3, 0x21));
        MyLayoutManager myLayoutManager = new MyLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(myLayoutManager);
    }

    private void initAdapter() {
        adapter = new MyFansAdapter(this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        adapter.setOnViewClickListener(new MyFansAdapter.OnViewClickListener() {
            @Override
            public void onFollow(int p) {
                // Passes the row position along so that getFollowResult can update the same row
                // when the answer comes back.
                getPresenter().onGetFollow(adapter.getData().get(p).getUser_id(), p);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int p) {
                // Type "1" opens the company page with the user id. Type "2" opens the résumé,
                // unless its rid is "0", in which case a deleted-résumé notice is shown instead.
                // Any other type does nothing.
                if (TextUtils.equals(adapter.getData().get(p).getType(), "1")) {
                    Intent intent = new Intent(MyFansActivity.this, CompanyInfoActivity.class);
                    intent.putExtra("id", adapter.getData().get(p).getUser_id());
                    startActivity(intent);
                } else if (TextUtils.equals(adapter.getData().get(p).getType(), "2")) {
                    if (TextUtils.equals("0", adapter.getData().get(p).getRid())) {
                        final AlertDialog alertDialog = new AlertDialog(MyFansActivity.this).builder();
                        alertDialog.setGone()
                                .setTitle("提示")
                                .setMsg("该简历已删除，无法查看")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        alertDialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        Intent intent = new Intent(MyFansActivity.this, CurriculumVitaeActivity.class);
                        intent.putExtra("position", adapter.getData().get(p).getRid());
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
     * Called on both success and failure (with null); null counts as zero rows. For example, a
     * refresh returning 10 rows moves page from 1 to 2 and calls loadMoreComplete, so scrolling
     * asks for page 2. If that returns 4 rows, they are appended, page becomes 3 and loadMoreEnd
     * marks the list finished.
     */
    public void setData(List<GetMyFansInfoData> data) {
        int size = data == null ? 0 : data.size();
        page++;
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            // After a refresh the flag is true, which in BaseQuickAdapter hides the end-of-list
            // footer; after a load-more the footer stays visible.
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void refresh() {
        isRefresh = true;
        page = 1;
        // Load-more stays off until the refresh answer arrives, so scrolling to the bottom cannot
        // request a later page while page is being reset to 1.
        adapter.setEnableLoadMore(false);
        getPresenter().onGetMyFans(page + "");
    }

    private void loadMore() {
        isRefresh = false;
        // Uses page as the last setData left it, which already points at the next unread page.
        getPresenter().onGetMyFans(page + "");
    }

    @Override
    protected MyFansPresenter createPresenter() {
        return new MyFansPresenter();
    }

    @Override
    public void onRequestSuccess(List<GetMyFansInfoData> data) {
        setData(data);
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            // Clears the empty-list image that a failed refresh may have set.
            recyclerView.setBackgroundResource(0);
        }
    }

    @Override
    public void onRequestFailure(String emptyMsg) {
        // Passing null ends load-more as an empty page would and, on a refresh, clears the list;
        // setData also increments page. For example, a failed load-more of page 2 moves page to 3,
        // and the next line returns it to 2.
        setData(null);
        // The failed page was not loaded, so it is requested again next time.
        page--;
        if (isRefresh) {
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
            // After a failed refresh the list is empty, so the background shows the nothing-found
            // image.
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);
        } else {
            // For a failed load-more, an empty message ends the list, while any other message
            // marks the load as failed.
            if (emptyMsg.equals("")) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreFail();
            }
        }
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public String getSearch() {
        // Trimmed, so input made only of spaces gives an empty string.
        return etSearch.getText().toString().trim();
    }

    @Override
    public void getFollowResult(boolean result, String msg, int p) {
        // Only a successful call changes the row; the toast shows msg either way.
        if (result) {
            // The position is checked against the current list size because a refresh may have
            // replaced the data since the tap.
            if (adapter != null && adapter.getData() != null && adapter.getData().size() > p) {
                // Toggles the flag: 1 becomes 0, and any other value becomes 1.
                if (adapter.getData().get(p).getIs_focus() == 1) {
                    adapter.getData().get(p).setIs_focus(0);
                } else {
                    adapter.getData().get(p).setIs_focus(1);
                }
                adapter.notifyDataSetChanged();
            }
        }
        ToastUtil.myToast(msg);
    }
}
