/*
 * Fetches the work reports for one hire and deletes a single work entry. Both are POSTs to the
 * shared endpoint, with the operation chosen by the service parameter. Each method reads the user
 * id and token from the attached view when called, so the view must be attached then, and the
 * callbacks check it again because they arrive later. Both methods map errors the same way: an
 * unresolvable host becomes a network prompt, the two login messages go to onLoginFailure, and
 * anything else is shown as is.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.GetWorkReportData;
import com.talvivan.www.emperor.view.activity.iview.couriter.ITaskWorkListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class TaskWorkListPresenter extends ABasePresenter<ITaskWorkListView> {

    /**
     * Requests the report list for hireId. On code 0 the info payload goes to onRequestSuccess;
     * otherwise the server message, or a generic text for a null body, goes to onRequestFailure.
     */
    public void onGetWorkReport(String hireId) {
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hireId);
        Log.e("任务性工作列表", params.toString());
        // The empty braces after the proxy create an anonymous subclass, so the response generic
        // types stay recorded in its class signature.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.WorkReport")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetWorkReportData>, GetWorkReportData>(new SimpleCallBack<GetWorkReportData>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("任务性工作列表", "e==" + e.getMessage());
                        // Skips all UI work if the view detached while the request was in flight.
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
                    public void onSuccess(GetWorkReportData data) {
                        Log.e("任务性工作列表", new Gson().toJson(data));
                        if (getmMvpView() == null) return;
                        if (data != null) {
                            if (data.getCode() == 0) {
                                getmMvpView().onRequestSuccess(data.getInfo());
                            } else {
                                getmMvpView().onRequestFailure(data.getMsg());
                            }
                        } else {
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });
    }

    /**
     * Deletes the work entry named by awId. The server's answer is reduced to a success flag plus
     * a message for onGetDeleteResult.
     */
    public void onDeletWorkReport(String awId) {
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("aw_id", awId);

        Log.e("删除工作", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.DeleteWork")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new SimpleCallBack<CommonSimpleData>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("删除工作", "e==" + e.getMessage());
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
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("删除工作", new Gson().toJson(data));
                        if (getmMvpView() == null) return;
                        if (data != null) {
                            // Only code 0 counts as deleted. A non-zero code or a null body
                            // reports false, the latter with a generic error text.
                            if (data.getCode() == 0) {
                                getmMvpView().onGetDeleteResult(true, data.getMsg());
                            } else {
                                getmMvpView().onGetDeleteResult(false, data.getMsg());
                            }
                        } else {
                            getmMvpView().onGetDeleteResult(false, "请求出错了~");
                        }
                    }
                }) {
                });
    }
}
