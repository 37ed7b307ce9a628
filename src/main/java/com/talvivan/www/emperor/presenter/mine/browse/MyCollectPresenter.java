/*
 * Loads one page of the user's favourites from the Center.GetMyCollectList service, filtered by
 * the view's type and search keyword, and reports the result to an IMyCollectView. onGetMyCollect
 * builds the parameters from the view and the page argument and posts them. It then routes the
 * unwrapped reply to onRequestSuccess, onRequestFailure or onLoginFailure. The view, its user
 * info, the user id and the token must all be non-null, since toString is called on the last two.
 */
package com.talvivan.www.emperor.presenter.mine.browse;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.browse.GetMyCollectData;
import com.talvivan.www.emperor.view.activity.iview.mine.browse.IMyCollectView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class MyCollectPresenter extends ABasePresenter<IMyCollectView> {
    /**
     * 获取我的收藏列表
     */
    public void onGetMyCollect(String page) {
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        params.put("token", getmMvpView().getUserInfo().getToken().toString());
        params.put("page", page);//页
        params.put("type", getmMvpView().gettype());
        params.put("keyword", getmMvpView().getsearch());
        // The page size is fixed here. A call with page "2" posts page=2 and limit=10, and the
        // page value is passed through untouched.
        params.put("limit", "10");
        // 日志中不输出token
        HttpParams logParams = new HttpParams();
        logParams.put(params);
        // The token is removed from the logging copy only, so params still carries it to the
        // server.
        logParams.remove("token");
        Log.e("获取我的浏览列表", "json===" + logParams.toString());
        EasyHttp.post("/api/Public/api/").params("service", "Center.GetMyCollectList").params(params)
                .execute(new CallBackProxy<CustomApiResult<GetMyCollectData>, GetMyCollectData>(new ProgressDialogCallBack<GetMyCollectData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // The base error handling runs before the view check below, so it is not
                        // skipped when the view is gone.
                        super.onError(e);
                        Log.e("获取我的收藏列表", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // Routing depends on exact message text: the domain-resolution text yields
                        // a network prompt, the two login texts call onLoginFailure, and anything
                        // else is shown as received.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else {
                            if (e.getMessage().equals("非法请求：登录信息过期") ||
                                    e.getMessage().equals("非法请求：未登录")) {
                                getmMvpView().onLoginFailure(e.getMessage());
                            } else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onSuccess(GetMyCollectData result) {
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取我的收藏列表", "result==" + new Gson().toJson(result));
                            // Only code 0 delivers info; code 1 and all other codes show the
                            // server's msg as a failure, and a null body falls back to a fixed
                            // message.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getInfo());
                            } else if (result.getCode() == 1) {
                                getmMvpView().onRequestFailure(result.getMsg());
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
}
