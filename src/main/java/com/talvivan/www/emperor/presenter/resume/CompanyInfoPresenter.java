/*
 * Loads company details for a given uid: onGetPosition posts service "Demand.GetCompanyInfo" under
 * its own path, shows the inherited progress dialog while waiting, and hands the parsed
 * GetHireCompanyData info to the generic IView on success. Errors are sorted into a network
 * prompt, a login failure, or a plain failure message.
 */
package com.talvivan.www.emperor.presenter.resume;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetHireCompanyData;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 公司详情
 */
public class CompanyInfoPresenter extends ABasePresenter<IView> {

    /*获取公司详情
     */
    public void onGetPosition(String uid) {
        HttpParams httpParams = new HttpParams();
        // The view itself must be attached, but its user info may be null; credentials are then
        // left out and only uid is sent.
        if (null != getmMvpView().getUserInfo()) {
            httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
            httpParams.put("token", getmMvpView().getUserInfo().getToken());
        }

        httpParams.put("uid", uid);

        // 日志中不输出token
        HttpParams logParams = new HttpParams();
        logParams.put(httpParams);
        logParams.removeUrl("token");
        Log.e("获取职位详情", "json===" + logParams.toString());
        // This path differs from the "/api/Public/api/" path used by the other presenters in this
        // package.
        EasyHttp.post("/courtiers/Public/api/")
                .params("service", "Demand.GetCompanyInfo")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<GetHireCompanyData>, GetHireCompanyData>(
                        new ProgressDialogCallBack<GetHireCompanyData>(mProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                Log.e("获取职位详情", "e==" + e.getMessage());
                                if (getmMvpView() == null) return;
                                // The exact domain-resolution message becomes a network prompt,
                                // the two login messages go to onLoginFailure, and any other
                                // message is forwarded unchanged.
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onRequestFailure("请检查网络!");
                                } else if (e.getMessage().equals("非法请求：登录信息过期") || e
                                        .getMessage()
                                        .equals("非法请求：未登录")) {
                                    getmMvpView().onLoginFailure(e.getMessage());
                                } else {
                                    getmMvpView().onRequestFailure(e.getMessage()); //代表服务器请求出错...
                                }
                            }

                            @Override
                            public void onSuccess(GetHireCompanyData resultData) {
                                // Logged before the view check, so it runs even after the view
                                // detaches.
                                Log.e("获取职位详情", new Gson().toJson(resultData));
                                if (getmMvpView() == null) return;
                                if (null != resultData) {
                                    // Code 0 passes the info payload to onRequestSuccess; other
                                    // codes forward the server's msg to onRequestFailure.
                                    if (resultData.getCode() == 0) {
                                        getmMvpView().onRequestSuccess(resultData.getInfo());
                                    } else {
                                        getmMvpView().onRequestFailure(resultData.getMsg());
                                    }
                                } else {
                                    getmMvpView().onRequestFailure("请求出错了~"); //代表未能获取服务器数据...
                                }
                            }
                        }) {
                });

    }


}
