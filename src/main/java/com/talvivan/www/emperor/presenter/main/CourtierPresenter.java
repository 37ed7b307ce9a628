/*
 * Fetches one page of the signed-in user's hire list from the Center.HireList service and reports
 * the result to the attached view. The user id and token come from the view's user info. The page
 * and the two filter values tow and type come from the caller, and the page size is fixed at ten.
 * The response arrives later through the EasyHttp callback, so each handler checks the view again
 * and sorts errors into network, login and general failures.
 */
package com.talvivan.www.emperor.presenter.main;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.HireList;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class CourtierPresenter extends ABasePresenter<IView> {
    public void onGetHireList(String page,String tow,String type) {
        // When no view is attached, nothing is sent and no view callback ever fires for this call.
        if (isViewAttached()){
            //登录参数
            HttpParams httpParams = new HttpParams();
            httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
            // The user id and token come from getUserInfo() with no null check, so a view that
            // holds user info is a precondition of this method.
            httpParams.put("token", getmMvpView().getUserInfo().getToken().toString());
            httpParams.put("page",page);
            httpParams.put("limit", "10");
            httpParams.put("tow", tow);
            httpParams.put("type", type);
            Log.e("获取员工列表数据","page==="+page+" tow==="+tow+" type==="+type);
            EasyHttp.post("/api/Public/api/").params("service", "Center.HireList")
                    .params(httpParams)
                    .execute(new CallBackProxy<CustomApiResult<HireList>, HireList>(new SimpleCallBack<HireList>() {
                        @Override
                        public void onError(ApiException e) {
                            LogUtil.error("获取我的员工列表","e=="+e.getMessage());
                            // The response can arrive after the view has detached, so a missing
                            // view ends handling here.
                            if (getmMvpView() == null) return;
                            // An exact match on the name-resolution message becomes a fixed
                            // network prompt. The two login messages go to onLoginFailure so the
                            // view can deal with the session, and any other error shows its own
                            // text.
                            if(e.getMessage().equals("无法解析该域名")){
                                getmMvpView().onRequestFailure("请检查网络!");
                            }else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")){
                                getmMvpView().onLoginFailure(e.getMessage());
                            }else{
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                        @Override
                        public void onSuccess(HireList result) {
                            if (getmMvpView() == null) return;
                            if (result != null) {
                                Log.e("获取我的员工列表","result=="+new Gson().toJson(result));
                                // Code 0 passes only the info field on. Code 1 is reported as a
                                // failure with an empty message, and any other code uses the
                                // response's msg.
                                if (result.getCode() == 0) {//成功
                                    getmMvpView().onRequestSuccess(result.getInfo());
                                }else if (result.getCode() == 1){
                                    getmMvpView().onRequestFailure("");
                                }
                                else {//失败
                                    getmMvpView().onRequestFailure(result.getMsg());
                                }

                            }else{
                                // A null result gets a fixed generic error text instead of a
                                // server message.
                                getmMvpView().onRequestFailure("请求出错了~");
                            }

                        }
                    }) {
                    });
        }
    }
}
