/*
 * Presenter for the news home screen that fetches the paged news list, the user's collected news
 * list, the platform parameter list and the banner ads. It posts each request to the news endpoint
 * with a "service" parameter and reports to an IRInfoHomeView. A response code of 0 counts as
 * success. List results for both the feed and the collection go through the same onRequestSuccess
 * and onRequestFailure pair, so the view decides which list it is filling.
 */
package com.talvivan.www.emperor.presenter.rinfo;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.HomeGetAd;
import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeData;
import com.talvivan.www.emperor.model.rinfo.GetZXParametersData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.rinfo.IRInfoHomeView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * Request results are delivered on the view obtained through getmMvpView().
 */
public class RInfoHomePresenter extends ABasePresenter<IRInfoHomeView> {

    //获取首页
    public void getHomeData(String page) {
        // Requests one page of the news feed, 10 items per page, filtered by the type the view
        // returns from gettype().
        HttpParams params = new HttpParams();
        if(getmMvpView().getUserInfo()!= null){
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        params.put("page", page);
        params.put("limit", "10");
        // The type is read from the view at call time, so the view must set its current category
        // before calling.
        params.put("type",getmMvpView().gettype());
        params.put("service","Home.GetNewsList");
        Log.e("获取资讯首页列表", "page===" + page);
        // This feed request sets no cache mode, so every page is fetched fresh.
        EasyHttp.post("/api/Public/news/").params(params)
                .execute(new CallBackProxy<CustomApiResult<GetRInfoHomeData>, GetRInfoHomeData>(new SimpleCallBack<GetRInfoHomeData>() {
                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            Log.e("获取资讯首页列表", "e==" + e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onRequestFailure("请检查网络!");
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }
                    @Override
                    public void onSuccess(GetRInfoHomeData data) {
                        if (isViewAttached()) {
                            if (data != null) {
                                Log.e("获取资讯首页列表", "result==" + new Gson().toJson(data));
                                if(data.getCode()== 0 ){
                                    getmMvpView().onRequestSuccess(data.getInfo());
                                }else {
                                    getmMvpView().onRequestFailure(data.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }) {
                });
    }

    //获取收藏列表
    public void getHomeCollectData(String page) {
        // Requests one page of the user's collected news. Without user info it is sent with no
        // token or user_id.
        HttpParams params = new HttpParams();
        if(getmMvpView().getUserInfo()!= null){
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        params.put("limit", "10");
        params.put("page",page );
        params.put("service","Home.GetMyCollectNewsList");
        Log.e("获取资讯首页列表收藏", "page===" + page);
        // CACHEANDREMOTE may deliver cached data and then network data, calling onRequestSuccess
        // twice for one page.
        EasyHttp.post("/api/Public/news/").params(params)
                .cacheMode(CacheMode.CACHEANDREMOTE)
                .cacheKey(params.toString())
                .execute(new CallBackProxy<CustomApiResult<GetRInfoHomeData>, GetRInfoHomeData>(new SimpleCallBack<GetRInfoHomeData>() {
                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            Log.e("获取资讯首页列表收藏", "e==" + e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onRequestFailure("请检查网络!");
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }
                    @Override
                    public void onSuccess(GetRInfoHomeData data) {
                        if (isViewAttached()) {
                            if (data != null) {
                                Log.e("获取资讯首页列表收藏", "resule==" + new Gson().toJson(data));
                                if(data.getCode()== 0 ){
                                    getmMvpView().onRequestSuccess(data.getInfo());
                                }else {
                                    getmMvpView().onRequestFailure(data.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }) {
                });
    }

    //获取资讯平台
    public void getZXPlatfrom(){
        // Fetches the platform parameter list. The params map stays empty, so only the service
        // value is sent.
        HttpParams params = new HttpParams();
        Log.e("获取平台列表", "json===" + params.toString());
        EasyHttp.post("/api/Public/news/")
                .params("service","Home.GetParametersList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetZXParametersData>, GetZXParametersData>(new ProgressDialogCallBack<GetZXParametersData>(mProgressDialog) {

                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            super.onError(e);
                            Log.e("获取平台列表", "e==" + e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().GetFailurePlatForm("请检查网络!");
                            } else {
                                getmMvpView().GetFailurePlatForm(e.getMessage());
                            }
                        }
                    }
                    @Override
                    public void onSuccess(GetZXParametersData data) {
                        if (isViewAttached()) {
                            if (data != null) {
                                // Logged with toString() instead of Gson, so the output depends on
                                // how GetZXParametersData formats itself.
                                Log.e("获取平台列表", "resule==" + data.toString());
                                if(data.getCode()== 0 ){
                                    // The whole response object is passed on, not just getInfo(),
                                    // so the view reads the code, msg and info itself.
                                    getmMvpView().GetSuccessPlatForm(data);
                                }else {
                                    getmMvpView().GetFailurePlatForm(data.getMsg());
                                }
                            } else {
                                getmMvpView().GetFailurePlatForm("请求出错了~");
                            }
                        }
                    }
                }) {
                });
    }

    /**
     * 获取资讯首页轮播图
     */
    public void onGetBannerInfo() {
        // The request is sent only if a view is attached at call time. The callbacks check again,
        // because the view can detach while the request runs.
        if (isViewAttached()) {
            HttpParams params = new HttpParams();
            LogUtil.error("获取首页职位列表", "json===" + params.toString());
            EasyHttp.post("/api/Public/news/").params("service","Home.GetAd").params(params)
                    .execute(new CallBackProxy<CustomApiResult<HomeGetAd>, HomeGetAd>(new SimpleCallBack<HomeGetAd>() {
                        @Override
                        public void onError(ApiException e) {
                            // The error is logged before the null check, so failures are recorded
                            // even after the view is gone.
                            Log.e("获取首页轮播图", "e==" + e.getMessage());
                            if (getmMvpView() == null) return;
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onSendFailureBanner("请检查网络!");
                            } else {
                                // Login-related messages get no separate handling here: both
                                // branches pass the message to onSendFailureBanner, the same as
                                // other errors.
                                if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                                    getmMvpView().onSendFailureBanner(e.getMessage());
                                } else {
                                    getmMvpView().onSendFailureBanner(e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(HomeGetAd data) {
                            if (getmMvpView() == null) return;
                            if (data != null) {
                                Log.e("获取首页轮播图", new Gson().toJson(data));
                                if(data.getCode()== 0){
                                    // Only getInfo() reaches the view, so the banner list is shown
                                    // without the response's code or msg.
                                    getmMvpView().onSendSuccessBanner(data.getInfo());
                                }else{
                                    getmMvpView().onSendFailureBanner(data.getMsg());
                                }
                            } else {
                                getmMvpView().onSendFailureBanner("请求出错了~");
                            }
                        }
                    }) {
                    });
        }
    }
}
