/*
 * Loads one page of the signed-in user's questions and answers and hands it to a generic view.
 * onGetMyShopList posts the session, the page, a fixed size and a type. Its callback maps the
 * outcome onto onRequestFailure, onLoginFailure or onRequestSuccess, after first checking that the
 * view is still attached.
 */
package com.talvivan.www.emperor.presenter.mine;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.GetMineQuestionData;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 我的问答
 */
public class QuestionPresenter extends ABasePresenter<IView> {
    /**
     * 我的问答列表
     */
    public void onGetMyShopList(String page, String type) {
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        // The page and type strings are passed through unchanged, and the limit is fixed at "10".
        // For example, page "2" with type "1" posts page=2, limit=10, type=1.
        params.put("page", page);
        params.put("limit", "10");
        params.put("type", type);
        Log.e("我的问答", params.toString());
        // This request goes to the wd path, not the api path that the other presenters use.
        EasyHttp.post("/api/Public/wd/")
                .params("service", "Center.GetMineQuestionList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetMineQuestionData>, GetMineQuestionData>(new ProgressDialogCallBack<GetMineQuestionData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("我的问答回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) {
                            return;
                        }
                        // Because the constant is on the left, a null message matches no branch
                        // and ends in the final onRequestFailure call instead of throwing.
                        if ("无法解析该域名".equals(e.getMessage())) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if ("非法请求：登录信息过期".equals(e.getMessage()) || "非法请求：未登录".equals(e.getMessage())) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetMineQuestionData data) {
                        Log.e("我的问答回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Only the info part of the response reaches the view. A
                                    // non-zero code shows the server's msg instead.
                                    getmMvpView().onRequestSuccess(data.getInfo());
                                } else {
                                    getmMvpView().onRequestFailure(data.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }) {});
    }
}
