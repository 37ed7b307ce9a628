/*
 * Fetches one page of the user's transaction records filtered by a type, posting to the shared
 * endpoint with the Center.TransactionRecord service and reporting to a generic IView. The page
 * size is fixed in the request. The page and type strings reach the server unchanged. The callback
 * sends each outcome to onRequestSuccess, onRequestFailure or onLoginFailure.
 */
package com.talvivan.www.emperor.presenter.mine.transaction;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.transaction.GetTransactionRecordData;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class TransaPresenter extends ABasePresenter<IView> {

    //获取交易记录
    public void onGetTransationRecord(String page,String type){
        //提交公参
        HttpParams publicParams = new HttpParams();
        // User info is read with no null checks, so an attached view with a logged-in user is a
        // precondition for calling this.
        publicParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
        publicParams.put("token", getmMvpView().getUserInfo().getToken());
        publicParams.put("page", page);
        publicParams.put("type", type);
        // The limit is fixed at 10 records per page; callers change only page and type.
        publicParams.put("limit", "10");
        //日志中不输出token
        HttpParams logParams = new HttpParams();
        logParams.put(publicParams);
        logParams.remove("token");
        Log.e("获取交易记录", "json===" + logParams.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.TransactionRecord")
                .params(publicParams)
                .execute(new CallBackProxy<CustomApiResult<GetTransactionRecordData>, GetTransactionRecordData>
                        (new ProgressDialogCallBack<GetTransactionRecordData>(mProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                Log.e("获取交易记录", "e==" + e.getMessage());
                                // Nothing is reported once the view has detached. Otherwise
                                // exact-message checks choose the network prompt, onLoginFailure
                                // for the expired and not-logged-in messages, or the raw message.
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
                            public void onSuccess(GetTransactionRecordData bindWithDrawnResultCustomApiResult) {
                                if (getmMvpView() == null) return;
                                // Code 0 passes getInfo() to onRequestSuccess, any other code
                                // shows getMsg(), and a null payload shows a generic error; the
                                // result is logged only when it is non-null.
                                if (bindWithDrawnResultCustomApiResult!=null){
                                    Log.e("获取交易记录", "result==" + new Gson().toJson(bindWithDrawnResultCustomApiResult));
                                    if (bindWithDrawnResultCustomApiResult.getCode()==0){
                                        getmMvpView().onRequestSuccess(bindWithDrawnResultCustomApiResult.getInfo());
                                    }else {
                                        getmMvpView().onRequestFailure(bindWithDrawnResultCustomApiResult.getMsg());
                                    }
                                }else {
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }
                        }) {
                });
    }

}
