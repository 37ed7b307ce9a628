/*
 * Sends three pause-related requests for the logged-in user to one shared endpoint, with the
 * server operation chosen by the service parameter: suspend work for a hire over a time span,
 * fetch one suspension's details, and lift a suspension. Each call reads the user id and token
 * from the attached view before sending, so the view must be attached when a method is invoked.
 * Responses arrive asynchronously. Each callback checks that the view is still attached, maps
 * known error messages to network or login failures, and treats code 0 as success.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.GetStopWorkData;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.view.activity.iview.couriter.IStopWorkView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class StopWorkPresenter extends ABasePresenter<IStopWorkView> {
    public void GetStopWork(String hireId, long start, long end) {
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hireId);
        // The reason text is read from the view at call time rather than passed in.
        params.put("describe", getmMvpView().getStopReason());
        // Times arrive in milliseconds and go out as whole seconds. Integer division drops the
        // remainder, so 1700000000999 ms is sent as "1700000000".
        params.put("start_time", start / 1000 + "");
        params.put("end_time", end / 1000 + "");
        Log.e("暂停工作", params.toString());
        // Asynchronous POST. The empty braces after the CallBackProxy create an anonymous
        // subclass, so its generic type arguments stay recorded in the class signature at runtime.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.SuspendWork")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new SimpleCallBack<CommonSimpleData>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("暂停工作回调", "e==" + e.getMessage());
                        // A callback can arrive after the screen has gone, so a detached view ends
                        // handling here.
                        if (getmMvpView() == null) return;
                        // An unresolvable host (the message says the domain name cannot be
                        // resolved) becomes a check-your-network prompt. The two login messages,
                        // expired and not logged in, go to onLoginFailure, and any other message
                        // is shown as is.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("暂停工作回调", new Gson().toJson(data));
                        if (getmMvpView() == null) return;
                        if (data != null) {
                            // A parsed body with code 0 is success. Any other code passes the
                            // server's message on as a failure, and a null body gets a generic
                            // "request went wrong" text.
                            if (data.getCode() == 0) {
                                getmMvpView().onRequestSuccess(data.getMsg());
                            } else {
                                getmMvpView().onRequestFailure(data.getMsg());
                            }
                        } else {
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });
    }

    /**
     * 获取暂停工作信息
     */
    public void GetStopWorkInfo(String hiredId, String swId) {
        // Looks up one suspension, identified by sw_id, for the current user.
        HttpParams params = new HttpParams();

        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        IsNullTools.isNull(hiredId);
        params.put("sw_id", swId);
        Log.e("获取暂停工作信息", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.GetSuspendWorkInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetStopWorkData>, GetStopWorkData>(new SimpleCallBack<GetStopWorkData>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("暂停工作回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetStopWorkData data) {
                        Log.e("暂停工作回调", new Gson().toJson(data));
                        // Same detached-view guard as in the other callbacks; without it the view
                        // calls below would hit a null.
                        if (getmMvpView() == null) return;
                        if (data != null) {
                            if (data.getCode() == 0) {
                                // Success hands the info payload to getSuccessStopWork. Other
                                // codes and a null body go to getFailureStopWork instead of the
                                // shared onRequestFailure.
                                getmMvpView().getSuccessStopWork(data.getInfo());
                            } else {
                                getmMvpView().getFailureStopWork(data.getMsg());
                            }
                        } else {
                            getmMvpView().getFailureStopWork("请求出错了~");
                        }
                    }
                }) {
                });
    }

    /**
     * Lifts the suspension with the given id. The server's answer is reported through
     * getSuccessRecoveryWork with a success flag, while transport errors still go through the
     * shared failure callbacks.
     */
    public void GetRecoveryWork(String id) {
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", id);
        Log.e("恢复暂停工作", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.UnSuspendWork")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new SimpleCallBack<CommonSimpleData>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("恢复暂停工作回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("恢复暂停工作回调", new Gson().toJson(data));
                        if (getmMvpView() == null) return;
                        if (data != null) {
                            if (data.getCode() == 0) {
                                // True only for code 0. A non-zero code, or a null body with its
                                // generic text, reports false along with the message to show.
                                getmMvpView().getSuccessRecoveryWork(true, data.getMsg());
                            } else {
                                getmMvpView().getSuccessRecoveryWork(false, data.getMsg());
                            }
                        } else {
                            getmMvpView().getSuccessRecoveryWork(false, "请求出错了~");
                        }
                    }
                }) {
                });
    }
}
