/*
 * Loads the data for the recruiting screen through two POSTs to the same /api/Public/api/
 * endpoint, with the service parameter choosing the backend handler: one call fetches the filter
 * conditions and the other fetches a page of resumes. Filter values, credentials and city are read
 * from the attached IRecruitView when the request is built, so the view must hold its current
 * selections before the call. Code 0 delivers the info payload to the view, while any other code,
 * a null body or a transport error delivers a message instead. Each callback checks again that the
 * view is attached, because a reply can arrive after the screen is gone.
 */
package com.talvivan.www.emperor.presenter.main;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetALLResumeList;
import com.talvivan.www.emperor.model.main.GetAllRetrievalBean;
import com.talvivan.www.emperor.view.activity.iview.main.IRecruitView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

public class RecruitPresenter extends ABasePresenter<IRecruitView> {

    /**
     * 获取筛选信息
     */
    public void OnGetAllusionData() {
        // Nothing is sent while no view is attached, so in that state the call quietly does
        // nothing.
        if (isViewAttached()) {
            // This request carries only the service name, with no user, paging or filter data.
            PostRequest postRequest = EasyHttp.post("/api/Public/api/")
                    .params("service", "Recruit.GetRetrievalCondition");
            // CallBackProxy unwraps the CustomApiResult envelope and passes the inner
            // GetAllRetrievalBean to the callback; the empty anonymous-class body at the end keeps
            // the generic arguments readable at runtime.
            postRequest.execute(new CallBackProxy<CustomApiResult<GetAllRetrievalBean>, GetAllRetrievalBean>
                    (new SimpleCallBack<GetAllRetrievalBean>() {
                        @Override
                        public void onError(ApiException e) {
                            // The request is asynchronous, so the view may have detached before
                            // the failure arrives; returning here avoids calling into a view that
                            // is gone.
                            if (!isViewAttached()) {
                                return;
                            }
                            Log.e("获取筛选信息", "e==" + e.getMessage());
                            // A domain-resolution failure is shown as a short network hint, while
                            // every other error text is passed on unchanged.
                            if (e.getMessage().equals("无法解析该域名")) {
                                getmMvpView().onRequestFailure("请检查网络!");
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }

                        @Override
                        public void onSuccess(GetAllRetrievalBean response) {
                            if (!isViewAttached()) {
                                return;
                            }

                            if (response != null) {
                                Log.e("获取筛选信息", "resule==" + new Gson().toJson(response));
                                // Code 0 is success at the application level; any other code
                                // forwards the server's msg, so a reply with code 1 and msg "X"
                                // shows "X".
                                if (response.getCode() == 0) {
                                    getmMvpView().onRequestSuccess(response.getInfo());
                                } else {
                                    getmMvpView().onRequestFailure(response.getMsg());
                                }
                            } else {
                                // A missing body gets a generic error text so the view always
                                // receives some message.
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }) {
            });
        }
    }

    /**
     * 获取首页招贤列表
     *
     * @param page 页码
     */
    public void onGetRecruitWork(String page) {
        if (isViewAttached()) {
            HttpParams params = new HttpParams();
            // Credentials are added only when user info exists, so a visitor who is not logged in
            // can still fetch the list.
            if (getmMvpView().getUserInfo() != null) {
                params.put("user_id", getmMvpView().getUserInfo().getUser_id());
                params.put("token", getmMvpView().getUserInfo().getToken());
            }

            // Each filter comes from the view's current selection; the keys are the backend's
            // parameter names and must stay exactly as written.
            params.put("tow", getmMvpView().getJobTypeId());
            params.put("bgat", getmMvpView().getCategoryId());
            params.put("bgap", getmMvpView().getPlatformId());
            params.put("prop_id", getmMvpView().getProp_Id());
            params.put("working_years", getmMvpView().getExperienceId());
            params.put("sex", getmMvpView().getSexId());
            params.put("city", getmMvpView().getcity());
            // The page value is passed through as given, and limit fixes the page size at 10
            // items.
            params.put("page", page);
            params.put("limit", "10");
            Log.e("获取首页招贤列表数据", "page===" + page);
            PostRequest postRequest = EasyHttp.post("/api/Public/api/")
                    .params("service", "Recruit.GetResumeList")
                    .params(params);
            postRequest.execute(new CallBackProxy<CustomApiResult<GetALLResumeList>, GetALLResumeList>(new
                                                                                                               SimpleCallBack<GetALLResumeList>() {
                                                                                                           @Override
                                                                                                           public void onError(ApiException e) {
                                                                                                               // Failures here go to FailureResume rather than
                                                                                                               // onRequestFailure, so the view can tell list errors
                                                                                                               // apart from filter-condition errors.
                                                                                                               if (isViewAttached()) {
                                                                                                                   Log.e("获取首页招贤列表信息", "e==" + e.getMessage());
                                                                                                                   if (e.getMessage().equals("无法解析该域名")) {
                                                                                                                       getmMvpView().FailureResume("请检查网络!");
                                                                                                                   } else {
                                                                                                                       getmMvpView().FailureResume(e.getMessage());
                                                                                                                   }
                                                                                                               }
                                                                                                           }

                                                                                                           @Override
                                                                                                           public void onSuccess(GetALLResumeList response) {
                                                                                                               if (isViewAttached()) {
                                                                                                                   if (response != null) {
                                                                                                                       Log.e("获取首页招贤列表信息", "resule==" + new Gson().toJson(response));
                                                                                                                       // As with the filter request, code 0 delivers the
                                                                                                                       // resume info through SuccessResume and any other
                                                                                                                       // code forwards the server's msg.
                                                                                                                       if (response.getCode() == 0) {
                                                                                                                           getmMvpView().SuccessResume(response.getInfo());
                                                                                                                       } else {
                                                                                                                           getmMvpView().FailureResume(response.getMsg());
                                                                                                                       }
                                                                                                                   } else {
                                                                                                                       getmMvpView().FailureResume("请求出错了~");
                                                                                                                   }
                                                                                                               }
                                                                                                           }
                                                                                                       }) {

            });
        }
    }
}
