/*
 * Cancels one record by id, sending a cancellation reason along with the user id and token to the
 * shared endpoint under the Headhunters.CancelHeadhunters service. It is typed against the general
 * IView rather than a screen-specific view, so any view that supplies getUserInfo and the
 * onRequestSuccess/onRequestFailure callbacks can use it. The response is handled as in the other
 * presenters: code 0 passes the server message on as success, and any other code, an error or an
 * empty result is reported as a failure message.
 */
package com.talvivan.www.emperor.presenter.headhunting;

import android.util.Log;

import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class HeadHuntingCancelPresenter extends ABasePresenter<IView> {
    /**
     * Returns without sending anything when no view is attached; otherwise the request runs and
     * its outcome comes back later through the view's request callbacks.
     */
    public void OngetCancelHeadHunting(String id, String cancel_desc) {
        if (!isViewAttached()) {
            return;
        } else {
            HttpParams params = new HttpParams();
            //参数
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("id", id);
            // The reason is passed through as given, with no check for null or empty text before
            // sending.
            params.put("cancel_desc", cancel_desc);

            EasyHttp.post("/api/Public/api/")
                    .params("service", "Headhunters.CancelHeadhunters")
                    .params(params)
                    .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                        @Override
                        public void onError(ApiException e) {
                            // The view can detach while the request is in flight, so the callback
                            // checks again before touching the view or calling super.onError.
                            if (isViewAttached()) {
                                super.onError(e);
                                Log.e("获取取消需求", "e==" + e.getMessage());
                                // Only an exact match of the name-resolution message is replaced
                                // by the check-network prompt; other errors show their own
                                // message.
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onRequestFailure("请检查网络!");
                                } else {
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(CommonSimpleData result) {
                            if (isViewAttached()) {
                                if (result != null) {
                                    Log.e("获取取消需求", "resule==" + result.toString());
                                    // Code 0 is the sole success value, and the server's msg is
                                    // passed to onRequestSuccess for display.
                                    if (result.getCode() == 0) {
                                        getmMvpView().onRequestSuccess(result.getMsg());
                                    } else {
                                        getmMvpView().onRequestFailure(result.getMsg());
                                    }
                                } else {
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }
                        }
                    }) {
                    });
        }
    }
}
