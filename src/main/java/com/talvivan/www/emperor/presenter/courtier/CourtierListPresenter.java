/*
 * Loads the filter options for the hire-record list and then pages through hire records with one
 * other person. Both requests post to one shared endpoint, where the "service" parameter picks the
 * server operation. The record request reads the user id and token, plus the job type and hire
 * state currently selected, from the view at call time, so changing a filter means calling it
 * again. CallBackProxy unwraps the CustomApiResult envelope, and ProgressDialogCallBack ties each
 * request to the shared mProgressDialog. Results reach the view only while it is still attached.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.MyHireData;
import com.talvivan.www.emperor.model.main.GetAllRetrievalBean;
import com.talvivan.www.emperor.view.activity.iview.couriter.ICourtierListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 雇佣记录列表
 */
public class CourtierListPresenter extends ABasePresenter<ICourtierListView> {
    /**
     * 获取筛选条件（工作类型、雇佣状态）
     */
    public void OnGetAllusionData() {
        // No fields are put here, so the request carries only the service name that the chain
        // below adds.
        HttpParams params = new HttpParams();
        Log.e("获取筛选条件", params.toString());
        // The trailing {} after the proxy makes an anonymous subclass, so the generic type
        // arguments survive erasure and the library can read them to parse the response into
        // GetAllRetrievalBean.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Recruit.GetRetrievalCondition")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetAllRetrievalBean>, GetAllRetrievalBean>(new ProgressDialogCallBack<GetAllRetrievalBean>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first, so the base callback's progress-dialog
                        // handling also happens on the error path.
                        super.onError(e);
                        Log.e("获取筛选条件回调", "e==" + e.getMessage());
                        // The view may have been detached while the request ran; then there is no
                        // one to report to and the error is only logged.
                        if (getmMvpView() == null) return;
                        // With the literal first, a null error message falls through to the
                        // generic branch. The "unable to resolve this domain name" text becomes a
                        // "please check the network" hint, and any other message is passed through
                        // unchanged.
                        if ("无法解析该域名".equals(e.getMessage())) {
                            getmMvpView().onGetConditionFailureResult("请检查网络!");
                        } else {
                            getmMvpView().onGetConditionFailureResult(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetAllRetrievalBean data) {
                        Log.e("获取筛选条件回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                // Only code 0 delivers the filter info; any other code shows the
                                // server's own message as the failure.
                                if (data.getCode() == 0) {
                                    getmMvpView().onGetConditionSuccessResult(data.getInfo());
                                } else {
                                    getmMvpView().onGetConditionFailureResult(data.getMsg());
                                }
                            } else {
                                // A null payload counts as a failure with a generic "request went
                                // wrong" message.
                                getmMvpView().onGetConditionFailureResult("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 获取与TA的雇佣记录
     */
    public void onGetCourtierList(String page, String ruid) {
        // page comes from the caller as a string, and the page size is fixed at 10 records; ruid
        // names the other party whose shared hire records are listed.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("page", page);
        params.put("limit", "10");
        params.put("ruid", ruid);
        // "tow" and "type" carry the view's job-type and hire-state selections as the server
        // filter fields.
        params.put("tow", getmMvpView().getJobType());
        params.put("type", getmMvpView().getHireState());
        Log.e("雇佣记录", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.HireRecordList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<MyHireData>, MyHireData>(new ProgressDialogCallBack<MyHireData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("雇佣记录回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // Unlike the filter request, the expired-login and not-logged-in messages
                        // are routed to onLoginFailure, apart from ordinary request failures.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(MyHireData data) {
                        Log.e("雇佣记录回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().onRequestSuccess(data.getInfo());
                                } else if (data.getCode() == 1) {
                                    getmMvpView().onRequestFailure("");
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
