/*
 * Loads one page of the list, filtered by a start and end time read from the view, from the shared
 * endpoint under the Headhunters.GetHeadhuntersList service. The page number comes from the
 * caller, while the page size is fixed at 10 per request. The response is logged as JSON, and on
 * code 0 only its info part is passed to the view. Any other code, an error or a null result
 * reaches the view as a failure message through onRequestFailure.
 */
package com.talvivan.www.emperor.presenter.headhunting;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.headhunting.GetHeadHuntingHomeData;
import com.talvivan.www.emperor.view.activity.iview.headhunting.IHeadHuntingHomeView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class HeadHuntingHomePresenter extends ABasePresenter<IHeadHuntingHomeView> {
    /**
     * Returns at once if no view is attached; the start and end time are read from the view when
     * the call is made, so the filter fields must be set beforehand.
     */
    public void OngetAddHeadHunting(final int page) {
        if (!isViewAttached()) {
            return;
        } else {
            HttpParams params = new HttpParams();
            //参数
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("start_time", getmMvpView().getstart_time());
            params.put("end_time", getmMvpView().getend_time());
            // HttpParams takes string values, so the page number is concatenated with an empty
            // string; for example, page 2 is sent as "2".
            params.put("page", page + "");
            // The page size is fixed here, so a caller that pages through results must step the
            // page number itself; no total count is computed in this method.
            params.put("limit", "10");
            EasyHttp.post("/api/Public/api/")
                    .params("service", "Headhunters.GetHeadhuntersList")
                    .params(params)
                    .execute(new CallBackProxy<CustomApiResult<GetHeadHuntingHomeData>, GetHeadHuntingHomeData>(new ProgressDialogCallBack<GetHeadHuntingHomeData>(mProgressDialog) {
                        @Override
                        public void onError(ApiException e) {
                            // The view may have detached before the reply arrives, so nothing,
                            // including super.onError, runs unless it is still attached.
                            if (isViewAttached()) {
                                super.onError(e);
                                Log.e("获取猎头首页列表", "e==" + e.getMessage());
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onRequestFailure("请检查网络!");
                                } else {
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(GetHeadHuntingHomeData result) {
                            if (isViewAttached()) {
                                if (result != null) {
                                    // The result is serialized with Gson for logging instead of
                                    // calling toString, so the log shows every field of the
                                    // response.
                                    Log.e("获取猎头首页列表", "resule==" + new Gson().toJson(result));
                                    if (result.getCode() == 0) {
                                        // Only the info part of the response is handed to the
                                        // view; code and msg decide which callback runs and are
                                        // not passed on.
                                        getmMvpView().onRequestSuccess(result.getInfo());
                                    } else {
                                        getmMvpView().onRequestFailure(result.getMsg());
                                    }
                                } else {
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }
                        }
                    }) {
                    });
        }
    }

}
