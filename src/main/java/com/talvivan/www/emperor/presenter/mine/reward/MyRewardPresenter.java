/*
 * Requests one page of the current user's reward records and delivers the outcome to the attached
 * view. onGetMyRewardList sends the user's id and token, the caller's page and type, and a fixed
 * limit. The callback maps errors and result codes onto the view's success, failure and
 * login-failure methods. The view must be attached at call time, because the parameters are read
 * from it before any request is made.
 */
package com.talvivan.www.emperor.presenter.mine.reward;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.reward.GetMyRewardData;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class MyRewardPresenter extends ABasePresenter<IView> {

    /**
     * 获取我的打赏列表
     */
    public void onGetMyRewardList(String page, String type) {

        final HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        params.put("token", getmMvpView().getUserInfo().getToken().toString());
        // page and type are forwarded as strings without checks, so the server decides their
        // meaning and valid range.
        params.put("page", page);
        params.put("type", type);
        // Page size is fixed at "10" here; callers cannot change it.
        params.put("limit", "10");
        // the token is left out of the log
        Log.e("获取我的打赏列表", "user_id===" + getmMvpView().getUserInfo().getUser_id() + " page===" + page + " type===" + type);
        // ResumeWorks.ResumeWorksDsRecordList is named in the "service" parameter of the common
        // endpoint, and the proxy unwraps CustomApiResult so onSuccess gets a GetMyRewardData.
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.ResumeWorksDsRecordList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetMyRewardData>, GetMyRewardData>(new ProgressDialogCallBack<GetMyRewardData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // The progress-dialog callback finishes its own error handling first.
                        super.onError(e);
                        Log.e("获取我的打赏列表", "e==" + e.getMessage());
                        // Replies that land after the view detached are ignored.
                        if (getmMvpView() == null) return;
                        // For example, a message equal to the domain-resolution text is replaced
                        // by a network prompt. An expired-login or not-logged-in text reaches
                        // onLoginFailure unchanged, and other texts reach onRequestFailure.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }


                    @Override
                    public void onSuccess(GetMyRewardData result) {
                        // The view is checked before the body, so a detached view receives nothing
                        // even on success.
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取我的打赏列表", "result==" + new Gson().toJson(result));
                            // Only code 0 counts as success and carries getInfo(); code 1 and all
                            // other codes report getMsg() as a failure.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getInfo());
                            } else if (result.getCode() == 1) {
                                getmMvpView().onRequestFailure(result.getMsg());
                            } else {
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        } else {
                            // A null result gets a fixed fallback message.
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });
    }
}
