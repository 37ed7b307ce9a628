/*
 * Shows the user's browse history as a paged list that can be filtered by category through a
 * dropdown tab, narrowed by a search field, and cleared after a confirmation dialog. Requests go
 * through MyBrowsePresenter with only a page number; the category and search text are exposed by
 * gettype and getsearch. Results come back to onRequestSuccess or onRequestFailure, which tag each
 * row with a category code for the click routing, then call setData to move the page counter and
 * update load-more. The fields page and isRefresh are shared between refresh, loadMore and those
 * callbacks, so a response is treated by whichever of the two started last.
 */
package com.talvivan.www.emperor.view.activity.mine.browse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.mine.browse.GetMyBrowseInfoData;
import com.talvivan.www.emperor.presenter.mine.browse.MyBrowsePresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.DropDownListAdapter;
import com.talvivan.www.emperor.view.activity.adapter.mine.browse.MyBrowseAdapter;
import com.talvivan.www.emperor.view.activity.iview.mine.browse.IBrowseView;
import com.talvivan.www.emperor.view.activity.qa.QAInfoActivity;
import com.talvivan.www.emperor.view.activity.realinfo.RInfoDataActivity;
import com.talvivan.www.emperor.view.activity.recruit.CaseActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;
import com.talvivan.www.emperor.widget.AlertDialog;
import com.talvivan.www.emperor.widget.DropDownMenu;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 浏览记录
 */
public class MyBrowseActivity extends ABaseActivity<IBrowseView, MyBrowsePresenter> implements IBrowseView {
    /**
     * A page shorter than this is taken as the last one and ends load-more.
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
    @BindView(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    private EditText search;
    private TextView tv_clear;


    private String[] tabTexts = {"全部"};

    private List<Bean> typeBeans = new ArrayList<>();
    private List<String> typeStrs = new ArrayList<>();
    /**
     * Holds one of the Bean ids from initData; "0" is the initial all-categories choice.
     */
    private String typeId = "0";
    private DropDownListAdapter typeAdapter;
    private ListView typeView;

