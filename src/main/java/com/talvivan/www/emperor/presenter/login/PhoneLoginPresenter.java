/*
 * Signs a user in on a phone-login screen, either with phone number and password or with WeChat or
 * QQ profile data. onLogin reads the phone and password from the PhoneLoginView and sends the
 * password through Md5Util.md5; onLoginWX and onLoginQQ send the same fields and services as
 * LoginPresenter's methods of the same names. Every request posts to /api/Public/api/ with a
 * service parameter choosing the operation and hands the base presenter's mProgressDialog to its
 * callback. Password login reports through onRequestSuccess and onRequestFailure, while the
 * third-party logins use their own WeChat and QQ result pairs.
 */
package com.talvivan.www.emperor.presenter.login;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.login.QQInfoData;
import com.talvivan.www.emperor.model.login.RegisterData;
import com.talvivan.www.emperor.model.login.WxInfoData;
import com.talvivan.www.emperor.utils.Md5Util;
import com.talvivan.www.emperor.view.activity.iview.login.PhoneLoginView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 账号密码登录
 */
public class PhoneLoginPresenter extends ABasePresenter<PhoneLoginView> {
    /**
     * 账号密码登录
     */
    public void onLogin() {
        // The view must be attached here, as both getters are called without a null check.
        HttpParams params = new HttpParams();
        params.put("phone", getmMvpView().getPhoneStr());
        // The password parameter holds what Md5Util.md5 returns for the typed password, and the
        // log line below prints that value together with the phone.
        params.put("password", Md5Util.md5(getmMvpView().getPwdStr()));
        Log.e("账号密码登录", params.toString());
        // Targets the password-login service; the anonymous {} subclass keeps
        // CustomApiResult<RegisterData> visible as a type argument at runtime.
        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.Login")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<RegisterData>, RegisterData>(new ProgressDialogCallBack<RegisterData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // The progress-dialog callback handles the error before the view is
                        // touched.
                        super.onError(e);
                        Log.e("账号密码登录回调", "e==" + e.getMessage());
                        // A detached view means the failure is only logged.
                        if (getmMvpView() == null) {
                            return;
                        }
                        // The constant-side compare sends a null message to the else branch
                        // instead of throwing, and the domain-lookup text becomes a network hint.
                        if ("无法解析该域名".equals(e.getMessage())) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(RegisterData data) {
                        Log.e("账号密码登录回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                // Only code 0 counts as a login: its info part goes to
                                // onRequestSuccess, and any other code sends the server's msg to
                                // onRequestFailure.
                                if (data.getCode() == 0) {
                                    getmMvpView().onRequestSuccess(data.getInfo());
                                } else {
                                    getmMvpView().onRequestFailure(data.getMsg());
                                }
                            } else {
                                // A reply with no body still produces a failure with a generic
                                // message.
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
        // WeChat login sends five fields from wxInfoData, which must be non-null; no phone or
        // password goes with it.
        HttpParams params = new HttpParams();
        params.put("uid", wxInfoData.getUid());
        params.put("openid", wxInfoData.getOpenid());
        params.put("nickname", wxInfoData.getNickname());
        params.put("headimgurl", wxInfoData.getHeadimgurl());
        params.put("unionid", wxInfoData.getUnionid());
        Log.e("微信登录", params.toString());
        // Uses the WeChat login service, and results go to the WeChat-specific view callbacks
        // rather than onRequestSuccess or onRequestFailure.
        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.WeixinLogin")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<RegisterData>, RegisterData>(new ProgressDialogCallBack<RegisterData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("微信登录回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // Only the exact domain-lookup message is rewritten; other messages pass
                        // to the view unchanged.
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
        // QQ login sends openid, access_token, nickname and iconurl, so qqInfoData must be
        // non-null.
        HttpParams params = new HttpParams();
        params.put("openid", qqInfoData.getOpenid());
        params.put("access_token", qqInfoData.getAccess_token());
        params.put("nickname", qqInfoData.getNickname());
        params.put("iconurl", qqInfoData.getIconurl());
        Log.e("QQ登录", params.toString());
        // Uses the QQ login service and the QQ-specific view callbacks.
        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.QQLogin")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<RegisterData>, RegisterData>(new ProgressDialogCallBack<RegisterData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("QQ登录回调", "e==" + e.getMessage());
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
                                    // Code 0 hands the info part to the view; other codes report
                                    // the server's msg.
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
