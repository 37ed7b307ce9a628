/*
 * Drives the dismissal workflow for a hire. It loads the data needed to start a dismissal, reads
 * an existing dismissal, confirms a dismissal with its reason and offered wages, and can then
 * withdraw it, re-issue it, ask the platform to intervene, or cancel that intervention. Each call
 * posts to the same endpoint with a different "service" value and sends the attached view's user
 * id and token. Steps taken before a dismissal exists are keyed by hire_id; steps on an existing
 * dismissal send its fire_id under the key "id". Each operation has its own success and failure
 * callbacks on IFireView, except confirmation, which uses the generic ones; every method routes
 * login errors to onLoginFailure.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.GetDismissalData;
import com.talvivan.www.emperor.model.courtier.GetFireData;
import com.talvivan.www.emperor.view.activity.iview.couriter.IFireView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 发起解雇
 */
public class FirePresenter extends ABasePresenter<IFireView> {
    /**
     * 发起解雇信息
     */
    public void onGetLaunchDismissal(String hire_id) {
        // The view is read before any request is made, so it must be attached when this is called;
        // only the callbacks check for a detached view.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hire_id);
        Log.e("发起解雇信息", params.toString());
        // Management.GetFireInfo returns the data the launch screen needs, parsed into
        // GetFireData.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.GetFireInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetFireData>, GetFireData>(new ProgressDialogCallBack<GetFireData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs before anything else, so the progress dialog's error
                        // handling is not skipped.
                        super.onError(e);
                        Log.e("发起解雇信息回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // A DNS failure becomes a network hint, and the two login messages go to
                        // onLoginFailure. Anything else reaches getFailureLaunchDismissal with the
                        // raw message.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().getFailureLaunchDismissal("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().getFailureLaunchDismissal(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetFireData data) {
                        Log.e("发起解雇信息回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                // Code 0 hands the GetFireData info to the view; other codes
                                // report the server message through the launch-specific failure
                                // callback.
                                if (data.getCode() == 0) {
                                    getmMvpView().getSuccessLaunchDismissal(data.getInfo());
                                } else {
                                    getmMvpView().getFailureLaunchDismissal(data.getMsg());
                                }
                            } else {
                                // A null payload is reported as a generic "request went wrong"
                                // failure.
                                getmMvpView().getFailureLaunchDismissal("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 解雇详情
     */
    public void onGetDismissalInfo(String fire_id) {
        // An existing dismissal is addressed by its own id, sent under the key "id", not by the
        // hire.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", fire_id);
        Log.e("解雇详情", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.GetDismissalInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetDismissalData>, GetDismissalData>(new ProgressDialogCallBack<GetDismissalData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // Dialog handling in the base callback comes first, as in the other
                        // requests.
                        super.onError(e);
                        Log.e("解雇详情回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // Same error split: network hint, login failure, or the raw message to
                        // getFailureDismissalInfo.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().getFailureDismissalInfo("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().getFailureDismissalInfo(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetDismissalData data) {
                        Log.e("解雇详情回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                // On code 0 the view receives the GetDismissalData info; otherwise
                                // it receives the server's message as a failure.
                                if (data.getCode() == 0) {
                                    getmMvpView().getSuccessDismissalInfo(data.getInfo());
                                } else {
                                    getmMvpView().getFailureDismissalInfo(data.getMsg());
                                }
                            } else {
                                getmMvpView().getFailureDismissalInfo("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 确定解雇
     */
    public void onGetConfirmDismissal(String hire_id) {
        // The reason type, the free-text reason and the wages the employer is willing to pay are
        // all read from the view at call time, so the form must be filled before this runs.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hire_id);
        params.put("reason_type", getmMvpView().getFireReason());
        params.put("reason", getmMvpView().getFireInfo());
        // be_willing_paid_wages is sent exactly as the view returns it; this method does no
        // conversion or range check.
        params.put("be_willing_paid_wages", getmMvpView().getPayMoney());
        Log.e("确定解雇", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.Dismissal")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // The base callback sees the error before the view is told.
                        super.onError(e);
                        Log.e("确定解雇回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // Confirmation reports ordinary errors through the generic
                        // onRequestFailure, while login messages still go to onLoginFailure.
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
                        Log.e("确定解雇回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                // Success carries only the server's message, not the new dismissal
                                // record; that record's details come from onGetDismissalInfo.
                                if (data.getCode() == 0) {
                                    getmMvpView().onRequestSuccess(data.getMsg());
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
     * 撤销解雇
     */
    public void onGetRepealDismissal(String fire_id) {
        // Withdrawal acts on an existing dismissal, identified by fire_id under the key "id".
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", fire_id);
        Log.e("撤销解雇", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.UnDismissal")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // The progress dialog's error handling runs first.
                        super.onError(e);
                        Log.e("撤销解雇回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // A network hint, a login failure or the raw message is sent to the
                        // repeal-specific failure callback.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().getFailureRepealDismissal("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().getFailureRepealDismissal(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("撤销解雇回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Both outcomes carry only the server's message, through the
                                    // repeal-specific callbacks.
                                    getmMvpView().getSuccessRepealDismissal(data.getMsg());
                                } else {
                                    getmMvpView().getFailureRepealDismissal(data.getMsg());
                                }
                            } else {
                                getmMvpView().getFailureRepealDismissal("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 重新解雇
     */
    public void onGetReDismissal(String fire_id) {
        // Sends the same fields as withdrawal; only the service name, Management.ReDismissal,
        // differs.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", fire_id);
        Log.e("重新解雇", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.ReDismissal")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // super.onError keeps the dialog handling on this path too.
                        super.onError(e);
                        Log.e("重新解雇回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // Errors are sorted into the network hint, login failure or raw message,
                        // as in the other dismissal steps.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().getFailureReDismissal("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().getFailureReDismissal(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("重新解雇回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Code 0 reports the server's message as success; any other
                                    // code reports it as failure.
                                    getmMvpView().getSuccessReDismissal(data.getMsg());
                                } else {
                                    getmMvpView().getFailureReDismissal(data.getMsg());
                                }
                            } else {
                                getmMvpView().getFailureReDismissal("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 申请平台介入
     */
    public void onGetServiceIntervene(String fire_id) {
        // Asks the platform to intervene in the dismissal identified by fire_id.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", fire_id);
        Log.e("申请平台介入", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.ServiceIntervene")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // The base callback handles the error before the view is notified.
                        super.onError(e);
                        Log.e("申请平台介入回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // The DNS failure and login cases are mapped as elsewhere; other messages
                        // pass through to getFailureServiceIntervene.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().getFailureServiceIntervene("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().getFailureServiceIntervene(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("申请平台介入回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Success is signalled only by code 0, and the view gets the
                                    // server's message either way.
                                    getmMvpView().getSuccessServiceIntervene(data.getMsg());
                                } else {
                                    getmMvpView().getFailureServiceIntervene(data.getMsg());
                                }
                            } else {
                                getmMvpView().getFailureServiceIntervene("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 撤销平台介入
     */
    public void onCancelPlatIntervene(String fire_id) {
        // Withdraws a platform intervention on the same dismissal id, undoing what
        // onGetServiceIntervene requested.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", fire_id);
        Log.e("撤销平台介入", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.CancelPlatIntervene")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // Dialog handling in super.onError comes first.
                        super.onError(e);
                        Log.e("撤销平台介入回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // Same three-way error split, ending in getFailureCancelPlatIntervene for
                        // anything that is neither a DNS nor a login failure.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().getFailureCancelPlatIntervene("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().getFailureCancelPlatIntervene(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("撤销平台介入回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Code 0 reports success with the server's message; other
                                    // codes and a null payload go to the cancel-specific failure
                                    // callback.
                                    getmMvpView().getSuccessCancelPlatIntervene(data.getMsg());
                                } else {
                                    getmMvpView().getFailureCancelPlatIntervene(data.getMsg());
                                }
                            } else {
                                getmMvpView().getFailureCancelPlatIntervene("请求出错了~");
                            }
                        }
                    }
                }) {});
    }
}
