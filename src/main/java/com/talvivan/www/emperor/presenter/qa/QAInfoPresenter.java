/*
 * Runs the server calls behind the question-detail screen. It loads a question, pages through its
 * answers, sends like and collect requests, and follows or unfollows a user. Each public method
 * reads token and user_id from the attached view, builds HttpParams, and posts a named service
 * through EasyHttp. A CallBackProxy unwraps the CustomApiResult envelope and routes the payload or
 * an error text to one IQAInfoView callback. The detail and answer loads use a plain
 * SimpleCallBack, while the like, collect and follow calls show mProgressDialog. Every callback
 * drops the result when the view is gone, because responses arrive after the method has returned.
 */
package com.talvivan.www.emperor.presenter.qa;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.qa.GetQAInfoData;
import com.talvivan.www.emperor.model.qa.GetQAnswerData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.qa.IQAInfoView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 类描述：问答详情
 */
public class QAInfoPresenter extends ABasePresenter<IQAInfoView> {

    /**
     * 日志用的参数串，不含 token
     */
    private static String logParams(HttpParams params) {
        // Fills a fresh HttpParams from the request's params and removes the token key there. The
        // returned string, which only feeds the Log calls, therefore still shows user_id, ids and
        // service but no token.
        HttpParams copy = new HttpParams();
        copy.put(params);
        copy.remove("token");
        return copy.toString();
    }

