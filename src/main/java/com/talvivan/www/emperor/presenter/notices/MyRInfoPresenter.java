/*
 * Loads the user's news list from /api/Public/news/ and the retrieval conditions from
 * /api/Public/api/, and reports both to IMyRInfoView. Both requests use a plain SimpleCallBack
 * inside CallBackProxy, so neither request drives the presenter's progress dialog. The conditions
 * request also reads through the EasyHttp cache, so its callback may fire for cached data as well
 * as for the network reply. The callbacks act only while the view is attached. A payload code of 0
 * means success, and any other code or a null payload becomes a failure message.
 */
package com.talvivan.www.emperor.presenter.notices;

import android.util.Log;

import java.util.LinkedHashMap;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeData;
import com.talvivan.www.emperor.view.activity.iview.notices.IMyRInfoView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class MyRInfoPresenter extends ABasePresenter<IMyRInfoView> {

    /**
     * 我的资讯列表
     */
    public void getHomeData(String page) {
        HttpParams httpParams = new HttpParams();

        // Token and user id are read without null checks, so a view with user info must be
        // attached before calling.
        httpParams.put("token", this.getmMvpView().getUserInfo().getToken());
        httpParams.put("user_id", this.getmMvpView().getUserInfo().getUser_id());
        httpParams.put("page", page);
        httpParams.put("limit", "10");
        // tow and bgat are read from the view on every call. The service name travels inside
        // httpParams rather than through a separate params call, so it also shows up in the logged
        // map.
        httpParams.put("tow", this.getmMvpView().gettow());
        httpParams.put("bgat", this.getmMvpView().getbgat());
        httpParams.put("service", "Center.GetMyNewsList");


        // The log line copies the URL parameter map and removes the token, so the logged text
        // carries every field except the token. The request itself still sends the full
        // httpParams, token included.
        LinkedHashMap<String, String> logParams = new LinkedHashMap<>(httpParams.urlParamsMap);
        logParams.remove("token");
        Log.e("获取我的资讯列表", "json===" + logParams.toString());

        EasyHttp.post("/api/Public/news/")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<GetRInfoHomeData>, GetRInfoHomeData>(new SimpleCallBack<GetRInfoHomeData>() {

                    @Override
                    public void onError(ApiException e) {
                        // There is no dialog to close here, so once the view is detached the error
                        // is dropped without any handling.
                        if (MyRInfoPresenter.this.isViewAttached()) {
                            Log.e("获取我的资讯列表", "e==" + e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onRequestFailure("请检查网络!");
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetRInfoHomeData result) {
                        if (MyRInfoPresenter.this.isViewAttached()) {
                            if (result != null) {
                                Log.e("获取我的资讯列表", "result==" + new Gson().toJson(result));
                                // Code 0 passes only the info payload on. Any other code shows the
                                // server's message.
                                if (result.getCode() == 0) {
                                    getmMvpView().onRequestSuccess(result.getInfo());
                                } else {
                                    getmMvpView().onRequestFailure(result.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }) {
                });
    }


    /**
     * 获取检索条件列表
     */
    public void OnGetAllusionData() {
        HttpParams httpParams = new HttpParams();
        // This params object is never sent. Its text form serves only as the cache key, and
        // because it always holds the same single entry, every call shares one cache entry.
        httpParams.put("service", "Center.GetHireCondition");

        // CACHEANDREMOTE reads the cached conditions first and then the network. onSuccess can
        // therefore run twice, once with stored data and once with the fresh reply.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.GetHireCondition")
                .cacheMode(CacheMode.CACHEANDREMOTE)
                .cacheKey(httpParams.toString())
                .execute(new CallBackProxy<CustomApiResult<GetRetrievalBean>, GetRetrievalBean>(new SimpleCallBack<GetRetrievalBean>() {

                    @Override
                    public void onError(ApiException e) {
                        if (MyRInfoPresenter.this.isViewAttached()) {
                            Log.e("获取检索条件信息", "e==" + e.getMessage());
                            // Transport errors use onRequestFailure, with only the host-resolution
                            // text swapped for a network-check prompt.
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onRequestFailure("请检查网络!");
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetRetrievalBean result) {
                        if (MyRInfoPresenter.this.isViewAttached()) {
                            if (result != null) {
                                Log.e("获取检索条件信息", "resule==" + result.toString());
                                if (result.getCode() == 0) {
                                    // The whole bean goes to onGetRetrievalSuccess. A non-zero
                                    // code or a null payload goes to onGetRetrievalFuilure instead
                                    // of the general failure method.
                                    getmMvpView().onGetRetrievalSuccess(result);
                                } else {
                                    getmMvpView().onGetRetrievalFuilure(result.getMsg());
                                }
                            } else {
                                getmMvpView().onGetRetrievalFuilure("请求出错了~");
                            }
                        }
                    }
                }) {
                });
    }
}
