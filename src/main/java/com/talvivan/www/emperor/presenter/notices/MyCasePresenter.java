/*
 * Sends the case-related requests to the shared /api/Public/api/ endpoint and hands each outcome
 * back to the attached IMyCaseView. Each public method builds its parameters, names the remote
 * service in the "service" parameter and runs an EasyHttp POST. The callback wraps the presenter's
 * progress dialog, and CallBackProxy unwraps the CustomApiResult payload. The callbacks then test
 * the payload's code, where 0 means success, and route every other outcome to a failure method on
 * the view. Each callback skips all view calls once getmMvpView() returns null, so replies that
 * arrive after the screen is gone reach no view.
 */
package com.talvivan.www.emperor.presenter.notices;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.model.notices.GetMyCaseListData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.notices.IMyCaseView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class MyCasePresenter extends ABasePresenter<IMyCaseView> {

    /**
     * Requests one page of the user's cases, ten per page. The int page is sent as text, so page 3
     * goes out as "3".
     */
    public void onGetMyCase(int page) {
        HttpParams httpParams = new HttpParams();
        // Credentials are added only when a view and its user info both exist. Otherwise the
        // request goes out without user_id and token.
        if (getmMvpView() != null && getmMvpView().getUserInfo() != null) {
            httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
            httpParams.put("token", getmMvpView().getUserInfo().getToken());
        }

        // bgat and typeid are read from the view on every call, so the request carries whatever
        // the view returns at this moment.
        httpParams.put("bgat", getmMvpView().getbgat());
        httpParams.put("typeid", getmMvpView().gettype());
        httpParams.put("page", page + "");
        httpParams.put("limit", "10");

        Log.e("获取我的案例列表", "httpparams==" + httpParams.toString());

        // 获取案例库列表
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.GetMyResumeWorksList")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<GetMyCaseListData>, GetMyCaseListData>(new ProgressDialogCallBack<GetMyCaseListData>(this.mProgressDialog) {

                    @Override
                    public void onError(ApiException e) {
                        // Runs the progress-dialog callback's own error handling first, then looks
                        // at the view.
                        super.onError(e);

                        Log.e("获取我的案例列表", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // Error text is matched exactly. The host-resolution message becomes a
                        // network-check prompt, and the two login messages go to onLoginFailure so
                        // an expired or missing login is reported apart from other errors. Any
                        // other message is shown as is.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetMyCaseListData result) {

                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取我的案例列表", "result==" + new Gson().toJson(result));
                            // Code 0 passes only the info payload to onRequestSuccess. Code 1 and
                            // any other code both end in onRequestFailure with the server's
                            // message.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getInfo());
                            } else if (result.getCode() == 1) {
                                getmMvpView().onRequestFailure(result.getMsg());
                            } else {
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        } else {
                            // A null payload has no server message, so a fixed generic error text
                            // is shown instead.
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });
    }

    /**
     * 删除案例
     */
    public void onGetDeleteDemand(String id) {
        HttpParams httpParams = new HttpParams();
        if (getmMvpView() != null && getmMvpView().getUserInfo() != null) {
            httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
            httpParams.put("token", getmMvpView().getUserInfo().getToken());
        }

        // Deletes the case with this id, using the same optional user_id and token as the list
        // request.
        httpParams.put("id", id);

        Log.e("删除我的案例", "httpparams==" + httpParams.toString());

        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.DelResumeWorksByUidId")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(this.mProgressDialog) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        Log.e("删除我的案例", "e==" + e.getMessage());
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
                            Log.e("删除我的案例", "result==" + new Gson().toJson(result));
                            // Unlike the list call, every non-null reply reaches
                            // onGetDeleteDemandResult with a flag: true only for code 0, and false
                            // for code 1 or any other code, each with the server message.
                            if (result.getCode() == 0) {
                                getmMvpView().onGetDeleteDemandResult(true, result.getMsg());
                            } else if (result.getCode() == 1) {
                                getmMvpView().onGetDeleteDemandResult(false, result.getMsg());
                            } else {
                                getmMvpView().onGetDeleteDemandResult(false, result.getMsg());
                            }
                        } else {
                            // Only a null payload falls back to onRequestFailure instead of the
                            // delete-result method.
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });
    }

    /**
     * 获取检索条件列表
     */
    public void OnGetAllusionData() {
        HttpParams httpParams = new HttpParams();


        LogUtil.error("获取首页职位列表", "json===" + httpParams.toString());

        // The retrieval conditions are fetched with the service name as the only parameter. The
        // empty httpParams built above is only logged and is not attached to this request.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.GetHireCondition")
                .execute(new CallBackProxy<CustomApiResult<GetRetrievalBean>, GetRetrievalBean>(new ProgressDialogCallBack<GetRetrievalBean>(this.mProgressDialog) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("获取检索条件信息", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // There is no login branch here: every message other than host resolution
                        // goes straight to onRequestFailure.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetRetrievalBean result) {

                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取检索条件信息", "resule==" + result.toString());
                            // The whole bean, not just its info, goes to onGetRetrievalSuccess.
                            // Server-side and null-payload failures use the separate
                            // onGetRetrievalFuilure method rather than onRequestFailure.
                            if (result.getCode() == 0) {
                                getmMvpView().onGetRetrievalSuccess(result);
                            } else {
                                getmMvpView().onGetRetrievalFuilure(result.getMsg());
                            }
                        } else {
                            getmMvpView().onGetRetrievalFuilure("请求出错了~");
                        }
                    }
                }) {
                });


    }
}
