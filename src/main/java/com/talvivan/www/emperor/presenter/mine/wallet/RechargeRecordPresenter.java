/*
 * Loads the recharge history for the filter values the view holds. One request sends the user's id
 * and token plus channel, start_time and end_time under the service name Center.RechargeRecord. On
 * code 0 the reply's info goes to onRequestSuccess, and errors are mapped to onRequestFailure or
 * onLoginFailure.
 */
package com.talvivan.www.emperor.presenter.mine.wallet;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.wallet.GetRechargeRecordData;
import com.talvivan.www.emperor.view.activity.iview.mine.wallet.IRechargeRecordView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 充值记录
 */
public class RechargeRecordPresenter extends ABasePresenter<IRechargeRecordView> {
    /**
     * 充值记录
     */
    public void onGetRechargeRecord() {
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        // Channel and the two time values are read from the view at call time and sent unchanged.
        // The presenter does no format or range check, so to change the filter, update the view's
        // values and call again.
        params.put("channel", getmMvpView().channel());
        params.put("start_time", getmMvpView().start_time());
        params.put("end_time", getmMvpView().end_time());
        // The full parameter set is logged before sending.
        Log.e("充值记录", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.RechargeRecord")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetRechargeRecordData>, GetRechargeRecordData>(new ProgressDialogCallBack<GetRechargeRecordData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("充值记录回调", "e==" + e.getMessage());
                        // If no view is attached, the error is dropped after the base handling.
                        if (getmMvpView() == null) return;
                        // Exact-string matching picks the branch: the host-resolution text becomes
                        // the network hint, the two login-state texts go to onLoginFailure, and
                        // anything else is passed through.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetRechargeRecordData data) {
                        Log.e("充值记录回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Code 0 passes the info payload, and any other code passes
                                    // msg as a failure.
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
}
