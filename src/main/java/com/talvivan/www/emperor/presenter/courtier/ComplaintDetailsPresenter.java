/*
 * Presents the details of one complaint and lets the user withdraw it, acting as the presenter for
 * an IComplaintDetailsView. Each public method first checks that a view is attached, then reads
 * the user id and token from that view and posts to the shared API path. The "service" parameter
 * picks the server operation. The EasyHttp callback then reports back through the view: results
 * with code 0 go to the success methods, and other codes, null bodies and transport errors go to
 * the failure methods. A progress dialog from the base presenter is tied to each request through
 * ProgressDialogCallBack.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.GetComplaintData;
import com.talvivan.www.emperor.view.activity.iview.couriter.IComplaintDetailsView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 类描述：订单投诉
 */
public class ComplaintDetailsPresenter extends ABasePresenter<IComplaintDetailsView> {
    /**
     * 获取投诉信息
     */
    public void GetComplaintInfo(String hire_id) {
        // The whole request is skipped when no view is attached, because every parameter below is
        // read from the view.
        if (isViewAttached()) {
            // 创建请求参数
            HttpParams params = new HttpParams();
            // user_id and token come from the view's current user info, so the request carries
            // whatever login state the view holds at call time.
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("hire_id", hire_id);
            Log.e("获取投诉信息", params.toString());
            // The path is relative and is resolved against EasyHttp's configured base URL; the
            // server operation is chosen only by the "service" parameter. The trailing {} after
            // the proxy makes an anonymous subclass, so its type arguments stay readable by
            // reflection when the response is parsed into CustomApiResult<GetComplaintData>.
            EasyHttp.post("/api/Public/api/")
                    .params("service", "Management.GetComplaintInfo")
                    .params(params)
                    .execute(new CallBackProxy<CustomApiResult<GetComplaintData>, GetComplaintData>(new ProgressDialogCallBack<GetComplaintData>(mProgressDialog) {
                        @Override
                        public void onError(ApiException e) {
                            // Calling super keeps ProgressDialogCallBack's own error handling for
                            // the dialog it was given, before the view is notified.
                            super.onError(e);
                            Log.e("投诉信息回调", "e==" + e.getMessage());
                            // The view can detach while the request is in flight, so it is checked
                            // again here even though it was attached when the request was sent.
                            if (getmMvpView() == null) return;
                            // A domain-resolution failure is shown as a generic "check network"
                            // message, the two login messages (expired or not logged in) go to
                            // onLoginFailure, and any other message is passed on unchanged.
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onRequestFailure("请检查网络!");
                            } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                                getmMvpView().onLoginFailure(e.getMessage());
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onSuccess(GetComplaintData data) {
                            Log.e("投诉信息回调", new Gson().toJson(data));
                            if (getmMvpView() != null) {
                                if (data != null) {
                                    // Code 0 means the server accepted the request; for any other
                                    // code the server's msg is shown instead.
                                    if (data.getCode() == 0) {
                                        getmMvpView().onRequestSuccess(data.getInfo());
                                    } else {
                                        getmMvpView().onRequestFailure(data.getMsg());
                                    }
                                } else {
                                    // A null parsed body gets a fixed fallback error text.
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }
                        }
                    }) {});
        }
    }

    /**
     * 撤销投诉
     */
    public void GetRecoveryComplaint(String id) {
        if (isViewAttached()) {
            // 创建请求参数
            HttpParams params = new HttpParams();
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("id", id);
            Log.e("撤销投诉", params.toString());
            EasyHttp.post("/api/Public/api/")
                    .params("service", "Management.UnInitiateComplaint")
                    .params(params)
                    .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            Log.e("撤销投诉回调", "e==" + e.getMessage());
                            if (getmMvpView() == null) return;
                            // Putting the constant first means a null exception message falls
                            // through to the final branch instead of throwing.
                            if ("无法解析该域名".equals(e.getMessage())) {
                                getmMvpView().onRequestFailure("请检查网络!");
                            } else if ("非法请求：登录信息过期".equals(e.getMessage()) || "非法请求：未登录".equals(e.getMessage())) {
                                getmMvpView().onLoginFailure(e.getMessage());
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onSuccess(CommonSimpleData data) {
                            Log.e("撤销投诉回调", new Gson().toJson(data));
                            if (getmMvpView() != null) {
                                if (data != null) {
                                    if (data.getCode() == 0) {
                                        // Withdrawal results always go through
                                        // getSuccessRecoveryComplaints, with true only for code 0;
                                        // a server refusal or a null body passes false plus a
                                        // message.
                                        getmMvpView().getSuccessRecoveryComplaints(true, data.getMsg());
                                    } else {
                                        getmMvpView().getSuccessRecoveryComplaints(false, data.getMsg());
                                    }
                                } else {
                                    getmMvpView().getSuccessRecoveryComplaints(false, "请求出错了~");
                                }
                            }
                        }
                    }) {});
        }
    }
}
