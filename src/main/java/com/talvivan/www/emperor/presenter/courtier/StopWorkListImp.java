/*
 * Loads a paged list over HTTP, reports each outcome to a StopWorkListPresenter, and uses the
 * returned lists to set whether a SmoothListView may load more and whether it has hit bottom.
 * loadData takes its page number from a SimplePageHlep kept across calls, and only a successful
 * response tells that helper the page arrived. Both outcomes call close before setData on the
 * presenter, in that order.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.content.Context;

import com.talvivan.www.emperor.http.DataBean;
import com.talvivan.www.emperor.http.HttpInterface;
import com.talvivan.www.emperor.http.HttpSplicing;
import com.talvivan.www.emperor.model.courtier.StopWorkListBean;
import com.talvivan.www.emperor.myview.smoothlistview.SmoothListView;
import com.talvivan.www.emperor.tools.SimplePageHlep;
import com.zhouyou.http.model.HttpParams;

import java.util.List;

public class StopWorkListImp {
    private Context context;
    private SimplePageHlep simplePageHlep;
    private HttpSplicing httpSplicing;
    private StopWorkListPresenter stopWorkListPresenter;

    public StopWorkListImp(Context context, StopWorkListPresenter stopWorkListPresenter) {
        this.context = context;
        this.stopWorkListPresenter = stopWorkListPresenter;
        this.simplePageHlep = new SimplePageHlep();
        // HttpSplicing is built once here from the context and reused by every loadData call.
        httpSplicing = new HttpSplicing(context);
    }

    /**
     * 加载数据
     *
     * @param isRefresh false加载更多,true刷新
     */
    public void loadData(final Boolean isRefresh) {
        // A refresh asks for page 1, a load-more for the page after the last one loaded.
        final int page = simplePageHlep.getPage(isRefresh);
        HttpParams httpParams = new HttpParams();
        httpParams.put("page", String.valueOf(page));

        httpSplicing.onStopWorkList(httpParams, new HttpInterface() {
            @Override
            public void ok(String msg, DataBean data) {
                // Runs only on success, so a failed page is never recorded with the helper.
                simplePageHlep.loadOk(page, isRefresh);
                stopWorkListPresenter.close(isRefresh);
                stopWorkListPresenter.setData(isRefresh,null);
            }

            @Override
            public void error(int code, String msg) {
                // The error path still closes the refresh or load-more state and pushes an empty
                // result, so the screen does not wait forever.
                stopWorkListPresenter.close(isRefresh);
                stopWorkListPresenter.setData(isRefresh, null);
            }
        });
    }

    /**
     * 根据数据设置是否可加载更多以及是否已到底部
     */
    public void isMoreEnable(List<StopWorkListBean> data, List<StopWorkListBean> nextData, SmoothListView listView) {
        // Load-more stays on only for a full page of at least 10 items. A list of 10 enables it,
        // while 9 items or a null list disables it.
        if (data != null && data.size() >= 10) {
            listView.setLoadMoreEnable(true);
        } else {
            listView.setLoadMoreEnable(false);
        }
        //若滑到列表底部，并且操作的列表没有数据就停止滑动
        if (nextData == null || nextData.size() == 0) {
            listView.Onbottom(true);
        } else {
            listView.Onbottom(false);
        }
    }

    /**
     * Callback the screen implements. loadData drives close and setData, while onClick is never
     * called from this class.
     */
    public interface StopWorkListPresenter {
        void setData(Boolean isRefresh, List<StopWorkListBean> list);

        void onClick(String url, StopWorkListBean stopWorkListBean);

        void close(Boolean isRefresh);
    }
}
