/*
 * Drives a resume detail screen by posting form requests to the app's API and handing each outcome
 * back to the attached CurriculumVitaerView. Each public method follows one path: build HttpParams
 * (usually with the viewer's user_id and token), name the server operation in the service
 * parameter, then post through EasyHttp with a CallBackProxy that unwraps a CustomApiResult into
 * the data type. Errors are sorted by exact message text: the domain-resolution text becomes a
 * request to check the network, and most methods send the two login messages to onLoginFailure;
 * other messages pass through unchanged. A reply counts as success only when its code is 0; any
 * other code hands the server's msg to the matching failure callback. The only state shared across
 * calls is the view and the base class's mProgressDialog, which the collect and follow calls show
 * through ProgressDialogCallBack.
 */
package com.talvivan.www.emperor.presenter.resume;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.GetCurriculumData;
import com.talvivan.www.emperor.model.main.GetAllWorkList;
import com.talvivan.www.emperor.model.notices.GetDemandLIstData;
import com.talvivan.www.emperor.model.qa.GetQAHomeData;
import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.resume.CurriculumVitaerView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * description:CurriculumVitaePresenter
 */
public class CurriculumVitaePresenter extends ABasePresenter<CurriculumVitaerView> {
    /**
     * 获取简历详情
     */
    public void OnGetResume(String id) {
        // Fetches one resume by id; the detail goes to onRequestSuccess, and failures go to
        // onRequestFailure or onLoginFailure.
        HttpParams params = new HttpParams();
        // Credentials are optional here: without user info the request still goes out with only
        // id, service and, if present, city.
        if (getmMvpView().getUserInfo() != null) {
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
        }
        // City is sent only when non-empty, so a null or blank city leaves the key out of both the
        // request and the cache key.
        if (!TextUtils.isEmpty(getmMvpView().getcity())) {
            params.put("city", getmMvpView().getcity());
        }
        params.put("id", id);
        params.put("service", "Resume.GetResumeInfo");
        // The logged parameter string is the same text that becomes the cache key on the next
        // call.
        Log.e("获取简历详情", "json===" + params.toString());
        // The cache key is the whole parameter string, so it changes whenever user, token, city or
        // id changes; for example, a new token after signing in gives a new cache entry instead of
        // reusing the old one. The trailing {} on the proxy makes an anonymous subclass, so its
        // generic types stay readable at runtime for parsing.
        EasyHttp.post("/api/Public/api/").params(params).cacheMode(CacheMode.CACHEANDREMOTE).cacheKey(params.toString())
                .execute(new CallBackProxy<CustomApiResult<GetCurriculumData>, GetCurriculumData>
                        (new SimpleCallBack<GetCurriculumData>() {

                            @Override
                            public void onError(ApiException e) {
                                // Every branch sits under isViewAttached, so an error that arrives
                                // after the view has gone is dropped, not even logged.
                                if (isViewAttached()) {
                                    LogUtil.error("获取简历详情", "e==" + e.getMessage());
                                    // Messages are matched by exact equality, so any other wording
                                    // or extra text falls through to the last branch and reaches
                                    // the view unchanged.
                                    if (e.getMessage().equals("无法解析该域名")) {
                                        getmMvpView().onRequestFailure("请检查网络!");
                                    } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                                        getmMvpView().onLoginFailure(e.getMessage());
                                    } else {
                                        getmMvpView().onRequestFailure(e.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(GetCurriculumData result) {
                                if (isViewAttached()) {
                                    // A null body is reported with a fixed generic error text
                                    // rather than passed on.
                                    if (result != null) {
                                        Log.e("简历详情", new Gson().toJson(result.getInfo()));
                                        LogUtil.error("获取简历详情", "result==" + result.toString());
                                        // Only code 0 counts as success; any other code shows the
                                        // server's msg through onRequestFailure.
                                        if (result.getCode() == 0) {//成功
                                            getmMvpView().onRequestSuccess(result.getInfo());
                                        } else {
                                            getmMvpView().onRequestFailure(result.getMsg());
                                        }
                                    } else {
                                        getmMvpView().onRequestFailure("请求出错了~");
                                    }
                                }
                            }
                        }) {});
    }

    /**
     * 收藏简历
     */
    public void OnCollectResume(String rid) {
        // Collects a resume for the current user; both outcomes go to onInterviewResult as a
        // success flag plus a message, and the two login errors go to onLoginFailure.
        HttpParams params = new HttpParams();
        // The view is null-checked before its user info is read, so with no view the request is
        // still sent, just without credentials.
        if (getmMvpView() != null && getmMvpView().getUserInfo() != null) {
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
        }
        params.put("rid", rid);
        params.put("service", "Resume.ResumeCollect");
        LogUtil.error("收藏简历", "json===" + params.toString());
        // ProgressDialogCallBack shows the base class's mProgressDialog while this request runs.
        EasyHttp.post("/api/Public/api/").params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>
                        (new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {

                            @Override
                            public void onError(ApiException e) {
                                if (isViewAttached()) {
                                    // The base class's error handling runs first, inside the
                                    // attachment check, before the message is sorted.
                                    super.onError(e);
                                    LogUtil.error("收藏简历", "e==" + e.getMessage());
                                    if (e.getMessage().equals("无法解析该域名")) {
                                        getmMvpView().onInterviewResult(false, "请检查网络!");
                                    } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                                        getmMvpView().onLoginFailure(e.getMessage());
                                    } else {
                                        getmMvpView().onInterviewResult(false, e.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(CommonSimpleData result) {
                                if (isViewAttached()) {
                                    // Success and failure share one callback: the flag is true
                                    // only for code 0, and the message is the server's msg in both
                                    // cases.
                                    if (result != null) {
                                        LogUtil.error("收藏简历", "result==" + result.toString());
                                        if (result.getCode() == 0) {//成功
                                            getmMvpView().onInterviewResult(true, result.getMsg());
                                        } else {
                                            getmMvpView().onInterviewResult(false, result.getMsg());
                                        }
                                    } else {
                                        getmMvpView().onInterviewResult(false, "请求出错了~");
                                    }
                                }
                            }
                        }) {});
    }

    /**
     * 新收藏简历
     */
    public void OnNewCollectResume(String aid) {
        // Collects through the OperUtil.AddCancelCollect operation keyed by aid, not the
        // resume-specific rid of OnCollectResume; results take the same onInterviewResult route.
        HttpParams params = new HttpParams();
        if (getmMvpView() != null && getmMvpView().getUserInfo() != null) {
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
        }
        params.put("aid", aid);
        // The item type is sent under the plain "type" key.
        params.put("type", "6");
        params.put("service", "OperUtil.AddCancelCollect");
        LogUtil.error("新收藏简历", "json===" + params.toString());
        // Request and callbacks match OnCollectResume apart from the parameters and the logging
        // calls.
        EasyHttp.post("/api/Public/api/").params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>
                        (new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {

                            @Override
                            public void onError(ApiException e) {
                                if (isViewAttached()) {
                                    super.onError(e);
                                    Log.e("新收藏简历", "e==" + e.getMessage());
                                    if (e.getMessage().equals("无法解析该域名")) {
                                        getmMvpView().onInterviewResult(false, "请检查网络!");
                                    } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                                        getmMvpView().onLoginFailure(e.getMessage());
                                    } else {
                                        getmMvpView().onInterviewResult(false, e.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(CommonSimpleData result) {
                                if (isViewAttached()) {
                                    if (result != null) {
                                        LogUtil.error("新收藏简历", "result==" + result.toString());
                                        // Code 0 reports true and any other code reports false,
                                        // each with the server's msg.
                                        if (result.getCode() == 0) {//成功
                                            getmMvpView().onInterviewResult(true, result.getMsg());
                                        } else {
                                            getmMvpView().onInterviewResult(false, result.getMsg());
                                        }
                                    } else {
                                        getmMvpView().onInterviewResult(false, "请求出错了~");
                                    }
                                }
                            }
                        }) {});
    }

    /**
     * 获取简历中的案例
     */
    public void OnGetCase(String uid) {
        // Loads the resume's case list for a user id without sending credentials, so the cache key
        // depends only on uid, the fixed limit and the service name.
        HttpParams params = new HttpParams();
        params.put("uid", uid);
        // At most 100 works are asked for in a single request; no page value is sent and nothing
        // here fetches more.
        params.put("limit", "100");
        params.put("service", "Resume.GetResumeWorksList");
        Log.e("获取简历中案例", "json===" + params.toString());
        EasyHttp.post("/api/Public/api/").params(params).cacheMode(CacheMode.CACHEANDREMOTE).cacheKey(params.toString())
                .execute(new CallBackProxy<CustomApiResult<GetAllWorkList>, GetAllWorkList>
                        (new SimpleCallBack<GetAllWorkList>() {

                            // Errors go to onGetCaseFailure, except the two login messages, which
                            // go to onLoginFailure.
                            @Override
                            public void onError(ApiException e) {
                                if (isViewAttached()) {
                                    Log.e("获取简历中案例", "e==" + e.getMessage());
                                    if (e.getMessage().equals("无法解析该域名")) {
                                        getmMvpView().onGetCaseFailure("请检查网络!");
                                    } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                                        getmMvpView().onLoginFailure(e.getMessage());
                                    } else {
                                        getmMvpView().onGetCaseFailure(e.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onSuccess(GetAllWorkList result) {
                                if (isViewAttached()) {
                                    if (result != null) {
                                        Log.e("获取简历中案例", "result==" + new Gson().toJson(result));
                                        // Code 0 passes the info list to onGetCaseSuccess; other
                                        // codes pass the server's msg to onGetCaseFailure.
                                        if (result.getCode() == 0) {//成功
                                            getmMvpView().onGetCaseSuccess(result.getInfo());
                                        } else {
                                            getmMvpView().onGetCaseFailure(result.getMsg());
                                        }
                                    } else {
                                        getmMvpView().onGetCaseFailure("请求出错了~");
                                    }
                                }
                            }
                        }) {});
    }

    /**
     * 获取我的招募
     */
    public void onGetMyRecruitment() {
        // Lists the current user's demands through Hire.GetDemandList; the result goes to
        // onGetDemandSuccess or onGetDemandFailure.
        HttpParams params = new HttpParams();
        if (getmMvpView() != null && getmMvpView().getUserInfo() != null) {
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
        }
        // Paging is fixed at page 1 with up to 100 entries, and is_default is sent as 1 on every
        // call.
        params.put("page", "1");
        params.put("limit", "100");
        params.put("is_default", "1");
        Log.e("获取我的招募列表", "httpparams==" + params.toString());
        // service is added on the builder before the other parameters, so it is not in params and
        // does not show in the logged parameter string.
        EasyHttp.post("/api/Public/api/").params("service", "Hire.GetDemandList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetDemandLIstData>, GetDemandLIstData>
                        (new SimpleCallBack<GetDemandLIstData>() {

                            // The error is logged before the view check, so it is recorded even
                            // when no view remains to receive it.
                            @Override
                            public void onError(ApiException e) {
                                // These callbacks return once the view has detached.
                                Log.e("获取我的招募列表", "e==" + e.getMessage());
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
                            public void onSuccess(GetDemandLIstData result) {
                                if (getmMvpView() == null) return;
                                if (result != null) {
                                    Log.e("获取我的招募列表", "result==" + new Gson().toJson(result));
                                    // Code 1 and every other nonzero code take the same path, each
                                    // handing the server's msg to onGetDemandFailure.
                                    if (result.getCode() == 0) {//成功
                                        getmMvpView().onGetDemandSuccess(result.getInfo());
                                    } else if (result.getCode() == 1) {//失败
                                        getmMvpView().onGetDemandFailure(result.getMsg());
                                    } else {
                                        getmMvpView().onGetDemandFailure(result.getMsg());
                                    }
                                } else {
                                    getmMvpView().onGetDemandFailure("请求出错了~");
                                }
                            }
                        }) {});
    }

    /**
     * 约面试
     */
    public void onGetInterview(String did, String rid) {
        // Sends an interview request that pairs demand id did with resume id rid; the answer goes
        // to onGetInterview with a success flag.
        HttpParams params = new HttpParams();
        if (getmMvpView() != null && getmMvpView().getUserInfo() != null) {
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
        }
        params.put("rid", rid);
        params.put("did", did);
        Log.e("获取我的招募列表", "httpparams==" + params.toString());
        // As in onGetMyRecruitment, service is set on the builder instead of in params, and
        // neither cache nor progress dialog is used.
        EasyHttp.post("/api/Public/api/").params("service", "Resume.Interview")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>
                        (new SimpleCallBack<CommonSimpleData>() {

                            @Override
                            public void onError(ApiException e) {
                                Log.e("获取我的招募列表", "e==" + e.getMessage());
                                // These callbacks test getmMvpView() for null directly instead of
                                // calling isViewAttached.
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
                            public void onSuccess(CommonSimpleData result) {
                                if (getmMvpView() == null) return;
                                if (result != null) {
                                    Log.e("获取我的招募列表", "result==" + new Gson().toJson(result));
                                    // Code 0 gives true; code 1 and any other code give false with
                                    // the server's msg.
                                    if (result.getCode() == 0) {//成功
                                        getmMvpView().onGetInterview(true, result.getMsg());
                                    } else if (result.getCode() == 1) {//失败
                                        getmMvpView().onGetInterview(false, result.getMsg());
                                    } else {
                                        getmMvpView().onGetInterview(false, result.getMsg());
                                    }
                                } else {
                                    getmMvpView().onGetInterview(false, "请求出错了~");
                                }
                            }
                        }) {});
    }

    /**
     * 关注
     */
    public void onGetFollow(String gzUserId) {
        // Sends gzUserId to Center.ConfirmCancelFans with the viewer's credentials, read here
        // without null checks, so the view and its user info must be present when this is called.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        params.put("token", getmMvpView().getUserInfo().getToken().toString());
        params.put("gz_user_id", gzUserId);
        Log.e("粉丝关注", "json===" + params.toString());
        // The progress dialog is shown through ProgressDialogCallBack, as in the collect calls.
        EasyHttp.post("/api/Public/api/").params("service", "Center.ConfirmCancelFans").params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {

                    @Override
                    public void onError(ApiException e) {
                        // The progress dialog is handled by the base callback before the result is
                        // routed. A detached view gets nothing.
                        super.onError(e);
                        LogUtil.error("粉丝关注", "e==" + e.getMessage());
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
                    public void onSuccess(CommonSimpleData result) {
                        // The reply is logged before any check, so a null result is logged as the
                        // text null, which is what Gson produces for null.
                        Log.e("粉丝关注", new Gson().toJson(result));
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            // Code 0 reports true to getFollowResult; any other code reports false
                            // with the server's msg.
                            if (result.getCode() == 0) {//成功
                                getmMvpView().getFollowResult(true, result.getMsg());
                            } else {
                                getmMvpView().getFollowResult(false, result.getMsg());
                            }
                        } else {
                            getmMvpView().getFollowResult(false, "请求出错了~");
                        }
                    }
                }

                ) {
                });
    }

    /**
     * 获取他的问答列表
     */
    public void getHomeData(String uid) {
        // Loads the question list for uid from the /api/Public/wd/ path, sending credentials only
        // when the view has user info.
        HttpParams params = new HttpParams();
        if (getmMvpView().getUserInfo() != null) {
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        params.put("page", "1");
        // One request asks for page 1 with up to 1000 entries, with type sent as 0.
        params.put("limit", "1000");
        params.put("uid", uid);
        params.put("type", "0");
        params.put("service", "PersonalQuestion.GetPersonalQuestionList");
        Log.e("获取他的问答列表", "json===" + params.toString());
        // Cached under the full parameter string, so the same uid with a different token is stored
        // as a separate entry.
        EasyHttp.post("/api/Public/wd/").params(params).cacheMode(CacheMode.CACHEANDREMOTE).cacheKey(params.toString())
                .execute(new CallBackProxy<CustomApiResult<GetQAHomeData>, GetQAHomeData>(new SimpleCallBack<GetQAHomeData>() {

                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            Log.e("获取他的问答列表", "e==" + e.getMessage());
                            // Only the network text is replaced here; the login messages have no
                            // separate branch and reach ongetFailureQA as given.
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().ongetFailureQA("请检查网络!");
                            } else {
                                getmMvpView().ongetFailureQA(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetQAHomeData result) {
                        if (isViewAttached()) {
                            if (result != null) {
                                Log.e("获取他的问答列表", "result==" + new Gson().toJson(result));
                                // Code 0 hands info to ongetSuccessQA; other codes give the
                                // server's msg to ongetFailureQA.
                                if (result.getCode() == 0) {//成功
                                    getmMvpView().ongetSuccessQA(result.getInfo());
                                } else {
                                    getmMvpView().ongetFailureQA(result.getMsg());
                                }
                            } else {
                                getmMvpView().ongetFailureQA("请求出错了~");
                            }
                        }
                    }
                }) {
                });
    }

    /**
     * 获取他的资讯列表
     */
    public void getRinfoData(String uid) {
        // Same request shape as getHomeData, but for the news list on /api/Public/news/, with
        // results sent to the Rinfo callbacks.
        HttpParams params = new HttpParams();
        if (getmMvpView().getUserInfo() != null) {
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        params.put("page", "1");
        params.put("limit", "1000");
        params.put("uid", uid);
        params.put("type", "0");
        params.put("service", "PersonalNews.GetPersonalNewsList");
        Log.e("获取他的资讯列表", "json===" + params.toString());
        // The cache key again comes from the parameter string; since the service name differs,
        // this entry never shares a key with getHomeData's for the same uid.
        EasyHttp.post("/api/Public/news/").params(params).cacheMode(CacheMode.CACHEANDREMOTE).cacheKey(params.toString())
                .execute(new CallBackProxy<CustomApiResult<GetRInfoHomeData>, GetRInfoHomeData>(new SimpleCallBack<GetRInfoHomeData>() {

                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            Log.e("获取他的资讯列表", "e==" + e.getMessage());
                            // As in getHomeData, the login messages are not singled out and reach
                            // ongetFailureRinfo unchanged.
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().ongetFailureRinfo("请检查网络!");
                            } else {
                                getmMvpView().ongetFailureRinfo(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetRInfoHomeData result) {
                        if (isViewAttached()) {
                            if (result != null) {
                                Log.e("获取他的资讯列表", "result==" + new Gson().toJson(result));
                                // Code 0 passes info to ongetSuccessRinfo; any other code passes
                                // the server's msg to ongetFailureRinfo.
                                if (result.getCode() == 0) {//成功
                                    getmMvpView().ongetSuccessRinfo(result.getInfo());
                                } else {
                                    getmMvpView().ongetFailureRinfo(result.getMsg());
                                }
                            } else {
                                getmMvpView().ongetFailureRinfo("请求出错了~");
                            }
                        }
                    }
                }) {
                });
    }
}
