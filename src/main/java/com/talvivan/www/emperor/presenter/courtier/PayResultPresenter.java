/*
 * Cancels a hire order on the server and reports the result to an IView. onCancelOrders sends the
 * user's id and token with the order id and an optional reason under the Hire.CancelOrder service.
 * Login-state errors then go to onLoginFailure, server code 0 goes to onRequestSuccess with the
 * server message, and everything else goes to onRequestFailure.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.text.TextUtils;

import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class PayResultPresenter extends ABasePresenter<IView> {
    public PayResultPresenter() {
    }

    /*取消雇佣订单*/
    public void onCancelOrders(String hire_id, String cancel_desc) {
        HttpParams params = new HttpParams();
        // The view must be attached here, because credentials are read from it without a check.
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        // The hire id is sent under the key id, not hire_id as in the other requests.
        params.put("id", hire_id);
        // The reason is optional. TextUtils.isEmpty is true for both null and an empty string, and
        // in either case the cancel_desc key is left out of the request.
        if (!TextUtils.isEmpty(cancel_desc)){
            params.put("cancel_desc", cancel_desc);
        }
        LogUtil.error("取消雇佣订单", "json===" + params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Hire.CancelOrder")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>
                        (new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                LogUtil.error("取消雇佣订单", "e==" + e.getMessage());
                                // The view may have detached while the cancel request ran; nothing
                                // is reported then.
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
                            public void onSuccess(CommonSimpleData result) {
                                if (getmMvpView() == null) return;
                                if (result != null) {
                                    LogUtil.error("取消雇佣订单", "result=="
                                            + result.toString());
                                    // Only code 0 counts as a completed cancellation, and its
                                    // message becomes the success text.
                                    if (result.getCode() == 0) {
                                        getmMvpView().onRequestSuccess(result.getMsg());
                                    } else {
                                        getmMvpView().onRequestFailure(result
                                                .getMsg());
                                    }
                                } else {
                                    // A null unwrapped result is shown as a generic error.
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }

                        }) {
                });
    }
}
