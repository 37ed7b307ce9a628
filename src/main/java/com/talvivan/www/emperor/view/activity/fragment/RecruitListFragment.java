/*
 * Builds the list screen in onCreateView: it reads the job type and filter conditions from the
 * arguments, fills the three drop-down menus, sets up the adapter and the refresh, load-more,
 * screening and city handlers, and starts the first load. Every load goes through
 * RecruitListPresenter.onGetRecruitWork with only the page number; the filter values reach it
 * through the IRecruitListView getters at the bottom. onRequestSuccess and onRequestFailure use
 * the shared page counter to choose between replacing the list, appending and ending paging. Every
 * filter change runs refresh, which resets page to 1.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.basemvp.ABaseFragment;
import com.talvivan.www.emperor.model.Bean;
import com.talvivan.www.emperor.model.main.GetAllResumeInfoList;
import com.talvivan.www.emperor.model.main.GetAllRetrievalInfoBean;
import com.talvivan.www.emperor.presenter.main.RecruitListPresenter;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.utils.ToastUtil;
import com.talvivan.www.emperor.view.activity.adapter.main.RecruitListAdapter;
import com.talvivan.www.emperor.view.activity.iview.main.IRecruitListView;
import com.talvivan.www.emperor.view.activity.recruit.CityPickerActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;
import com.talvivan.www.emperor.view.activity.recruit.ScreeningResumeActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;
import com.talvivan.www.emperor.widget.PopWindowTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Résumé list of one job type, 10 a page, filtered by category, platform, nature, city and the
 * screening sheet. The host hands over the job type ("info") and the filter conditions ("data",
 * as RecruitPresenter loads them) through newInstance.
 */
