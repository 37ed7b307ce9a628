/*
 * Loads system messages of a given type within a time range from the Center.MessageNotic service
 * and reports them to an ISystemMessageView. onGetSystemMessages gathers the type argument, the
 * view's start and end times and, when available, the user's id and token, then posts them. The
 * reply is unwrapped by a callback proxy and routed to the view's success, failure or
 * login-failure method. The user parameters are guarded, but the time range is read from the view
 * unconditionally, so the view must be attached.
 */
package com.talvivan.www.emperor.presenter.mine;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.GetSystemMessageData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.mine.ISystemMessageView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class SystemMessagesPresenter extends ABasePresenter<ISystemMessageView> {
    public void onGetSystemMessages(String type) {
        HttpParams params = new HttpParams();
        // If the view or its user info is missing, user_id and token are left out and the request
        // still goes ahead with type and the time range.
        if (getmMvpView() != null && getmMvpView().getUserInfo() != null) {
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
        }
        params.put("type", type);
        // Start and end times are sent exactly as the view returns them, with no format or
        // ordering check here.
        params.put("start_time", getmMvpView().getstart_time());
        params.put("end_time", getmMvpView().getend_time());
        // 日志中不输出token
        HttpParams logParams = new HttpParams();
        // The token is stripped from this logging copy only, so params keeps it for the actual
        // request.
        logParams.put(params);
        logParams.remove("token");
        LogUtil.error("获取系统消息", "json===" + logParams.toString());
        // The trailing empty braces on the proxy make an anonymous subclass, whose generic
        // superclass keeps the CustomApiResult and data type arguments visible to reflection at
        // runtime.
        EasyHttp.post("/api/Public/api/").params("service", "Center.MessageNotic").params(params)
                .execute(new CallBackProxy<CustomApiResult<GetSystemMessageData>, GetSystemMessageData>(new ProgressDialogCallBack<GetSystemMessageData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // The base error handling runs before the view check, so it is not skipped
                        // when the view is gone.
                        super.onError(e);

                        LogUtil.error("获取系统消息", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // Exact text matching decides the route: domain resolution failure gives a
                        // network prompt, the two login texts trigger onLoginFailure, and
                        // everything else is shown verbatim.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else {
                            if (e.getMessage().equals("非法请求：登录信息过期") ||
                                    e.getMessage().equals("非法请求：未登录")) {
                                getmMvpView().onLoginFailure(e.getMessage());
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetSystemMessageData result) {
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取系统消息", "resule==" + new Gson().toJson(result));
                            // Code 0 is the only value that delivers info; every other code shows
                            // the server's msg as a failure.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getInfo());
                            } else {
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        } else {
                            // A null body produces a fixed fallback message instead of server
                            // text.
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }

                }) {
                });

    }

}