    private List<View> popupViews = new ArrayList<>();
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private List<GetMyBrowseInfoData> mdata = new ArrayList<>();
    /**
     * Pages start at 1. setData moves this to the next page after each response that carries a list.
     */
    private int page = 1;
    /**
     * True while the request in flight was started by refresh, false for loadMore; decides whether
     * results replace or extend the list.
     */
    private boolean isRefresh;
    private MyBrowseAdapter madapterall;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_browse);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("浏览记录");

        // The order matters: initView creates typeView, recyclerView and swipeRefreshLayout, which
        // the later steps use, and refresh needs the adapter built by initAdapter.
        initView();
        initRecycleView();
        initAdapter();
        initRefreshLayout();
        initData();
        refresh();
    }

    private void initData() {
        // These ids are the values typeId takes and the ones onRequestSuccess and the item click
        // routing compare against.
        typeBeans.add(new Bean("0", "全部"));
        typeBeans.add(new Bean("1", "案例"));
        typeBeans.add(new Bean("2", "干货"));
        typeBeans.add(new Bean("3", "课件"));
        typeBeans.add(new Bean("4", "资讯"));
        typeBeans.add(new Bean("5", "问答"));
        typeBeans.add(new Bean("6", "简历"));

        for (int i = 0; i < typeBeans.size(); i++) {
            typeStrs.add(typeBeans.get(i).getName());
        }

        // Replaces the adapter initView set, which was built while typeStrs was still empty.
        typeAdapter = new DropDownListAdapter(this, typeStrs);
        typeView.setAdapter(typeAdapter);
    }

    /**
     * Also called again on every category change, so each call builds a fresh adapter over mdata
     * with its own listeners.
     */
    private void initAdapter() {
        madapterall = new MyBrowseAdapter(this, mdata);
        madapterall.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyclerView.setAdapter(madapterall);
        madapterall.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a second tap that comes too soon after the previous one, so one tap
                // opens one screen.
                if (MyUtils.isFastClick1()) {
                    return;
                }
                // Routing uses the tag onRequestSuccess set: 1 case, 6 resume, 5 Q&A, 4 news, and
                // 0 for the all, 2 and 3 lists, where the row's own type decides instead.
                if (madapterall.getData().get(position).getMulitm() == 1) {
                    //案例
                    Intent intent = new Intent(MyBrowseActivity.this, CaseActivity.class);
                    intent.putExtra("position", madapterall.getData().get(position).getId());
                    MyBrowseActivity.this.startActivity(intent);
                } else if (madapterall.getData().get(position).getMulitm() == 6) {
                    //简历
                    Intent intent = new Intent(MyBrowseActivity.this, CurriculumVitaeActivity.class);
                    // Resumes are opened by getAid, while the other screens are given getId.
                    intent.putExtra("position", madapterall.getData().get(position).getAid());
                    MyBrowseActivity.this.startActivity(intent);
                } else if (madapterall.getData().get(position).getMulitm() == 0) {
                    //全部
                    if (TextUtils.equals("1", madapterall.getData().get(position).getType())) {
                        //案例
                        Intent intent = new Intent(MyBrowseActivity.this, CaseActivity.class);
                        intent.putExtra("position", madapterall.getData().get(position).getId());
                        MyBrowseActivity.this.startActivity(intent);
                    } else if (TextUtils.equals("6", madapterall.getData().get(position).getType())) {
                        //简历
                        Intent intent = new Intent(MyBrowseActivity.this, CurriculumVitaeActivity.class);
                        intent.putExtra("position", madapterall.getData().get(position).getAid());
                        MyBrowseActivity.this.startActivity(intent);
                    } else if (TextUtils.equals("5", madapterall.getData().get(position).getType())) {
                        //问答
                        Intent intent = new Intent(MyBrowseActivity.this, QAInfoActivity.class);
                        intent.putExtra("id", madapterall.getData().get(position).getId());
                        MyBrowseActivity.this.startActivity(intent);
                    } else if (TextUtils.equals("4", madapterall.getData().get(position).getType())) {
                        //资讯
                        Intent intent = new Intent(MyBrowseActivity.this, RInfoDataActivity.class);
                        intent.putExtra("id", madapterall.getData().get(position).getId());
                        MyBrowseActivity.this.startActivity(intent);
                    }
                } else if (madapterall.getData().get(position).getMulitm() == 5) {
                    //问答
                    Intent intent = new Intent(MyBrowseActivity.this, QAInfoActivity.class);
                    intent.putExtra("id", madapterall.getData().get(position).getId());
                    MyBrowseActivity.this.startActivity(intent);
                } else if (madapterall.getData().get(position).getMulitm() == 4) {
                    //资讯
                    Intent intent = new Intent(MyBrowseActivity.this, RInfoDataActivity.class);
                    intent.putExtra("id", madapterall.getData().get(position).getId());
                    MyBrowseActivity.this.startActivity(intent);
                }
            }
        });
    }

    private void initView() {

        //init right menu
        //分类
        View searchTab = getLayoutInflater().inflate(R.layout.item_dropdown_screening, null);
        // Zero width with weight 1 lets the search tab take the row's remaining space beside the
        // category tab.
        searchTab.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        search = searchTab.findViewById(R.id.et_search);
        tv_clear = searchTab.findViewById(R.id.tv_clear);
        tv_clear.setVisibility(View.VISIBLE);
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 清空浏览记录确认对话框
                new AlertDialog(MyBrowseActivity.this)
                        .builder()
                        .setGone()
                        .setTitle("提示")
                        .setMsg("是否清空当前浏览记录")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The outcome comes back in ongetResultClear, which reloads the
                                // list on success.
                                getPresenter().onGetClear();

                            }
                        }).show();
            }
        });
        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The keyboard's search or done action (null event) or the key-down half of Enter
                // starts a search, and returning true consumes it.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    refresh();
                    InputMethodManager imm = (InputMethodManager) getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0);
                    handled = true;

                }
                return handled;
            }
        });
        // Built in code and used as the dropdown's only popup, matching the single entry in
        // tabTexts.
        typeView = new ListView(this);
        typeView.setDividerHeight(0);
        typeAdapter = new DropDownListAdapter(this, typeStrs);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (MyUtils.isFastClick1()) {
                    return;
                }
                // The new category replaces the filter, and clearing the search text below makes
                // the reload show the whole category.
                typeId = typeBeans.get(position).getId();
                typeAdapter.setCheckItem(position);
                dropDownMenu.setTabText(typeStrs.get(position));
                dropDownMenu.closeMenu();
                search.setText("");
                // A new adapter is set before the reload, so rows tagged for the previous category
                // are not kept.
                initAdapter();
                refresh();
            }
        });
        popupViews.add(typeView);

        View contentView = getLayoutInflater().inflate(R.layout.include_recyclerview_refresh, null);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        swipeRefreshLayout = contentView.findViewById(R.id.swipeRefreshLayout);
        recyclerView = contentView.findViewById(R.id.recyclerView);

        dropDownMenu.setDropDownMenu(Arrays.asList(tabTexts), popupViews, contentView);
        // Inserted at index 1, after the category tab set up on the line above.
        dropDownMenu.addTab(searchTab, 1);
    }

    private void initRecycleView() {
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(255, 179, 33));
        // The spinner is shown at once because onCreate ends with a refresh.
        swipeRefreshLayout.setRefreshing(true);
        MyLayoutManager layoutManager = new MyLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Example: a refresh that returns 7 items sets page to 2, replaces the list, and since 7 is
     * below PAGE_SIZE calls loadMoreEnd(true); 10 items instead call loadMoreComplete, and the
     * next loadMore asks for page 2.
     */
    private void setData(List data, String i) {
        // Every response that carries a list moves page forward by one; a failure leaves it.
        if (data != null) {
            page++;
        }
        int size = data == null ? 0 : data.size();
        // A refresh replaces the adapter's data even with an empty or null list; a load-more only
        // appends when something arrived.
        if (isRefresh) {
            madapterall.setNewData(data);
        } else {
            if (size > 0) {
                madapterall.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            madapterall.loadMoreEnd(isRefresh);
        } else {
            madapterall.loadMoreComplete();
        }
    }


    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh() {
        // Resetting to 1 here is also what lets onRequestSuccess recognise the first page and
        // clear mdata.
        page = 1;
        isRefresh = true;
        String type = typeId;

        madapterall.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        getPresenter().onGetMyBrowse((page + ""));

    }

    private void loadMore() {

        isRefresh = false;
        // Sends the page that setData advanced to after the last successful response, so a failed
        // load-more retries the same page.
        getPresenter().onGetMyBrowse((page + ""));
    }


    @Override
    protected MyBrowsePresenter createPresenter() {
        return new MyBrowsePresenter();
    }


    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }

    /**
     * Current category id; together with getsearch it carries the filter that the page-only
     * request call leaves out.
     */
    @Override
    public String gettype() {
        return typeId;
    }

    @Override
    public void ongetResultClear(boolean resultInt, String messag) {
        // The message is shown whether clearing worked or not; only success reloads from page 1.
        ToastUtil.myToast(messag);
        if (resultInt) {
            refresh();
        }
    }

    @Override
    public String getsearch() {
        // Trimmed, so a field holding only spaces counts as no search term.
        return search.getText().toString().trim();
    }

    @Override
    public void onRequestSuccess(List<GetMyBrowseInfoData> data) {

        // page is still 1 only for the first response after refresh, because setData has not yet
        // advanced it.
        if (page == 1) {
            mdata.clear();
        }
        // Removes any empty-state image a previous failure put behind the list.
        recyclerView.setBackgroundResource(0);
        // An empty but non-null list still counts as a response: page advances, a refresh clears
        // the list, and load-more ends. The branches below skip setData for it, so it runs only
        // once.
        if (data != null && data.isEmpty()) {
            setData(data, typeId);
        }
        String types = typeId;
        // Each branch tags the rows with the code the item click routes on and hands the page to
        // setData once; a null list changes neither the data nor page.
        if (TextUtils.equals(types, "1")) {
            //案例
            if (data != null) {
                if (data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {// 重新封装
                        data.get(i).setMulitm(1);
                        mdata.add(data.get(i));
                    }

                    setData(data, "1");
                }
            }
            // Only a refresh turned load-more off, so only a refresh turns it back on and stops
            // the spinner here.
            if (isRefresh) {
                madapterall.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
            }

        } else if (TextUtils.equals("6", types)) {
            //简历
            if (data != null) {
                if (data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {// 重新封装
                        data.get(i).setMulitm(6);
                        mdata.add(data.get(i));
                    }
                    setData(data, "6");
                }
            }
            if (isRefresh) {
                madapterall.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
            }

        } else if (TextUtils.equals("0", types) || TextUtils.equals("2", types) || TextUtils.equals("3", types)) {
            //全部
            if (data != null) {
                if (data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {// 重新封装
                        //0全部
                        data.get(i).setMulitm(0);
                        mdata.add(data.get(i));
                    }
                    setData(data, "0");
                }
            }
            if (isRefresh) {
                madapterall.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
            }

        } else if (TextUtils.equals("5", types)) {
            //问答
            if (data != null) {
                if (data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {// 重新封装
                        //5问答
                        data.get(i).setMulitm(5);
                        mdata.add(data.get(i));
                    }
                    setData(data, "5");
                }
            }
            if (isRefresh) {
                madapterall.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
            }

        } else if (TextUtils.equals("4", types)) {
            //资讯
            if (data != null) {
                if (data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {// 重新封装
                        //4资讯
                        data.get(i).setMulitm(4);
                        mdata.add(data.get(i));
                    }
                    setData(data, "4");
                }
            }
            // A typeId outside the listed ids matches no branch, so its data is dropped and a
            // running refresh spinner is not stopped.
            if (isRefresh) {
                madapterall.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
            }
        }


    }

    @Override
    public void onRequestFailure(String msg) {
        // Passing null counts as an empty page: it ends load-more but leaves page as is.
        setData(null, typeId);
        // msg must not be null, since equals is called on it in both branches.
        if (isRefresh) {
            if (msg.equals("")) {
                // An empty message on a refresh with type "0" and no search term hides the whole
                // dropdown menu rather than showing the empty image.
                if (gettype().equals("0") && getsearch().isEmpty()) {
                    dropDownMenu.setVisibility(View.GONE);
                } else {
                    dropDownMenu.setVisibility(View.VISIBLE);
                    msg = "暂无任何信息！";
                    recyclerView.setBackgroundResource(R.mipmap.img_nothing);
                    ToastUtil.myToast(msg);
                }
            } else {
                // Any non-empty failure message on a refresh shows the empty image under the
                // toast.
                recyclerView.setBackgroundResource(R.mipmap.img_nothing);
                ToastUtil.myToast(msg);
            }
            // Whatever the message, a refresh ends with load-more re-enabled and the spinner
            // stopped.
            madapterall.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            // During load-more, a "no data" reply or an empty message means the list is complete;
            // any other message marks the load as failed, so the adapter can offer a retry.
            if (msg.equals("暂无数据") || msg.equals("")) {
                msg = "已经到底了哦！";
                madapterall.loadMoreEnd();
            } else {
                madapterall.loadMoreFail();
            }
            ToastUtil.myToast(msg);
        }
    }

}
