/*
 * Requests one page of the signed-in user's comments from the shared API endpoint and passes the
 * outcome to the attached view. onGetMyComment reads the user id and token from the view and posts
 * them with the page, the comment type and a fixed page size. The library then unwraps the
 * CustomApiResult reply into GetMyCommentData before either callback runs. Errors are sorted into
 * network, login and general failures, and successful replies are routed by their code field.
 */
package com.talvivan.www.emperor.presenter.mine.comment;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.comment.GetMyCommentData;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class MyCommentPresenter extends ABasePresenter<IView> {
    /**
     * 获取我的评论数据
     *
     * @param page 页码
     * @param type 评论类型
     */
    public void onGetMyComment(String page, String type) {
        // A view must be attached when this is called, because the user id and token are read from
        // it before any request is built.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        params.put("token", getmMvpView().getUserInfo().getToken().toString());
        params.put("page", page);
        params.put("type", type);
        // Page size is always 10, while the page number comes from the caller as a string.
        params.put("limit", "10");
        Log.e("获取我的评论列表", "page===" + page + ", type===" + type);
        // Every request goes to this one endpoint, and the "service" parameter picks the server
        // operation. The empty anonymous subclass of CallBackProxy keeps its generic arguments
        // readable at runtime for parsing.
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.ResumeWorksMyCommentList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetMyCommentData>, GetMyCommentData>(new ProgressDialogCallBack<GetMyCommentData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("获取我的评论列表", "e==" + e.getMessage());
                        // The view may have detached while the request was in flight, so nothing
                        // is reported in that case.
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
                    public void onSuccess(GetMyCommentData result) {
                        if (getmMvpView() == null) return;
                        if (null != result) {
                            Log.e("获取我的评论列表", "result==" + new Gson().toJson(result));
                            // Code 0 hands the info payload to the view; every other code shows
                            // the server's msg.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getInfo());
                            } else if (result.getCode() == 1) {
                                getmMvpView().onRequestFailure(result.getMsg());
                            } else {
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        } else {
                            // A null parsed result still produces a failure message, so the view
                            // is not left waiting.
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });
    }
}
