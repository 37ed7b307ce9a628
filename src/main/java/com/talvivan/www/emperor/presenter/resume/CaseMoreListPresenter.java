/*
 * Loads a random batch of cases for one type, the cases of followed users for one type, and the
 * hiring filter conditions, passing each result to an ICaseMoreListView. Requests go to the shared
 * API endpoint with a service name; CallBackProxy unwraps the CustomApiResult envelope, and the
 * callbacks re-check the view before touching it. The two list requests send no page number and
 * echo the requested type id back in the success callback, which lets the view match each result
 * to the type it asked for. Transport errors go to onRequestFailure, server-side failures to the
 * method's own failure callback.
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

public class CaseMoreListPresenter extends ABasePresenter<ICaseMoreListView> {


    /**
     * No attachment check guards the send; only the callbacks test the view.
     */
    public void onGetAllusionWork(String id) {
        HttpParams params = new HttpParams();

        params.put("typeid", id);

        // is_rand is sent as "1" with a fixed limit of 10 and no page, so the request carries only
        // typeid, this flag and the limit.
        params.put("is_rand", "1");

        params.put("limit", "10");

        Log.e("获取首页列表数据", "json===" + params.toString());
        PostRequest postRequest = EasyHttp.post("/api/Public/api/")
                .params("service", "Resume.GetAllResumeWorksList")
                .params(params);

        // The trailing empty braces make an anonymous subclass of CallBackProxy, keeping its
        // generic arguments readable at runtime.
        postRequest.execute(new CallBackProxy<CustomApiResult<GetAllWorkList>, GetAllWorkList>(new SimpleCallBack<GetAllWorkList>() {
            @Override
            public void onError(ApiException e) {
                Log.e("获取首页列表信息", "e==" + e.getMessage());
                if (getmMvpView() == null) return;
                // Only this exact domain-resolution message becomes the network hint; others are
                // shown as received.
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
                        // The captured id is handed back unchanged, so a view that requested
                        // several types at once can route each result to the right one.
                        getmMvpView().onGetCaseSuccess(getHomeRetrievalBean.getInfo(), id);
                    } else {
                        getmMvpView().onGetCaseFailure(getHomeRetrievalBean.getMsg());
                    }
                } else {
                    // A null body, unlike a transport error, is reported through the case-specific
                    // failure callback.
                    getmMvpView().onGetCaseFailure("请求出错了~");
                }
            }

        }) {
        });
    }

    //关注
    public void onGetFocusCase(String type) {
        HttpParams params = new HttpParams();

        // Both the view and its user info are null-checked; with either missing, token and user_id
        // are left out and the request is still sent.
        if (getmMvpView() != null && getmMvpView().getUserInfo() != null) {
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }

        // Followed users' cases are filtered by type here, with no page parameter, unlike the
        // paged variant in CaseListPresenter.
        params.put("typeid", type);

        params.put("limit", "10");

        Log.e("获取关注的人列表数据", "json===" + params.toString());
        PostRequest postRequest = EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.GetMyFocusPersonCase")
                .params(params);
        postRequest.execute(new CallBackProxy<CustomApiResult<GetAllWorkList>, GetAllWorkList>(new SimpleCallBack<GetAllWorkList>() {
            @Override
            public void onError(ApiException e) {
                Log.e("获取关注的人列表数据", "e==" + e.getMessage());
                // Transport errors go to onRequestFailure, not onGetFocusCaseFailure, which only
                // receives server-side failures.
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
                        // The requested type is echoed back so the view can place the result under
                        // the matching type.
                        getmMvpView().onGetFocusCaseSuccess(getHomeRetrievalBean.getInfo(), type);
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
        // The params object stays empty and is only logged; the request sends just the service
        // name.
        HttpParams params = new HttpParams();

        LogUtil.error("获取首页职位列表", "json===" + params.toString());
        PostRequest action = EasyHttp.post("/api/Public/api/")
                .params("service", "Center.GetHireCondition");

        action.execute(new CallBackProxy<CustomApiResult<GetRetrievalBean>, GetRetrievalBean>(new SimpleCallBack<GetRetrievalBean>() {

            @Override
            public void onSuccess(GetRetrievalBean getRetrievalBean) {
                // These callbacks use isViewAttached rather than a null test on getmMvpView(),
                // skipping all work once the view is gone.
                if (isViewAttached()) {
                    if (getRetrievalBean != null) {
                        Log.e("获取检索条件信息", "resule==" + getRetrievalBean.toString());
                        if (getRetrievalBean.getCode() == 0) {
                            // The whole bean, not its info field, reaches the view, which reads
                            // the payload out of the envelope itself.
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
                    // Only this exact domain-resolution message is replaced by the network hint;
                    // any other message passes through.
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
