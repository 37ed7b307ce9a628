/*
 * Fetches the leave list for one hire record and reports the outcome to an attached IView.
 * GetLeaveRecord builds the request from the view's stored user id and token plus the given hire
 * id. It posts them to the shared API endpoint, where the service parameter selects the operation.
 * The callback then passes the unwrapped data's info to onRequestSuccess, or a message to
 * onRequestFailure.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.GetLeaveRecordData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class LeaveRecordPresenter extends ABasePresenter<IView> {
    public LeaveRecordPresenter() {
    }

    public void GetLeaveRecord(String hire_id){
        HttpParams params = new HttpParams();
        // Credentials are read from the view without a null check, so the view must be attached
        // whenever this method is called.
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hire_id);
        Log.e("请假列表", "json===" + params.toString());
        // CallBackProxy unwraps the CustomApiResult envelope into GetLeaveRecordData. The empty
        // braces after it make an anonymous subclass, so its type arguments stay in the generic
        // superclass where reflection can read them.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.LeaveList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetLeaveRecordData>, GetLeaveRecordData>
                        (new ProgressDialogCallBack<GetLeaveRecordData>(mProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                LogUtil.error("请假列表", "e==" + e.getMessage());
                                // The view may have been detached while the request was in flight;
                                // returning here avoids calling methods on null.
                                if (getmMvpView() == null) return;
                                // The domain-resolution failure text is swapped for a prompt to
                                // check the network. This presenter has no separate login-expiry
                                // branch, so every other message goes straight to
                                // onRequestFailure.
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onRequestFailure("请检查网络!");
                                } else {
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(GetLeaveRecordData result) {
                                if (getmMvpView() == null) return;
                                if (result != null) {
                                    Log.e("请假列表", "result=="
                                            + new Gson().toJson(result));
                                    // Only code 0 means success, and only then is info forwarded;
                                    // any other code forwards getMsg() as a failure.
                                    if (result.getCode() == 0) {
                                        getmMvpView().onRequestSuccess(result.getInfo());
                                    } else {
                                        getmMvpView().onRequestFailure(result
                                                .getMsg());
                                    }
                                } else {
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }

                        }) {
                });
    }
}
