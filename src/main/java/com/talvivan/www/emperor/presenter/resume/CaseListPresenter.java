/*
 * Loads case lists and the hiring filter conditions from the shared API endpoint and hands the
 * results to an ICaseMoreListView. Each method builds its own parameters, posts them with a
 * service name, and lets CallBackProxy unwrap the CustomApiResult envelope; the callbacks check
 * the view again before using it, since responses arrive after the call returns. Transport errors
 * from all three requests go to onRequestFailure, while a parsed response with a nonzero code or a
 * null body goes to the method-specific failure callback, so the view has to handle both paths for
 * each request.
 */
package com.talvivan.www.emperor.presenter.resume;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetAllWorkList;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.resume.ICaseMoreListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

public class CaseListPresenter extends ABasePresenter<ICaseMoreListView> {


    /**
     * No attachment check happens before sending, so the request goes out even with no view; only
     * the callbacks are guarded. page is sent as given, so the caller keeps track of which page it
     * is on.
     */
    public void onGetAllusionWork(String id, String page) {
        HttpParams params = new HttpParams();

        params.put("page", page);

        params.put("typeid", id);

        // Page size is fixed at 10 items per request for both list methods.
        params.put("limit", "10");

        Log.e("获取首页列表数据", "json===" + params.toString());
        PostRequest postRequest = EasyHttp.post("/api/Public/api/")
                .params("service", "Resume.GetAllResumeWorksList")
                .params(params);

        // CallBackProxy hands SimpleCallBack the unwrapped GetAllWorkList; the trailing empty
        // braces make an anonymous subclass so its generic arguments stay readable at runtime.
        postRequest.execute(new CallBackProxy<CustomApiResult<GetAllWorkList>, GetAllWorkList>(new SimpleCallBack<GetAllWorkList>() {
            @Override
            public void onError(ApiException e) {
                Log.e("获取首页列表信息", "e==" + e.getMessage());
                if (getmMvpView() == null) return;
                // Only this exact domain-resolution message becomes the network hint; other
                // messages pass through unchanged.
                if (e.getMessage().equals("无法解析该域名")) {
                    getmMvpView().onRequestFailure("请检查网络!");
                } else {
                    getmMvpView().onRequestFailure(e.getMessage() + "");
                }

            }

            @Override
            public void onSuccess(GetAllWorkList getHomeRetrievalBean) {
                if (getmMvpView() == null) return;
                if (getHomeRetrievalBean != null) {
                    Log.e("获取首页列表信息", "resule==" + new Gson().toJson(getHomeRetrievalBean));
                    if (getHomeRetrievalBean.getCode() == 0) {
                        // The second argument is the literal "1" whatever page or type was
                        // requested, whereas CaseMoreListPresenter passes the requested type id in
                        // this slot.
                        getmMvpView().onGetCaseSuccess(getHomeRetrievalBean.getInfo(), "1");
                    } else {
                        getmMvpView().onGetCaseFailure(getHomeRetrievalBean.getMsg());
                    }
                } else {
                    getmMvpView().onGetCaseFailure("请求出错了~");
                }
            }

        }) {
        });
    }

    //关注
    public void onGetFocusCase(String page) {
        HttpParams params = new HttpParams();

        // Both the view and its user info are null-checked; with no view or no logged-in user the
        // token and user_id are left out and the request is still sent.
        if (getmMvpView() != null && getmMvpView().getUserInfo() != null) {
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }

        // This request is paged rather than filtered by type, so it sends page and limit but no
        // typeid.
        params.put("page", page);

        params.put("limit", "10");

        Log.e("获取关注的人列表数据", "json===" + params.toString());
        PostRequest postRequest = EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.GetMyFocusPersonCase")
                .params(params);
        postRequest.execute(new CallBackProxy<CustomApiResult<GetAllWorkList>, GetAllWorkList>(new SimpleCallBack<GetAllWorkList>() {
            @Override
            public void onError(ApiException e) {
                Log.e("获取关注的人列表数据", "e==" + e.getMessage());
                // Transport errors go to the general onRequestFailure, not onGetFocusCaseFailure,
                // which only receives server-side failures below.
                if (getmMvpView() == null) return;
                if (e.getMessage().equals("无法解析该域名")) {
                    getmMvpView().onRequestFailure("请检查网络!");
                } else {
                    getmMvpView().onRequestFailure(e.getMessage() + "");
                }

            }

            @Override
            public void onSuccess(GetAllWorkList getHomeRetrievalBean) {
                if (getmMvpView() == null) return;
                if (getHomeRetrievalBean != null) {
                    Log.e("获取关注的人列表数据", "resule==" + new Gson().toJson(getHomeRetrievalBean));
                    if (getHomeRetrievalBean.getCode() == 0) {
                        // As in onGetAllusionWork, the second argument is the fixed "1", not the
                        // requested page.
                        getmMvpView().onGetFocusCaseSuccess(getHomeRetrievalBean.getInfo(), "1");
                    } else {
                        getmMvpView().onGetFocusCaseFailure(getHomeRetrievalBean.getMsg());
                    }
                } else {
                    getmMvpView().onGetFocusCaseFailure("请求出错了~");
                }
            }

        }) {
        });
    }


    public void OnGetAllusionData() {
        // The params object stays empty and is only logged; the request carries nothing but the
        // service name.
        HttpParams params = new HttpParams();

        LogUtil.error("获取首页职位列表", "json===" + params.toString());
        PostRequest action = EasyHttp.post("/api/Public/api/")
                .params("service", "Center.GetHireCondition");

        action.execute(new CallBackProxy<CustomApiResult<GetRetrievalBean>, GetRetrievalBean>(new SimpleCallBack<GetRetrievalBean>() {

            @Override
            public void onSuccess(GetRetrievalBean getRetrievalBean) {
                // These callbacks test isViewAttached instead of comparing getmMvpView() with
                // null, so all work inside is skipped once the view detaches.
                if (isViewAttached()) {
                    if (getRetrievalBean != null) {
                        // Logged through toString rather than Gson, so the output depends on how
                        // GetRetrievalBean renders itself.
                        Log.e("获取检索条件信息", "resule==" + getRetrievalBean.toString());
                        if (getRetrievalBean.getCode() == 0) {
                            // The whole bean is passed, not its info field, so the view reads the
                            // payload out of the envelope itself.
                            getmMvpView().onSendSuccessAllusion(getRetrievalBean);
                        } else {
                            getmMvpView().onSendFailureAllusion(getRetrievalBean.getMsg());
                        }
                    } else {
                        getmMvpView().onSendFailureAllusion("请求出错了~");
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (isViewAttached()) {
                    Log.e("获取检索条件信息", "e==" + e.getMessage());
                    if (e.getMessage().equals("无法解析该域名")) {
                        getmMvpView().onRequestFailure("请检查网络!");
                    } else {
                        getmMvpView().onRequestFailure(e.getMessage() + "");
                    }
                }
            }

        }) {
        });
    }

}