    /**
     * Loads one question's detail. user_id and token are added only when the view has a user, so a
     * logged-out caller still sends id and service. Here the service goes inside param, which
     * makes it part of cacheKey. For example, user 7 viewing id 42 gets a cache entry separate
     * from an anonymous view of id 42.
     */
    public void getInfoData(String id){
        HttpParams param = new HttpParams();
        if(getmMvpView().getUserInfo() != null){
            param.put("token", getmMvpView().getUserInfo().getToken());
            param.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        param.put("id", id);
        param.put("service", "Question.GetQuestionInfo");
        Log.e("获取问答详情","json==="+logParams(param));
        // With CACHEANDREMOTE the library serves any cached copy and also queries the server, so
        // onRequestSuccess may run twice for one call, first with cached data. The trailing empty
        // braces make an anonymous CallBackProxy subclass, which keeps its generic type readable
        // at runtime for parsing.
        EasyHttp.post("/api/Public/wd/")
                .params(param)
                .cacheKey(param.toString())
                .cacheMode(CacheMode.CACHEANDREMOTE)
                .execute(new CallBackProxy<CustomApiResult<GetQAInfoData>, GetQAInfoData>(new SimpleCallBack<GetQAInfoData>() {
                    @Override
                    public void onError(ApiException e) {
                        // The response can land after the screen has been detached, so the view is
                        // touched only while it is still attached.
                        if(isViewAttached()){
                            Log.e("获取问答详情","e=="+e.getMessage());
                            // The resolver-failure text is replaced by a network-check prompt; any
                            // other error message reaches the view unchanged.
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onRequestFailure("请检查网络!");
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetQAInfoData result) {
                        if(isViewAttached()){
                            // A null body gives a generic error text, and a non-zero code gives
                            // the server's msg. Only code 0 hands getInfo() to onRequestSuccess.
                            if(result != null){
                                Log.e("获取问答详情","result=="+new Gson().toJson(result));
                                if(result.getCode() == 0){
                                    getmMvpView().onRequestSuccess(result.getInfo());
                                }else{
                                    getmMvpView().onRequestFailure(result.getMsg());
                                }
                            }else{
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }){});
    }

    /**
     * Sends a like for question id. The service is added with its own params call, so it is
     * neither in param nor in the logged string. The request uses no cache and shows
     * mProgressDialog while it runs.
     */
    public void getLikeData(String id){
        HttpParams param = new HttpParams();
        if(getmMvpView().getUserInfo() != null){
            param.put("token", getmMvpView().getUserInfo().getToken());
            param.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        param.put("id", id);
        Log.e("获取问答点赞","json==="+logParams(param));
        EasyHttp.post("/api/Public/wd/")
                .params("service","Question.QuestionLiked")
                .params(param)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs ProgressDialogCallBack's own error handling before
                        // the view is told. A null view afterwards means the screen is gone and
                        // the error is discarded.
                        super.onError(e);
                        Log.e("获取问答点赞","e=="+e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onLikeResult("请检查网络!");
                        } else {
                            getmMvpView().onLikeResult(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData result) {
                        if (getmMvpView() == null) return;
                        if(result != null){
                            Log.e("获取问答点赞","result=="+new Gson().toJson(result));
                            // Code 0 and any other code both forward the server msg to
                            // onLikeResult, so the view receives only text from this callback.
                            if(result.getCode() == 0){
                                getmMvpView().onLikeResult(result.getMsg());
                            }else{
                                getmMvpView().onLikeResult(result.getMsg());
                            }
                        }else{
                            // A null body is reported with the generic request-error text.
                            getmMvpView().onLikeResult("请求出错了~");
                        }
                    }
                }){});
    }

    /**
     * Same request shape and result handling as getLikeData, but against the
     * Question.QuestionCollect service, with outcomes delivered through onCollectResult.
     */
    public void getCollectData(String id){
        HttpParams param = new HttpParams();
        if(getmMvpView().getUserInfo() != null){
            param.put("token", getmMvpView().getUserInfo().getToken());
            param.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        param.put("id", id);
        Log.e("获取问答收藏","json==="+logParams(param));
        EasyHttp.post("/api/Public/wd/")
                .params("service","Question.QuestionCollect")
                .params(param)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("获取问答收藏","e=="+e.getMessage());
                        // A detached view ends the callback here, after the progress dialog's
                        // error handling has already run.
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onCollectResult("请检查网络!");
                        } else {
                            getmMvpView().onCollectResult(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData result) {
                        if (getmMvpView() == null) return;
                        if(result != null){
                            Log.e("获取问答收藏","result=="+new Gson().toJson(result));
                            // Both result codes pass the server msg through unchanged, so the
                            // outcome reaches the view only as message text.
                            if(result.getCode() == 0){
                                getmMvpView().onCollectResult(result.getMsg());
                            }else{
                                getmMvpView().onCollectResult(result.getMsg());
                            }
                        }else{
                            getmMvpView().onCollectResult("请求出错了~");
                        }
                    }
                }){});
    }

    /**
     * Collects through the general /api/Public/api/ endpoint with OperUtil.AddCancelCollect,
     * naming the item by aid with a fixed type "5". Results go to the same onCollectResult as
     * getCollectData, so the view receives identical callbacks from either path.
     */
    public void getNewCollectData(String aid){
        HttpParams param = new HttpParams();
        if(getmMvpView().getUserInfo() != null){
            param.put("token", getmMvpView().getUserInfo().getToken());
            param.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        param.put("aid", aid);
        param.put("type", "5");
        Log.e("新获取问答收藏","json==="+logParams(param));
        EasyHttp.post("/api/Public/api/")
                .params("service","OperUtil.AddCancelCollect")
                .params(param)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("新获取问答收藏","e=="+e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onCollectResult("请检查网络!");
                        } else {
                            getmMvpView().onCollectResult(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData result) {
                        if (getmMvpView() == null) return;
                        if(result != null){
                            Log.e("新获取问答收藏","result=="+new Gson().toJson(result));
                            if(result.getCode() == 0){
                                getmMvpView().onCollectResult(result.getMsg());
                            }else{
                                getmMvpView().onCollectResult(result.getMsg());
                            }
                        }else{
                            getmMvpView().onCollectResult("请求出错了~");
                        }
                    }
                }){});
    }

    /**
     * 关注或者取消关注
     */
    public void onGetFollow(String gzUserId) {

        // Unlike the other requests, user info is dereferenced without a null check, and
        // toString() needs user_id and token to be non-null. This call therefore requires a
        // logged-in user.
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
                        // The error text picks the route. A resolver failure becomes a network
                        // prompt with false. The two login messages, for expired and for missing
                        // login, go to onLoginFailure. Anything else is reported as a failed
                        // follow with the raw message.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().getFollowResult(false, "请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().getFollowResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData result) {
                        // Gson serializes a null result as the text null, so logging before the
                        // view and null checks does not throw.
                        Log.e("粉丝关注", new Gson().toJson(result));
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            // Only code 0 reports true; the message comes from the server in both
                            // branches.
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

    /**
     * Loads one page of answers for question id. page is passed through as given, and limit is
     * fixed at 10 items per page. No cache mode is set and no progress dialog is shown.
     */
    public void getAnswerInfo(String id, String page){
        HttpParams param = new HttpParams();
        if(getmMvpView().getUserInfo() != null){
            param.put("token", getmMvpView().getUserInfo().getToken());
            param.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        param.put("id", id);
        param.put("page", page);
        param.put("limit", "10");
        param.put("service", "QuestionReply.GetQuestionReplyList");
        Log.e("获取问答回答列表","json==="+logParams(param));
        EasyHttp.post("/api/Public/wd/")
                .params(param)
                .execute(new CallBackProxy<CustomApiResult<GetQAnswerData>, GetQAnswerData>(new SimpleCallBack<GetQAnswerData>() {
                    @Override
                    public void onError(ApiException e) {
                        // Answer outcomes use onAnswerSuccess and onAnswerFailure, apart from the
                        // detail callbacks. This lets the detail load and the answer load report
                        // independently.
                        if(isViewAttached()){
                            Log.e("获取问答回答列表","e=="+e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onAnswerFailure("请检查网络!");
                            } else {
                                getmMvpView().onAnswerFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetQAnswerData result) {
                        if(isViewAttached()){
                            if(result != null){
                                Log.e("获取问答回答列表","result=="+new Gson().toJson(result));
                                // Code 0 delivers getInfo() to the view; a non-zero code or a null
                                // body sends failure text instead.
                                if(result.getCode() == 0){
                                    getmMvpView().onAnswerSuccess(result.getInfo());
                                }else{
                                    getmMvpView().onAnswerFailure(result.getMsg());
                                }
                            }else{
                                getmMvpView().onAnswerFailure("请求出错了~");
                            }
                        }
                    }
                }){});
    }
}
