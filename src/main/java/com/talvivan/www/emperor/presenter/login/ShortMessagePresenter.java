/*
 * Drives the quick-login screen: it asks for an SMS code, logs in with a phone number and that
 * code, and logs in with WeChat or QQ profile data. Each method reads its inputs from the attached
 * view or its argument, posts one request to the shared /api/Public/api/ endpoint, and lets a
 * service parameter pick the server action. All four callbacks run in the same order: the
 * progress-dialog base handles the event, the event is logged, the result is dropped if the view
 * is gone, then a view method is chosen by error text or by the returned code. The
 * request-building lines read the view without a null check, so each method must be called while a
 * view is attached.
 */
package com.talvivan.www.emperor.presenter.login;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.login.QQInfoData;
import com.talvivan.www.emperor.model.login.RegisterData;
import com.talvivan.www.emperor.model.login.WxInfoData;
import com.talvivan.www.emperor.view.activity.iview.login.IShortMessageView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 快捷登录
 */
public class ShortMessagePresenter extends ABasePresenter<IShortMessageView> {
    /**
     * 获取验证码
     */
    public void onGetCode() {
        // The phone number is read from the view at call time. Besides the service name, it is the
        // only field sent.
        HttpParams params = new HttpParams();
        params.put("phone", getmMvpView().getPhoneStr());
        Log.e("获取验证码", params.toString());
        // All four requests here share this path. The service parameter chooses the server action,
        // in this case sending the code SMS.
        EasyHttp.post("/api/Public/api/")
                .params("service", "SendSMS.SendCodeSMS")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    // Runs when no usable result arrives. The error text decides which message the
                    // view shows.
                    @Override
                    public void onError(ApiException e) {
                        // The base is called first so that ProgressDialogCallBack can finish its
                        // own handling tied to mProgressDialog before this method may return
                        // early.
                        super.onError(e);
                        Log.e("获取验证码回调", "e==" + e.getMessage());
                        // The response can arrive after the screen has gone away. Returning here
                        // avoids calling into a missing view.
                        if (getmMvpView() == null) {
                            return;
                        }
                        // The exact resolver text (the domain cannot be resolved) is replaced with
                        // a plain "check your network" hint. Any other message is shown unchanged.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onSendCodeResult(false, "请检查网络!");
                        } else {
                            getmMvpView().onSendCodeResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        // The payload is logged as JSON before the view check, so it is logged
                        // even when nobody receives it.
                        Log.e("获取验证码回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                // A code of 0 means success, and the view gets a fixed "code
                                // obtained" text. Any other code shows the server's msg; for
                                // example, code 1 with msg "X" gives onSendCodeResult(false, "X").
                                if (data.getCode() == 0) {
                                    getmMvpView().onSendCodeResult(true, "验证码获取成功！");
                                } else {
                                    getmMvpView().onSendCodeResult(false, data.getMsg());
                                }
                            } else {
                                // A null payload is reported as a failure with a generic "request
                                // went wrong" text instead of throwing.
                                getmMvpView().onSendCodeResult(false, "请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 验证码登录
     */
    public void onLogin() {
        // The phone and the typed code both come from the view's current fields. Nothing here
        // checks that onGetCode ran earlier.
        HttpParams params = new HttpParams();
        params.put("phone", getmMvpView().getPhoneStr());
        params.put("code", getmMvpView().getCodeStr());
        Log.e("验证码登录", params.toString());
        // The endpoint is the same as for sending the code; only the service name changes, to the
        // code-login action.
        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.CodeLogin")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<RegisterData>, RegisterData>(new ProgressDialogCallBack<RegisterData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("验证码登录回调", "e==" + e.getMessage());
                        // From here on this callback reports through onRequestFailure, the same
                        // failure method used for server refusals below.
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(RegisterData data) {
                        Log.e("验证码登录回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Only data.getInfo() reaches the view, not the whole
                                    // RegisterData with its code and msg.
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
     * 微信登录
     */
    public void onLoginWX(WxInfoData wxInfoData) {
        // Five WeChat profile fields are copied from the argument into the form, so wxInfoData
        // must not be null.
        HttpParams params = new HttpParams();
        params.put("uid", wxInfoData.getUid());
        params.put("openid", wxInfoData.getOpenid());
        params.put("nickname", wxInfoData.getNickname());
        params.put("headimgurl", wxInfoData.getHeadimgurl());
        params.put("unionid", wxInfoData.getUnionid());
        Log.e("微信登录", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.WeixinLogin")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<RegisterData>, RegisterData>(new ProgressDialogCallBack<RegisterData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("微信登录回调", "e==" + e.getMessage());
                        // Network errors, other errors and non-zero codes all end in
                        // onWxLoginFailureResult, which gives the view one place for WeChat login
                        // failures.
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onWxLoginFailureResult("请检查网络!");
                        } else {
                            getmMvpView().onWxLoginFailureResult(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(RegisterData data) {
                        Log.e("微信登录回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // On code 0 the view gets the info part of the response, the
                                    // same shape that the phone-code login delivers.
                                    getmMvpView().onWxLoginSuccessResult(data.getInfo());
                                } else {
                                    getmMvpView().onWxLoginFailureResult(data.getMsg());
                                }
                            } else {
                                getmMvpView().onWxLoginFailureResult("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * QQ登录
     */
    public void onLoginQQ(QQInfoData qqInfoData) {
        // QQ login sends openid, access_token, nickname and iconurl. Unlike the WeChat form, it
        // sends no uid or unionid.
        HttpParams params = new HttpParams();
        params.put("openid", qqInfoData.getOpenid());
        params.put("access_token", qqInfoData.getAccess_token());
        params.put("nickname", qqInfoData.getNickname());
        params.put("iconurl", qqInfoData.getIconurl());
        Log.e("QQ登录", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.QQLogin")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<RegisterData>, RegisterData>(new ProgressDialogCallBack<RegisterData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("QQ登录回调", "e==" + e.getMessage());
                        // The error routing mirrors the WeChat callback, but it reports through
                        // the QQ-specific failure method.
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onQQLoginFailureResult("请检查网络!");
                        } else {
                            getmMvpView().onQQLoginFailureResult(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(RegisterData data) {
                        Log.e("QQ登录回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Success hands data.getInfo() to onQQLoginSuccessResult. A
                                    // non-zero code or a null payload goes to
                                    // onQQLoginFailureResult instead.
                                    getmMvpView().onQQLoginSuccessResult(data.getInfo());
                                } else {
                                    getmMvpView().onQQLoginFailureResult(data.getMsg());
                                }
                            } else {
                                getmMvpView().onQQLoginFailureResult("请求出错了~");
                            }
                        }
                    }
                }) {});
    }
}
