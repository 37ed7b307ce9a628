/*
 * Loads the withdrawal history in a single request. The request sends the user's id and token
 * under the service name Center.WithdrawRecord. On code 0 it hands data.getInfo() to the view's
 * generic onRequestSuccess, and failures go to onRequestFailure, or to onLoginFailure for the two
 * login-state messages.
 */
package com.talvivan.www.emperor.presenter.mine.wallet;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.wallet.GetWithdrawData;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 提现记录
 */
public class CashWithdrawalRecordPresenter extends ABasePresenter<IView> {
    /**
     * 提现记录
     */
    public void onGetWithdrawRecord() {
        // The view is the generic IView, so the record payload reaches it only through the shared
        // onRequestSuccess callback. User info must be present when this is called.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        // Only user id and token are sent, with no paging or filter values.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.WithdrawRecord")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetWithdrawData>, GetWithdrawData>(new ProgressDialogCallBack<GetWithdrawData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("提现记录回调", "e==" + e.getMessage());
                        // If no view is attached, the error is dropped after the base handling.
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
                    public void onSuccess(GetWithdrawData data) {
                        Log.e("提现记录回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                // On success the info payload is passed on rather than msg. A
                                // nonzero code passes msg to onRequestFailure, and a null body
                                // gets a fixed generic text.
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
}
