/*
 * Sends a report about one item to the server's Center.AddReportInfo service, reading every field
 * from the attached IQAAddReportView and answering through its onRequestSuccess or
 * onRequestFailure. Its one method shows the base presenter's mProgressDialog during the call and
 * ignores replies once the view has detached.
 */
package com.talvivan.www.emperor.presenter.qa;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.view.activity.iview.qa.IQAAddReportView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class QAAddReportPresenter extends ABasePresenter<IQAAddReportView> {



    /**
     * Sends token and user_id from getUserInfo(), plus aid, reason, price, type, reason_type and
     * files. Code 0 in the reply counts as success; any other code, a null result or an exception
     * becomes a failure message.
     */
    public void getAnswerInfo() {
        HttpParams params = new HttpParams();
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("aid", getmMvpView().aid());
        params.put("reason", getmMvpView().reason());
        params.put("price", getmMvpView().price());
        params.put("type", getmMvpView().type());
        params.put("reason_type", getmMvpView().reason_type());
        // TextUtils.isEmpty treats null and "" alike, so public_id is sent only when the view
        // gives a non-empty value. public_id() is called twice here, so it has to return the same
        // value both times.
        if (!TextUtils.isEmpty(getmMvpView().public_id()))
            params.put("public_id", getmMvpView().public_id());
        params.put("files", getmMvpView().file());
        // This request posts to /api/Public/api/, while the question list, question and answer
        // calls post to /api/Public/wd/.
        EasyHttp.post("/api/Public/api/")
                .params("service","Center.AddReportInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(
                        new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {

                            @Override
                            public void onError(ApiException e) {
                                // The attach check comes before super.onError, so a detached view
                                // also skips the dialog's error handling.
                                if (!isViewAttached()) {
                                    return;
                                }
                                super.onError(e);
                                Log.e("上传举报信息", "e==" + e.getMessage());
                                // One exact exception message becomes a fixed prompt; other
                                // messages reach onRequestFailure unchanged.
                                if(e.getMessage().equals("无法解析该域名"))
                                    getmMvpView().onRequestFailure("请检查网络!");
                                else
                                    getmMvpView().onRequestFailure(e.getMessage());
                            }

                            @Override
                            public void onSuccess(CommonSimpleData result) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                if (result!=null){
                                    Log.e("上传举报信息", "result==" + new Gson().toJson(result));
                                    if (result.getCode() == 0) {
                                        getmMvpView().onRequestSuccess(result.getMsg());
                                    } else {
                                        getmMvpView().onRequestFailure(result.getMsg());
                                    }
                                }else {
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }
                        }) {
                });
    }

}
