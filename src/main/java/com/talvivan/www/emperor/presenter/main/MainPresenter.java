/*
 * Asks the Center.MessageNoticCount service for the signed-in user's unread message count and
 * passes the result to the view. The request goes out only when a view is attached and it holds
 * user info, so a signed-out user triggers no request and no callback. Errors are split into
 * network, login and general failures, and a code of 0 forwards the info payload.
 */
package com.talvivan.www.emperor.presenter.main;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetMessageNoticCountData;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class MainPresenter extends ABasePresenter<IView> {
    public void GetMessageNoticCount() {
        if (isViewAttached()) {
            HttpParams httpParams = new HttpParams();
            // The rest of the method sits inside this check, including the request itself, so it
            // is never sent without user info.
            if (getmMvpView().getUserInfo() != null) {
                httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
            httpParams.put("token", getmMvpView().getUserInfo().getToken());
            Log.e("获取系统未读消息", "user_id===" + getmMvpView().getUserInfo().getUser_id());
            EasyHttp.post("/api/Public/api/").params("service", "Center.MessageNoticCount")
                    .params(httpParams)
                    .execute(new CallBackProxy<CustomApiResult<GetMessageNoticCountData>, GetMessageNoticCountData>(new SimpleCallBack<GetMessageNoticCountData>() {
                        @Override
                        public void onError(ApiException e) {
                            Log.e("获取系统未读消息", "e==" + e.getMessage());
                            // The callback can fire after the view is gone, so a missing view
                            // stops handling before any view call.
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
                        public void onSuccess(GetMessageNoticCountData result) {
                            Log.e("获取系统未读消息",new Gson().toJson(result));
                            if (getmMvpView() == null) return;
                            if (result != null) {
                                // Code 0 passes only the info field to onRequestSuccess. Any other
                                // code shows the server's msg, and a null body gets a fixed error
                                // text.
                                if (result.getCode() == 0) {//成功
                                    getmMvpView().onRequestSuccess(result.getInfo());
                                } else {//失败
                                    getmMvpView().onRequestFailure(result.getMsg());
                                }

                            } else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }

                        }
                    }) {
                    });
        }
        }
    }


}
