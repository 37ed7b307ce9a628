/*
 * Loads the data for a question-and-answer home screen from /api/Public/wd/: paged lists of all
 * questions and of collected questions, today's questions, a platform list and banner ads. Each
 * public method reads its inputs from the IQAHomeView, builds HttpParams and executes a POST. Its
 * callback reaches the view only while the view is attached. A host-resolution failure becomes a
 * network hint, a code of 0 passes getInfo() on, and any other code passes the server's message.
 * The three list requests are cached under a key made from their full parameter text, while the
 * platform and banner requests set no cache. Only getQAPlatfrom passes the shared progress dialog;
 * the others use SimpleCallBack.
 */
package com.talvivan.www.emperor.presenter.qa;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.HomeGetAd;
import com.talvivan.www.emperor.model.qa.GetQAHomeData;
import com.talvivan.www.emperor.model.qa.GetQAParametersData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.qa.IQAHomeView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

public class QAHomePresenter extends ABasePresenter<IQAHomeView> {
    /**
     * Requests one page of the question list, filtered by the view's platform and type. Signed-out
     * users get it without a token or user_id.
     */
    public void getHomeData(String pages) {
        HttpParams params = new HttpParams();
        if (getmMvpView().getUserInfo()!= null){
            params.put("token",getmMvpView().getUserInfo().getToken());
            params.put("user_id",getmMvpView().getUserInfo().getUser_id());
        }
        params.put("page",pages);
        params.put("limit","10");
        params.put("platform",getmMvpView().getplatform());
        params.put("type",getmMvpView().gettype());
        // service is put into params instead of being added on the request, so it becomes part of
        // the cache key below. Requests to different services then never share a cache entry.
        params.put("service","Home.GetQuestionList");

        Log.e("获取问答首页列表回答","json==="+ paramsForLog(params));

        // The cache key is the full text of params, token included. Each combination of page,
        // platform, type, user and service therefore has its own entry; for example, page "1" and
        // page "2" never share one.
        PostRequest httpGet = EasyHttp.post("/api/Public/wd/")
                .params(params)
                .cacheMode(CacheMode.CACHEANDREMOTE)
                .cacheKey(params.toString());
        CallBackProxy< CustomApiResult<GetQAHomeData>,  GetQAHomeData> proxy = new
                CallBackProxy<CustomApiResult<GetQAHomeData>,
                        GetQAHomeData>(new SimpleCallBack<GetQAHomeData>() {
                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            Log.e("获取问答首页列表热门回答","e=="+e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onRequestFailure("请检查网络!");
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetQAHomeData result) {
                        if (isViewAttached()){
                            if (result != null) {
                                Log.e("获取问答首页列表热门回答","result=="+new Gson().toJson(result));
                                //将读取到的网络数据显示到Ui上去
                                if (result.getCode() == 0) {
                                    // getInfo() is passed on as it is, so deciding what an empty
                                    // page means is left to the view.
                                    getmMvpView().onRequestSuccess(result.getInfo());
                                } else {
                                    //code!=0,表示服务器出现了错误
                                    getmMvpView().onRequestFailure(result.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("\u8bf7\u6c42\u51fa\u9519\u4e86~");
                            }
                        }

                    }
                }) {

                };

        httpGet.execute(proxy);
    }
    /**
     * Requests one page of the questions the user has collected, filtered by platform only; unlike
     * getHomeData it sends no type. Without user info, the request goes out with no token or
     * user_id.
     */
    public void getHomeCollectData(String pages) {
        HttpParams params = new HttpParams();
        if (getmMvpView().getUserInfo()!= null){
            params.put("token",getmMvpView().getUserInfo().getToken());
            params.put("user_id",getmMvpView().getUserInfo().getUser_id());
        }
        params.put("limit","10");
        params.put("platform",getmMvpView().getplatform());
        params.put("page",pages);
        params.put("service","Home.GetMyCollectQuestionList");
        Log.e("获取问答首页列表收藏回答","json==="+ paramsForLog(params));

        PostRequest httpGet = EasyHttp.post("/api/Public/wd/")
                .params(params)
                .cacheMode(CacheMode.CACHEANDREMOTE)
                .cacheKey(params.toString());
        CallBackProxy< CustomApiResult<GetQAHomeData>,  GetQAHomeData> proxy = new
                CallBackProxy<CustomApiResult<GetQAHomeData>,
                        GetQAHomeData>(new SimpleCallBack<GetQAHomeData>() {
                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            Log.e("获取问答首页列表收藏回答","e=="+e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onRequestFailure("请检查网络!");
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetQAHomeData result) {
                        if (isViewAttached()){
                            if (result != null) {
                                Log.e("获取问答首页列表收藏回答","resule=="+new Gson().toJson(result));
                                //将读取到的网络数据显示到Ui上去
                                if (result.getCode() == 0) {
                                    getmMvpView().onRequestSuccess(result.getInfo());
                                } else {
                                    //code!=0,表示服务器出现了错误
                                    getmMvpView().onRequestFailure(result.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("\u8bf7\u6c42\u51fa\u9519\u4e86~");
                            }
                        }

                    }
                }) {

                };

        httpGet.execute(proxy);
    }

    /**
     * Fetches the platform list with only the service parameter. Results go to GetSuccessPlatForm
     * or GetFailurePlatForm instead of the list callbacks, and this is the one request in the
     * class whose callback is handed mProgressDialog.
     */
    public void getQAPlatfrom(){
        HttpParams params = new HttpParams();
        Log.e("获取平台列表","json==="+ params.toString());
        PostRequest httpGet = EasyHttp.post("/api/Public/wd/")
                .params("service","Home.GetParametersList")
                .params(params);

        CallBackProxy< CustomApiResult<GetQAParametersData>,  GetQAParametersData> proxy = new
                CallBackProxy<CustomApiResult<GetQAParametersData>,
                        GetQAParametersData>(new ProgressDialogCallBack<GetQAParametersData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            // The parent callback's onError runs only inside the attached check,
                            // so it is skipped once the view is gone.
                            super.onError(e);
                            Log.e("获取平台列表","e=="+e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().GetFailurePlatForm("请检查网络!");
                            } else {
                                getmMvpView().GetFailurePlatForm(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetQAParametersData result) {
                        if (isViewAttached()){
                            if (result != null) {
                                Log.e("获取平台列表","resule=="+result.toString());
                                //将读取到的网络数据显示到Ui上去
                                if (result.getCode() == 0) {
                                    getmMvpView().GetSuccessPlatForm(result.getInfo());
                                } else {
                                    //code!=0,表示服务器出现了错误
                                    getmMvpView().GetFailurePlatForm(result.getMsg());
                                }
                            } else {
                                getmMvpView().GetFailurePlatForm("\u8bf7\u6c42\u51fa\u9519\u4e86~");
                            }
                        }

                    }
                }) {

                };

        httpGet.execute(proxy);
    }

    /**
     * The banner request is sent only while a view is attached. The callbacks call the view only
     * if it is still attached.
     */
    public void onGetBannerInfo(){
        if (isViewAttached()) {
            HttpParams params = new HttpParams();
            // The params are empty here, so logging their text directly cannot expose a token.
            LogUtil.error("获取首页职位列表", "json===" + params.toString());
            PostRequest httpGet = EasyHttp.post("/api/Public/wd/")
                    .params("service","Home.GetAd")
                    .params(params);
            CallBackProxy<CustomApiResult<HomeGetAd>, HomeGetAd> proxy = new
                    CallBackProxy<CustomApiResult<HomeGetAd>, HomeGetAd>(new SimpleCallBack<HomeGetAd>() {
                        @Override
                        public void onError(ApiException e) {
                            // This second check covers a view that detached while the request was
                            // in flight, even though it was attached when the request was sent.
                            if (!isViewAttached()) return;
                            Log.e("获取首页轮播图", "e==" + e.getMessage());
                            // Login-expired and not-logged-in messages get no special handling.
                            // They reach onSendFailureBanner unchanged, like every other error
                            // except a host-resolution failure.
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onSendFailureBanner("请检查网络!");
                            } else if (!e.getMessage().equals("非法请求：登录信息过期") && !e.getMessage().equals("非法请求：未登录")) {
                                getmMvpView().onSendFailureBanner(e.getMessage());
                            } else {
                                getmMvpView().onSendFailureBanner(e.getMessage());
                            }
                        }

                        @Override
                        public void onSuccess(HomeGetAd result) {
                            if (!isViewAttached()) return;
                            if (result != null) {
                                Log.e("获取首页轮播图", new Gson().toJson(result));
                                //将读取到的网络数据显示到Ui上去
                                if (result.getCode() == 0) {
                                    // The banner data has its own pair of view callbacks, so a
                                    // banner failure does not go through onRequestFailure and is
                                    // kept apart from list errors.
                                    getmMvpView().onSendSuccessBanner(result.getInfo());
                                } else {
                                    //code!=0,表示服务器出现了错误
                                    getmMvpView().onSendFailureBanner(result.getMsg());
                                }
                            } else {
                                getmMvpView().onSendFailureBanner("请求出错了~");
                            }
                        }
                    }) {

                    };

            httpGet.execute(proxy);
        }
    }

    /**
     * Always asks for page "1" with limit 10, so this method cannot request any later page of
     * today's questions.
     */
    public void getQAHomeTodayInfo() {
        HttpParams params = new HttpParams();
        if (getmMvpView().getUserInfo()!= null){
            params.put("token",getmMvpView().getUserInfo().getToken());
            params.put("user_id",getmMvpView().getUserInfo().getUser_id());
        }
        params.put("limit","10");
        params.put("page","1");
        params.put("service","Home.GetTodayQuestionList");
        Log.e("获取问答首页列表今日问答","json==="+ paramsForLog(params));

        // Cached like the other lists. With the page fixed at "1", the key differs only by login
        // state, so signed-in and signed-out users keep separate entries.
        PostRequest httpGet = EasyHttp.post("/api/Public/wd/")
                .params(params)
                .cacheMode(CacheMode.CACHEANDREMOTE)
                .cacheKey(params.toString());
        CallBackProxy< CustomApiResult<GetQAHomeData>,  GetQAHomeData> proxy = new
                CallBackProxy<CustomApiResult<GetQAHomeData>,
                        GetQAHomeData>(new SimpleCallBack<GetQAHomeData>() {
                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            Log.e("获取问答首页列表今日问答","e=="+e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onGetFailureTodayInfo("请检查网络!");
                            } else {
                                getmMvpView().onGetFailureTodayInfo(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetQAHomeData result) {
                        if (isViewAttached()){
                            if (result != null) {
                                Log.e("获取问答首页列表今日问答","resule=="+new Gson().toJson(result));
                                //将读取到的网络数据显示到Ui上去
                                if (result.getCode() == 0) {
                                    // Today's list arrives through onGetSuccessTodayInfo and
                                    // onGetFailureTodayInfo, so it can load alongside the main
                                    // list without either overwriting the other's result.
                                    getmMvpView().onGetSuccessTodayInfo(result.getInfo());
                                } else {
                                    //code!=0,表示服务器出现了错误
                                    getmMvpView().onGetFailureTodayInfo(result.getMsg());
                                }
                            } else {
                                getmMvpView().onGetFailureTodayInfo("\u8bf7\u6c42\u51fa\u9519\u4e86~");
                            }
                        }

                    }
                }) {

                };

        httpGet.execute(proxy);
    }

    // Request params as log text, without the login token
    private static String paramsForLog(HttpParams params) {
        // The copy keeps service, page and the other fields, so each log line still identifies its
        // request.
        HttpParams logParams = new HttpParams();
        logParams.put(params);
        logParams.removeUrl("token");
        return logParams.toString();
    }
}
