/*
 * Backs the browsing-history screen with two calls on the same endpoint. onGetMyBrowse loads a
 * page of records filtered by the view's type and search keyword, and onGetClear deletes records
 * for the view's type. Each reads the user id and token from the view, posts them with a service
 * name, and routes the unwrapped reply back to the IBrowseView. The list call reports through
 * onRequestSuccess and onRequestFailure. The delete call reports most outcomes through
 * ongetResultClear with a boolean flag. Both send the two login messages to onLoginFailure. The
 * calls share nothing beyond the base class's progress dialog and can be made in any order.
 */
package com.talvivan.www.emperor.presenter.mine.browse;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.browse.GetMyBrowseData;
import com.talvivan.www.emperor.view.activity.iview.mine.browse.IBrowseView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class MyBrowsePresenter extends ABasePresenter<IBrowseView> {
    /**
     * 获取我的浏览列表
     */
    public void onGetMyBrowse(String page) {
        HttpParams params = new HttpParams();
        // Calling toString on the user id and token requires both to be non-null, as well as the
        // view and its user info.
        params.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        params.put("token", getmMvpView().getUserInfo().getToken().toString());
        // The page string is sent as given. With limit fixed at 10, a call with page "3" posts
        // page=3 and limit=10, and no paging arithmetic is done on this side.
        params.put("page", page);
        params.put("type", getmMvpView().gettype());
        // Type and keyword are read from the view at call time, so a changed filter or search text
        // takes effect only when this method is called again.
        params.put("keyword", getmMvpView().getsearch());
        params.put("limit", "10");
        // 日志中不输出token
        HttpParams logParams = new HttpParams();
        // Only the logging copy loses the token; params still sends it.
        logParams.put(params);
        logParams.remove("token");
        Log.e("获取我的浏览列表", "json===" + logParams.toString());
        EasyHttp.post("/api/Public/api/").params("service", "Center.GetMyBrowseRecordsList").params(params)
                .execute(new CallBackProxy<CustomApiResult<GetMyBrowseData>, GetMyBrowseData>(new ProgressDialogCallBack<GetMyBrowseData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // The base error handling runs first and is not skipped when the view has
                        // been detached.
                        super.onError(e);
                        Log.e("获取我的浏览列表", "e==" + e.getMessage());
                        // The reply is asynchronous, so a view cleared in the meantime receives
                        // nothing.
                        if (getmMvpView() == null) return;
                        // Exact message matching: the domain-resolution text maps to a network
                        // prompt, the two login texts go to onLoginFailure, and other texts are
                        // shown unchanged.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else {
                            if (e.getMessage().equals("非法请求：登录信息过期") ||
                                    e.getMessage().equals("非法请求：未登录")) {
                                getmMvpView().onLoginFailure(e.getMessage());
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetMyBrowseData result) {
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取我的浏览列表", "result==" + new Gson().toJson(result));
                            // Code 0 hands info to the view; code 1 and every other code take the
                            // same failure path with the server's msg.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getInfo());
                            } else if (result.getCode() == 1) {
                                getmMvpView().onRequestFailure(result.getMsg());
                            } else {
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        } else {
                            // A null body gets a fixed fallback message rather than server text.
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }

                }) {
                });

    }

    /**
     * 删除我的浏览列表
     */
    public void onGetClear() {
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        params.put("token", getmMvpView().getUserInfo().getToken().toString());
        // The delete request carries only the user identity and type, not the page or keyword used
        // for listing.
        params.put("type", getmMvpView().gettype());
        // 日志中不输出token
        HttpParams logParams = new HttpParams();
        logParams.put(params);
        logParams.remove("token");
        Log.e("获取删除我的浏览列表", "json===" + logParams.toString());
        EasyHttp.post("/api/Public/api/").params("service", "Center.DelMyBrowseRecords").params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("获取删除我的浏览列表", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else {
                            if (e.getMessage().equals("非法请求：登录信息过期") ||
                                    e.getMessage().equals("非法请求：未登录")) {
                                getmMvpView().onLoginFailure(e.getMessage());
                            } else {
                                // Unlike the list call, a non-network, non-login error here
                                // reaches ongetResultClear with false, so the view's clear handler
                                // sees it. The network and login cases still go to the shared
                                // failure methods.
                                getmMvpView().ongetResultClear(false, e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData result) {
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取删除我的浏览列表", "result==" + new Gson().toJson(result));
                            if (result.getCode() == 0) {
                                // The flag is true only for code 0. Every other code, and a null
                                // body, gives false with a message; code 2, for example, yields
                                // (false, msg).
                                getmMvpView().ongetResultClear(true, result.getMsg());
                            } else if (result.getCode() == 1) {
                                getmMvpView().ongetResultClear(false, result.getMsg());
                            } else {
                                getmMvpView().ongetResultClear(false, result.getMsg());
                            }
                        } else {
                            getmMvpView().ongetResultClear(false, "请求出错了~");
                        }
                    }

                }) {
                });

    }
}
