/*
 * Drives a report-evaluation screen. It loads one report by id and posts a text evaluation for it,
 * each through its own service name on the shared endpoint. Both requests take user_id and token
 * from the attached view. Replies are judged by their own code field, and transport errors are
 * routed by exact message text into network, login or general failures.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.GetReportData;
import com.talvivan.www.emperor.view.activity.iview.couriter.IReportEvaluationView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 报告评价
 */
public class ReportEvaluationPresenter extends ABasePresenter<IReportEvaluationView> {
    /**
     * 报告详情
     */
    public void GetReportInfo(String id) {
        // The view must be attached here, because user_id and token are read from it without a
        // null check.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", id);
        Log.e("报告详情", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.GetReportInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetReportData>, GetReportData>(new ProgressDialogCallBack<GetReportData>(mProgressDialog) {
                    // Calls super first so the base callback's error handling runs. It then stops
                    // if the view has gone, and otherwise maps the message to the network prompt,
                    // onLoginFailure, or onRequestFailure.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("报告详情回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    // Only code 0 sends the report info to onRequestSuccess. A non-zero code sends
                    // msg to onRequestFailure, and a null reply sends the generic text.
                    @Override
                    public void onSuccess(GetReportData data) {
                        Log.e("报告详情回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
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
                    }
                }) {});
    }

    /**
     * 评价报告
     */
    public void onCommentReport(String id) {
        // Like GetReportInfo, this needs an attached view at call time.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", id);
        // The comment text is read from the view once, while the request is built. Whatever
        // getcomment() returns at that moment is sent, and later edits are not included.
        params.put("content", getmMvpView().getcomment());
        Log.e("评价报告", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.EvaluationReport")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("评价报告回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) {
                            return;
                        }
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    // Both outcomes go to getCommentResult with a success flag. A null reply
                    // counts as failure with the generic text, while transport errors stay on the
                    // onRequestFailure and onLoginFailure paths.
                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("评价报告回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().getCommentResult(true, data.getMsg());
                                } else {
                                    getmMvpView().getCommentResult(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().getCommentResult(false, "请求出错了~");
                            }
                        }
                    }
                }) {});
    }
}
