/*
 * Drives a news comment thread: it loads one page of replies under a parent comment, posts a reply
 * to that parent, and likes a comment. Each action posts a form to the same news endpoint under a
 * different service name. Every method reads its inputs from the attached view at call time, so a
 * view must be attached before any of them runs. Responses pass through a progress-dialog callback
 * inside a proxy that unwraps the API envelope, and each handler ignores the result if the view
 * has detached meanwhile. Server code 0 counts as success; other codes and request errors become a
 * message for the view.
 */
package com.talvivan.www.emperor.presenter.rinfo;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.qa.GetQACommentData;
import com.talvivan.www.emperor.view.activity.iview.rinfo.IRInfoCommentListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class RInfoCommentListPresenter extends ABasePresenter<IRInfoCommentListView> {
    /*
         获取资讯二级评论列表
     */
    public void getCommentList(String page) {
        HttpParams httpParams = new HttpParams();
        // Token and user id are sent only when user info exists, so the reply list can also be
        // fetched with no logged-in user.
        if (getmMvpView().getUserInfo() != null) {
            httpParams.put("token", getmMvpView().getUserInfo().getToken());
            httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        // Page size is fixed at 10 rows per request; the caller supplies only the page number,
        // which is sent as given without checking.
        httpParams.put("limit", "10");
        httpParams.put("id", getmMvpView().getnews_id());
        // id carries the news article and pid the comment whose replies are listed.
        httpParams.put("pid", getmMvpView().getpid());
        httpParams.put("page", page);

        Log.e("获取资讯二级评论列表","json===" + httpParams.toString());

        // The proxy unwraps CustomApiResult so that onSuccess receives the inner GetQACommentData,
        // and the dialog handed in is the one the base presenter holds.
        EasyHttp.post("/api/Public/news/")
                .params("service", "NewsComment.GetNewsCommentReplyList")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<GetQACommentData>, GetQACommentData>(new ProgressDialogCallBack<GetQACommentData>(mProgressDialog) {

                    @Override
                    public void onSuccess(GetQACommentData getQACommentData) {
                        // The response can arrive after the screen has gone, so nothing touches
                        // the view unless it is still attached.
                        if (isViewAttached()) {
                            if (getQACommentData != null) {

                                Log.e("获取资讯二级评论列表","resule==" + new Gson().toJson(getQACommentData));

                                // Only code 0 delivers the info payload; any other code forwards
                                // the server message as a failure.
                                if (getQACommentData.getCode() == 0) {
                                    getmMvpView().onRequestSuccess(getQACommentData.getInfo());
                                } else {
                                    getmMvpView().onRequestFailure(getQACommentData.getMsg());
                                }
                            } else {
                                // A null body gets a fixed generic error text, so the view always
                                // hears back while attached.
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs only while the view is attached, so an error arriving
                        // after detach is dropped entirely.
                        if (isViewAttached()) {
                            super.onError(e);
                            Log.e("获取资讯二级评论列表","e==" + e.getMessage());
                            // The message reporting that the domain name cannot be resolved is
                            // swapped for a prompt to check the network; any other message is
                            // shown unchanged.
                            if (e.getMessage().equals("无法解析该域名")){
                                getmMvpView().onRequestFailure("请检查网络!");
                            }else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }

                }) {
                });

    }

    /*
        获取资讯回复评论
     */
    public void getReplyComment() {
        HttpParams httpParams = new HttpParams();
        // Unlike the list request, user info is read here without a null check, so this must only
        // be called with a logged-in user.
        httpParams.put("token", getmMvpView().getUserInfo().getToken());
        httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
        // Uses the same add-comment service as a top-level comment, but pid is the current parent
        // comment, so the content is stored as a reply under it.
        httpParams.put("news_id", getmMvpView().getnews_id());
        httpParams.put("content", getmMvpView().getvalue());
        httpParams.put("pid", getmMvpView().getpid());

        Log.e("获取资讯评论回复","json===" + httpParams.toString());


        EasyHttp.post("/api/Public/news/")
                .params("service", "NewsComment.AddNewsComment")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {

                    @Override
                    public void onSuccess(CommonSimpleData commonSimpleData) {
                        if (isViewAttached()) {
                            if (commonSimpleData != null) {

                                Log.e("获取资讯评论回复","resule==" + new Gson().toJson(commonSimpleData));

                                if (commonSimpleData.getCode() == 0) {
                                    // Both outcomes go through onResultCommentting with a success
                                    // flag, and the server message is passed in either case.
                                    getmMvpView().onResultCommentting(true, commonSimpleData.getMsg());
                                } else {
                                    getmMvpView().onResultCommentting(false, commonSimpleData.getMsg());
                                }
                            } else {
                                // A null body is reported as a failed reply with the generic error
                                // text.
                                getmMvpView().onResultCommentting(false, "请求出错了~");
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            super.onError(e);
                            Log.e("获取资讯评论回复","e==" + e.getMessage());
                            // Same error mapping as the list request, but reported as a failed
                            // reply.
                            if (e.getMessage().equals("无法解析该域名")){
                                getmMvpView().onResultCommentting(false, "请检查网络!");
                            }else {
                                getmMvpView().onResultCommentting(false, e.getMessage());
                            }
                        }
                    }

                }) {
                });

    }

    /*
        获取资讯评论点赞
     */
    public void getReplyLike() {
        HttpParams httpParams = new HttpParams();
        // Like the reply, this needs a logged-in user, because user info is dereferenced directly.
        httpParams.put("token", getmMvpView().getUserInfo().getToken());
        httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
        // The liked comment is the view's pid, the same id the list uses as parent, while id
        // carries the news article.
        httpParams.put("comment_id", getmMvpView().getpid());
        httpParams.put("id", getmMvpView().getnews_id());

        Log.e("获取资讯评论点赞","json===" + httpParams.toString());


        EasyHttp.post("/api/Public/news/")
                .params("service", "NewsComment.NewsCommentLiked")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {

                    @Override
                    public void onSuccess(CommonSimpleData commonSimpleData) {
                        if (isViewAttached()) {
                            if (commonSimpleData != null) {

                                Log.e("获取资讯评论点赞","resule==" + new Gson().toJson(commonSimpleData));

                                if (commonSimpleData.getCode() == 0) {
                                    // The result is reported through onResultLike with a flag,
                                    // with the server message on both paths.
                                    getmMvpView().onResultLike(true, commonSimpleData.getMsg());
                                } else {
                                    getmMvpView().onResultLike(false, commonSimpleData.getMsg());
                                }
                            } else {
                                getmMvpView().onResultLike(false, "请求出错了~");
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            super.onError(e);
                            Log.e("获取资讯评论点赞","e==" + e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")){
                                // A domain-resolution failure becomes the network prompt; other
                                // errors pass their message as a failed like.
                                getmMvpView().onResultLike(false, "请检查网络!");
                            }else {
                                getmMvpView().onResultLike(false, e.getMessage());
                            }
                        }
                    }

                }) {
                });

    }




}
