/*
 * Logs the current user out by posting user_id and token to the shared endpoint with the
 * User_User_Info.Logout service, then reports the outcome to ISettingView. A copy of the
 * parameters without the token is logged. Any reply that reaches onSuccess counts as logged out.
 * Errors become a network prompt, a login failure, or a failed logout carrying the server's
 * message.
 */
package com.talvivan.www.emperor.presenter.mine.setting;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.mine.setting.ISettingView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class SettingPresenter extends ABasePresenter<ISettingView> {

    //退出登录
    public void onLogout() {
        //提交公参
        HttpParams publicParams = new HttpParams();
        // With no view or no user info, the logout request is sent without credentials.
        if (getmMvpView()!=null&&getmMvpView().getUserInfo()!=null){
            publicParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
            publicParams.put("token", getmMvpView().getUserInfo().getToken());
        }
        //日志中不输出token
        HttpParams logParams = new HttpParams();
        logParams.put(publicParams);
        logParams.remove("token");
        Log.e("获取退出登录的信息", "json===" + logParams.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.Logout")
                .params(publicParams)
                .execute(new CallBackProxy<CustomApiResult<String>, String>
                        (new ProgressDialogCallBack<String>(mProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                LogUtil.error("获取退出登录的信息", "e==" + e.getMessage());
                                if (getmMvpView() == null) return;
                                // Ordinary failures go to onLogout(false, ...) instead of
                                // onRequestFailure, so the screen handles them as a failed logout;
                                // the two login messages still go to onLoginFailure.
                                if (e.getMessage().equals("无法解析该域名")){
                                    getmMvpView().onLogout(false,"请检查网络!");
                                }else {
                                    if (e.getMessage().equals("非法请求："+"登录信息过期")||e.getMessage().equals("非法请求："+"未登录")){
                                        getmMvpView().onLoginFailure(e.getMessage());
                                    }else {
                                        getmMvpView().onLogout(false,e.getMessage() );
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(String customApiResult) {
                                Log.e("获取退出登录的信息", new Gson().toJson(customApiResult));
                                // The string payload is only logged and never checked: whenever
                                // onSuccess runs with a view attached, the view hears that logout
                                // succeeded, with a fixed message.
                                if (getmMvpView() == null) return;
                                getmMvpView().onLogout(true,"已退出登录" );
                            }
                        }) {
                });
    }
}
