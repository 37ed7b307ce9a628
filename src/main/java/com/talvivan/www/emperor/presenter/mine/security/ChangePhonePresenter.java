/*
 * Drives a phone-number change in two requests to the shared API path. onGetCode asks the SMS
 * service to send a code to the number the view holds, and onChangePhone then submits that number
 * with the code and the user's id and token. Both methods read their inputs from the attached view
 * at call time, so the view must already hold the number, and for the second call the code as
 * well. Code-step results go through onSendCodeResult, and change-step results go through
 * onRequestSuccess, onRequestFailure or onLoginFailure.
 */
package com.talvivan.www.emperor.presenter.mine.security;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.view.activity.iview.mine.security.IChangePhoneView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 更换手机号码
 */
public class ChangePhonePresenter extends ABasePresenter<IChangePhoneView> {
    /**
     * 获取验证码
     */
    public void onGetCode() {
        // No user id or token is sent here, so this request does not need user info, and its error
        // handler has no login-failure branch.
        HttpParams params = new HttpParams();
        params.put("phone", getmMvpView().phone());
        Log.e("获取验证码", params.toString());
        // The service parameter picks the server action. The trailing braces make the
        // CallBackProxy an anonymous subclass, which keeps its generic type arguments in the
        // class's generic superclass where reflection can read them. The inner
        // ProgressDialogCallBack is given the presenter's mProgressDialog.
        EasyHttp.post("/api/Public/api/")
                .params("service", "SendSMS.SendCodeSMS")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("获取验证码回调", "e==" + e.getMessage());
                        // If no view is attached, the error is dropped after the base handling.
                        if (getmMvpView() == null) return;
                        // In the code step every failure, including the host-resolution case, is
                        // reported as onSendCodeResult(false, message), so the view handles one
                        // result method.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onSendCodeResult(false, "请检查网络!");
                        } else {
                            getmMvpView().onSendCodeResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("获取验证码回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                // On code 0 the view gets a fixed confirmation text instead of the
                                // server msg, while other codes forward msg with false.
                                if (data.getCode() == 0) {
                                    getmMvpView().onSendCodeResult(true, "验证码获取成功！");
                                } else {
                                    getmMvpView().onSendCodeResult(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().onSendCodeResult(false, "请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 更换手机号码
     */
    public void onChangePhone() {
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("phone", getmMvpView().phone());
        // The presenter keeps no state from onGetCode; it sends whatever code and phone the view
        // holds at this moment.
        params.put("code", getmMvpView().code());
        Log.e("更换手机号码", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.EditMobile")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("更换手机号码回调", "e==" + e.getMessage());
                        // If no view is attached, the error is dropped.
                        if (getmMvpView() == null) return;
                        // This uses the same exact-string mapping as the other requests: the
                        // network hint, then the two login-state texts, then the raw message.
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
                        Log.e("更换手机号码回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                // Code 0 forwards the server msg as success, and other codes
                                // forward it as a failure.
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
}
