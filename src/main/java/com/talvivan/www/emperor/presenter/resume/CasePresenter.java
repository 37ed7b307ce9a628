/*
 * Backs the case-detail screen with five independent requests to the shared API path, each chosen
 * by its service name: case detail, paged comments, like, collect and follow of the author. Detail
 * and comment requests add user id and token only when the view has user info, so they also run
 * without it, while the other three always read them. Each callback first checks that a view is
 * still attached, maps the two login-state error texts to onLoginFailure and routes other outcomes
 * to a view method specific to that request. No state is kept between calls; the caller supplies
 * ids and page numbers.
 */
package com.talvivan.www.emperor.presenter.resume;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.GetCaseCommentData;
import com.talvivan.www.emperor.model.courtier.GetResumeCaseData;
import com.talvivan.www.emperor.view.activity.iview.resume.ICaseView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 案例详情
 */
public class CasePresenter extends ABasePresenter<ICaseView> {
    /**
     * 获取案例详情
     */
    public void OnGetCase(String id) {
        HttpParams params = new HttpParams();
        // Credentials are optional here: if getUserInfo() is null, the request goes out with only
        // the case id.
        if (getmMvpView().getUserInfo() != null) {
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
        }
        // The id selects which case detail is returned.
        params.put("id", id);
        Log.e("案例详情", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.GetResumeWorksDetail")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetResumeCaseData>, GetResumeCaseData>(new ProgressDialogCallBack<GetResumeCaseData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("案例详情回调", "e==" + e.getMessage());
                        // If no view is attached, the error is dropped after the base handling.
                        if (getmMvpView() == null) return;
                        // The host-resolution text becomes the network hint, the two login-state
                        // texts go to onLoginFailure, and other messages reach onRequestFailure
                        // unchanged.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetResumeCaseData data) {
                        Log.e("案例详情回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // The detail object in info is passed on only when code is 0.
                                    getmMvpView().onRequestSuccess(data.getInfo());
                                } else {
                                    getmMvpView().onRequestFailure(data.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 获取案例评论列表
     */
    public void onGetComment(String aid, String page) {
        HttpParams params = new HttpParams();
        // As with the detail request, credentials are added only when user info exists.
        if (getmMvpView().getUserInfo() != null) {
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
        }
        params.put("aid", aid);
        params.put("page", page);
        // The page size is fixed at 10 and page is sent as given, so the caller must advance page
        // itself to load more comments.
        params.put("limit", "10");
        Log.e("案例评论", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.ResumeWorksCommentList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetCaseCommentData>, GetCaseCommentData>(new ProgressDialogCallBack<GetCaseCommentData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("案例评论回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // Comment failures go through onCommentFailer rather than
                        // onRequestFailure, which keeps comment outcomes on their own view method.
                        // Login-state texts still go to onLoginFailure.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onCommentFailer("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onCommentFailer(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetCaseCommentData data) {
                        Log.e("案例评论回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().onCommentResult(data.getInfo());
                                } else if (data.getCode() == 1) {
                                    getmMvpView().onCommentFailer("");
                                } else {
                                    getmMvpView().onCommentFailer(data.getMsg());
                                }
                            } else {
                                getmMvpView().onCommentFailer("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 点赞/取消点赞案例
     */
    public void OnLikeResume(String aid) {
        HttpParams params = new HttpParams();
        // Unlike the detail and comment requests, this reads user info without a null check, so
        // the view must have user info before calling.
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("aid", aid);
        Log.e("案例点赞", params.toString());
        // The same call serves both like and unlike, and no desired state is sent; which change
        // happens is left to the server.
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.ResumeWorksLiked")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("案例点赞回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            // Apart from login failures, errors report through onLikeviewResult
                            // with false, the same method used for server replies.
                            getmMvpView().onLikeviewResult(false, "请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onLikeviewResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("案例点赞回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // The flag is true only for code 0, and msg is forwarded in
                                    // both cases.
                                    getmMvpView().onLikeviewResult(true, data.getMsg());
                                } else {
                                    getmMvpView().onLikeviewResult(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().onLikeviewResult(false, "请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 收藏/取消收藏案例
     */
    public void OnCollectResume(String aid) {
        HttpParams params = new HttpParams();
        // User info is read unconditionally here, as in the like request.
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("aid", aid);
        Log.e("案例收藏", params.toString());
        // As with liking, one call covers both collect and uncollect, and the outcome is reported
        // through onInterviewResult.
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.ResumeWorksCollect")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("案例收藏回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            // Network and other errors go to onInterviewResult(false, ...), while
                            // the login-state texts go to onLoginFailure.
                            getmMvpView().onInterviewResult(false, "请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onInterviewResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("案例收藏回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Code 0 gives true with the server msg, any other code gives
                                    // false with msg, and a null body gives false with the generic
                                    // text.
                                    getmMvpView().onInterviewResult(true, data.getMsg());
                                } else {
                                    getmMvpView().onInterviewResult(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().onInterviewResult(false, "请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 关注/取消关注作者
     */
    public void onGetFollow(String gz_user_id) {
        // gz_user_id is the account to follow or unfollow, and it is sent alongside the caller's
        // own id and token.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("gz_user_id", gz_user_id);
        Log.e("关注", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.ConfirmCancelFans")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("关注回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // Transport errors here go to onRequestFailure, while server replies go to
                        // getFollowResult. A network error therefore reaches the view through a
                        // different method than a refusal from the server.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("关注回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Code 0 gives true with msg, and any other code gives false
                                    // with msg.
                                    getmMvpView().getFollowResult(true, data.getMsg());
                                } else {
                                    getmMvpView().getFollowResult(false, data.getMsg());
                                }
                            } else {
                                getmMvpView().getFollowResult(false, "请求出错了~");
                            }
                        }
                    }
                }) {});
    }
}
