/*
 * Shows collected items in a paged, pull-to-refresh list, filtered by a type picked from a
 * drop-down and by a search term typed into a field added to that menu. onCreate builds the menu,
 * list and adapter, then refresh() asks MyCollectPresenter for page 1. Replies arrive in
 * onRequestSuccess or onRequestFailure, and each load-more asks for the page that setData last
 * advanced to. isRefresh decides whether a reply replaces or extends the rows. typeId filters
 * requests through gettype() and is stamped into each returned item, so a click can pick which
 * screen to open.
 */
package com.talvivan.www.emperor.view.activity.mine.browse;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.mine.browse.GetMyCollectInfoData;
import com.talvivan.www.emperor.presenter.mine.browse.MyCollectPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.DropDownListAdapter;
import com.talvivan.www.emperor.view.activity.adapter.mine.browse.MyCollectAdapter;
import com.talvivan.www.emperor.view.activity.iview.mine.browse.IMyCollectView;
import com.talvivan.www.emperor.view.activity.qa.QAInfoActivity;
import com.talvivan.www.emperor.view.activity.realinfo.RInfoDataActivity;
import com.talvivan.www.emperor.view.activity.recruit.CaseActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;
import com.talvivan.www.emperor.widget.DropDownMenu;
import com.talvivan.www.emperor.widget.MyLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCollectActivity extends ABaseActivity<IMyCollectView, MyCollectPresenter> implements IMyCollectView{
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
    /**
     * Holds the single popup, the type list, which is handed to the drop-down menu together with
     * tabTexts.
     */
    private List<View> popupViews = new ArrayList<>();

    private DropDownListAdapter typeAdapter;
    /**
     * The one tab label, shown until a type is picked.
     */
    private String[] tabTexts = {"全部"};

    /**
     * Type ids and names. typeStrs holds the names in the same order, so one list position indexes
     * both; for example, position 6 gives id "6".
     */
    private List<Bean> typeBeans = new ArrayList<>();
    private List<String> typeStrs = new ArrayList<String>();
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private EditText search;
    private ListView typeView;
    /**
     * "0" is the id of the first, all-types entry, and it is the filter until another type is
     * picked.
     */
    private String typeId = "0";
    private MyCollectAdapter adapter;
    /**
     * True while the pending request came from refresh() and false for loadMore(). setData and
     * both reply callbacks branch on it.
     */
    private boolean isRefresh;
    /**
     * A page with fewer rows than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_browse);
        ButterKnife.bind(this);
        tbTvBarTitle.setText("我的收藏");
        // initView must run first because it inflates the content layout that supplies
        // swipeRefreshLayout and recyclerView, which initRecycleView and initAdapter use.
        // refresh() needs the adapter, so it runs last.
        initView();
        initRecycleView();
        initAdapter();
        initRefreshLayout();
        // Runs after initView because it sets an adapter on typeView, which initView creates.
        initData();
        refresh();
    }

    @Override
    protected MyCollectPresenter createPresenter() {
        return new MyCollectPresenter();
    }

    @OnClick(R.id.tb_IvReturn)
    public void onViewClicked() {
        finish();
    }

    /**
     * Fills the parallel type lists and gives typeView an adapter over typeStrs.
     */
    private void initData() {

        // 类型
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

        typeAdapter=new DropDownListAdapter(this,typeStrs);
        typeView.setAdapter(typeAdapter);
    }
    /**
     * Builds a fresh adapter, attaches it to recyclerView, and routes item clicks by each item's
     * stamped mulitm value.
     */
    private void initAdapter() {

        // Removing the background clears the empty image that a failed refresh may have set.
        recyclerView.setBackgroundResource(0);
        String id = typeId;
        // Called again on every type change from the drop-down, so each type starts with a new
        // adapter instance built on an empty list.
        adapter = new MyCollectAdapter(this,new ArrayList<GetMyCollectInfoData>());

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click that MyUtils.isFastClick1() flags is dropped, so quick repeated taps do
                // not open the screen twice.
                if (MyUtils.isFastClick1()) return;
                  // mulitm holds the type that was selected when the page arrived (see
                  // onRequestSuccess). Case items pass getId() under "position", while resume
                  // items pass getRid().
                  if(MyCollectActivity.this.adapter.getData().get(position).getMulitm()==1){   //案例

                    Intent intent = new Intent(MyCollectActivity.this, CaseActivity.class);
                    intent.putExtra("position", MyCollectActivity.this.adapter.getData().get(position).getId());
                    startActivity(intent);
                }else if(MyCollectActivity.this.adapter.getData().get(position).getMulitm()==6){  //简历

                    Intent intent = new Intent(MyCollectActivity.this, CurriculumVitaeActivity.class);
                    intent.putExtra("position", MyCollectActivity.this.adapter.getData().get(position).getRid());
                    startActivity(intent);
                }
                  else if(MyCollectActivity.this.adapter.getData().get(position).getMulitm()==0){  //全部

                      // In the all-types view, the item's own getType() picks the screen. Items of
                      // type 2 or 3 match no branch here, so tapping them opens nothing.
                      if(TextUtils.equals("1",MyCollectActivity.this.adapter.getData().get(position).getType())){  //案例

                          Intent intent = new Intent(MyCollectActivity.this, CaseActivity.class);
                          intent.putExtra("position", MyCollectActivity.this.adapter.getData().get(position).getId());
                          startActivity(intent);
                      }
                      else  if(TextUtils.equals("6",MyCollectActivity.this.adapter.getData().get(position).getType())){  //简历

                          Intent intent = new Intent(MyCollectActivity.this, CurriculumVitaeActivity.class);
                          intent.putExtra("position", MyCollectActivity.this.adapter.getData().get(position).getId());
                          startActivity(intent);
                      }
                      else  if(TextUtils.equals("5",MyCollectActivity.this.adapter.getData().get(position).getType())){  //问答

                          Intent intent = new Intent(MyCollectActivity.this, QAInfoActivity.class);
                          intent.putExtra("id", MyCollectActivity.this.adapter.getData().get(position).getId());
                          startActivity(intent);
                      }
                      else  if(TextUtils.equals("4",MyCollectActivity.this.adapter.getData().get(position).getType())){  //资讯
                          Intent intent = new Intent(MyCollectActivity.this, RInfoDataActivity.class);
                          intent.putExtra("id", MyCollectActivity.this.adapter.getData().get(position).getId());
                          startActivity(intent);
                      }

                  }
                  else if(MyCollectActivity.this.adapter.getData().get(position).getMulitm()==5) { //问答

                      Intent intent = new Intent(MyCollectActivity.this, QAInfoActivity.class);
                      intent.putExtra("id", MyCollectActivity.this.adapter.getData().get(position).getId());
                      startActivity(intent);

                  }
                  else if(MyCollectActivity.this.adapter.getData().get(position).getMulitm()==4) {   //资讯
                      Intent intent = new Intent(MyCollectActivity.this, RInfoDataActivity.class);
                      intent.putExtra("id", MyCollectActivity.this.adapter.getData().get(position).getId());
                      startActivity(intent);
                  }
            }
        });

    }
    /**
     * Builds the search header, the type popup and the list content, then hands them to
     * dropDownMenu.
     */
    private void initView() {

        View headerView = getLayoutInflater().inflate(R.layout.item_dropdown_screening, null);
        // Width 0 with weight 1 lets the header take whatever width is left in a horizontal
        // LinearLayout.
        headerView.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        search = headerView.findViewById(R.id.et_search);

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean flag = false;
                // Search and done actions from a soft keyboard come with a null keyEvent. Acting only
                // on ACTION_DOWN keeps the matching ACTION_UP from refreshing a second time.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    refresh();
                    flag = true;
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0);
                } else if (null != keyEvent && KeyEvent.KEYCODE_ENTER == keyEvent.getKeyCode()) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {//隐藏键盘
                        refresh();
                        flag = true;
                        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(tbTvBarTitle.getWindowToken(), 0);
                    }
                }
                // Returning true tells the editor that the action was handled.
                return flag;
            }
        });
        // Created here because initData, which runs later, sets its adapter.
        typeView = new ListView(this);
        typeView.setDividerHeight(0);
        typeAdapter = new DropDownListAdapter(this, typeStrs);
        typeView.setAdapter(typeAdapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (MyUtils.isFastClick1()) return;

                // typeId must change before refresh(), because the request reads it through
                // gettype(). Clearing the search keeps the old term from filtering the new type.
                typeId = typeBeans.get(position).getId();
                typeAdapter.setCheckItem(position);
                dropDownMenu.setTabText(typeStrs.get(position));
                dropDownMenu.closeMenu();
                search.setText("");
                // A new adapter removes the previous type's rows at once, before the first page of
                // the new type arrives.
                initAdapter();
                refresh();
            }
        });
        popupViews.add(typeView);


        //内容部分
        View contentView = getLayoutInflater().inflate(R.layout.include_recyclerview_refresh0000, null);
        // Fills the menu's content area.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout = contentView.findViewById(R.id.swipeRefreshLayout);
        recyclerView = contentView.findViewById(R.id.recyclerView);

        //初始化
        dropDownMenu.setDropDownMenu(Arrays.asList(tabTexts), popupViews, contentView);
        dropDownMenu.addTab(headerView, 1);
    }

    private void initRecycleView() {
        // Sets an orange spinner. setRefreshing(true) shows it before the first request, and only
        // a reply to a refresh turns it off.
        swipeRefreshLayout.setColorSchemeColors(Color.rgb(255, 179, 33));
        swipeRefreshLayout.setRefreshing(true);
        MyLayoutManager myLayoutManager=new MyLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(myLayoutManager);
    }

    private void setData(List list, String id) {
        // page is the next page to request. refresh() asks for 1 and this bumps it to 2, so the
        // next loadMore() asks for 2. It does not advance when a failure passes a null list.
        if (list != null) page++;
        int size = list == null ? 0 : list.size();
        // On refresh the page replaces all rows, so the null list from a failure empties them. On
        // load-more, only a non-empty page is appended.
        if (isRefresh) {
            adapter.setNewData(list);
        } else {
            if (size > 0) {
                adapter.addData(list);
            }
        }
        // Example: a first page of 7 rows gives loadMoreEnd(true), which hides the no-more-data
        // footer. 7 rows on a later page give loadMoreEnd(false), which shows it. 10 rows give
        // loadMoreComplete, so reaching the end asks for the next page.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }
    /**
     * Pull-to-refresh reloads the first page with the current type and search term.
     */
    private void initRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

    }

    /**
     * Starts again at page 1 and clears mdata. Load-more is disabled so it cannot fire while the
     * first page loads; the reply callbacks turn it back on.
     */
    private void refresh() {
        page = 1;
        mdata.clear();
        isRefresh = true;
        String id = typeId;
        adapter.setEnableLoadMore(false);
        // The page number goes as text, for example "1".
        getPresenter().onGetMyCollect(page + "");
    }

    /**
     * Asks for the page that setData last advanced to. page stays the same after a failure, so a
     * retry asks for that page again.
     */
    private void loadMore() {
        isRefresh = false;
        getPresenter().onGetMyCollect(page + "");
    }


    /**
     * Current type id for IMyCollectView; onRequestSuccess also branches on it.
     */
    @Override
    public String gettype() {
        return typeId;
    }

    /**
     * Trimmed search text; it is empty when the field holds nothing or only spaces.
     */
    @Override
    public String getsearch() {
        return search.getText().toString().trim();
    }

    /**
     * Cleared by refresh(), and it receives every item of each non-empty page.
     */
    private List<GetMyCollectInfoData> mdata =new ArrayList<>();
    private int page = 1;
    @Override
    public void onRequestSuccess(List<GetMyCollectInfoData> data) {

        // White replaces any empty image left by an earlier failure.
        recyclerView.setBackgroundResource(R.color.main_white);
        // Each branch stamps the selected type into getMulitm(), which the item click relies on.
        // Types 2 and 3 have no layout of their own and are stamped 0, like "all". An empty page
        // still goes through setData so the old rows go and paging ends; a null page skips it.
        if (data != null && data.isEmpty()) {
            setData(data, typeId);
        }
        // Example: with type "1", a page of 3 items gets mulitm 1 on each, the items are added to
        // mdata, and setData receives the list.
        if(TextUtils.equals(gettype(), "1")){  //案例
            if (data != null && data.size() > 0) {
                for (int i =0;i<data.size();i++){
                    data.get(i).setMulitm(1);
                    mdata.add(data.get(i));
                }

                setData(data, "1");
            }
            // Only a reply to a refresh re-enables load-more and stops the spinner. A load-more
            // reply leaves the footer to setData's loadMoreComplete or loadMoreEnd.
            if (isRefresh) {
                adapter.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        else if(TextUtils.equals("6", gettype())){  //简历
            if (data != null && data.size() > 0) {

                for (int i =0;i<data.size();i++){
                    data.get(i).setMulitm(6);
                    mdata.add(data.get(i));
                }
                setData(data, "6");
            }
            if (isRefresh) {
                adapter.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        else if(TextUtils.equals("0", gettype())){  //全部
            if (data != null && data.size() > 0) {

                for (int i =0;i<data.size();i++){
                    data.get(i).setMulitm(0);
                    mdata.add(data.get(i));
                }
                setData(data, "0");
            }
            if (isRefresh) {
                adapter.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        else  if(TextUtils.equals("5", gettype())){  //问答
            if (data != null && data.size() > 0) {

                for (int i =0;i<data.size();i++){
                    data.get(i).setMulitm(5);
                    mdata.add(data.get(i));
                }
                setData(data, "5");
            }
            if (isRefresh) {
                adapter.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        else  if(TextUtils.equals("4", gettype())){  //资讯
            if (data != null && data.size() > 0) {

                for (int i =0;i<data.size();i++){
                    data.get(i).setMulitm(4);
                    mdata.add(data.get(i));
                }
                setData(data, "4");
            }
            if (isRefresh) {
                adapter.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
            }
        }
        else  if(TextUtils.equals("2", gettype()) || TextUtils.equals("3", gettype())){  //干货、课件
            if (data != null && data.size() > 0) {

                for (int i =0;i<data.size();i++){
                    data.get(i).setMulitm(0);
                    mdata.add(data.get(i));
                }
                setData(data, gettype());
            }
            if (isRefresh) {
                adapter.setEnableLoadMore(true);
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public void onRequestFailure(String failure) {
        // A null list counts as zero items, so this also ends load-more but leaves page as it was.
        setData(null, typeId);
        // failure must be non-null, because both branches call equals on it.
        if (isRefresh) {
            // An empty message stands for no data rather than an error. With type "0" and no
            // search term the whole drop-down menu is hidden. Otherwise it stays and shows the
            // empty image.
            if (failure .equals("")){
                if (gettype().equals("0") && getsearch().isEmpty()){
                    dropDownMenu.setVisibility(View.GONE);
                }else {
                    dropDownMenu.setVisibility(View.VISIBLE);
                    recyclerView.setBackgroundResource(R.mipmap.img_nothing);
                    ToastUtil.myToast("暂无任何信息！");
                }
            }else {
                recyclerView.setBackgroundResource(R.mipmap.img_nothing);
                ToastUtil.myToast(failure);
            }


            // Load-more is turned back on after a failed refresh too, since refresh() disabled it.
            adapter.setEnableLoadMore(true);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            // On load-more, an empty message means the end was reached, and the toast text is
            // replaced. Any other message marks the load as failed and is shown as it is.
            if (failure .equals("")){
                adapter.loadMoreEnd();//没有更多数据
                failure="已经到底了哦！";
            }else {
                adapter.loadMoreFail();
            }
            ToastUtil.myToast(failure);

        }
    }
}
