/*
 * Runs a paged keyword search over questions. It posts the view's keyword, the page and a fixed
 * limit of 10 to the Home.GetSearchQuestionList service, adding token and user_id only for a
 * signed-in user. The callback is handed the shared progress dialog and reports to the
 * IQAHomeSearchView through onRequestSuccess or onRequestFailure.
 */
package com.talvivan.www.emperor.presenter.qa;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.qa.GetQAHomeData;
import com.talvivan.www.emperor.view.activity.iview.qa.IQAHomeSearchView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

public class QAHomeSearchPresenter extends ABasePresenter<IQAHomeSearchView>{
    public void getHomeData(String pages) {
        HttpParams params = new HttpParams();
        if (getmMvpView().getUserInfo()!= null){
            params.put("token",getmMvpView().getUserInfo().getToken());
            params.put("user_id",getmMvpView().getUserInfo().getUser_id());
        }
        params.put("page",pages);
        params.put("limit","10");
        // The keyword is sent as the view returns it; this method does no check of its own on
        // empty input.
        params.put("keyword",getmMvpView().getkeyword());

        Log.e("获取搜索问答列表","json==="+ paramsForLog(params));
        PostRequest httpGet = EasyHttp.post("/api/Public/wd/")
                .params("service","Home.GetSearchQuestionList")
                .params(params);
        CallBackProxy< CustomApiResult<GetQAHomeData>,  GetQAHomeData> proxy = new
                CallBackProxy<CustomApiResult<GetQAHomeData>,
                        GetQAHomeData>(new ProgressDialogCallBack<GetQAHomeData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs before the view check, so the parent callback's error
                        // handling happens even after the view is gone. Only the view calls are
                        // skipped.
                        super.onError(e);
                        Log.e("获取搜索问答列表","e=="+e.getMessage());
                        if (getmMvpView() == null) return;
                        // Comparing from the constant side means a null exception message falls to
                        // the else branch and is passed on as null instead of throwing.
                        if ("无法解析该域名".equals(e.getMessage())) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetQAHomeData result) {
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取搜索问答列表","result=="+new Gson().toJson(result));
                            //将读取到的网络数据显示到Ui上去
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getInfo());
                            } else {
                                //code!=0,表示服务器出现了错误
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        } else {
                            getmMvpView().onRequestFailure("\u8bf7\u6c42\u51fa\u9519\u4e86~");
                        }
                    }
                }) {

                };

        httpGet.execute(proxy);
    }

    // Request params as log text, without the login token
    private static String paramsForLog(HttpParams params) {
        // The token is removed from this separate instance, so the request keeps its own token.
        HttpParams logParams = new HttpParams();
        logParams.put(params);
        logParams.removeUrl("token");
        return logParams.toString();
    }
}
