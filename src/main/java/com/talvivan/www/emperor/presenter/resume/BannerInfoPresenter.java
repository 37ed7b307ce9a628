/*
 * Fetches landing-page data for one id from the shared API endpoint and reports the outcome to the
 * attached view. GetLandPage posts the service name and id, lets the HTTP library unwrap the
 * response envelope into a GetHomelandPageData, then routes each outcome to one of two view
 * callbacks: onRequestSuccess with the payload's info when the code is 0, onRequestFailure in
 * every other case.
 */
package com.talvivan.www.emperor.presenter.resume;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetHomelandPageData;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

public class BannerInfoPresenter extends ABasePresenter<IView> {

    public void GetLandPage(String id) {
        // Nothing is sent when no view is attached, so a call made after the view detaches is
        // dropped without any callback.
        if (isViewAttached()) {
            HttpParams params = new HttpParams();

            params.put("id", id);
            Log.e("获取首页列表数据", "json===" + params.toString());
            PostRequest postRequest = EasyHttp.post("/api/Public/api/")
                    .params("service", "Home.landpage")
                    .params(params);

            // CallBackProxy unwraps CustomApiResult to its GetHomelandPageData payload before
            // SimpleCallBack sees it; the empty braces at the end create an anonymous subclass,
            // which keeps the generic arguments in its class signature where they can be read at
            // runtime.
            postRequest.execute(new CallBackProxy<CustomApiResult<GetHomelandPageData>, GetHomelandPageData>(new SimpleCallBack<GetHomelandPageData>() {
                @Override
                public void onError(ApiException e) {
                    Log.e("获取首页列表信息", "e==" + e.getMessage());
                    // The view can detach while the request is in flight, so it is checked again
                    // here before use.
                    if (getmMvpView() == null) return;
                    // Only this exact domain-resolution message is swapped for the
                    // check-your-network hint; any other message is shown as received.
                    if (e.getMessage().equals("无法解析该域名")) {
                        getmMvpView().onRequestFailure("请检查网络!");
                    } else {
                        getmMvpView().onRequestFailure(e.getMessage() + "");
                    }

                }

                @Override
                public void onSuccess(GetHomelandPageData getHomeRetrievalBean) {
                    if (getmMvpView() == null) return;
                    if (getHomeRetrievalBean != null) {
                        Log.e("获取首页列表信息", "resule==" + new Gson().toJson(getHomeRetrievalBean));
                        // Code 0 is the only success case; any other code forwards the server's
                        // message text to the failure callback.
                        if (getHomeRetrievalBean.getCode() == 0) {
                            getmMvpView().onRequestSuccess(getHomeRetrievalBean.getInfo());
                        } else {
                            getmMvpView().onRequestFailure(getHomeRetrievalBean.getMsg());
                        }
                    } else {
                        getmMvpView().onRequestFailure("请求出错了~");
                    }
                }

            }) {
            });
        }
    }
}