public class RecruitListFragment extends ABaseFragment<IRecruitListView, RecruitListPresenter> implements IRecruitListView {
    @BindView(R.id.pwtv_category)
    PopWindowTextView pwtvCategory;
    @BindView(R.id.pwtv_platform)
    PopWindowTextView pwtvPlatform;
    @BindView(R.id.pwtv_nature)
    PopWindowTextView pwtv_nature;
    @BindView(R.id.pwtv_screen)
    RelativeLayout pwtvScreen;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rl_category)
    RelativeLayout rlCategory;
    @BindView(R.id.rl_platform)
    RelativeLayout rlPlatform;
    @BindView(R.id.rl_nature)
    RelativeLayout rlNature;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_city)
    RelativeLayout rlCity;

    private RecruitListAdapter mAdapter;
    /**
     * May be null; then the menus stay empty, but it is still passed on to the screening sheet.
     */
    private GetAllRetrievalInfoBean conditionInfoData;
    /**
     * The job type from the "info" argument, reported through getJobTypeId.
     */
    private String type;
    /**
     * "0" is the default for each id filter until the user picks a value; an empty cityId means no
     * city filter.
     */
    private String categoryId = "0";
    private String platformId = "0";
    private String natureid = "0";
    private String experienceId = "0";
    private String sexId = "0";
    private String salaryId = "0";
    private String cityId = "";
    /**
     * The page the next request asks for. 1 means the answer replaces the list; each success adds
     * one.
     */
    private int page = 1;

    /**
     * The arguments are kept by the fragment across recreation; the data must be Serializable
     * because it is stored with putSerializable.
     */
    public static RecruitListFragment newInstance(String type, GetAllRetrievalInfoBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("info", type);
        bundle.putSerializable("data", data);
        RecruitListFragment fragment = new RecruitListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recruit_list, container, false);
        ButterKnife.bind(this, view);
        // getArguments is used without a null check, so the fragment must be created through
        // newInstance.
        type = getArguments().getString("info");
        conditionInfoData = (GetAllRetrievalInfoBean) getArguments().getSerializable("data");
        // Must run after conditionInfoData is read on the line above, because the menus are built
        // from it.
        initMenus();
        recyclerView.setLayoutManager(new MyLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mAdapter = new RecruitListAdapter(getContext());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                // A tap that MyUtils.isFastClick1 flags as a fast click is ignored.
                if (MyUtils.isFastClick1()) return;
                Intent intent = new Intent(getContext(), CurriculumVitaeActivity.class);
                // The item's id goes under the "position" key; the city extra is sent only while a
                // city filter is set.
                intent.putExtra("position", mAdapter.getData().get(position).getId());
                if (!TextUtils.isEmpty(cityId)) {
                    intent.putExtra("city", cityId);
                }
                startActivity(intent);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page was already advanced by the last success. For example, after page 1 returns
                // 10 items, page is 2 and "2" is requested.
                getPresenter().onGetRecruitWork("" + page);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        pwtvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyUtils.isFastClick1()) return;
                Intent intent = new Intent(getActivity(), ScreeningResumeActivity.class);
                Bundle bundle = new Bundle();
                // The sheet receives the current ids so it can show them; its answer arrives in
                // onActivityResult with request code 0.
                bundle.putInt("position", 0);
                bundle.putString("experience", experienceId);
                bundle.putString("sex", sexId);
                bundle.putString("bgap", platformId);
                bundle.putString("bgat", categoryId);
                bundle.putString("salary", salaryId);
                bundle.putSerializable("data", conditionInfoData);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
            }
        });
        rlCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city picker uses request code 1; its answer is handled in onActivityResult.
                startActivityForResult(new Intent(getContext(), CityPickerActivity.class), 1);
            }
        });
        // The first load runs here, with every filter at its default.
        refresh();
        return view;
    }

    /** Fills the three drop-downs; a pick stores that entry's id and reloads. */
    private void initMenus() {
        if (conditionInfoData == null) {
            return;
        }
        // orEmpty turns a missing list into an empty one, so names returns an empty string and the
        // menu stays empty.
        final List<Bean> categories = orEmpty(conditionInfoData.getAllbgat());
        final List<Bean> platforms = orEmpty(conditionInfoData.getAllbgap());
        final List<Bean> natures = orEmpty(conditionInfoData.getAllprop());
        pwtvCategory.setMenuList(names(categories));
        pwtvPlatform.setMenuList(names(platforms));
        pwtv_nature.setMenuList(names(natures));
        pwtvCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the menu was built from, so the menu order and
                // the list order always match.
                categoryId = categories.get(position).getId();
                refresh();
            }
        });
        pwtvPlatform.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                platformId = platforms.get(position).getId();
                refresh();
            }
        });
        pwtv_nature.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                natureid = natures.get(position).getId();
                refresh();
            }
        });
    }

    private static List<Bean> orEmpty(List<Bean> list) {
        return list == null ? new ArrayList<Bean>() : list;
    }

    /**
     * Joins the names with a trailing comma; for example, names "A" and "B" give "A,B,".
     */
    private static String names(List<Bean> list) {
        StringBuilder menus = new StringBuilder();
        for (Bean bean : list) {
            menus.append(bean.getName()).append(",");
        }
        return menus.toString();
    }

    private void refresh() {
        // Resets paging so the answer replaces the list instead of adding to it.
        page = 1;
        swipeRefreshLayout.setRefreshing(true);
        getPresenter().onGetRecruitWork("" + page);
    }

    @Override
    protected RecruitListPresenter createPresenter() {
        return new RecruitListPresenter();
    }

    @Override
    public void onRequestSuccess(List<GetAllResumeInfoList> data) {
        swipeRefreshLayout.setRefreshing(false);
        // On page 1 the list is replaced even with null, which empties it; on later pages a null
        // result adds nothing.
        if (page == 1) {
            mAdapter.setNewData(data);
        } else if (data != null) {
            mAdapter.addData(data);
        }
        int size = data == null ? 0 : data.size();
        // A page with fewer than 10 items ends paging. For example, 7 items on page 1 gives
        // loadMoreEnd(true), 4 items on page 3 gives loadMoreEnd(false), and exactly 10 allows
        // another load.
        if (size < 10) {
            mAdapter.loadMoreEnd(page == 1);
        } else {
            mAdapter.loadMoreComplete();
        }
        // Only a success advances page, so after a failure the same page is requested again.
        page++;
    }

    /** Page 1 failing empties the list; a later page failing with "暂无简历" ends paging. */
    @Override
    public void onRequestFailure(String msg) {
        swipeRefreshLayout.setRefreshing(false);
        // A first-page failure empties the list and shows the message.
        if (page == 1) {
            mAdapter.setNewData(null);
            ToastUtil.myToast(msg);
        } else if (msg.equals("暂无简历")) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreFail();
            ToastUtil.myToast(msg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // The screening result is used only when the sheet finishes with result code 0 and returns
        // an Intent; a null Intent was already dropped above.
        if (requestCode == 0 && resultCode == 0) {
            // Order as the screening sheet returns it: experience, sex, platform, category, salary.
            String[] screenIds = data.getStringArrayExtra("position");
            // The array must have at least five entries in this order.
            experienceId = screenIds[0];
            sexId = screenIds[1];
            platformId = screenIds[2];
            categoryId = screenIds[3];
            salaryId = screenIds[4];
            refresh();
        } else if (requestCode == 1) {
            tvCity.setText(data.getStringExtra("city"));
            // cityId stores the picked city's text as returned, which is also what the label
            // shows.
            cityId = data.getStringExtra("city");
            // "全部" means no city filter.
            if (TextUtils.equals(cityId, "全部")) {
                cityId = "";
            }
            refresh();
        }
    }

    @Override
    public String getcity() {
        // The getters below report the current filter state; the list's requests take their
        // filters from them.
        return cityId;
    }

    @Override
    public String getExperienceId() {
        return experienceId;
    }

    @Override
    public String getPlatformId() {
        return platformId;
    }

    @Override
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public String getServiceId() {
        // Always "0"; this screen has no service filter.
        return "0";
    }

    @Override
    public String getSexId() {
        return sexId;
    }

    @Override
    public String getJobTypeId() {
        // The job type given to newInstance.
        return type;
    }

    @Override
    public String getProp_Id() {
        // Set from the nature menu.
        return natureid;
    }
}
