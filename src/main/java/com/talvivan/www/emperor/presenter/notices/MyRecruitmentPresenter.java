/*
 * Presenter for the user's own recruitment demands. It turns three actions into POSTs to one
 * endpoint: loading a page of demands, loading search conditions, and deleting a demand. The
 * `service` parameter picks the handler for each request. Credentials and filter values are read
 * from the attached IMyRecruitmentView at call time, and CallBackProxy unwraps each
 * CustomApiResult reply into a data object whose code decides which view callback runs. Every
 * callback first checks whether the view has been detached, and logged parameters pass through
 * toLogString so the token is left out.
 */
package com.talvivan.www.emperor.presenter.notices;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetAllRetrievalBean;
import com.talvivan.www.emperor.model.notices.GetDemandLIstData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.notices.IMyRecruitmentView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 我的招聘列表
 */
public class MyRecruitmentPresenter extends ABasePresenter<IMyRecruitmentView> {

    /**
     * 获取我的招聘列表
     *
     * @param page  页数
     */
    public void onGetMyRecruitment(int page) {
        // user_id and token are added only when a view and its user info both exist; otherwise the
        // list request goes out without them.
        HttpParams params = new HttpParams();
        if (getmMvpView() != null && getmMvpView().getUserInfo() != null) {
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
        }
        // The filters tow, bgat and bgap are read from the view on every call, so each page
        // request reflects the filter selection as it stands at that moment.
        params.put("tow", getmMvpView().gettow());
        params.put("bgat", getmMvpView().getbgat());
        params.put("bgap", getmMvpView().getbgap());
        params.put("page", page + "");
        // The page size is fixed at 10 rows; page is turned into a string, so page 2 is sent as
        // "2" with limit "10".
        params.put("limit", "10");
        Log.e("获取我的招聘列表", "httpparams==" + toLogString(params));

        // Every service in this presenter posts to this same path.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Hire.GetDemandList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetDemandLIstData>, GetDemandLIstData>
                        (new SimpleCallBack<GetDemandLIstData>() {
                            // Errors are classified by exact message text. The domain-resolution
                            // failure becomes a generic network prompt, and the two login messages
                            // go to onLoginFailure so the view can handle re-login. Any other
                            // message is passed on verbatim.
                            @Override
                            public void onError(ApiException e) {
                                Log.e("获取我的招聘列表", "e==" + e.getMessage());
                                // The reply is asynchronous, so the view may have been detached by
                                // the time it arrives.
                                if (getmMvpView() == null) return;
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onRequestFailure("请检查网络!");
                                } else if (e.getMessage().equals("非法请求：登录信息过期") ||
                                        e.getMessage().equals("非法请求：未登录")) {
                                    //登录信息过期或未登录
                                    getmMvpView().onLoginFailure(e.getMessage());
                                } else {
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(GetDemandLIstData result) {
                                if (getmMvpView() == null) return;
                                if (result != null) {
                                    Log.e("获取我的招聘列表", "result==" + new Gson().toJson(result));
                                    // Code 0 hands only the info payload to the view; code 1 and
                                    // every other code report the server's msg as a failure.
                                    if (result.getCode() == 0) {
                                        getmMvpView().onRequestSuccess(result.getInfo());
                                    } else if (result.getCode() == 1) {
                                        getmMvpView().onRequestFailure(result.getMsg());
                                    } else {
                                        getmMvpView().onRequestFailure(result.getMsg());
                                    }
                                } else {
                                    // A null result gets a fixed fallback message instead of the
                                    // server's.
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }
                        }) {
                });

    }

    /**
     * 获取检索条件
     */
    public void OnGetAllusionData() {
        // No credentials are sent; this params object is only logged and is never attached to the
        // request.
        HttpParams params = new HttpParams();
        LogUtil.error("获取首页职位列表", "json===" + params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Recruit.GetRetrievalCondition")
                .execute(new CallBackProxy<CustomApiResult<GetAllRetrievalBean>, GetAllRetrievalBean>(new SimpleCallBack<GetAllRetrievalBean>() {
                    // Unlike the list and delete requests, there is no login-failure branch here:
                    // every error except domain resolution goes to onRequestFailure.
                    @Override
                    public void onError(ApiException e) {
                        Log.e("获取检索条件信息", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetAllRetrievalBean result) {
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取检索条件信息", "resule==" + new Gson().toJson(result));
                            if (result.getCode() == 0) {
                                // The whole bean is passed to the view, not just an info field.
                                getmMvpView().onGetRetrievalSuccess(result);
                            } else {
                                getmMvpView().onGetRetrievalFuilure(result.getMsg());
                            }
                        } else {
                            getmMvpView().onGetRetrievalFuilure("请求出错了~");
                        }
                    }
                }) {
                });
    }

    /**
     * 删除我的招聘
     */
    public void onGetDeleteDemand(String id) {
        // This call needs an attached view with user info, because credentials are read here
        // without the null check used in onGetMyRecruitment.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", id);
        Log.e("删除我的招聘", "httpparams==" + toLogString(params));
        EasyHttp.post("/api/Public/api/")
                .params("service", "Hire.DelDemandInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new SimpleCallBack<CommonSimpleData>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("删除我的招聘", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") ||
                                e.getMessage().equals("非法请求：未登录")) {
                            //登录信息过期或未登录
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData result) {
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("删除我的招聘", "result==" + new Gson().toJson(result));
                            // Code 0 reports true with the server message, and any other code
                            // reports false. A null result skips onGetDeleteDemandResult and uses
                            // the generic failure callback.
                            if (result.getCode() == 0) {
                                getmMvpView().onGetDeleteDemandResult(true, result.getMsg());
                            } else if (result.getCode() == 1) {
                                getmMvpView().onGetDeleteDemandResult(false, result.getMsg());
                            } else {
                                getmMvpView().onGetDeleteDemandResult(false, result.getMsg());
                            }
                        } else {
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });
    }

    /**
     * 日志中不输出token
     */
    private static String toLogString(HttpParams params) {
        // Removal happens on a separate HttpParams filled from the request's entries, not on the
        // request object itself. For example, user_id, token and id log as user_id and id.
        HttpParams logParams = new HttpParams();
        logParams.put(params);
        logParams.remove("token");
        return logParams.toString();
    }

}
