/*
 * Posts a new top-level comment on a news article and reports the outcome to the comment input
 * view. The user, content and anonymity choice are read from the attached view, so a view and a
 * logged-in user must be present when getAnswerInfo is called. Success delivers only the server
 * message, not data.
 */
package com.talvivan.www.emperor.presenter.rinfo;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.view.activity.iview.rinfo.IRInfoCommentView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class RInfoCommentPresenter extends ABasePresenter<IRInfoCommentView> {
    /*
        添加资讯评论
     */
    public void getAnswerInfo(String getNews_id) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("token", getmMvpView().getUserInfo().getToken());
        httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
        // news_id comes from the argument rather than the view, unlike the other inputs.
        httpParams.put("news_id", getNews_id);
        // pid is fixed at "0", whereas the reply path in the list presenter sends the parent
        // comment id.
        httpParams.put("pid", "0");
        httpParams.put("content", getmMvpView().getcontent());
        // The anonymity flag is taken from the view as is, and type is fixed at "0".
        httpParams.put("isanony", getmMvpView().getisanony());
        httpParams.put("type", "0");

        Log.e("获得添加资讯评论","json===" + httpParams.toString());

        EasyHttp.post("/api/Public/news/")
                .params("service", "NewsComment.AddNewsComment")
                .params(httpParams)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {

                    @Override
                    public void onSuccess(CommonSimpleData commonSimpleData) {
                        // Results are ignored once the view has detached.
                        if (isViewAttached()) {
                            if (commonSimpleData != null) {

                                Log.e("获得添加资讯评论","result==" + new Gson().toJson(commonSimpleData));

                                // Code 0 hands the server message to onRequestSuccess; any other
                                // code hands it to onRequestFailure.
                                if (commonSimpleData.getCode() == 0) {
                                    getmMvpView().onRequestSuccess(commonSimpleData.getMsg());
                                } else {
                                    getmMvpView().onRequestFailure(commonSimpleData.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        if (isViewAttached()) {
                            super.onError(e);
                            Log.e("获得添加资讯评论","e==" + e.getMessage());
                            // The domain-resolution message becomes a prompt to check the network;
                            // any other error text is shown unchanged.
                            if (e.getMessage().equals("无法解析该域名")){
                                getmMvpView().onRequestFailure("请检查网络!");
                            }else {
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                    }

                }) {
                });

    }
}
