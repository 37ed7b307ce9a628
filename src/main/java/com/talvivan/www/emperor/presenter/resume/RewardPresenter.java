/*
 * Builds reward payment requests for one item id `aid` and posts each one to the same endpoint and
 * service, `ResumeWorks.GetDsrecordPayInfo`. The four calls differ in the `pay_method` they send
 * and the type the reply is parsed into. Every parameter except `aid` is read from the attached
 * view when the method is called, so the view must already be attached. Each reply goes through
 * `CallBackProxy`, which unwraps `CustomApiResult`, and `ProgressDialogCallBack`, which drives
 * `mProgressDialog`. Errors are sorted by their exact message text, and a reply code of 0 selects
 * the success callback.
 */
package com.talvivan.www.emperor.presenter.resume;

import android.text.TextUtils;

import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.GetRewardPayData;
import com.talvivan.www.emperor.model.pay.AliPayData;
import com.talvivan.www.emperor.model.pay.WeChatPayData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.resume.IRewardView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 描述 打赏
 */
public class RewardPresenter extends ABasePresenter<IRewardView> {
    /*获取打赏详情*/
    public void OnGetReward(String aid) {
        // This first request sends no `pay_method`, `price` or password, unlike the three pay
        // methods below. The reply's info goes to `onRequestSuccess`.
        HttpParams mParams = new HttpParams();
        mParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
        mParams.put("token", getmMvpView().getUserInfo().getToken());
        mParams.put("aid", aid);
        mParams.put("type", getmMvpView().gettype());
        // `TextUtils.isEmpty` is true for both null and "", so `public_id` is left out of the
        // request in either case rather than sent blank.
        if (!TextUtils.isEmpty(getmMvpView().getpublic_id())) {
            mParams.put("public_id", getmMvpView().getpublic_id());
        }
        // The `service` name travels as a form parameter next to `mParams`. The server therefore
        // tells the four calls in this class apart only by their other parameters, such as
        // `pay_method`.
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.GetDsrecordPayInfo")
                .params(mParams)
                .execute(new CallBackProxy<CustomApiResult<GetRewardPayData>, GetRewardPayData>(new ProgressDialogCallBack<GetRewardPayData>(mProgressDialog) {
                @Override
                public void onError(ApiException e) {
                    // Calls the parent first so `ProgressDialogCallBack` can do its own dialog
                    // handling before the view is notified.
                    super.onError(e);
                    LogUtil.error("获取支付详情", "e==" + e.getMessage());
                    // The view may have been detached while the request was in flight. Returning
                    // here keeps the callback from reaching a view that is gone.
                    if (getmMvpView() == null) return;
                    // Matching is on the exact message. "无法解析该域名" becomes the network prompt
                    // "请检查网络!". The two "非法请求" login messages go to `onLoginFailure` so the view
                    // can react to a lost session. Any other text is shown unchanged.
                    if (e.getMessage().equals("无法解析该域名")) {
                        getmMvpView().onRequestFailure("请检查网络!");
                    } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                        getmMvpView().onLoginFailure(e.getMessage());
                    } else {
                        getmMvpView().onRequestFailure(e.getMessage());
                    }
                }

                @Override
                public void onSuccess(GetRewardPayData rewardData) {
                    if (getmMvpView() == null) return;
                    if (rewardData != null) {
                        LogUtil.error("获取支付详情", "result==" + rewardData.toString());
                        // A code of 0 in the body means success. Any other code sends the server's
                        // `msg` to `onRequestFailure`.
                        if (rewardData.getCode() == 0) {
                            getmMvpView().onRequestSuccess(rewardData.getInfo());
                        } else {
                            getmMvpView().onRequestFailure(rewardData.getMsg());
                        }
                    } else {
                        // A null body is reported as a generic failure instead of being
                        // dereferenced.
                        getmMvpView().onRequestFailure("请求出错了~");
                    }
                }
            }) {
        });
    }

    /*余额支付*/
    public void OnGetRewardPay(String aid) {
        // This is the balance payment. It adds `pay_method` `usermoneypay`, the price and the
        // view's pay password, and sends `pay_system_client` fixed at "1".
        HttpParams mParams = new HttpParams();
        mParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
        mParams.put("token", getmMvpView().getUserInfo().getToken());
        mParams.put("aid", aid);
        mParams.put("type", getmMvpView().gettype());
        mParams.put("pay_method", "usermoneypay");
        mParams.put("price", getmMvpView().getPrice());
        mParams.put("pay_password", getmMvpView().getPayPwd());
        mParams.put("pay_system_client", "1");
        if (!TextUtils.isEmpty(getmMvpView().getpublic_id())) {
            mParams.put("public_id", getmMvpView().getpublic_id());
        }
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.GetDsrecordPayInfo")
                .params(mParams)
                .execute(new CallBackProxy<CustomApiResult<GetRewardPayData>, GetRewardPayData>(new ProgressDialogCallBack<GetRewardPayData>(mProgressDialog) {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    LogUtil.error("获取支付详情", "e==" + e.getMessage());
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
                public void onSuccess(GetRewardPayData rewardData) {
                    if (getmMvpView() == null) return;
                    if (rewardData != null) {
                        LogUtil.error("获取支付详情", "result==" + rewardData.toString());
                        if (rewardData.getCode() == 0) {
                            // Both outcomes go to `onBanlancePayResult` with a flag, and the
                            // server's `msg` is passed even on success. A null body still goes to
                            // `onRequestFailure` instead.
                            getmMvpView().onBanlancePayResult(true, rewardData.getMsg());
                        } else {
                            getmMvpView().onBanlancePayResult(false, rewardData.getMsg());
                        }
                    } else {
                        getmMvpView().onRequestFailure("请求出错了~");
                    }
                }
            }) {
        });
    }

    /*微信支付*/
    public void OnGetRewardWXPay(String aid) {
        // This is the WeChat request. It sends no pay password, and the reply is parsed as
        // `WeChatPayData` rather than `GetRewardPayData`.
        HttpParams mParams = new HttpParams();
        mParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
        mParams.put("token", getmMvpView().getUserInfo().getToken());
        mParams.put("aid", aid);
        mParams.put("type", getmMvpView().gettype());
        mParams.put("pay_method", "wxpay");
        mParams.put("pay_system_client", "1");
        mParams.put("price", getmMvpView().getPrice());
        if (!TextUtils.isEmpty(getmMvpView().getpublic_id())) {
            mParams.put("public_id", getmMvpView().getpublic_id());
        }
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.GetDsrecordPayInfo")
                .params(mParams)
                .execute(new CallBackProxy<CustomApiResult<WeChatPayData>, WeChatPayData>(new ProgressDialogCallBack<WeChatPayData>(mProgressDialog) {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    LogUtil.error("获取微信支付详情", "e==" + e.getMessage());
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
                public void onSuccess(WeChatPayData rewardData) {
                    if (getmMvpView() == null) return;
                    if (rewardData != null) {
                        LogUtil.error("获取微信支付详情", "result==" + rewardData.toString());
                        // Success passes the reply's info to `onWechatSuccessResult`. A non-zero
                        // code passes only `msg` to `onWechatFailureResult`.
                        if (rewardData.getCode() == 0) {
                            getmMvpView().onWechatSuccessResult(rewardData.getInfo());
                        } else {
                            getmMvpView().onWechatFailureResult(rewardData.getMsg());
                        }
                    } else {
                        getmMvpView().onRequestFailure("请求出错了~");
                    }
                }
            }) {
        });
    }

    /*获取阿里支付*/
    public void OnGetRewardAliPay(String aid) {
        // The Alipay request matches the WeChat one except for `pay_method` `alipay` and the
        // `AliPayData` reply type.
        HttpParams mParams = new HttpParams();
        mParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
        mParams.put("token", getmMvpView().getUserInfo().getToken());
        mParams.put("aid", aid);
        mParams.put("type", getmMvpView().gettype());
        mParams.put("pay_method", "alipay");
        mParams.put("pay_system_client", "1");
        mParams.put("price", getmMvpView().getPrice());
        if (!TextUtils.isEmpty(getmMvpView().getpublic_id())) {
            mParams.put("public_id", getmMvpView().getpublic_id());
        }
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.GetDsrecordPayInfo")
                .params(mParams)
                .execute(new CallBackProxy<CustomApiResult<AliPayData>, AliPayData>(new ProgressDialogCallBack<AliPayData>(mProgressDialog) {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    LogUtil.error("获取阿里支付详情", "e==" + e.getMessage());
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
                public void onSuccess(AliPayData rewardData) {
                    if (getmMvpView() == null) return;
                    if (rewardData != null) {
                        LogUtil.error("获取阿里支付详情", "result==" + rewardData.toString());
                        if (rewardData.getCode() == 0) {
                            // One callback serves both outcomes. With the flag true the second
                            // argument is `getInfo()`; with it false it is `getMsg()`.
                            getmMvpView().onAlipayResult(true, rewardData.getInfo());
                        } else {
                            getmMvpView().onAlipayResult(false, rewardData.getMsg());
                        }
                    } else {
                        getmMvpView().onRequestFailure("请求出错了~");
                    }
                }
            }) {
        });
    }

}
