/*
 * Handles one featured case's comment thread with four kinds of POST request: loading a page of
 * comment detail, posting a reply, a follow request for another user, and a like request on a
 * comment. All four go to the same path, and the server action is chosen by the "service"
 * parameter. Each method builds an HttpParams from its arguments and the view's user info, logs a
 * copy without the token, and executes through a CallBackProxy that unwraps CustomApiResult inside
 * a ProgressDialogCallBack bound to the inherited mProgressDialog. Callbacks return early once
 * getmMvpView() is null, and report to ICommentInfoView through method-specific result callbacks.
 */
package com.talvivan.www.emperor.presenter.resume;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetCommentListData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.main.ICommentInfoView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 查看单个精选案例评论
 */
public class CommentInfoPresenter extends ABasePresenter<ICommentInfoView> {

    /*获取评论详情
     */
    public void GetCommentInfo(String aid, String id, String page) {
        // Precondition: a view must be attached, because getmMvpView() is dereferenced here
        // without a check. Credentials are added only when the view reports a user, so the detail
        // can be requested without them; aid, id and page are passed through as given strings.
        HttpParams httpParams = new HttpParams();
        if (getmMvpView().getUserInfo() != null) {
            httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
            httpParams.put("token", getmMvpView().getUserInfo().getToken());
        }
        httpParams.put("aid", aid);
        httpParams.put("id", id);
        httpParams.put("page", page);
        // Page size is fixed here rather than taken from the caller, so every page request asks
        // for "10".
        httpParams.put("limit", "10");

        // 日志中不输出token
        HttpParams logParams = new HttpParams();
        // Copying into a separate HttpParams and deleting the key from the copy leaves httpParams
        // untouched, so the request below still carries the token while the logged string does
        // not.
        logParams.put(httpParams);
        logParams.removeUrl("token");
        LogUtil.error("评论详情", "json===" + logParams.toString());
        // The "service" parameter is added before the caller's parameters and selects the server
        // action on the shared path.
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.ResumeWorksCommentListInfo")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<GetCommentListData>, GetCommentListData>(
                        new ProgressDialogCallBack<GetCommentListData>(mProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                // Runs ProgressDialogCallBack's own error handling before the view
                                // check, so it happens even after the view has gone.
                                super.onError(e);
                                LogUtil.error("评论详情", "e==" + e.getMessage());
                                // The request can finish after the view detaches; returning here
                                // avoids calling into a missing view.
                                if (getmMvpView() == null) return;
                                // Only this exact message is replaced with a network prompt; login
                                // messages are not singled out in this method and reach
                                // onRequestFailure as the server sent them.
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onRequestFailure("请检查网络!");
                                } else {
                                    getmMvpView().onRequestFailure(e.getMessage()); //代表服务器请求出错...
                                }
                            }

