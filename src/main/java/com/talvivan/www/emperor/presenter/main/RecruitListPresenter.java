/*
 * Loads one page of résumés from the Recruit.GetResumeList service, using the filter choices the
 * view holds at the moment of the call. Job type, category, platform, prop, experience, sex and
 * city are read from the view's getters each time, so the view must update them before asking for
 * a page. Ten entries are requested per page, and a successful response forwards its info payload
 * to onRequestSuccess.
 */
package com.talvivan.www.emperor.presenter.main;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetALLResumeList;
import com.talvivan.www.emperor.view.activity.iview.main.IRecruitListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class RecruitListPresenter extends ABasePresenter<IRecruitListView> {
    public void onGetRecruitWork(String page){
        if (isViewAttached()){
            HttpParams httpParams = new HttpParams();
            // The credentials are optional, so a signed-out user still gets results.
            if (getmMvpView().getUserInfo() != null) {
                httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
                httpParams.put("token", getmMvpView().getUserInfo().getToken());
            }
            // Each getter maps to a fixed request key: job type to tow, category to bgat, platform
            // to bgap, and experience to working_years.
            httpParams.put("tow",getmMvpView().getJobTypeId());
            httpParams.put("bgat",getmMvpView().getCategoryId());
            httpParams.put("bgap",getmMvpView().getPlatformId());
            httpParams.put("prop_id",getmMvpView().getProp_Id());
            httpParams.put("working_years",getmMvpView().getExperienceId());
            httpParams.put("sex",getmMvpView().getSexId());
            httpParams.put("city",getmMvpView().getcity());
            // The caller picks the page, while the page size stays at ten, so paging forward means
            // calling again with the next page value.
            httpParams.put("page",page);
            httpParams.put("limit","10");
            Log.e("获取首页招贤列表数据","page==="+page);
            EasyHttp.post("/api/Public/api/").params("service", "Recruit.GetResumeList")
                    .params(httpParams)
                    .execute(new CallBackProxy<CustomApiResult<GetALLResumeList>, GetALLResumeList>(new SimpleCallBack<GetALLResumeList>() {
                        @Override
                        public void onError(ApiException e) {
                             Log.e("获取首页招贤列表信息", "e==" + e.getMessage());
                                // Only the name-resolution message gets its own text. The login
                                // messages are shown as ordinary failures here.
                                if (getmMvpView() == null) return;
                                if(e.getMessage().equals("无法解析该域名")){
                                    getmMvpView().onRequestFailure("请检查网络!");
                                }
                                else{
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                        }

                        @Override
                        public void onSuccess(GetALLResumeList result) {
                             // A detached view ends handling before anything is logged or shown.
                             if (getmMvpView() == null) return;
                             if (result != null) {
                                    Log.e("获取首页招贤列表信息", "resule==" + new Gson().toJson(result));
                                    // Code 0 forwards the info field, any other code shows the
                                    // server's msg, and a null result gets a fixed error text.
                                    if (result.getCode() == 0) {//成功
                                        getmMvpView().onRequestSuccess(result.getInfo());
                                    } else {//失败
                                        getmMvpView().onRequestFailure(result.getMsg());
                                    }

                                } else {
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }
                    }){
                    });
        }
    }
}
