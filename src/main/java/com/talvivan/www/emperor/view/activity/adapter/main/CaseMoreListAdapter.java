/*
 * Renders the home page's case sections from item_case_more: each section shows a name and a
 * nested vertical list of cases, backed by a HomeAllusionAdapter. Tapping a nested case opens
 * CaseActivity with its id. A section without info shows an empty-state background and hides its
 * load control. The load and more controls report the section's layout position to an optional
 * OnViewClickListener.
 */
package com.talvivan.www.emperor.view.activity.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.main.CaseMoreData;
import com.talvivan.www.emperor.model.main.GetAllWorkListBean;
import com.talvivan.www.emperor.utils.MyUtils;
import com.talvivan.www.emperor.view.activity.recruit.CaseActivity;
import com.talvivan.www.emperor.widget.MyLayoutManager;

/**
 * 首页 案例列表
 */
public class CaseMoreListAdapter extends BaseQuickAdapter<CaseMoreData, BaseViewHolder> {
    private Context mContext;
    private OnViewClickListener listener;
    /**
     * This field is replaced on every convert call, so it refers only to the inner adapter of the
     * most recently bound section.
     */
    public HomeAllusionAdapter Allusionadapter;

    public CaseMoreListAdapter(Context context) {
        super(R.layout.item_case_more);
        this.mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, CaseMoreData item) {
        LinearLayout load = helper.getView(R.id.ll_load);
        TextView more = helper.getView(R.id.tv_more);
        helper.setText(R.id.tv_name, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Every bind creates a new layout manager and a new inner adapter, so a recycled section
        // never shows the previous section's cases.
        recyclerView.setLayoutManager(new MyLayoutManager(mContext, RecyclerView.VERTICAL, false));
        Allusionadapter = new HomeAllusionAdapter(mContext);
        recyclerView.setAdapter(Allusionadapter);
        Allusionadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
                // 快速点击过滤
                if (MyUtils.isFastClick()) return;
                // The inner adapter holds GetAllWorkListBean items, so the cast matches what
                // setNewData loaded; the case id travels under the "position" extra.
                GetAllWorkListBean data = (GetAllWorkListBean) adapter.getData().get(pos);
                Intent intent = new Intent(mContext, CaseActivity.class);
                intent.putExtra("position", data.getId());
                mContext.startActivity(intent);
            }
        });
        if (item.getInfo() != null) {
            Allusionadapter.setNewData(item.getInfo());
            // Background resource 0 clears the empty-state image that a recycled row may still
            // carry from a section that had no info.
            recyclerView.setBackgroundResource(0);
            load.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setBackgroundResource(R.mipmap.img_nothing);

            load.setVisibility(View.GONE);
        }
        //加载
        load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Tapping the load area reports onRefuse with the section's position at click
                    // time.
                    listener.onRefuse(helper.getLayoutPosition());
                }
            }
        });
        //查看更多
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onMore(helper.getLayoutPosition());
                }
            }
        });
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    public interface OnViewClickListener {
        void onMore(int pos);

        void onRefuse(int pos);
    }
}
