/*
 * Runs the server calls behind the question-posting screen. It loads the platform list, gets
 * upload authorization for each picture, and submits the new question, taking user and form data
 * from the attached IQAAddView and reporting each outcome through that view's callbacks. Each
 * method builds HttpParams and posts through EasyHttp, where a service name picks the server
 * operation. Replies arrive on anonymous callbacks that first check the view is still attached.
 * getQAPlatfrom and getAnswerInfo show the base presenter's mProgressDialog while they run;
 * onGetPicture runs without one.
 */
package com.talvivan.www.emperor.presenter.qa;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.GetLoadoauthData;
import com.talvivan.www.emperor.model.qa.GetQAParametersData;
import com.talvivan.www.emperor.view.activity.iview.qa.IQAAddView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class QAAddPresenter extends ABasePresenter<IQAAddView>{



    /**
     * Requests the platform list with only the service name, so the HttpParams logged here is
     * empty. A reply with code 0 passes getInfo() to GetSuccessPlatForm; every other outcome,
     * including a null result or an exception, ends in GetFailurePlatForm with a message.
     */
    public void getQAPlatfrom(){
        HttpParams params = new HttpParams();
        Log.e("获取平台列表", "json===" + params.toString());
        EasyHttp.post("/api/Public/wd/")
                .params("service","Home.GetParametersList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetQAParametersData>, GetQAParametersData>(
                        new ProgressDialogCallBack<GetQAParametersData>(mProgressDialog) {

                            @Override
                            public void onError(ApiException e) {
                                // Replies come back asynchronously and the view may have detached
                                // in the meantime. Returning here keeps getmMvpView from being
                                // used after detach, and it also skips super.onError.
                                if (!isViewAttached()) {
                                    return;
                                }
                                // super.onError lets ProgressDialogCallBack do its own error
                                // handling for the dialog before the view hears of the failure.
                                super.onError(e);
                                Log.e("获取平台列表", "e==" + e.getMessage());
                                // One exact exception message is swapped for a fixed prompt to the
                                // user; any other message is passed on unchanged.
                                if(e.getMessage().equals("无法解析该域名"))
                                    getmMvpView().GetFailurePlatForm("请检查网络!");
                                else
                                    getmMvpView().GetFailurePlatForm(e.getMessage());
                            }

                            @Override
                            public void onSuccess(GetQAParametersData result) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                if (result!=null){
                                    Log.e("获取平台列表", "resule==" + result.toString());
                                    // Code 0 means success; a nonzero code carries the server's
                                    // reason in getMsg().
                                    if (result.getCode() == 0) {
                                        getmMvpView().GetSuccessPlatForm(result.getInfo());
                                    } else {
                                        getmMvpView().GetFailurePlatForm(result.getMsg());
                                    }
                                }else {
                                    // A null result gets a fixed fallback message, so the view is
                                    // always told something.
                                    getmMvpView().GetFailurePlatForm("请求出错了~");
                                }
                            }
                        }) {
                });
    }



    /**
     * Asks the server for upload authorization for one file, sending the user's id and token with
     * filepath as the filename. It uses SimpleCallBack, so no progress dialog appears and onError
     * makes no super call.
     */
    public void onGetPicture(String filepath) {
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("filename",filepath);

        EasyHttp.post("/api/Public/api/")
                .params("service", "Siteconfig.Getaliuploadoauth")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetLoadoauthData>, GetLoadoauthData>(
                        new SimpleCallBack<GetLoadoauthData>() {

                            @Override
                            public void onError(ApiException e) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                Log.e("图片上传许可", "e==" + e.getMessage());
                                // Besides the fixed prompt for one message, the two exact
                                // login-related messages go to onLoginFailure. This lets the view
                                // handle a login problem apart from ordinary upload failures.
                                if(e.getMessage().equals("无法解析该域名"))
                                    getmMvpView().onFailureLoadUrlReseult("请检查网络!");
                                else if (e.getMessage().equals("非法请求：登录信息过期")
                                        || e.getMessage().equals("非法请求：未登录"))
                                    getmMvpView().onLoginFailure(e.getMessage());
                                else
                                    getmMvpView().onFailureLoadUrlReseult(e.getMessage());
                            }

                            @Override
                            public void onSuccess(GetLoadoauthData result) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                if (result != null) {
                                    Log.e("图片上传许可", "result==" + new Gson().toJson(result));
                                    if (result.getCode() == 0) {
                                        // filepath is handed back with the authorization info so
                                        // the view can match the result to its file when several
                                        // requests are out at once.
                                        getmMvpView().onSuccessLoadUrlReseult(filepath,result.getInfo());
                                    } else if (result.getCode() == 1) {
                                        getmMvpView().onFailureLoadUrlReseult(result.getMsg());
                                    } else {
                                        getmMvpView().onFailureLoadUrlReseult(result.getMsg());
                                    }

                                } else {
                                    getmMvpView().onFailureLoadUrlReseult("请求出错了~");
                                }
                            }
                        }) {
                });
    }


    /**
     * Submits a new question through Center.AddQuestion using the view's current platform, place,
     * title, description and type. On success the server's getMsg() goes to onRequestSuccess.
     */
    public void getAnswerInfo() {
        HttpParams params = new HttpParams();
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("platform", getmMvpView().getplatformid());
        params.put("place", getmMvpView().getplace());
        params.put("title", getmMvpView().gettitle());
        params.put("title_desc", getmMvpView().getinfo());
        params.put("type", getmMvpView().gettype());
        // TextUtils.equals is null-safe, so file_url is left out only when gettype() is exactly
        // "0". Type "0" sends no file_url, while "1" or a null type sends getfiles().
        if (!TextUtils.equals("0",getmMvpView().gettype()))
            params.put("file_url", getmMvpView().getfiles());
        EasyHttp.post("/api/Public/wd/")
                .params("service","Center.AddQuestion")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(
                        new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {

                            @Override
                            public void onError(ApiException e) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                super.onError(e);
                                Log.e("获得添加回答", "e==" + e.getMessage());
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
                                    Log.e("获得添加回答", "result==" + new Gson().toJson(result));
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
