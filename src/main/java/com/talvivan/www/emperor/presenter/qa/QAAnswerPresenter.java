/*
 * Runs the server calls for answering a question. onGetPicture gets upload authorization for a
 * file, and getAnswerInfo posts the reply text along with a file URL. Both read the user's id and
 * token from the attached IQAAnswerView, and results come back through that view's callbacks. Each
 * callback returns early once the view has detached. Only getAnswerInfo shows the base presenter's
 * mProgressDialog.
 */
package com.talvivan.www.emperor.presenter.qa;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.GetLoadoauthData;
import com.talvivan.www.emperor.view.activity.iview.qa.IQAAnswerView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class QAAnswerPresenter extends ABasePresenter<IQAAnswerView> {

    /**
     * Posts to QuestionReply.AddQuestionReply for quest_id with the view's content, isanony flag,
     * type and file URL. status is always sent as "1". file_url is included whatever the type,
     * whereas the question form in QAAddPresenter drops it when the type is "0".
     */
    public void getAnswerInfo(String quest_id) {
        HttpParams params = new HttpParams();
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("quest_id", quest_id);
        params.put("content", getmMvpView().getcontent());
        params.put("isanony", getmMvpView().getisanony());
        params.put("type", getmMvpView().gettype());
        params.put("status", "1");
        params.put("file_url", getmMvpView().getfileurl());

        EasyHttp.post("/api/Public/wd/")
                .params("service","QuestionReply.AddQuestionReply")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(
                        new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {

                            @Override
                            public void onError(ApiException e) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                // super.onError runs only after the attach check passes, letting
                                // ProgressDialogCallBack handle its dialog before onRequestFailure
                                // is called.
                                super.onError(e);
                                Log.e("获得问答回答结果", "e==" + e.getMessage());
                                // One exact exception message is replaced by a fixed prompt; any
                                // other message is forwarded as is.
                                if(e.getMessage().equals("无法解析该域名"))
                                    getmMvpView().onRequestFailure("请检查网络!");
                                else
                                    getmMvpView().onRequestFailure(e.getMessage());
                            }

                            @Override
                            public void onSuccess(CommonSimpleData result) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                if (result!=null){
                                    Log.e("获得问答回答结果", "result==" + new Gson().toJson(result));
                                    // Code 0 means the reply was accepted, and getMsg() is shown
                                    // as the success text; otherwise getMsg() is the failure
                                    // reason.
                                    if (result.getCode() == 0) {
                                        getmMvpView().onRequestSuccess(result.getMsg());
                                    } else {
                                        getmMvpView().onRequestFailure(result.getMsg());
                                    }
                                }else {
                                    // A null result still reaches the view, as a fixed fallback
                                    // failure message.
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }
                        }) {
                });
    }



    /**
     * Requests upload authorization for filepath, sent as the filename with user_id and token. It
     * uses SimpleCallBack, so no progress dialog appears and onError calls no super method.
     */
    public void onGetPicture(String filepath) {
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("filename",filepath);

        EasyHttp.post("/api/Public/api/")
                .params("service", "Siteconfig.Getaliuploadoauth")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetLoadoauthData>, GetLoadoauthData>(
                        new SimpleCallBack<GetLoadoauthData>() {

                            @Override
                            public void onError(ApiException e) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                Log.e("图片上传许可", "e==" + e.getMessage());
                                // After the fixed prompt for one message, the two exact
                                // login-related messages go to onLoginFailure rather than the
                                // upload failure callback.
                                if(e.getMessage().equals("无法解析该域名"))
                                    getmMvpView().onFailureLoadUrlReseult("请检查网络!");
                                else if (e.getMessage().equals("非法请求：登录信息过期")
                                        || e.getMessage().equals("非法请求：未登录"))
                                    getmMvpView().onLoginFailure(e.getMessage());
                                else
                                    getmMvpView().onFailureLoadUrlReseult(e.getMessage());
                            }

                            @Override
                            public void onSuccess(GetLoadoauthData result) {
                                if (!isViewAttached()) {
                                    return;
                                }
                                if (result != null) {
                                    Log.e("图片上传许可", "result==" + new Gson().toJson(result));
                                    if (result.getCode() == 0) {
                                        // filepath is returned with getInfo() so the view can pair
                                        // the authorization with the file it asked about.
                                        getmMvpView().onSuccessLoadUrlReseult(filepath,result.getInfo());
                                    } else if (result.getCode() == 1) {
                                        getmMvpView().onFailureLoadUrlReseult(result.getMsg());
                                    } else {
                                        getmMvpView().onFailureLoadUrlReseult(result.getMsg());
                                    }

                                } else {
                                    getmMvpView().onFailureLoadUrlReseult("请求出错了~");
                                }
                            }
                        }) {
                });
    }
}
