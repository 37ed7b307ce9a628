/*
 * Loads basic information about the other user in a chat and hands the whole response to the
 * attached view. onGetCenterInfo sends nothing unless isViewAttached() is true. Otherwise it posts
 * the current user's id and token together with the target user id. The callback then routes
 * errors and result codes to the view's success, failure or login-failure methods.
 */
package com.talvivan.www.emperor.presenter.mine.privateletter;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.privateletter.GetChatUserInfoData;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class ChatPresenter extends ABasePresenter<IView> {

    /**
     * 获取聊天用户基本信息
     */
    public void onGetCenterInfo(String toUserId) {

        // With no attached view the call is dropped silently: no request is made and no callback
        // fires.
        if (isViewAttached()) {
            HttpParams params = new HttpParams();
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
            // toUserId is sent exactly as given; this method does not check it for null or empty.
            params.put("to_user_id", toUserId);
            // the token is left out of the log
            Log.e("获取聊天基本信息", "user_id===" + getmMvpView().getUserInfo().getUser_id() + " to_user_id===" + toUserId);
            // The "service" parameter selects Chat.GetChatUserInfo on the shared path, and the
            // proxy strips the CustomApiResult wrapper before onSuccess runs.
            EasyHttp.post("/api/Public/api/")
                    .params("service", "Chat.GetChatUserInfo")
                    .params(params)
                    .execute(new CallBackProxy<CustomApiResult<GetChatUserInfoData>, GetChatUserInfoData>(new ProgressDialogCallBack<GetChatUserInfoData>(mProgressDialog) {
                        @Override
                        public void onError(ApiException e) {
                            // Base-callback error handling, such as the progress dialog's, runs
                            // before the view is notified.
                            super.onError(e);
                            Log.e("获取聊天基本信息", "e==" + e.getMessage());
                            if (getmMvpView() == null) return;
                            // Routing works on the exact message: the unresolved-domain text maps
                            // to a network prompt, either login text goes to onLoginFailure, and
                            // anything else is shown verbatim.
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onRequestFailure("请检查网络!");
                            } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                                getmMvpView().onLoginFailure(e.getMessage());
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }


                        @Override
                        public void onSuccess(GetChatUserInfoData result) {
                            // Logging happens before the view check, so the response is logged
                            // even when the view has already gone.
                            Log.e("获取聊天基本信息", new Gson().toJson(result));
                            if (getmMvpView() == null) return;
                            if (result != null) {
                                if (result.getCode() == 0) {
                                    // The list presenters pass only getInfo(), but here the whole
                                    // result object goes to the view. Any nonzero code counts as a
                                    // failure.
                                    getmMvpView().onRequestSuccess(result);
                                } else {
                                    getmMvpView().onRequestFailure(result.getMsg());
                                }
                            } else {
                                // A null result falls back to a fixed error message.
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }) {
                    });
        }
    }
}
