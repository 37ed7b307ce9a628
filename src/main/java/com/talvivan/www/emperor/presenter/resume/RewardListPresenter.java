/*
 * Loads the reward list for one item: OnGetRewardList sends id and type with service
 * "ResumeWorks.GetDsList", decodes the reply into GetCaseRewardData, and hands its info to the
 * generic IView. It uses a SimpleCallBack, so no progress dialog is shown, and each callback
 * returns early once the view is gone.
 */
package com.talvivan.www.emperor.presenter.resume;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.GetCaseRewardData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 打赏列表
 */
public class RewardListPresenter extends ABasePresenter<IView> {

    /*获取打赏列表
    *
    * */
    public void OnGetRewardList(String id, String type) {
        // The view must be attached with user info, since both are read without checks; id and
        // type are passed through as given.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
        httpParams.put("token", getmMvpView().getUserInfo().getToken());
        httpParams.put("id", id);
        httpParams.put("type", type);

        // 日志中不输出token
        HttpParams logParams = new HttpParams();
        logParams.put(httpParams);
        logParams.removeUrl("token");
        Log.e("获取打赏列表", "httppararms++" + logParams.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.GetDsList")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<GetCaseRewardData>, GetCaseRewardData>(
                        new SimpleCallBack<GetCaseRewardData>() {
                            @Override
                            public void onError(ApiException e) {
                                LogUtil.error("获取打赏列表列表", "e==" + e.getMessage());
                                if (getmMvpView() == null) return;
                                // Errors split three ways: the domain-resolution message becomes a
                                // network prompt, the two login messages go to onLoginFailure, and
                                // everything else is forwarded to onRequestFailure.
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
                            public void onSuccess(GetCaseRewardData resultData) {
                                if (getmMvpView() == null) return;
                                if (resultData != null) {
                                    Log.e("获取打赏列表列表", "result==" + new Gson().toJson(resultData));
                                    // Code 0 delivers the info payload to onRequestSuccess.
                                    if (resultData.getCode() == 0) {
                                        getmMvpView().onRequestSuccess(resultData.getInfo());
                                    } else if (resultData.getCode() == 1) {
                                        getmMvpView().onRequestFailure("");
                                    } else {
                                        getmMvpView().onRequestFailure(resultData.getMsg());
                                    }
                                } else {
                                    // A null result gets a fixed fallback message instead of a
                                    // server one.
                                    getmMvpView().onRequestFailure("请求出错了~"); //代表未能获取服务器数据...
                                }
                            }
                        }) {
                });

    }


}
