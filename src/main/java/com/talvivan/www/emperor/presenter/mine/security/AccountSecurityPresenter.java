/*
 * Backs the account-security screen: it loads the personal-center info, and binds or unbinds
 * WeChat and QQ for the signed-in user. Every request carries user_id and token from the view's
 * user info and posts to /api/Public/api/ with a service name. Binding and unbinding one provider
 * report through the same view method, getWeixinResult or getQQResult, with a success flag and the
 * server's msg. From that call alone, the view cannot tell which of the two actions finished.
 * Either session-failure text goes to onLoginFailure instead. The view must be attached when a
 * method is called, because its user info is read before the request is built.
 */
package com.talvivan.www.emperor.presenter.mine.security;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.login.QQInfoData;
import com.talvivan.www.emperor.model.login.WxInfoData;
import com.talvivan.www.emperor.model.mine.MineUserData;
import com.talvivan.www.emperor.view.activity.iview.mine.security.IAccountSecurityView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 个人 -- 账户安全
 */
public class AccountSecurityPresenter extends ABasePresenter<IAccountSecurityView> {
    /**
     * 获取个人中心信息
     */
    public void onGetCenterInfo() {
        // The personal-center request sends only the session pair.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        Log.e("获取个人中心信息", params.toString());
        // The personal-center info comes from the Center.Index service, while the bind actions
        // below use User_User_Info services.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.Index")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<MineUserData>, MineUserData>(new ProgressDialogCallBack<MineUserData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("获取个人中心信息回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) {
                            return;
                        }
                        // With the constant on the left, a null message falls through to
                        // onRequestFailure instead of throwing.
                        if ("无法解析该域名".equals(e.getMessage())) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if ("非法请求：登录信息过期".equals(e.getMessage()) || "非法请求：未登录".equals(e.getMessage())) {
                            // Both session texts must match exactly to reach onLoginFailure. Any
                            // other wording is shown as an ordinary request failure.
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(MineUserData data) {
                        Log.e("获取个人中心信息回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Only data.getInfo() is handed to the view.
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
     * 绑定微信
     */
    public void onGetBindWeixin(WxInfoData wxInfoData) {
        // The session plus the same five WeChat fields that the WeChat login on the quick-login
        // screen sends, so wxInfoData must not be null.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("uid", wxInfoData.getUid());
        params.put("openid", wxInfoData.getOpenid());
        params.put("nickname", wxInfoData.getNickname());
        params.put("headimgurl", wxInfoData.getHeadimgurl());
        params.put("unionid", wxInfoData.getUnionid());
        Log.e("绑定微信", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.BindWeixin")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("绑定微信回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) {
                            return;
                        }
                        // The resolver text is reworded as a network hint, session texts go to
                        // onLoginFailure, and anything else goes to getWeixinResult with false.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().getWeixinResult(false, "请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().getWeixinResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("绑定微信回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // On code 0 the flag is true and the server's msg is shown. A
                                    // non-zero code passes the same msg with false.
                                    getmMvpView().getWeixinResult(true, data.getMsg());
                                } else {
                                    getmMvpView().getWeixinResult(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().getWeixinResult(false, "请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 解绑微信
     */
    public void onGetUnWeixin() {
        // Unbinding sends only the session, so no WeChat data is needed here.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        Log.e("解绑微信", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.UnBindWeixin")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("解绑微信回调", "e==" + e.getMessage());
                        // This callback repeats the binding callback's routing, so the view gets
                        // the same getWeixinResult calls for both actions.
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().getWeixinResult(false, "请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().getWeixinResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("解绑微信回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // On success, binding and unbinding produce the same call;
                                    // only the server's msg can tell them apart.
                                    getmMvpView().getWeixinResult(true, data.getMsg());
                                } else {
                                    getmMvpView().getWeixinResult(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().getWeixinResult(false, "请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 绑定QQ
     */
    public void onGetBindQQ(QQInfoData qqInfoData) {
        // The session plus openid, access_token, nickname and iconurl from the QQ data. This is
        // the same set the QQ login sends, without the session.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("openid", qqInfoData.getOpenid());
        params.put("access_token", qqInfoData.getAccess_token());
        params.put("nickname", qqInfoData.getNickname());
        params.put("iconurl", qqInfoData.getIconurl());
        Log.e("绑定QQ", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.BindQQ")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("绑定QQ回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // The routing matches the WeChat binding, but results go to getQQResult.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().getQQResult(false, "请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().getQQResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("绑定QQ回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Code 0 reports true with the server's msg. Any other code
                                    // reports false with the same msg.
                                    getmMvpView().getQQResult(true, data.getMsg());
                                } else {
                                    getmMvpView().getQQResult(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().getQQResult(false, "请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 解绑QQ
     */
    public void onGetUnQQ() {
        // Unbinding QQ sends only the session, like unbinding WeChat.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        Log.e("解绑QQ", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.UnBindQQ")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("解绑QQ回调", "e==" + e.getMessage());
                        // A detached view drops the result here, so the unbind outcome is only
                        // logged.
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().getQQResult(false, "请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().getQQResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("解绑QQ回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Binding and unbinding QQ both report success through
                                    // getQQResult(true, msg).
                                    getmMvpView().getQQResult(true, data.getMsg());
                                } else {
                                    getmMvpView().getQQResult(false, data.getMsg());
                                }
                            } else {
                                // A null payload is reported as getQQResult(false, ...) with the
                                // generic "request went wrong" text.
                                getmMvpView().getQQResult(false, "请求出错了~");
                            }
                        }
                    }
                }) {});
    }
}
