/*
 * Fetches the current user's coupon data from the server's Center.MyCoupon service and passes the
 * outcome to the attached view. onGetRedEnvelopes reads the user id and token from the view and
 * posts them. A callback proxy unwraps the reply, and the success or error handler then routes it
 * to onRequestSuccess, onRequestFailure or onLoginFailure. The view and its user info are read
 * without a null check, so both must be present when the method is called.
 */
package com.talvivan.www.emperor.presenter.mine;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.GetMyCouponData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class RedEnvelopesPresenter extends ABasePresenter<IView> {
    public void onGetRedEnvelopes() {
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        // 日志中不输出token
        HttpParams logParams = new HttpParams();
        // The token is removed from this second object only, so the log line leaves it out while
        // params, which is what gets posted, still carries it.
        logParams.put(params);
        logParams.remove("token");
        LogUtil.error("获取我的红包", "json===" + logParams.toString());
        // All these presenters post to the same endpoint path, and the service parameter selects
        // the server operation; the user parameters are added after it.
        EasyHttp.post("/api/Public/api/").params("service", "Center.MyCoupon").params(params)
                .execute(new CallBackProxy<CustomApiResult<GetMyCouponData>, GetMyCouponData>(new ProgressDialogCallBack<GetMyCouponData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // The base callback's error handling runs first, ahead of the view check
                        // below, so it happens even when no view is attached any more.
                        super.onError(e);

                        LogUtil.error("获取我的红包", "e==" + e.getMessage());
                        // The reply arrives asynchronously; if the view has been cleared by then,
                        // nothing is reported.
                        if (getmMvpView() == null) return;
                        // Messages are matched exactly. The domain-resolution text becomes a
                        // generic network prompt, the two login texts go to onLoginFailure
                        // unchanged, and any other text is shown as it came.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else {
                            if (e.getMessage().equals("非法请求：登录信息过期") ||
                                    e.getMessage().equals("非法请求：未登录")) {
                                getmMvpView().onLoginFailure(e.getMessage());
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetMyCouponData result) {
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取我的红包", "resule==" + new Gson().toJson(result));
                            // Only code 0 passes info to the view; a code of 1, for example, shows
                            // the server's msg through onRequestFailure instead.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getInfo());
                            } else {
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        } else {
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }

                }) {
                });

    }

}
