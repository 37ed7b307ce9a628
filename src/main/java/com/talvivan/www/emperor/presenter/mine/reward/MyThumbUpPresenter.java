/*
 * Requests one page of the current user's likes list and reports the result to the attached view.
 * onGetMyThumbUp sends the user's id and token, the caller's page and type, and a fixed limit to
 * the shared endpoint. The callback turns network errors, login errors and server codes into the
 * view's success, failure or login-failure calls. The view must already be attached, since the
 * user info is read from it when the method starts.
 */
package com.talvivan.www.emperor.presenter.mine.reward;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.reward.GetMyThumbUpData;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class MyThumbUpPresenter extends ABasePresenter<IView> {

    /**
     * 获取我的点赞列表
     */
    public void onGetMyThumbUp(String page, String type) {

        final HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        params.put("token", getmMvpView().getUserInfo().getToken().toString());
        // page and type arrive as strings and pass through unvalidated; the server interprets
        // them.
        params.put("page", page);
        params.put("type", type);
        // Every request asks for pages of "10", regardless of the caller.
        params.put("limit", "10");
        // the token is left out of the log
        Log.e("获取我的点赞列表", "user_id===" + getmMvpView().getUserInfo().getUser_id() + " page===" + page + " type===" + type);
        // The "service" parameter picks ResumeWorks.ResumeWorksLikedList, and CallBackProxy
        // unwraps the CustomApiResult envelope into GetMyThumbUpData for onSuccess.
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.ResumeWorksLikedList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetMyThumbUpData>, GetMyThumbUpData>(new ProgressDialogCallBack<GetMyThumbUpData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // Base error handling of ProgressDialogCallBack runs before any view call.
                        super.onError(e);
                        Log.e("获取我的点赞列表", "e==" + e.getMessage());
                        // Nothing is delivered once the view has detached.
                        if (getmMvpView() == null) return;
                        // Exact-text matching picks the route: the domain text becomes a network
                        // prompt, the two login texts trigger onLoginFailure, and the rest are
                        // shown as received.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }


                    @Override
                    public void onSuccess(GetMyThumbUpData result) {
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取我的点赞列表", "result==" + new Gson().toJson(result));
                            // Code 0 hands getInfo() to the view; code 1 and any other code show
                            // getMsg() as a failure.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getInfo());
                            } else if (result.getCode() == 1) {
                                getmMvpView().onRequestFailure(result.getMsg());
                            } else {
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        } else {
                            // A null body falls back to a fixed failure message.
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });
    }
}
