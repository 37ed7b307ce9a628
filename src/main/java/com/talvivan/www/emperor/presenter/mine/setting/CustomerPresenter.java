/*
 * Sends two requests for the customer-service screen to the shared /api/Public/api/ endpoint, with
 * the service parameter choosing the server method: one reads contact information and the other
 * posts a user's message with contact details. Each method builds user_id and token from the
 * attached view, logs a copy without the token, posts asynchronously and reports through
 * ICustomerView callbacks. Both callbacks sort failures the same way: an unresolvable host becomes
 * a network prompt, the two login messages go to onLoginFailure, and any other message passes
 * through.
 */
package com.talvivan.www.emperor.presenter.mine.setting;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.GetCustomerServiceData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.mine.setting.ICustomerView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class CustomerPresenter extends ABasePresenter<ICustomerView> {


    //获取联系客服信息
    public void onGetCustomerService(){
        //提交公参
        HttpParams publicParams = new HttpParams();
        // With no attached view or no user info, the request still goes out, only without user_id
        // and token.
        if (getmMvpView()!=null&&getmMvpView().getUserInfo()!=null){
            publicParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
            publicParams.put("token", getmMvpView().getUserInfo().getToken());
        }
        //日志中不输出token
        HttpParams logParams = new HttpParams();
        // The parameters are copied so the token is dropped from the logged copy only, while
        // publicParams still sends it; for example, user_id 7 plus a token logs as user_id=7
        // alone.
        logParams.put(publicParams);
        logParams.remove("token");
        LogUtil.error("获取联系客服信息", "json===" + logParams.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.GetCustomerServiceInfo")
                .params(publicParams)
                .execute(new CallBackProxy<CustomApiResult<GetCustomerServiceData>, GetCustomerServiceData>
                        (new ProgressDialogCallBack<GetCustomerServiceData>(mProgressDialog) {
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            Log.e("获取联系客服信息", "e==" + e.getMessage());
                            // The reply can arrive after the view has been detached, and then
                            // nothing is reported.
                            if (getmMvpView() == null) return;
                            // Messages are matched by exact text: the cannot-resolve-host message
                            // becomes a check-the-network prompt, the expired and not-logged-in
                            // messages go to onLoginFailure, and any other message is shown as it
                            // is.
                            if (e.getMessage().equals("无法解析该域名")){
                                getmMvpView().onRequestFailure("请检查网络!");
                            }else {
                                if (e.getMessage().equals("非法请求："+"登录信息过期")||e.getMessage().equals("非法请求："+"未登录")){
                                    getmMvpView().onLoginFailure(e.getMessage());
                                }else {
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(GetCustomerServiceData settingDataCustomApiResult) {
                            Log.e("获取联系客服信息", new Gson().toJson(settingDataCustomApiResult));
                            if (getmMvpView() == null) return;
                            // Only code 0 hands getInfo() to the view; a non-zero code shows
                            // getMsg(), and a null payload shows a generic error text.
                            if (settingDataCustomApiResult!=null){
                                if (settingDataCustomApiResult.getCode()==0){
                                    getmMvpView().onRequestSuccess(settingDataCustomApiResult.getInfo());
                                }else {
                                    getmMvpView().onRequestFailure(settingDataCustomApiResult.getMsg());
                                }
                            }else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }) {
                });
    }
    /**
     * Posts a message, taking content from getmessage() and contact from getphone(), and reports
     * the outcome through onCustomerResult as a success flag plus text.
     */
    public void onGetCustomer(){
        //提交公参
        HttpParams publicParams = new HttpParams();
        if (getmMvpView()!=null&&getmMvpView().getUserInfo()!=null){
            publicParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
            publicParams.put("token", getmMvpView().getUserInfo().getToken());
        }
        // These two values are read without a null check, so a view must be attached when this
        // method is called.
        publicParams.put("content", getmMvpView().getmessage());
        publicParams.put("contact", getmMvpView().getphone());
        //日志中不输出token
        HttpParams logParams = new HttpParams();
        logParams.put(publicParams);
        logParams.remove("token");
        LogUtil.error("留言", "json===" + logParams.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.LeaveWord")
                .params(publicParams)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>
                        (new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                Log.e("留言", "e==" + e.getMessage());
                                if (getmMvpView() == null) return;
                                if (e.getMessage().equals("无法解析该域名")){
                                    getmMvpView().onRequestFailure("请检查网络!");
                                }else {
                                    if (e.getMessage().equals("非法请求："+"登录信息过期")||e.getMessage().equals("非法请求："+"未登录")){
                                        getmMvpView().onLoginFailure(e.getMessage());
                                    }else {
                                        getmMvpView().onRequestFailure(e.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(CommonSimpleData customApiResult) {
                                Log.e("留言", new Gson().toJson(customApiResult));
                                if (getmMvpView() == null) return;
                                if (customApiResult!=null){
                                    // Both outcomes pass on the server's msg text, and only the
                                    // flag tells success (code 0) from failure; a null payload
                                    // reports false with a generic error text.
                                    if (customApiResult.getCode()==0){
                                        getmMvpView().onCustomerResult(true,customApiResult.getMsg() );
                                    }else {
                                        getmMvpView().onCustomerResult(false,customApiResult.getMsg() );
                                    }
                                }else {
                                    getmMvpView().onCustomerResult(false,"请求出错了~" );
                                }
                            }
                        }) {
                });
    }

}
