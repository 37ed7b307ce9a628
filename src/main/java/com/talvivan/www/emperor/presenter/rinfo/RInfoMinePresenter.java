/*
 * Fetches one person's news profile for the view: the header info, a paged list of their items,
 * and a follow request aimed at another user. Each method reads its values from the attached view,
 * logs a copy of the parameters without the token, and posts to a Public endpoint. CallBackProxy
 * unwraps each reply from a CustomApiResult envelope. A code of 0 counts as success, and any other
 * code passes the server's message to the view.
 */
package com.talvivan.www.emperor.presenter.rinfo;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.qa.GetQAPersonData;
import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.rinfo.IRInfoMineView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 资讯他的个人中心P
 */
public class RInfoMinePresenter extends ABasePresenter<IRInfoMineView> {
    /**
     * 获取资讯他的头部信息
     */
    public void getMineInfo() {
        // Token and user_id are added only when the view has a logged-in user, so anonymous
        // visitors still send a request, keyed on uid alone.
        HttpParams params = new HttpParams();
        if (getmMvpView().getUserInfo() != null) {
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        params.put("uid", getmMvpView().getuid());
        params.put("service", "PersonalNews.GetPersonalNewsInfo");
        // 日志里不带token
        HttpParams logParams = new HttpParams();
        // The log copy is filled from params and stripped on its own, so the request itself keeps
        // its token.
        logParams.put(params);
        logParams.remove("token");
        Log.e("获取资讯他的头部信息", "json===" + logParams.toString());
        // CACHEANDREMOTE can answer from the local cache and then again from the network, so
        // onRequestSuccess may run twice for one call. The cache key is the full parameter string,
        // so each combination of viewer, token and uid gets its own entry.
        EasyHttp.post("/api/Public/news/")
                .params(params)
                .cacheMode(CacheMode.CACHEANDREMOTE)
                .cacheKey(params.toString())
                .execute(new CallBackProxy<CustomApiResult<GetQAPersonData>, GetQAPersonData>(new SimpleCallBack<GetQAPersonData>() {
                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            Log.e("获取资讯他的头部信息", "e==" + e.getMessage());
                            // A message meaning "unable to resolve this domain name" is shown as a
                            // "please check the network" prompt; other messages go to the view
                            // unchanged.
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onRequestFailure("请检查网络!");
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetQAPersonData result) {
                        if (isViewAttached()) {
                            // A null body is reported with a generic "request went wrong" message
                            // rather than left silent.
                            if (result != null) {
                                Log.e("获取资讯他的头部信息", "result==" + new Gson().toJson(result));
                                // Code 0 is the only success; for example, code 1 with a message
                                // sends that message to onRequestFailure.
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
     * 获取他的资讯列表
     */
    public void getHomeData(String page) {
        HttpParams params = new HttpParams();
        if (getmMvpView().getUserInfo() != null) {
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        params.put("page", page);
        // Pages are fixed at ten items. The page is passed through as the caller's string, so the
        // caller tracks which page comes next.
        params.put("limit", "10");
        params.put("uid", getmMvpView().getuid());
        // uid and type are read from the view on every call, so a change there takes effect on the
        // next page request.
        params.put("type", getmMvpView().gettype());
        // 日志里不带token
        HttpParams logParams = new HttpParams();
        logParams.put(params);
        logParams.remove("token");
        Log.e("获取他的资讯列表", "json===" + logParams.toString());
        // Unlike getMineInfo, this call sets no cache mode and shows mProgressDialog through
        // ProgressDialogCallBack while it runs. Results go to ongetSuccessQA and ongetFailureQA
        // rather than the header callbacks.
        EasyHttp.post("/api/Public/news/")
                .params("service", "PersonalNews.GetPersonalNewsList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetRInfoHomeData>, GetRInfoHomeData>(new ProgressDialogCallBack<GetRInfoHomeData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            // super.onError lets ProgressDialogCallBack do its own error handling
                            // for the dialog; here it runs only while the view is attached.
                            super.onError(e);
                            Log.e("获取他的资讯列表", "e==" + e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().ongetFailureQA("请检查网络!");
                            } else {
                                getmMvpView().ongetFailureQA(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetRInfoHomeData result) {
                        if (isViewAttached()) {
                            if (result != null) {
                                Log.e("获取他的资讯列表", "result==" + new Gson().toJson(result));
                                if (result.getCode() == 0) {
                                    getmMvpView().ongetSuccessQA(result.getInfo());
                                } else {
                                    getmMvpView().ongetFailureQA(result.getMsg());
                                }
                            } else {
                                getmMvpView().ongetFailureQA("请求出错了~");
                            }
                        }
                    }
                }) {
                });
    }

    /**
     * 粉丝关注
     */
    public void onGetFollow(String gz_user_id) {
        HttpParams params = new HttpParams();
        // User info is read with no null check, unlike the other two methods, so a logged-in user
        // must be present before this is called. gz_user_id names the other user the request
        // concerns.
        params.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        params.put("token", getmMvpView().getUserInfo().getToken().toString());
        params.put("gz_user_id",gz_user_id);
        // 日志里不带token
        HttpParams logParams = new HttpParams();
        logParams.put(params);
        logParams.remove("token");
        Log.e("粉丝关注", "json===" + logParams.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.ConfirmCancelFans")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // Here the dialog's error handling runs before the attachment check, so it
                        // happens even after the view has gone.
                        super.onError(e);
                        if (!isViewAttached()) return;
                        LogUtil.error("粉丝关注", "e==" + e.getMessage());
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData result) {
                        // The reply is logged before the attachment check, so it is recorded even
                        // when no view is left to show it.
                        Log.e("粉丝关注", new Gson().toJson(result));
                        if (!isViewAttached()) return;
                        if (result != null) {
                            // Both outcomes go to getFollowResult with a flag, and the server
                            // message is passed in either case, so the view receives it on success
                            // too.
                            if (result.getCode() == 0) {
                                getmMvpView().getFollowResult(true, result.getMsg());
                            } else {
                                getmMvpView().getFollowResult(false, result.getMsg());
                            }
                        } else {
                            getmMvpView().getFollowResult(false, "请求出错了~");
                        }
                    }
                }) {
                });
    }
}
