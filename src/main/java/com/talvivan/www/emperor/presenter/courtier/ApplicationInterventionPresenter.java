/*
 * Fetches customer-service info for the signed-in user and hands it to the attached IView. Unlike
 * AbsencePresenter, errors are not sorted: every exception message, login ones included, reaches
 * onRequestFailure.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.util.Log;

import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.GetCustomerServiceData;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 干预申请
 */
public class ApplicationInterventionPresenter extends ABasePresenter<IView> {
    /**
     * 获取客服信息（微信号）
     */
    public void onGetCustomerService() {
        // Requires an attached view, since user id and token are read from it before the request
        // is sent.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        // The trailing {} subclass keeps the CustomApiResult and GetCustomerServiceData type
        // arguments available at runtime so the body can be parsed and unwrapped.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.GetCustomerServiceInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetCustomerServiceData>, GetCustomerServiceData>(new ProgressDialogCallBack<GetCustomerServiceData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("客服信息回调", "e==" + e.getMessage());
                        // Skips the view update when the presenter no longer has a view.
                        if (getmMvpView() != null) {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetCustomerServiceData data) {
                        if (getmMvpView() != null) {
                            // A null body gives a generic message and a non-zero code shows msg;
                            // only a non-null body with code 0 counts as success.
                            if (data != null && data.getCode() == 0) {
                                getmMvpView().onRequestSuccess(data.getInfo());
                            } else {
                                getmMvpView().onRequestFailure(data == null ? "请求出错了~" : data.getMsg());
                            }
                        }
                    }
                }) {});
    }
}
