/*
 * Searches résumés or cases by a typed keyword, chosen by the "type" extra that onCreate reads
 * once; that choice fixes both the adapter and the presenter request getData() sends. Nothing
 * loads until the keyboard's search action or the search text is used: search() then calls
 * closeKey, sets page back to 1 and requests it, while scrolling to the end requests the current
 * page. The keyword is exposed through getKeyStrStr, and both result paths end in setData or
 * onRequestFailure, which share the page counter with getData.
 */
package com.talvivan.www.emperor.view.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseActivity;
import com.talvivan.www.emperor.model.main.GetAllResumeInfoList;
import com.talvivan.www.emperor.model.main.GetAllWorkListBean;
import com.talvivan.www.emperor.presenter.search.SearchPresenter;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.main.HomeAllusionAdapter;
import com.talvivan.www.emperor.view.activity.adapter.main.RecruitListAdapter;
import com.talvivan.www.emperor.view.activity.iview.home.ISearchView;
import com.talvivan.www.emperor.view.activity.recruit.CaseActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 搜索："type" 为 "1" 搜索简历，"2" 搜索案例
 */
public class SearchActivity extends ABaseActivity<ISearchView, SearchPresenter> implements ISearchView {
    @BindView(R.id.tb_IvReturn)
    ImageView tbIvReturn;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_nothing)
    TextView tvNothing;

    /**
     * Compared with "2" on every use; any other value, null included, means résumé search.
     */
    private String type;
    /**
     * Next page to request; search() resets it and each setData call advances it.
     */
    private int page = 1;
    /**
     * Raw type because it holds either adapter; the casts in the item clicks hold only because
     * each listener is attached in the branch that built the matching adapter.
     */
    private BaseQuickAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (TextUtils.equals("2", type)) {
            etSearch.setHint("搜索案例");
            adapter = new HomeAllusionAdapter(this);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GetAllWorkListBean bean = (GetAllWorkListBean) adapter.getData().get(position);
                    Intent intent = new Intent(SearchActivity.this, CaseActivity.class);
                    intent.putExtra("position", bean.getId());
                    startActivity(intent);
                }
            });
        } else {
            etSearch.setHint("搜索简历");
            adapter = new RecruitListAdapter(this);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GetAllResumeInfoList bean = (GetAllResumeInfoList) adapter.getData().get(position);
                    Intent intent = new Intent(SearchActivity.this, CurriculumVitaeActivity.class);
                    intent.putExtra("position", bean.getId());
                    startActivity(intent);
                }
            });
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the current page with whatever keyword is in the field now, which may
                // differ from the keyword that fetched page 1.
                getData();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other actions return false so the editor's
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    private void search() {
        closeKey();
        // Resetting first makes setData replace the old results instead of appending to them.
        page = 1;
        getData();
    }

    private void getData() {
        if (TextUtils.equals("2", type)) {
            getPresenter().onGetAllusionWork("" + page);
        } else {
            getPresenter().onGetSearch("" + page);
        }
    }

    @Override
    public String getKeyStrStr() {
        // Trimmed, so input made only of spaces gives an empty keyword.
        return etSearch.getText().toString().trim();
    }

    /**
     * 简历搜索结果
     */
    @Override
    public void onRequestSuccess(List<GetAllResumeInfoList> data) {
        setData(data);
    }

    @Override
    public void onRequestFailure(String msg) {
        ToastUtil.myToast(msg);
        // A first-page failure still sees page as 1, because only setData advances it.
        if (page == 1) {
            // Nothing found: the last search's results go.
            adapter.setNewData(null);
            tvNothing.setVisibility(View.VISIBLE);
        } else {
            // Leaves page unchanged, so a retry requests the same page.
            adapter.loadMoreFail();
        }
    }

    /**
     * 案例搜索结果
     */
    @Override
    public void onGetCaseSuccess(List<GetAllWorkListBean> data) {
        setData(data);
    }

    @Override
    public void onGetCaseFailure(String message) {
        // Case failures take the same path, including clearing the list on page 1.
        onRequestFailure(message);
    }

    /**
     * 每页 10 条，不足 10 条即没有更多
     */
    @SuppressWarnings("unchecked")
    private void setData(List data) {
        // Both result types share this page handling; the raw list type lets one method serve both
        // adapters.
        if (page == 1) {
            adapter.setNewData(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        // The placeholder follows all rows held, so an empty later page does not bring it back.
        tvNothing.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        // 10 rows gives loadMoreComplete and page 2 next; 3 rows, or null, ends loading more.
        if (data == null || data.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        // Advances even after an empty or null page.
        page++;
    }

    @OnClick({R.id.tb_IvReturn, R.id.tv_search})
    public void onViewClicked(View view) {
        // Both bound views share this method, so it branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.tb_IvReturn:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }
}
