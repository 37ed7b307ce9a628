/*
 * Fetches paged lists of featured cases: onGetCase asks service "Resume.GetAllResumeWorksList" for
 * all cases of a typeid, and onGetFocusCase asks "ResumeWorks.GetMyFocusPersonCase" for cases from
 * followed people. Both build the same parameters, send a fixed page size of 10, and decode the
 * reply into GetAllWorkList. They use a SimpleCallBack, so no progress dialog is shown, and every
 * view call is guarded by isViewAttached(). Both report through the same onRequestSuccess and
 * onRequestFailure callbacks, so a view calling both has to know which request it sent.
 */
package com.talvivan.www.emperor.presenter.resume;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetAllWorkList;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 查看全部案例
 */
public class MoreCasePresenter extends ABasePresenter<IView> {

    /*获取全部精选案例
     */
    public void onGetCase(String typeid, String page) {
        HttpParams httpParams = new HttpParams();
        // Both the view and its user info are checked, so this can be called with no view or no
        // logged-in user; credentials are then left out of the request.
        if (null != getmMvpView() && null != getmMvpView().getUserInfo()) {
            httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
            httpParams.put("token", getmMvpView().getUserInfo().getToken());
        }

        httpParams.put("typeid", typeid);
        // Page size is fixed at "10"; the caller controls only which page is requested.
        httpParams.put("limit", "10");
        httpParams.put("page", page);

        // 日志中不输出token
        HttpParams logParams = new HttpParams();
        logParams.put(httpParams);
        logParams.removeUrl("token");
        Log.e("获取首页列表数据", "json===" + logParams.toString());
        // Only the service name differs from onGetCase's sibling request; the path is shared.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Resume.GetAllResumeWorksList")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<GetAllWorkList>, GetAllWorkList>(
                        new SimpleCallBack<GetAllWorkList>() {
                            @Override
                            public void onError(ApiException e) {
                                // When the view is detached the error is dropped entirely,
                                // including the log line, which sits inside the check.
                                if (isViewAttached()) {
                                    Log.e("获取首页列表信息", "e==" + e.getMessage());
                                    // Only this exact message is replaced with a network prompt;
                                    // any other message, login messages included, is passed to
                                    // onRequestFailure unchanged.
                                    if (e.getMessage().equals("无法解析该域名")) {
                                        getmMvpView().onRequestFailure("请检查网络!");
                                    } else {
                                        getmMvpView().onRequestFailure(e.getMessage()); //代表服务器请求出错...
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(GetAllWorkList resultData) {
                                if (isViewAttached()) {
                                    if (resultData != null) {
                                        Log.e("获取首页列表信息", "resule==" + new Gson().toJson
                                                (resultData));
                                        // Code 0 sends the info payload to onRequestSuccess; other
                                        // codes send the server's msg to onRequestFailure.
                                        if (resultData.getCode() == 0) {
                                            getmMvpView().onRequestSuccess(resultData.getInfo());
                                        } else {
                                            getmMvpView().onRequestFailure(resultData.getMsg());
                                        }
                                    } else {
                                        getmMvpView().onRequestFailure("请求出错了~"); //代表未能获取服务器数据...
                                    }
                                }
                            }
                        }) {
                });

    }


    /*获取关注人的精选案例列表
     */
    public void onGetFocusCase(String typeid, String page) {
        HttpParams httpParams = new HttpParams();
        // Same guard as onGetCase: credentials are optional and the view may be absent.
        if (null != getmMvpView() && null != getmMvpView().getUserInfo()) {
            httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
            httpParams.put("token", getmMvpView().getUserInfo().getToken());
        }

        httpParams.put("typeid", typeid);
        httpParams.put("page", page);
        httpParams.put("limit", "10");

        // 日志中不输出token
        HttpParams logParams = new HttpParams();
        logParams.put(httpParams);
        logParams.removeUrl("token");
        Log.e("获取关注的人列表数据", "json===" + logParams.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.GetMyFocusPersonCase")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<GetAllWorkList>, GetAllWorkList>(
                        new SimpleCallBack<GetAllWorkList>() {
                            @Override
                            public void onError(ApiException e) {
                                // Handled the same way as in onGetCase, under a different log tag.
                                if (isViewAttached()) {
                                    Log.e("获取关注的人列表数据", "e==" + e.getMessage());
                                    if (e.getMessage().equals("无法解析该域名")) {
                                        getmMvpView().onRequestFailure("请检查网络!");
                                    } else {
                                        getmMvpView().onRequestFailure(e.getMessage()); //代表服务器请求出错...
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(GetAllWorkList resultData) {
                                // A result that arrives after the view detaches is dropped without
                                // logging.
                                if (isViewAttached()) {
                                    if (resultData != null) {
                                        Log.e("获取关注的人列表数据", "resule==" + new Gson().toJson
                                                (resultData));
                                        if (resultData.getCode() == 0) {
                                            getmMvpView().onRequestSuccess(resultData.getInfo());
                                        } else {
                                            getmMvpView().onRequestFailure(resultData.getMsg());
                                        }
                                    } else {
                                        getmMvpView().onRequestFailure("请求出错了~"); //代表未能获取服务器数据...
                                    }
                                }
                            }
                        }) {
                });

    }


}
