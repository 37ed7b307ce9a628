/*
 * Drives a resignation screen. It loads one resignation record, then sends an approve or refuse
 * decision for it. Each action is a POST to the same endpoint, with a different service name per
 * action. Every method reads user_id and token from the attached view's user info when it builds
 * its parameters, so a view must be attached before any call. Replies come back through a
 * progress-dialog callback: transport errors are sorted into network, login and general failures,
 * and a parsed reply is judged by its own code field, where 0 means success.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.ResignData;
import com.talvivan.www.emperor.view.activity.iview.couriter.IQuitView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 辞职详情
 */
public class QuitPresenter extends ABasePresenter<IQuitView> {
    /**
     * 辞职详情
     */
    public void onGetResignInfo(String id) {
        // Parameters are built from the view at call time, and getmMvpView() is used here without
        // a null check, so the view must still be attached when this method is called.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", id);
        Log.e("辞职详情", params.toString());
        // The URL is the same for every request in these presenters; the "service" parameter picks
        // the server action. The empty braces after the callback proxy make an anonymous subclass,
        // so its generic arguments (CustomApiResult<ResignData>, ResignData) are kept in the class
        // and can be read by reflection.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.GetResignInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<ResignData>, ResignData>(new ProgressDialogCallBack<ResignData>(mProgressDialog) {
                    // Runs when the request fails before a usable reply arrives. The base
                    // callback's onError runs first, and only then is the message routed to the
                    // view.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("辞职详情回调", "e==" + e.getMessage());
                        // If the view was detached while the request was in flight, it gets no
                        // callback at all.
                        if (getmMvpView() == null) return;
                        // Matching is on the exact message text. The resolver message becomes a
                        // "check the network" prompt, while the two login-state messages (expired,
                        // not logged in) go to onLoginFailure unchanged. Any other text is shown
                        // as is; for example, "非法请求：未登录" reaches onLoginFailure with that same
                        // text.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    // The reply arrives already unwrapped from CustomApiResult. The inner object
                    // carries its own code, message and info, and only code 0 sends info to
                    // onRequestSuccess; any other code sends the server message to
                    // onRequestFailure.
                    @Override
                    public void onSuccess(ResignData data) {
                        Log.e("辞职详情回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            // A null body is not passed on; the view gets the fixed generic error
                            // text instead.
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().onRequestSuccess(data.getInfo());
                                } else {
                                    getmMvpView().onRequestFailure(data.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 同意辞职
     */
    public void onGetAgreeQuit(String id) {
        // Same request shape as onGetResignInfo; only the service name and the view callbacks
        // differ.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", id);
        Log.e("同意辞职", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.AgreeResign")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("同意辞职回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) {
                            return;
                        }
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    // Both outcomes go to GetAgreeQuitResult with a boolean, so the server message
                    // reaches the view on success too. For example, code 3 with msg "x" gives
                    // GetAgreeQuitResult(false, "x"), and a null reply gives false with the
                    // generic text.
                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("同意辞职回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().GetAgreeQuitResult(true, data.getMsg());
                                } else {
                                    getmMvpView().GetAgreeQuitResult(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().GetAgreeQuitResult(false, "请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 拒绝辞职
     */
    public void onGetRefuseQuit(String id) {
        // Mirrors onGetAgreeQuit but uses the refuse service. Transport errors still go to
        // onRequestFailure or onLoginFailure, never to GetRefuseQuitResult.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", id);
        Log.e("拒绝辞职", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.RefuseResign")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("拒绝辞职回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    // Code 0 gives GetRefuseQuitResult(true, msg). Any other code, or a null
                    // reply, gives false with the server message or the generic text.
                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("拒绝辞职回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().GetRefuseQuitResult(true, data.getMsg());
                                } else {
                                    getmMvpView().GetRefuseQuitResult(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().GetRefuseQuitResult(false, "请求出错了~");
                            }
                        }
                    }
                }) {});
    }
}
