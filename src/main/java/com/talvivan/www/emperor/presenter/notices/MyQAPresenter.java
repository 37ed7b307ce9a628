/*
 * Loads the signed-in user's question list and the list of question platforms from the
 * /api/Public/wd/ endpoint, and reports them to IMyQAView. Both methods post an EasyHttp request
 * whose callback wraps the presenter's progress dialog, with CallBackProxy unwrapping the
 * CustomApiResult payload. The callbacks act only while isViewAttached() is true. Code 0 in the
 * payload means success, and any other code, a null payload or a transport error becomes a failure
 * message on the view. The list and the platform request report through separate view methods.
 */
package com.talvivan.www.emperor.presenter.notices;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.qa.GetQAHomeData;
import com.talvivan.www.emperor.model.qa.GetQAParametersData;
import com.talvivan.www.emperor.view.activity.iview.notices.IMyQAView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class MyQAPresenter extends ABasePresenter<IMyQAView> {

    /**
     * 我的问答列表
     */
    public void getHomeData(String page) {
        HttpParams httpParams = new HttpParams();

        // Unlike the case presenter, the token and user id are read without null checks. A view
        // with user info must therefore be attached before this is called.
        httpParams.put("token", this.getmMvpView().getUserInfo().getToken());
        httpParams.put("user_id", this.getmMvpView().getUserInfo().getUser_id());
        // The page arrives as text and is sent unchanged with a fixed limit of ten. platform is
        // whatever the view returns when the call is made.
        httpParams.put("page", page);
        httpParams.put("limit", "10");
        httpParams.put("platform", this.getmMvpView().platform());



        Log.e("获取我的问答列表", "json===" + httpParams.toString());

        EasyHttp.post("/api/Public/wd/")
                .params("service", "Center.GetMyQuestionList")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<GetQAHomeData>, GetQAHomeData>(new ProgressDialogCallBack<GetQAHomeData>(this.mProgressDialog) {

                    @Override
                    public void onError(ApiException e) {
                        // The dialog callback's error handling and the view update both run only
                        // while the view is attached. After detachment, nothing in this callback
                        // runs.
                        if (MyQAPresenter.this.isViewAttached()) {
                            super.onError(e);
                            Log.e("获取我的问答列表", "e==" + e.getMessage());
                            // Only the host-resolution text is replaced with a network-check
                            // prompt. Other messages are shown unchanged, and no login case is
                            // singled out.
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onRequestFailure("请检查网络!");
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetQAHomeData result) {
                        if (MyQAPresenter.this.isViewAttached()) {
                            if (result != null) {
                                Log.e("获取我的问答列表", "result==" + new Gson().toJson(result));
                                // Code 0 hands just the info payload to onRequestSuccess. Any
                                // other code shows the server's message through onRequestFailure.
                                if (result.getCode() == 0) {
                                    getmMvpView().onRequestSuccess(result.getInfo());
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


    /**
     * 获取问答平台列表
     */
    public void getQAPlatfrom() {
        // The platform list needs no user parameters, so this object stays empty and only the
        // service name identifies the call.
        HttpParams httpParams = new HttpParams();

        Log.e("获取平台列表", "json===" + httpParams.toString());

        EasyHttp.post("/api/Public/wd/")
                .params("service", "Home.GetParametersList")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<GetQAParametersData>, GetQAParametersData>(new ProgressDialogCallBack<GetQAParametersData>(this.mProgressDialog) {

                    @Override
                    public void onError(ApiException e) {
                        if (MyQAPresenter.this.isViewAttached()) {
                            super.onError(e);
                            Log.e("获取平台列表", "e==" + e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                // Errors for this request go to GetFailurePlatForm rather than
                                // onRequestFailure, which keeps platform failures apart from
                                // question-list failures on the view.
                                getmMvpView().GetFailurePlatForm("请检查网络!");
                            } else {
                                getmMvpView().GetFailurePlatForm(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetQAParametersData result) {
                        if (MyQAPresenter.this.isViewAttached()) {
                            if (result != null) {
                                Log.e("获取平台列表", "resule==" + result.toString());
                                if (result.getCode() == 0) {
                                    // Success passes only the info payload, and any non-zero code
                                    // reports the server message through the same platform-failure
                                    // method.
                                    getmMvpView().GetSuccessPlatForm(result.getInfo());
                                } else {
                                    getmMvpView().GetFailurePlatForm(result.getMsg());
                                }
                            } else {
                                getmMvpView().GetFailurePlatForm("请求出错了~");
                            }
                        }
                    }
                }) {
                });
    }
}
