/*
 * Runs the two searches of the search screen for the keyword the view holds: a paged résumé list
 * and a paged list of works. Each posts a service name plus the page and a limit of ten to the
 * Public api endpoint, and CallBackProxy unwraps the CustomApiResult reply. Résumé results use the
 * view's general onRequestSuccess and onRequestFailure callbacks. Works results use
 * onGetCaseSuccess and onGetCaseFailure, so the two lists can be filled independently. Neither
 * call shows a progress dialog.
 */
package com.talvivan.www.emperor.presenter.search;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetALLResumeList;
import com.talvivan.www.emperor.model.main.GetAllWorkList;
import com.talvivan.www.emperor.view.activity.iview.home.ISearchView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 搜索界面P
 */
public class SearchPresenter extends ABasePresenter<ISearchView> {

    /**
     * 获取搜索的简历列表数据
     */
    public void onGetSearch(String page) {
        HttpParams params = new HttpParams();
        // Credentials go in only when a user is logged in; a guest search carries keyword, page
        // and limit alone.
        if (getmMvpView().getUserInfo() != null) {
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
        }
        params.put("keyword", getmMvpView().getKeyStrStr());
        params.put("page", page);
        params.put("limit", "10");
        // 日志里不带token
        HttpParams logParams = new HttpParams();
        // Copying into logParams before removing the token keeps it out of the log while params
        // still sends it.
        logParams.put(params);
        logParams.remove("token");
        Log.e("获取搜索简历列表数据", "json===" + logParams.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Recruit.GetResumeList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetALLResumeList>, GetALLResumeList>(new SimpleCallBack<GetALLResumeList>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("获取搜索简历列表数据", "e==" + e.getMessage());
                        // The error is logged before this null check, so it is recorded even when
                        // no view remains; with no view the callback just returns.
                        if (getmMvpView() == null) return;
                        // A message meaning "unable to resolve this domain name" becomes a "please
                        // check the network" prompt; any other error text goes to the view as is.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetALLResumeList result) {
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取搜索简历列表数据", "resule==" + new Gson().toJson(result));
                            // Code 0 passes the info payload on. Any other code sends the server's
                            // message instead, and a null reply sends the generic "request went
                            // wrong" text.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getInfo());
                            } else {
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        } else {
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });
    }

    /**
     * 获取搜索案例
     */
    public void onGetAllusionWork(String page) {
        // No user id or token is sent here, so the works search is the same for guests and
        // logged-in users, and the full parameter set can be logged as is.
        HttpParams params = new HttpParams();
        params.put("page", page);
        params.put("keyword", getmMvpView().getKeyStrStr());
        params.put("limit", "10");
        Log.e("获取搜索案例", "json===" + params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Resume.GetAllResumeWorksList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetAllWorkList>, GetAllWorkList>(new SimpleCallBack<GetAllWorkList>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("获取搜索案例", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // Network errors reach onRequestFailure, while server-side refusals below
                        // go to onGetCaseFailure, so the view learns of the two kinds of failure
                        // through different callbacks.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetAllWorkList result) {
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取搜索案例", "resule==" + new Gson().toJson(result));
                            // As with résumés, code 0 is success; here results and refusals both
                            // use the case callbacks.
                            if (result.getCode() == 0) {
                                getmMvpView().onGetCaseSuccess(result.getInfo());
                            } else {
                                getmMvpView().onGetCaseFailure(result.getMsg());
                            }
                        } else {
                            getmMvpView().onGetCaseFailure("请求出错了~");
                        }
                    }
                }) {
                });
    }
}
