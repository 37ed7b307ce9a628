/*
 * Drives the complaint screen for a hire order: it files a new complaint, loads an existing one,
 * and withdraws one, all for an IComplaintView. Each method builds HttpParams from the signed-in
 * user's id and token plus form values read from the view, and posts to the shared API path with a
 * different "service" name. Responses come back through a CallBackProxy-wrapped
 * ProgressDialogCallBack. That callback checks the view again before using it, treats code 0 as
 * success, and maps transport errors to either a login-failure or a general-failure call. None of
 * these methods checks isViewAttached first, so a view must be attached before any of them is
 * called.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.GetComplaintData;
import com.talvivan.www.emperor.view.activity.iview.couriter.IComplaintView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 类描述：订单投诉
 */
public class ComplaintPresenter extends ABasePresenter<IComplaintView> {
    /**
     * 发起投诉
     */
    public void GetStopWork(String hire_id) {
        // 创建请求参数
        HttpParams params = new HttpParams();
        // getmMvpView() is used right away with no null check, so the caller must ensure the view
        // is attached.
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hire_id);
        // The complaint title, reason, chat image and files are all read from the view at call
        // time, so the form must already be filled in before GetStopWork runs.
        params.put("title", getmMvpView().getComplaints());
        params.put("content", getmMvpView().getComplaintsReason());
        params.put("chatimage", getmMvpView().getchatimage());
        params.put("filtes", getmMvpView().getfiltes());
        Log.e("发起投诉", params.toString());
        // The "service" parameter selects the complaint-creation operation on the shared endpoint.
        // The {} after the proxy keeps the generic type arguments available so the body is parsed
        // as CustomApiResult<CommonSimpleData>.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.InitiateComplaint")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // The parent class's handling runs first so the progress dialog it was
                        // given is dealt with before the view is updated.
                        super.onError(e);
                        Log.e("发起投诉回调", "e==" + e.getMessage());
                        // The request may finish after the view has detached, so the callback
                        // exits when there is no view.
                        if (getmMvpView() == null) {
                            return;
                        }
                        // The domain-resolution message is replaced by a "check network" prompt,
                        // the two login-state messages trigger onLoginFailure, and everything else
                        // is shown verbatim.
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
                        Log.e("发起投诉回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                // For creation, success passes the server's msg text rather than a
                                // data object, because CommonSimpleData carries only a code and a
                                // message here.
                                if (data.getCode() == 0) {
                                    getmMvpView().onRequestSuccess(data.getMsg());
                                } else {
                                    getmMvpView().onRequestFailure(data.getMsg());
                                }
                            } else {
                                // A null body is reported with a fixed fallback error text.
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 获取投诉信息
     */
    public void GetComplaintInfo(String hire_id) {
        // 创建请求参数
        HttpParams params = new HttpParams();
        // It sends the same request as the details presenter's GetComplaintInfo, but reports
        // through getSuccessComplaints and getFailureComplaints instead of the generic request
        // callbacks.
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hire_id);
        Log.e("获取投诉信息", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.GetComplaintInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetComplaintData>, GetComplaintData>(new ProgressDialogCallBack<GetComplaintData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("投诉信息回调", "e==" + e.getMessage());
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
                    public void onSuccess(GetComplaintData data) {
                        Log.e("投诉信息回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Only code 0 hands the parsed info to the view; other codes
                                    // show the server's msg.
                                    getmMvpView().getSuccessComplaints(data.getInfo());
                                } else {
                                    getmMvpView().getFailureComplaints(data.getMsg());
                                }
                            } else {
                                // A null body takes the same failure path as a server refusal,
                                // using a fallback text.
                                getmMvpView().getFailureComplaints("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 撤销投诉
     */
    public void GetRecoveryComplaint(String id) {
        // 创建请求参数
        HttpParams params = new HttpParams();
        // The complaint record is identified by its own id here, not by hire_id as in the two
        // methods above.
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", id);
        Log.e("撤销投诉", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.UnInitiateComplaint")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("撤销投诉回调", "e==" + e.getMessage());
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
                        Log.e("撤销投诉回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Both outcomes use one view method and differ only in the
                                    // boolean flag, so the view must check the flag to tell a
                                    // success from a refusal.
                                    getmMvpView().getSuccessRecoveryComplaints(true, data.getMsg());
                                } else {
                                    getmMvpView().getSuccessRecoveryComplaints(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().getSuccessRecoveryComplaints(false, "请求出错了~");
                            }
                        }
                    }
                }) {});
    }
}
