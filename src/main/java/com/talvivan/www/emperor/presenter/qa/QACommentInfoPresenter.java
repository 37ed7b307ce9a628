/*
 * Sends three POST requests to /api/Public/wd/ for a question-and-answer reply screen: a paged
 * comment list, a new comment and a like, each told apart by its service parameter. Each method
 * reads its inputs from the IQACommentView, builds HttpParams, logs them with the token removed
 * through paramsForLog, and executes the request through a CallBackProxy that wraps a
 * ProgressDialogCallBack sharing the base class's mProgressDialog. The callbacks reply to that
 * view only while it is still attached. A host-resolution failure becomes a network hint, a code
 * of 0 means success, and any other code passes on the server's message. getmMvpView() must return
 * a view whenever a method is called, because the parameters are read from it before any request
 * is built.
 */
package com.talvivan.www.emperor.presenter.qa;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.qa.GetQACommentData;
import com.talvivan.www.emperor.view.activity.iview.qa.IQACommentView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

public class QACommentInfoPresenter extends ABasePresenter<IQACommentView>{
    /**
     * Fetches one page of comments on the reply whose id comes from getreply_id(). The pages
     * string is sent unchanged as the page parameter, next to a fixed limit of 10.
     */
    public void getCommentList(String pages) {
        HttpParams params = new HttpParams();
        // Login fields are optional here. A signed-out user still gets the list, and the request
        // simply carries no token or user_id.
        if (getmMvpView().getUserInfo()!= null){
            params.put("token",getmMvpView().getUserInfo().getToken());
            params.put("user_id",getmMvpView().getUserInfo().getUser_id());
        }
        params.put("limit","10");
        // The reply id is sent under the key id here, while getReplyComment sends the same view
        // value under reply_id.
        params.put("id",getmMvpView().getreply_id());
        params.put("page",pages);

        Log.e("获取问答评论列表","json==="+ paramsForLog(params));

        PostRequest httpGet = EasyHttp.post("/api/Public/wd/")
                .params("service","QuestionReplyComment.GetQuestionReplyCommentList")
                .params(params);

        // The empty braces at the end make an anonymous subclass. Its generic superclass signature
        // keeps the CustomApiResult<GetQACommentData> wrapper type readable at runtime, which
        // plain erasure would lose.
        CallBackProxy< CustomApiResult<GetQACommentData>,  GetQACommentData> proxy = new
                CallBackProxy<CustomApiResult<GetQACommentData>,
                        GetQACommentData>(new ProgressDialogCallBack<GetQACommentData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // When the view has detached, nothing runs at all, including the parent
                        // callback's own onError.
                        if (isViewAttached()) {
                            super.onError(e);
                            Log.e("获取问答评论列表","e=="+e.getMessage());
                            // The host-resolution failure message is swapped for a network hint.
                            // Every other error text is shown as the exception gives it.
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onRequestFailure("请检查网络!");
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetQACommentData result) {
                        if (isViewAttached()){
                            // A null parsed result is reported with a fixed fallback message, so
                            // an attached view always gets either onRequestSuccess or
                            // onRequestFailure.
                            if (result != null) {
                                Log.e("获取问答评论列表","resule=="+new Gson().toJson(result));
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

                    }
                }) {

                };

        httpGet.execute(proxy);
    }

    /**
     * Posts the text from getvalue() as a new comment on the reply, tagged with both the reply id
     * and the question id. Unlike getCommentList, it reads getUserInfo() without a null check, so
     * it needs a signed-in user. The outcome goes to onResultCommentting as a flag plus a message.
     */
    public void getReplyComment() {
        HttpParams params = new HttpParams();
        params.put("token",getmMvpView().getUserInfo().getToken());
        params.put("user_id",getmMvpView().getUserInfo().getUser_id());
        params.put("reply_id",getmMvpView().getreply_id());
        params.put("content",getmMvpView().getvalue());
        params.put("quest_id",getmMvpView().getquest_id());
        Log.e("获取问答评论","json==="+ paramsForLog(params));
        PostRequest httpGet = EasyHttp.post("/api/Public/wd/")
                .params("service","QuestionReplyComment.AddQuestionReplyComment")
                .params(params);

        CallBackProxy< CustomApiResult<CommonSimpleData>,  CommonSimpleData> proxy = new
                CallBackProxy<CustomApiResult<CommonSimpleData>,
                        CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            super.onError(e);
                            Log.e("获取问答评论","e=="+e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onResultCommentting(false,"请检查网络!");
                            } else {
                                getmMvpView().onResultCommentting(false,e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData result) {
                        if (isViewAttached()){
                            if (result != null) {
                                Log.e("获取问答评论","resule=="+new Gson().toJson(result));
                                // On code 0, the server's own msg is passed along with true, so
                                // the view shows whatever confirmation text the server sends.
                                if (result.getCode() == 0) {
                                    getmMvpView().onResultCommentting(true,result.getMsg());
                                } else {
                                    getmMvpView().onResultCommentting(false,result.getMsg());
                                }
                            } else {
                                getmMvpView().onResultCommentting(false,"\u8bf7\u6c42\u51fa\u9519\u4e86~");
                            }
                        }

                    }
                }) {

                };

        httpGet.execute(proxy);
    }

    /**
     * Sends a like for the reply and, like getReplyComment, needs non-null user info. The question
     * id goes under the key id here, whereas getReplyComment sends it as quest_id.
     */
    public void getReplyLike() {
        HttpParams params = new HttpParams();
        params.put("token",getmMvpView().getUserInfo().getToken());
        params.put("user_id",getmMvpView().getUserInfo().getUser_id());
        params.put("reply_id",getmMvpView().getreply_id());
        params.put("id",getmMvpView().getquest_id());
        Log.e("获取问答点赞","json==="+ paramsForLog(params));
        PostRequest httpGet = EasyHttp.post("/api/Public/wd/")
                .params("service","QuestionReply.QuestionReplyLiked")
                .params(params);

        CallBackProxy< CustomApiResult<CommonSimpleData>,  CommonSimpleData> proxy = new
                CallBackProxy<CustomApiResult<CommonSimpleData>,
                        CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            super.onError(e);
                            Log.e("获取问答点赞","e=="+e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onResultLike(false,"请检查网络!");
                            } else {
                                getmMvpView().onResultLike(false,e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData result) {
                        if (isViewAttached()){
                            if (result != null) {
                                Log.e("获取问答点赞","resule=="+new Gson().toJson(result));
                                if (result.getCode() == 0) {
                                    getmMvpView().onResultLike(true,result.getMsg());
                                } else {
                                    getmMvpView().onResultLike(false,result.getMsg());
                                }
                            } else {
                                getmMvpView().onResultLike(false,"\u8bf7\u6c42\u51fa\u9519\u4e86~");
                            }
                        }

                    }
                }) {

                };

        httpGet.execute(proxy);
    }

    // Request params as log text, without the login token
    private static String paramsForLog(HttpParams params) {
        // The token is removed from a separate HttpParams instance built only for logging. The
        // params object passed in, which the request still needs, is not the one edited.
        HttpParams logParams = new HttpParams();
        logParams.put(params);
        logParams.removeUrl("token");
        return logParams.toString();
    }
}
