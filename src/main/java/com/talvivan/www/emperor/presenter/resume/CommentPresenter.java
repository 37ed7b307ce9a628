/*
 * Posts a new comment on a case: OnGetComment reads the user's credentials, level, type and
 * content from ICommentView, sends them with service "ResumeWorks.CommentResumeWorks", and reports
 * the outcome back through the view. A ProgressDialogCallBack on the inherited mProgressDialog
 * wraps the request, and callbacks return early once the view is gone.
 */
package com.talvivan.www.emperor.presenter.resume;

import android.util.Log;

import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.resume.ICommentView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 评论
 */
public class CommentPresenter extends ABasePresenter<ICommentView> {

    /*发表评论
     */
    public void OnGetComment(String aid) {
        // The view must be attached and have user info, since both are dereferenced without
        // checks; level, type and content are read from the view at call time, while status is
        // fixed at "1".
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
        httpParams.put("token", getmMvpView().getUserInfo().getToken());
        httpParams.put("aid", aid);
        httpParams.put("level", getmMvpView().getLevel());
        httpParams.put("status", "1");
        httpParams.put("type", getmMvpView().getType());
        httpParams.put("content", getmMvpView().getContent());

        // 日志中不输出token
        HttpParams logParams = new HttpParams();
        logParams.put(httpParams);
        logParams.removeUrl("token");
        LogUtil.error("评论", "json===" + logParams.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.CommentResumeWorks")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(
                        new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                LogUtil.error("评论", "e==" + e.getMessage());
                                if (getmMvpView() == null) return;
                                // Request errors, including the network case, go to
                                // onRequestFailure and never to onCommentResult.
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onRequestFailure("请检查网络!");
                                } else {
                                    getmMvpView().onRequestFailure(e.getMessage()); //代表服务器请求出错...
                                }
                            }

                            @Override
                            public void onSuccess(CommonSimpleData resultData) {
                                if (getmMvpView() == null) return;
                                if (resultData != null) {
                                    Log.e("评论", "result==" + resultData.toString());
                                    // A parsed result is reported through onCommentResult with the
                                    // server's msg, true only for code 0.
                                    if (resultData.getCode() == 0) {
                                        getmMvpView().onCommentResult(true, resultData.getMsg());
                                    } else {
                                        getmMvpView().onCommentResult(false, resultData.getMsg());
                                    }
                                } else {
                                    // A null result goes to onRequestFailure instead of
                                    // onCommentResult, so the view sees it as a request error
                                    // rather than a failed comment.
                                    getmMvpView().onRequestFailure("请求出错了~"); //代表未能获取服务器数据...
                                }
                            }
                        }) {
                });

    }


}
