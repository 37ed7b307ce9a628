/*
 * Fetches the signed-in user's private-message list and reports the result to the attached view.
 * onGetChatList reads the user id and token from the view and posts them to the shared endpoint.
 * The callback then maps network errors, login errors and server codes onto onRequestSuccess,
 * onRequestFailure or onLoginFailure. The view must be attached when the method runs, because the
 * parameters are read from it straight away.
 */
package com.talvivan.www.emperor.presenter.mine.privateletter;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.privateletter.GetChatData;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class ChatListPrensenter extends ABasePresenter<IView> {


    /**
     * 获取我的私信列表
     */
    public void onGetChatList() {
        // Both values are read from the view's current user info at call time, so each request
        // carries the latest login.
        final HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        params.put("token", getmMvpView().getUserInfo().getToken().toString());
        // the token is left out of the log
        Log.e("获取我的私信列表", "user_id===" + getmMvpView().getUserInfo().getUser_id());
        // The common path serves many actions, and the "service" parameter selects Chat.ChatList1.
        // CallBackProxy unwraps the CustomApiResult envelope so the inner callback receives
        // GetChatData. The empty trailing braces make an anonymous subclass that keeps those
        // generic types at runtime.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Chat.ChatList1")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetChatData>, GetChatData>(new ProgressDialogCallBack<GetChatData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // Lets ProgressDialogCallBack run its own error handling before the view
                        // is told.
                        super.onError(e);
                        Log.e("获取我的私信列表", "e==" + e.getMessage());
                        // A reply can arrive after the view has detached; in that case nothing is
                        // delivered.
                        if (getmMvpView() == null) return;
                        // Messages are matched by exact text: the unresolved-domain text becomes a
                        // network prompt, and the two login texts go to onLoginFailure.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }


                    @Override
                    public void onSuccess(GetChatData result) {
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取我的私信列表", "result==" + new Gson().toJson(result));
                            // Code 0 passes only the info payload on; code 1 and every other code
                            // surface msg as a failure.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getInfo());
                            } else if (result.getCode() == 1) {
                                getmMvpView().onRequestFailure(result.getMsg());
                            } else {
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        } else {
                            // A null body produces a fixed fallback failure message.
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });

    }
}
