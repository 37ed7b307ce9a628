/*
 * Loads a user's works list page by page, loads the header info for that user, and toggles
 * following them. All three calls post to one endpoint and choose the operation through a
 * `service` parameter. The list call and the follow call show `mProgressDialog` through
 * `ProgressDialogCallBack`. The header call uses `SimpleCallBack`, so it shows no dialog. Only the
 * follow call sends the login-error messages to `onLoginFailure`; the other two report every
 * non-network error through `onRequestFailure`.
 */
package com.talvivan.www.emperor.presenter.resume;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetAllWorkList;
import com.talvivan.www.emperor.model.main.GetPersonCaseData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.resume.IUserCaseView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 描述 个人案例
 */
public class UserCasePresenter extends ABasePresenter<IUserCaseView> {
    /*获取首页案例列表*/
    public void onGetCaseList(String uid, String currentPage) {
        HttpParams mParams = new HttpParams();
        // Credentials are added only when a view and its user info exist, so the list can also be
        // requested without a logged-in user.
        if (getmMvpView() != null && getmMvpView().getUserInfo() != null) {
            mParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
            mParams.put("token", getmMvpView().getUserInfo().getToken());
        }
        // The sort order `paixu` comes from the view's `gettype()`.
        mParams.put("paixu", getmMvpView().gettype());
        mParams.put("page", currentPage);
        mParams.put("uid", uid);
        // Page size is fixed at 10, the page the screen counts on. currentPage is passed through
        // unchanged as a string.
        mParams.put("limit", "10");
        // 不输出含 token 的完整参数
        Log.e("获取首页列表数据", "json===uid=" + uid + "&page=" + currentPage);
        // This posts the list query through the `Resume.GetResumeWorksList` service.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Resume.GetResumeWorksList")
                .params(mParams)
                .execute(new CallBackProxy<CustomApiResult<GetAllWorkList>, GetAllWorkList>(new ProgressDialogCallBack<GetAllWorkList>(mProgressDialog) {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    Log.e("获取首页列表信息", "e==" + e.getMessage());
                    if (getmMvpView() == null) return;
                    // Here the login messages are not singled out. Every error other than the DNS
                    // one goes to `onRequestFailure` with its raw message.
                    if (e.getMessage().equals("无法解析该域名")) {
                        getmMvpView().onRequestFailure("请检查网络!");
                    } else {
                        getmMvpView().onRequestFailure(e.getMessage());
                    }
                }

                @Override
                public void onSuccess(GetAllWorkList s) {
                    if (getmMvpView() == null) return;
                    if (s != null) {
                        // The parsed reply is serialized back to JSON with Gson only for the log
                        // line.
                        Log.e("获取首页列表信息", "resule==" + new Gson().toJson(s));
                        if (s.getCode() == 0) {
                            getmMvpView().onRequestSuccess(s.getInfo());
                        } else {
                            getmMvpView().onRequestFailure(s.getMsg());
                        }
                    } else {
                        getmMvpView().onRequestFailure("请求出错了~");
                    }
                }
            }) {
        });
    }

    /*获取个人案例头部信息*/
    public void onGetUserInfo(String uid) {
        HttpParams mParams = new HttpParams();
        mParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
        mParams.put("token", getmMvpView().getUserInfo().getToken());
        mParams.put("uid", uid);
        Log.e("获取个人案例头部信息", "json===uid=" + uid);
        // `SimpleCallBack` brings no progress dialog, which is why `onError` below has no parent
        // call to make.
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.GetPersonCaseInfo")
                .params(mParams)
                .execute(new CallBackProxy<CustomApiResult<GetPersonCaseData>, GetPersonCaseData>(new SimpleCallBack<GetPersonCaseData>() {
                @Override
                public void onError(ApiException e) {
                    Log.e("获取个人案例头部信息", "e==" + e.getMessage());
                    if (getmMvpView() == null) return;
                    if (e.getMessage().equals("无法解析该域名")) {
                        getmMvpView().onRequestFailure("请检查网络!");
                    } else {
                        getmMvpView().onRequestFailure(e.getMessage());
                    }
                }

                @Override
                public void onSuccess(GetPersonCaseData s) {
                    if (getmMvpView() == null) return;
                    if (s != null) {
                        Log.e("获取个人案例头部信息", "resule==" + new Gson().toJson(s));
                        if (s.getCode() == 0) {
                            // Header results have their own pair of callbacks, and a null body
                            // also goes to `onGetFailureTopInfo`. Request errors above still go to
                            // `onRequestFailure`.
                            getmMvpView().onGetSuccessTopInfo(s.getInfo());
                        } else {
                            getmMvpView().onGetFailureTopInfo(s.getMsg());
                        }
                    } else {
                        getmMvpView().onGetFailureTopInfo("请求出错了~");
                    }
                }
            }) {
        });
    }


    /*关注与取消关注*/
    public void onGetFollow(String gzUserId) {
        // No follow or unfollow flag is sent, only the target `gz_user_id`. The request is the
        // same for both directions and the server's reply carries the outcome.
        HttpParams mParams = new HttpParams();
        mParams.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        mParams.put("token", getmMvpView().getUserInfo().getToken().toString());
        mParams.put("gz_user_id", gzUserId);
        Log.e("粉丝关注", "json===gz_user_id=" + gzUserId);
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.ConfirmCancelFans")
                .params(mParams)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                @Override
                public void onError(ApiException e) {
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
                public void onSuccess(CommonSimpleData s) {
                    // The reply is logged before the view check, so it is logged even after the
                    // view has detached.
                    Log.e("粉丝关注", new Gson().toJson(s));
                    if (getmMvpView() == null) return;
                    if (s != null) {
                        // Both codes go to `getFollowResult` with the server's `msg`. A null body
                        // becomes `false` with the generic text rather than an `onRequestFailure`
                        // call.
                        if (s.getCode() == 0) {
                            getmMvpView().getFollowResult(true, s.getMsg());
                        } else {
                            getmMvpView().getFollowResult(false, s.getMsg());
                        }
                    } else {
                        getmMvpView().getFollowResult(false, "请求出错了~");
                    }
                }
            }) {
        });
    }
}
