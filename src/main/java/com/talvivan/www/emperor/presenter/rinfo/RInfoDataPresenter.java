/*
 * Presenter for a news item's detail screen that posts form requests to the backend and reports
 * the results to an IRInfoDataView. It covers the item header, like, collect (two variants),
 * follow and unfollow of a user, and a paged comment list. Each method builds HttpParams, adds
 * token and user_id from the view's user info, and picks the server operation with a "service"
 * parameter. The EasyHttp callbacks treat data.getCode() == 0 as success and pass either the
 * payload or a message string to the matching view method. The like, collect and follow calls
 * share the base class's mProgressDialog through ProgressDialogCallBack.
 */
package com.talvivan.www.emperor.presenter.rinfo;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.rinfo.GetRInfoCommentData;
import com.talvivan.www.emperor.model.rinfo.GetRInfoDetailData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.rinfo.IRInfoDataView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class RInfoDataPresenter extends ABasePresenter<IRInfoDataView> {
    /**
     * Loads the news header for the given id and hands data.getInfo() to onRequestSuccess. Any
     * failure goes to onRequestFailure with a message.
     */
    public void getInfoData(String id) {
        HttpParams params = new HttpParams();
        // Credentials are optional here: with no user info, the request goes out anonymously with
        // only id and service.
        if (getmMvpView().getUserInfo() != null) {
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        params.put("id", id);
        params.put("service", "News.GetNewsInfo");
        Log.e("获取咨询头部详情", "id===" + id);
        // CACHEANDREMOTE can answer from the cache and then from the network, so onSuccess may run
        // twice for one call. The view must accept a repeated onRequestSuccess.
        EasyHttp.post("/api/Public/news/").params(params)
                .cacheMode(CacheMode.CACHEANDREMOTE)
                .cacheKey(params.toString())
                .execute(new CallBackProxy<CustomApiResult<GetRInfoDetailData>, GetRInfoDetailData>(new SimpleCallBack<GetRInfoDetailData>() {
                    @Override
                    public void onError(ApiException e) {
                        // Callbacks arrive after the request finishes, so the view is touched only
                        // while isViewAttached() reports it still attached.
                        if (isViewAttached()) {
                            Log.e("获取咨询头部详情", "e==" + e.getMessage());
                            // The domain-resolution failure message is swapped for a short "check
                            // your network" prompt. Every other library message is shown as it is.
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onRequestFailure("请检查网络!");
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }
                    @Override
                    public void onSuccess(GetRInfoDetailData data) {
                        if (isViewAttached()) {
                            if (data != null) {
                                Log.e("获取咨询头部详情", "result==" + new Gson().toJson(data));
                                // The HTTP call can succeed while the server reports an error. A
                                // nonzero code routes the server's msg to the failure path.
                                if(data.getCode()== 0 ){
                                    getmMvpView().onRequestSuccess(data.getInfo());
                                }else {
                                    getmMvpView().onRequestFailure(data.getMsg());
                                }
                            } else {
                                // A null payload is reported with a generic error text rather than
                                // passed on.
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }) {
                });
    }

    /**
     * Toggles or records a like on the news item. The result reaches onLikeResult only as a
     * message string, with no separate success flag.
     */
    public void getLikeData(String id) {
        HttpParams params = new HttpParams();
        if (getmMvpView().getUserInfo() != null) {
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        params.put("id", id);
        Log.e("获取资讯点赞", "id===" + id);
        // The service value is added first and the shared params are merged in after it. The
        // params map itself carries no service key, so nothing overwrites it.
        EasyHttp.post("/api/Public/news/")
                .params("service", "News.NewsLiked")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            // super.onError lets the progress callback handle the error, including
                            // closing its dialog. Here it runs only inside the attached check.
                            super.onError(e);
                            Log.e("获取资讯点赞", "e==" + e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onLikeResult("请检查网络!");
                            } else {
                                getmMvpView().onLikeResult(e.getMessage());
                            }
                        }
                    }
                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        if (isViewAttached()) {
                            if (data != null) {
                                Log.e("获取资讯点赞", "result==" + new Gson().toJson(data));
                                // Both code branches send data.getMsg(), so the view sees the
                                // server's own text whether the like worked or not.
                                if(data.getCode()== 0 ){
                                    getmMvpView().onLikeResult(data.getMsg());
                                }else {
                                    getmMvpView().onLikeResult(data.getMsg());
                                }
                            } else {
                                getmMvpView().onLikeResult("请求出错了~");
                            }
                        }
                    }
                }) {
                });
    }

    /**
     * Collects the item through the News.NewsCollect operation on the news endpoint. Success and
     * failure both end in onCollectResult with a message.
     */
    public void getCollectData(String id) {
        HttpParams params = new HttpParams();
        if (getmMvpView().getUserInfo() != null) {
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        params.put("id", id);
        Log.e("获取资讯收藏", "id===" + id);
        EasyHttp.post("/api/Public/news/")
                .params("service", "News.NewsCollect")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            super.onError(e);
                            Log.e("获取资讯收藏", "e==" + e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onCollectResult("请检查网络!");
                            } else {
                                getmMvpView().onCollectResult(e.getMessage());
                            }
                        }
                    }
                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        if (isViewAttached()) {
                            if (data != null) {
                                Log.e("获取资讯收藏", "result==" + new Gson().toJson(data));
                                if(data.getCode()== 0 ){
                                    getmMvpView().onCollectResult(data.getMsg());
                                }else {
                                    getmMvpView().onCollectResult(data.getMsg());
                                }
                            } else {
                                getmMvpView().onCollectResult("请求出错了~");
                            }
                        }
                    }
                }) {
                });
    }

    //新获取收藏
    public void getNewCollectData(String aid) {
        // Collect variant that targets the general /api/Public/api/ endpoint and
        // OperUtil.AddCancelCollect. It keys the item as aid instead of id.
        HttpParams params = new HttpParams();
        if (getmMvpView().getUserInfo() != null) {
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        params.put("aid", aid);
        // The fixed type value is sent with every call from this method. The server chooses its
        // meaning.
        params.put("type", "4");
        Log.e("新获取资讯收藏", "aid===" + aid);
        // Its results go to the same onCollectResult as getCollectData, so the view cannot tell
        // which request produced a message.
        EasyHttp.post("/api/Public/api/")
                .params("service", "OperUtil.AddCancelCollect")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            super.onError(e);
                            Log.e("新获取资讯收藏", "e==" + e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onCollectResult("请检查网络!");
                            } else {
                                getmMvpView().onCollectResult(e.getMessage());
                            }
                        }
                    }
                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        if (isViewAttached()) {
                            if (data != null) {
                                Log.e("新获取资讯收藏", "result==" + new Gson().toJson(data));
                                if(data.getCode()== 0 ){
                                    getmMvpView().onCollectResult(data.getMsg());
                                }else {
                                    getmMvpView().onCollectResult(data.getMsg());
                                }
                            } else {
                                getmMvpView().onCollectResult("请求出错了~");
                            }
                        }
                    }
                }) {
                });
    }

    //关注或取消关注
    public void onGetFollow(String gzUserId) {
        // Follows or unfollows gzUserId. getUserInfo() is dereferenced here without a null check,
        // so a logged-in user is required before calling.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        params.put("token", getmMvpView().getUserInfo().getToken().toString());
        params.put("gz_user_id", gzUserId);
        Log.e("粉丝关注", "gz_user_id===" + gzUserId);
        EasyHttp.post("/api/Public/api/").params("service", "Center.ConfirmCancelFans").params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // The parent onError runs before the view check, so the progress handling
                        // completes even when the view is gone.
                        super.onError(e);
                        // Uses getmMvpView() == null as its guard instead of isViewAttached(),
                        // unlike the other methods.
                        LogUtil.error("粉丝关注", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().getFollowResult(false,"请检查网络!");
                        } else {
                            // Expired-login and not-logged-in messages go to onLoginFailure so the
                            // view can react to the session. Other errors go to
                            // getFollowResult(false, ...).
                            if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                                getmMvpView().onLoginFailure(e.getMessage());
                            } else {
                                getmMvpView().getFollowResult(false,e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        // The log runs before the view check. Gson writes a null payload as the
                        // text "null".
                        Log.e("粉丝关注", new Gson().toJson(data));
                        if (getmMvpView() == null) return;
                        if (data != null) {
                            // getFollowResult receives an explicit flag: true only for code 0,
                            // false for a server error or a null payload.
                            if(data.getCode() == 0){
                                getmMvpView().getFollowResult(true,data.getMsg());
                            }else {
                                getmMvpView().getFollowResult(false,data.getMsg());
                            }
                        } else {
                            getmMvpView().getFollowResult(false,"请求出错了~");
                        }
                    }
                }) {
                });
    }

    /**
     * Fetches one page of comments for news id. page is passed through as a string and the page
     * size is fixed at 10.
     */
    public void getAnswerInfo(String id,String page) {
        HttpParams params = new HttpParams();
        if (getmMvpView().getUserInfo() != null) {
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        params.put("id", id);
        params.put("page", page);
        params.put("limit", "10");
        params.put("service","NewsComment.GetNewsCommentList");
        Log.e("获取资讯评论列表", "id===" + id + ",page===" + page);
        EasyHttp.post("/api/Public/news/").params(params)
                .execute(new CallBackProxy<CustomApiResult<GetRInfoCommentData>, GetRInfoCommentData>(new SimpleCallBack<GetRInfoCommentData>() {
                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            Log.e("获取资讯评论列表", "e==" + e.getMessage());
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onCommentFailure("请检查网络!");
                            } else {
                                getmMvpView().onCommentFailure(e.getMessage());
                            }
                        }
                    }
                    @Override
                    public void onSuccess(GetRInfoCommentData data) {
                        if (isViewAttached()) {
                            if (data != null) {
                                Log.e("获取资讯评论列表", "result==" + new Gson().toJson(data));
                                if(data.getCode() == 0){
                                    // data.getInfo() is forwarded as it is. Merging pages, for
                                    // example appending page 2 after page 1, is left to
                                    // onCommentSuccess.
                                    getmMvpView().onCommentSuccess(data.getInfo());
                                }else {
                                    getmMvpView().onCommentFailure(data.getMsg());
                                }
                            } else {
                                getmMvpView().onCommentFailure("请求出错了~");
                            }
                        }
                    }
                }) {
                });
    }
}