                            @Override
                            public void onSuccess(GetCommentListData resultData) {
                                if (getmMvpView() == null) return;
                                if (resultData != null) {
                                    Log.e("评论详情", "result==" + new Gson().toJson
                                            (resultData));
                                    // Code 0 counts as success and only the info payload reaches
                                    // the view; any other code forwards the server's msg as a
                                    // failure.
                                    if (resultData.getCode() == 0) {
                                        getmMvpView().onRequestSuccess(resultData.getInfo());
                                    } else {
                                        getmMvpView().onRequestFailure(resultData.getMsg());
                                    }
                                } else {
                                    getmMvpView().onRequestFailure("请求出错了~"); //代表未能获取服务器数据...
                                }
                            }
                        }) {
                });

    }


    /*评论
     */
    public void GetAddComment(String aid, String parent_id) {
        // Unlike GetCommentInfo, user info is read without a null check, so this must only be
        // called with a logged-in user. The comment text is read from the view's getvalue() at
        // call time; status and type are sent as fixed values.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
        httpParams.put("token", getmMvpView().getUserInfo().getToken());
        httpParams.put("aid", aid);
        httpParams.put("parent_id", parent_id);
        httpParams.put("content", getmMvpView().getvalue());
        httpParams.put("status", "1");
        httpParams.put("type", "0");

        // 日志中不输出token
        HttpParams logParams = new HttpParams();
        logParams.put(httpParams);
        logParams.removeUrl("token");
        LogUtil.error("评论", "json===" + logParams.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.CommentResumeWorksComment")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(
                        new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                LogUtil.error("评论", "e==" + e.getMessage());
                                if (getmMvpView() == null) return;
                                // Network failures go to onRequestFailure but every other error
                                // goes to onResultCommentting(false, ...), so the view has to
                                // handle both callbacks for one comment attempt.
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onRequestFailure("请检查网络!");
                                } else {
                                    getmMvpView().onResultCommentting(false, e.getMessage()); //代表服务器请求出错...
                                }
                            }

                            @Override
                            public void onSuccess(CommonSimpleData resultData) {
                                if (getmMvpView() == null) return;
                                if (resultData != null) {
                                    Log.e("评论", "result==" + resultData.toString());
                                    if (resultData.getCode() == 0) {
                                        // No payload is passed on; success and failure are both
                                        // reported with the server's msg.
                                        getmMvpView().onResultCommentting(true, resultData.getMsg());
                                    } else {
                                        getmMvpView().onResultCommentting(false, resultData.getMsg());
                                    }
                                } else {
                                    getmMvpView().onResultCommentting(false, "请求出错了~"); //代表未能获取服务器数据...
                                }
                            }
                        }) {
                });

    }


    /*关注与取消关注
     */
    public void onGetFollow(String gz_user_id) {
        // Also requires user info, and getUser_id() and getToken() must be non-null because
        // toString() is called on them.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        httpParams.put("token", getmMvpView().getUserInfo().getToken().toString());
        httpParams.put("gz_user_id", gz_user_id);

        // 日志中不输出token
        HttpParams logParams = new HttpParams();
        logParams.put(httpParams);
        logParams.removeUrl("token");
        Log.e("粉丝关注", "json===" + logParams.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.ConfirmCancelFans")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(
                        new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                LogUtil.error("粉丝关注", "e==" + e.getMessage());
                                if (getmMvpView() == null) return;
                                // Errors are split three ways: the exact domain-resolution message
                                // becomes a network prompt, the two login messages go to
                                // onLoginFailure, and everything else goes to
                                // getFollowResult(false, ...).
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onRequestFailure("请检查网络!");
                                } else if (e.getMessage().equals("非法请求：登录信息过期") || e
                                        .getMessage()
                                        .equals("非法请求：未登录")) {
                                    getmMvpView().onLoginFailure(e.getMessage());
                                } else {
                                    getmMvpView().getFollowResult(false, e.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(CommonSimpleData resultData) {
                                // This log runs before the view check, so it happens even after
                                // detach; Gson renders a null result as "null".
                                Log.e("粉丝关注", new Gson().toJson(resultData));
                                if (getmMvpView() == null) return;
                                if (null != resultData) {
                                    // Code 0 is reported as true and any other code as false, each
                                    // with the server's msg.
                                    if (resultData.getCode() == 0) {
                                        //代表可以判断是成功了...
                                        getmMvpView().getFollowResult(true, resultData.getMsg());
                                    } else {
                                        getmMvpView().getFollowResult(false, resultData.getMsg());
                                    }
                                } else {
                                    getmMvpView().getFollowResult(false, "请求出错了~"); //代表未能获取服务器数据...
                                }
                            }
                        }) {
                });

    }


    /*评论详情点赞与取消点赞
     */
    public void onGetLike(String aid, String id) {
        // Same user info precondition as onGetFollow; aid and id are sent as given.
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        httpParams.put("token", getmMvpView().getUserInfo().getToken().toString());
        httpParams.put("aid", aid);
        httpParams.put("id", id);

        // 日志中不输出token
        HttpParams logParams = new HttpParams();
        logParams.put(httpParams);
        logParams.removeUrl("token");
        Log.e("评论详情点赞", "json===" + logParams.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.ResumeWorksCommentLiked")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(
                        new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                LogUtil.error("评论详情点赞", "e==" + e.getMessage());
                                if (getmMvpView() == null) return;
                                // Same three-way error split as onGetFollow, reporting through
                                // getLikedResult instead of getFollowResult.
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onRequestFailure("请检查网络!");
                                } else if (e.getMessage().equals("非法请求：登录信息过期") || e
                                        .getMessage()
                                        .equals("非法请求：未登录")) {
                                    getmMvpView().onLoginFailure(e.getMessage());
                                } else {
                                    getmMvpView().getLikedResult(false, e.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(CommonSimpleData resultData) {
                                // Logged before the view check, as in onGetFollow, so a null
                                // result is logged as "null".
                                Log.e("评论详情点赞", new Gson().toJson
                                        (resultData));
                                if (getmMvpView() == null) return;
                                if (null != resultData) {
                                    if (resultData.getCode() == 0) {
                                        //代表可以判断是成功了...
                                        getmMvpView().getLikedResult(true, resultData.getMsg());
                                    } else {
                                        getmMvpView().getLikedResult(false, resultData.getMsg());
                                    }
                                } else {
                                    getmMvpView().getLikedResult(false, "请求出错了~"); //代表未能获取服务器数据...
                                }
                            }
                        }) {
                });

    }


}
