/*
 * Handles payment for a hire order and for its renewal, and cancels orders. Hire calls all use
 * Hire.GetHirePayInfo and renewal calls all use Hirexq.GetRenewalPayInfo. Each group has a detail
 * fetch with no pay_method, followed by balance, WeChat or Alipay requests that add pay_method and
 * pay_system_client "1". Balance requests also send the view's pay password. Results go to view
 * callbacks that are shared between hire and renewal for WeChat and Alipay. Every method needs an
 * attached view to read user_id and token.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.GetHirePayData;
import com.talvivan.www.emperor.model.courtier.GetRenewalPayData;
import com.talvivan.www.emperor.model.pay.AliPayData;
import com.talvivan.www.emperor.model.pay.WeChatPayData;
import com.talvivan.www.emperor.view.activity.iview.couriter.ITrusteeshipView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 聘用托管：支付雇佣或续约订单、取消订单
 */
public class TrusteeshipPresenter extends ABasePresenter<ITrusteeshipView> {
    /**
     * 获取雇佣支付详情
     */
    public void OnGetPay(String hire_id) {
        // Detail fetch for a hire order: no pay_method is sent, and the reply's info goes to
        // onRequestSuccess on code 0.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hire_id);
        Log.e("获取雇佣支付详情", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Hire.GetHirePayInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetHirePayData>, GetHirePayData>(new ProgressDialogCallBack<GetHirePayData>(mProgressDialog) {
                    // Here the comparison starts from the string literal, so a null message
                    // matches nothing and falls through to onRequestFailure(null) instead of being
                    // dereferenced.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("获取雇佣支付详情回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) {
                            return;
                        }
                        if ("无法解析该域名".equals(e.getMessage())) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if ("非法请求：登录信息过期".equals(e.getMessage()) || "非法请求：未登录".equals(e.getMessage())) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    // Code 0 sends info to onRequestSuccess. A non-zero code sends msg to
                    // onRequestFailure, and a null reply sends the generic text.
                    @Override
                    public void onSuccess(GetHirePayData data) {
                        Log.e("获取雇佣支付详情回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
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
     * 雇佣余额支付
     */
    public void OnGetTrusteeshipPay(String hire_id) {
        // Balance payment uses the same service as the detail fetch, told apart only by pay_method
        // "usermoneypay". The pay password is read from the view's getPayPwd() at call time.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hire_id);
        params.put("pay_method", "usermoneypay");
        params.put("pay_password", getmMvpView().getPayPwd());
        params.put("pay_system_client", "1");
        // Only hire_id is logged here, unlike most requests in these presenters, which log the
        // whole parameter set.
        Log.e("雇佣余额支付", "hire_id=" + hire_id);
        EasyHttp.post("/api/Public/api/")
                .params("service", "Hire.GetHirePayInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetHirePayData>, GetHirePayData>(new ProgressDialogCallBack<GetHirePayData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("雇佣余额支付回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    // A reply with any code goes to onBanlancePayResult with a flag and the server
                    // message. A null reply goes to onRequestFailure instead, so the view must
                    // handle both callbacks.
                    @Override
                    public void onSuccess(GetHirePayData data) {
                        Log.e("雇佣余额支付回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().onBanlancePayResult(true, data.getMsg());
                                } else {
                                    getmMvpView().onBanlancePayResult(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 雇佣微信支付
     */
    public void OnGetTrusteeshipWXPay(String hire_id) {
        // WeChat payment for a hire order uses pay_method "wxpay" and no password, and expects a
        // WeChatPayData reply.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hire_id);
        params.put("pay_method", "wxpay");
        params.put("pay_system_client", "1");
        Log.e("雇佣微信支付", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Hire.GetHirePayInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<WeChatPayData>, WeChatPayData>(new ProgressDialogCallBack<WeChatPayData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("雇佣微信支付回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    // On code 0 the reply's info goes to onWechatSuccessResult; otherwise msg goes
                    // to onWechatFailureResult. The renewal WeChat request uses the same two
                    // callbacks, so the view cannot tell the two apart from the callback alone.
                    @Override
                    public void onSuccess(WeChatPayData data) {
                        Log.e("雇佣微信支付回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().onWechatSuccessResult(data.getInfo());
                                } else {
                                    getmMvpView().onWechatFailureResult(data.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 雇佣支付宝支付
     */
    public void OnGetTrusteeshipAliPay(String hire_id) {
        // Alipay payment for a hire order uses pay_method "alipay" and expects an AliPayData
        // reply.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hire_id);
        params.put("pay_method", "alipay");
        params.put("pay_system_client", "1");
        Log.e("雇佣支付宝支付", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Hire.GetHirePayInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<AliPayData>, AliPayData>(new ProgressDialogCallBack<AliPayData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("雇佣支付宝支付回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    // Both outcomes use onAlipayResult. Success passes info and failure passes
                    // msg, so the second argument carries different content depending on the flag.
                    @Override
                    public void onSuccess(AliPayData data) {
                        Log.e("雇佣支付宝支付回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().onAlipayResult(true, data.getInfo());
                                } else {
                                    getmMvpView().onAlipayResult(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 获取续约支付详情
     */
    public void OnRenewalGetPay(String hire_id) {
        // Detail fetch for a renewal, sent to the Hirexq service. Unlike the hire detail fetch,
        // its failures go to onRenewalFailureResult.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hire_id);
        Log.e("获取续约支付详情", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Hirexq.GetRenewalPayInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetRenewalPayData>, GetRenewalPayData>(new ProgressDialogCallBack<GetRenewalPayData>(mProgressDialog) {
                    // The network prompt and general errors are sent to onRenewalFailureResult
                    // rather than onRequestFailure. Login messages still go to onLoginFailure.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("获取续约支付详情回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRenewalFailureResult("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRenewalFailureResult(e.getMessage());
                        }
                    }

                    // Code 0 sends info to onRenewalSuccessResult. A non-zero code, or a null
                    // reply, goes to onRenewalFailureResult with msg or the generic text.
                    @Override
                    public void onSuccess(GetRenewalPayData data) {
                        Log.e("获取续约支付详情回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().onRenewalSuccessResult(data.getInfo());
                                } else {
                                    getmMvpView().onRenewalFailureResult(data.getMsg());
                                }
                            } else {
                                getmMvpView().onRenewalFailureResult("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 续约余额支付
     */
    public void OnGetRenewalTrusteeshipPay(String hire_id) {
        // Balance payment for a renewal, built like OnGetTrusteeshipPay but sent to the renewal
        // service, with the pay password again taken from the view.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hire_id);
        params.put("pay_method", "usermoneypay");
        params.put("pay_password", getmMvpView().getPayPwd());
        params.put("pay_system_client", "1");
        Log.e("续约余额支付", "hire_id=" + hire_id);
        EasyHttp.post("/api/Public/api/")
                .params("service", "Hirexq.GetRenewalPayInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetRenewalPayData>, GetRenewalPayData>(new ProgressDialogCallBack<GetRenewalPayData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("续约余额支付回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    // Any code goes to onRenewalBanlancePayResult with a flag and msg, while a
                    // null reply goes to onRequestFailure.
                    @Override
                    public void onSuccess(GetRenewalPayData data) {
                        Log.e("续约余额支付回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().onRenewalBanlancePayResult(true, data.getMsg());
                                } else {
                                    getmMvpView().onRenewalBanlancePayResult(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 续约微信支付
     */
    public void OnGetRenewalTrusteeshipWXPay(String hire_id) {
        // WeChat payment for a renewal, using the same parameters as the hire version but the
        // renewal service.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hire_id);
        params.put("pay_method", "wxpay");
        params.put("pay_system_client", "1");
        Log.e("续约微信支付", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Hirexq.GetRenewalPayInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<WeChatPayData>, WeChatPayData>(new ProgressDialogCallBack<WeChatPayData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("续约微信支付回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    // This shares onWechatSuccessResult and onWechatFailureResult with the hire
                    // WeChat payment; a null reply goes to onRequestFailure.
                    @Override
                    public void onSuccess(WeChatPayData data) {
                        Log.e("续约微信支付回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().onWechatSuccessResult(data.getInfo());
                                } else {
                                    getmMvpView().onWechatFailureResult(data.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 续约支付宝支付
     */
    public void OnGetRenewalTrusteeshipAliPay(String hire_id) {
        // Alipay payment for a renewal, using the same parameters as the hire version but the
        // renewal service.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hire_id);
        params.put("pay_method", "alipay");
        params.put("pay_system_client", "1");
        Log.e("续约支付宝支付", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Hirexq.GetRenewalPayInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<AliPayData>, AliPayData>(new ProgressDialogCallBack<AliPayData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("续约支付宝支付回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    // This shares onAlipayResult with the hire Alipay payment: info on success,
                    // msg on failure, and onRequestFailure for a null reply.
                    @Override
                    public void onSuccess(AliPayData data) {
                        Log.e("续约支付宝支付回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().onAlipayResult(true, data.getInfo());
                                } else {
                                    getmMvpView().onAlipayResult(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 取消订单
     */
    public void onCancelOrders(String hire_id) {
        // The cancel service takes the order under the key "id", so the hire_id argument is sent
        // under that name rather than as hire_id.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", hire_id);
        Log.e("取消订单", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Hire.CancelOrder")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("取消订单回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    // Any reply goes to onCancelOrdersResult with a flag. A null reply gives false
                    // with the generic text, while transport errors use onRequestFailure or
                    // onLoginFailure.
                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("取消订单回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().onCancelOrdersResult(true, data.getMsg());
                                } else {
                                    getmMvpView().onCancelOrdersResult(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().onCancelOrdersResult(false, "请求出错了~");
                            }
                        }
                    }
                }) {});
    }
}
