/*
 * Fetches one page of the logged-in user's transaction records through the
 * Center.TransactionRecord service, ten records at a time, and reports to a generic IView. It
 * sends the same request as the typed presenter in this package but has no type parameter. Errors
 * and payload codes are sorted into success, plain failure and login failure.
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

public class TransationRecordPresenter extends ABasePresenter<IView> {

    //获取交易记录
    public void onGetTransationRecord(String page){
        //提交公参
        HttpParams publicParams = new HttpParams();
        // User info is dereferenced directly, so a view with a logged-in user must be attached
        // before this is called.
        publicParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
        publicParams.put("token", getmMvpView().getUserInfo().getToken());
        publicParams.put("page", page);
        // Only page changes between calls. With limit held at 10, successive page values move
        // through the records in blocks of ten.
        publicParams.put("limit", "10");
        //日志中不输出token
        HttpParams logParams = new HttpParams();
        // The logged copy drops the token, so for page 2 it shows user_id, page=2 and limit=10,
        // while the request still carries the token.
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
                                // A detached view gets nothing. Otherwise the unresolvable-host
                                // text becomes a network prompt, and the two login messages go to
                                // onLoginFailure.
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
                                // A non-null payload with code 0 delivers getInfo(). Any other
                                // code shows getMsg(), and a missing payload shows a generic error
                                // text.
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
