/*
 * Fetches one page of news items matching the keyword held by the search view. It posts the
 * service name with the page, a fixed limit of ten, and the user's token and id when a user is
 * logged in. A progress dialog shows during the call, and the parsed reply reaches the view
 * through onRequestSuccess or onRequestFailure, with code 0 as the only success.
 */
package com.talvivan.www.emperor.presenter.rinfo;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeData;
import com.talvivan.www.emperor.view.activity.iview.rinfo.IRInfoSearchView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 资讯搜索P
 */
public class RInfoSearchPresenter extends ABasePresenter<IRInfoSearchView> {

    /**
     * 获取搜索的资讯列表数据
     */
    public void getHomeData(String page) {
        HttpParams params = new HttpParams();
        // Without a logged-in user the search still runs, sent with only page, limit and keyword.
        if (getmMvpView().getUserInfo() != null) {
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        params.put("page", page);
        params.put("limit", "10");
        params.put("keyword", getmMvpView().getkeyword());
        // 日志里不带token
        HttpParams logParams = new HttpParams();
        logParams.put(params);
        // The token is removed from the copy used for the log line, not from params, so the
        // request still carries it.
        logParams.remove("token");
        Log.e("获取搜索资讯列表", "json===" + logParams.toString());
        EasyHttp.post("/api/Public/news/")
                .params("service", "Home.GetSearchNewsList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetRInfoHomeData>, GetRInfoHomeData>(new ProgressDialogCallBack<GetRInfoHomeData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("获取搜索资讯列表", "e==" + e.getMessage());
                        // The view is checked for null rather than with isViewAttached. The
                        // dialog's error handling and the log line run before the check, so they
                        // happen either way.
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetRInfoHomeData result) {
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取搜索资讯列表", "result==" + new Gson().toJson(result));
                            // For example, a reply with code 2 and a message hands that message to
                            // onRequestFailure; a null reply gives the generic "request went
                            // wrong" text.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getInfo());
                            } else {
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        } else {
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });
    }
}
