/*
 * Drives a user's personal Q&A page. It fetches a profile summary for the uid the view supplies,
 * pages through that user's questions filtered by the view's type, and follows or unfollows the
 * user. Each method builds HttpParams from the view's login data and getters and posts a named
 * service through EasyHttp with mProgressDialog shown. It then hands the unwrapped CustomApiResult
 * payload or an error text to an IQAMineView callback. Every callback discards its result when the
 * view is null.
 */
package com.talvivan.www.emperor.presenter.qa;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.qa.GetQAHomeData;
import com.talvivan.www.emperor.model.qa.GetQAPersonData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.qa.IQAMineView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 类描述：问答-他的-我的
 */
public class QAMinePresenter extends ABasePresenter<IQAMineView> {

    /**
     * 日志用的参数串，不含 token
     */
    private static String logParams(HttpParams params) {
        // The token is removed from a freshly filled HttpParams, so the logged string omits it
        // while the request's own params still carry it.
        HttpParams copy = new HttpParams();
        copy.put(params);
        copy.remove("token");
        return copy.toString();
    }

    /**
     * uid comes from the view rather than from the logged-in user, so one call serves any user's
     * page. token and user_id are added only when a user is present.
     */
    public void getQAMineInfo(){
        HttpParams param = new HttpParams();
        if(getmMvpView().getUserInfo() != null){
            param.put("token", getmMvpView().getUserInfo().getToken());
            param.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        param.put("uid", getmMvpView().getuid());
        Log.e("获取问答他的信息","json==="+logParams(param));
        EasyHttp.post("/api/Public/wd/")
                .params("service","PersonalQuestion.GetPersonalQuestionInfo")
                .params(param)
                .execute(new CallBackProxy<CustomApiResult<GetQAPersonData>, GetQAPersonData>(new ProgressDialogCallBack<GetQAPersonData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // super.onError lets the progress-dialog callback handle the error first;
                        // a null view then means the screen has gone.
                        super.onError(e);
                        Log.e("获取问答他的信息","e=="+e.getMessage());
                        if (getmMvpView() == null) return;
                        // Transport errors, a non-zero code and a null body all end in
                        // onRequestFailure, differing only in the text passed.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetQAPersonData result) {
                        if (getmMvpView() == null) return;
                        if(result != null){
                            Log.e("获取问答他的信息","result=="+new Gson().toJson(result));
                            if(result.getCode() == 0){
                                getmMvpView().onRequestSuccess(result.getInfo());
                            }else{
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        }else{
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }){});
    }

    /**
     * Page size is fixed at 10. uid and type are both read from the view on each call, so they
     * must be set before paging starts. List outcomes use ongetSuccessQA and ongetFailureQA, so
     * they stay apart from the profile callbacks.
     */
    public void getHomeData(String page){
        HttpParams param = new HttpParams();
        if(getmMvpView().getUserInfo() != null){
            param.put("token", getmMvpView().getUserInfo().getToken());
            param.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        param.put("page", page);
        param.put("limit", "10");
        param.put("uid", getmMvpView().getuid());
        param.put("type", getmMvpView().gettype());
        Log.e("获取他的问答列表","json==="+logParams(param));
        EasyHttp.post("/api/Public/wd/")
                .params("service","PersonalQuestion.GetPersonalQuestionList")
                .params(param)
                .execute(new CallBackProxy<CustomApiResult<GetQAHomeData>, GetQAHomeData>(new ProgressDialogCallBack<GetQAHomeData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("获取他的问答列表","e=="+e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            // The resolver failure becomes a network-check prompt; other error
                            // messages reach the list callback unchanged.
                            getmMvpView().ongetFailureQA("请检查网络!");
                        } else {
                            getmMvpView().ongetFailureQA(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetQAHomeData result) {
                        if (getmMvpView() == null) return;
                        if(result != null){
                            Log.e("获取他的问答列表","result=="+new Gson().toJson(result));
                            if(result.getCode() == 0){
                                // Only code 0 passes getInfo() on; other codes forward the server
                                // msg as a failure.
                                getmMvpView().ongetSuccessQA(result.getInfo());
                            }else{
                                getmMvpView().ongetFailureQA(result.getMsg());
                            }
                        }else{
                            getmMvpView().ongetFailureQA("请求出错了~");
                        }
                    }
                }){});
    }

    /**
     * 关注或者取消关注
     */
    public void onGetFollow(String gzUserId) {

        // Needs non-null user info, because both ids are dereferenced and converted with
        // toString() without a check.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        httpParams.put("token", getmMvpView().getUserInfo().getToken().toString());
        httpParams.put("gz_user_id", gzUserId);
        Log.e("粉丝关注", "json===" + logParams(httpParams));
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.ConfirmCancelFans")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LogUtil.error("粉丝关注", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // Unlike the detail screen's follow call, transport errors here go to
                        // onRequestFailure rather than getFollowResult(false, ...).
                        // getFollowResult is therefore only called when the server has replied.
                        // The two login-problem messages still go to onLoginFailure.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData result) {
                        // Logging runs before the null checks; Gson writes a null result as the
                        // text null.
                        Log.e("粉丝关注", new Gson().toJson(result));
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            if (result.getCode() == 0) {
                                getmMvpView().getFollowResult(true, result.getMsg());

                            } else {
                                getmMvpView().getFollowResult(false, result.getMsg());
                            }
                        } else {
                            getmMvpView().getFollowResult(false, "请求出错了~");
                        }
                    }
                }) {
                });
    }
}
