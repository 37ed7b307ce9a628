/*
 * Loads what the home screen shows through four separate POSTs to one endpoint: banner ads, the
 * search-condition options, a short list of works filtered by type, and a short list of résumés
 * filtered by tow. The "service" parameter picks which one each request gets. Each request is sent
 * only while a view is attached, and each response handler checks attachment again before it
 * touches the view. A code of 0 hands data to a view callback that belongs to that request. Any
 * other code shows the server's msg, and a null result shows a fixed error text.
 */
package com.talvivan.www.emperor.presenter.main;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetALLResumeList;
import com.talvivan.www.emperor.model.main.GetAllWorkList;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.model.main.HomeGetAd;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.main.IHomeView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class HomePresenter extends ABasePresenter<IHomeView> {

    public void onGetHomeInfo(){
        if (isViewAttached()){
            // The parameter set stays empty, so the service name alone decides what comes back.
            HttpParams httpParams = new HttpParams();
            LogUtil.error("获取首页职位列表","json==="+httpParams.toString());
            EasyHttp.post("/api/Public/api/").params("service", "Home.GetAd")
                    .params(httpParams)
                    .execute(new CallBackProxy<CustomApiResult<HomeGetAd>, HomeGetAd>(new SimpleCallBack<HomeGetAd>() {
                        @Override
                        public void onError(ApiException e) {
                            if (isViewAttached()) {
                                Log.e("获取首页轮播图", "e==" + e.getMessage());
                                // Both branches other than the network one pass the raw message to
                                // onRequestFailure. Here the login messages are shown like any
                                // other failure and are not routed to onLoginFailure.
                                if(e.getMessage().equals("无法解析该域名")){
                                    getmMvpView().onRequestFailure("请检查网络!");
                                }else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")){
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }else{
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(HomeGetAd result) {
                            if (isViewAttached()) {
                                if (result != null) {
                                    Log.e("获取首页轮播图",new Gson().toJson(result));
                                    if (result.getCode() == 0) {//成功
                                        // The banner callback gets the whole response object, not
                                        // only its info field as the list requests below do.
                                        getmMvpView().onSendSuccessBanner(result);
                                    } else {//失败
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
    //获取检索条件信息
    public void OnGetAllusionData() {
        if (isViewAttached()){
            HttpParams httpParams = new HttpParams();
            LogUtil.error("获取首页职位列表","json==="+httpParams.toString());
            EasyHttp.post("/api/Public/api/").params("service", "Center.GetHireCondition")
                    .execute(new CallBackProxy<CustomApiResult<GetRetrievalBean>, GetRetrievalBean>(new ProgressDialogCallBack<GetRetrievalBean>(mProgressDialog) {
                        @Override
                        public void onError(ApiException e) {
                            if (isViewAttached()) {
                                // The parent handler runs only while the view is attached, and it
                                // runs before the view receives its own failure message.
                                super.onError(e);
                                Log.e("获取检索条件信息", "e==" + e.getMessage());
                                // There is no login branch here: any message other than the
                                // name-resolution one is shown as it is.
                                if(e.getMessage().equals("无法解析该域名")){
                                    getmMvpView().onRequestFailure("请检查网络!");
                                }else{
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                            }
                        }
                        @Override
                        public void onSuccess(GetRetrievalBean result) {
                            if (isViewAttached()) {
                                if (result != null) {
                                    Log.e("获取检索条件信息", "resule==" + result.toString());
                                    if (result.getCode() == 0) {//成功
                                        // As with the banner, the full response object goes to a
                                        // callback used only for this request.
                                        getmMvpView().onSendSuccessAllusion(result);
                                    } else {//失败
                                        getmMvpView().onRequestFailure(result.getMsg());
                                    }

                                } else {
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }

                        }
                    }){
                    });
        }
    }
    //获取首页列表数据
    public void onGetAllusionWork(String typeid){
        if (isViewAttached()){
            //参数
            HttpParams httpParams = new HttpParams();
            // The user id and token are added only when the view has user info, so a signed-out
            // user still gets the list, just without credentials.
            if (getmMvpView().getUserInfo() != null) {
                httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
                httpParams.put("token", getmMvpView().getUserInfo().getToken());
            }
            httpParams.put("typeid",typeid);
            // is_rand is set to 1 and limit to 5 with no page parameter, unlike the paged list
            // presenters that send page and limit 10.
            httpParams.put("is_rand","1");
            httpParams.put("limit","5");
            Log.e("获取首页列表数据","typeid==="+typeid);
            EasyHttp.post("/api/Public/api/").params("service", "Resume.GetAllResumeWorksList")
                    .params(httpParams)
                    .execute(new CallBackProxy<CustomApiResult<GetAllWorkList>, GetAllWorkList>(new SimpleCallBack<GetAllWorkList>() {
                        @Override
                        public void onError(ApiException e) {
                            if (isViewAttached()) {
                                Log.e("获取首页列表信息", "e==" + e.getMessage());
                                if(e.getMessage().equals("无法解析该域名")){
                                    getmMvpView().onRequestFailure("请检查网络!");
                                }
                                else{
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(GetAllWorkList result) {
                            if (isViewAttached()) {
                                if (result != null) {
                                    Log.e("获取首页列表信息", "resule==" + new Gson().toJson(result));
                                    if (result.getCode() == 0) {//成功
                                        // Works use the generic onRequestSuccess, while the résumé
                                        // list below uses onSendSuccessRecruit, so the view can
                                        // tell the two payloads apart.
                                        getmMvpView().onRequestSuccess(result.getInfo());
                                    } else {//失败
                                        getmMvpView().onRequestFailure(result.getMsg());
                                    }

                                } else {
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }

                        }
                    }){
                    });
        }
    }
    //获取招贤列表数据
    public void onGetRecruitWork(String tow){
        if (isViewAttached()){
            //参数
            HttpParams httpParams = new HttpParams();
            // Credentials are optional here in the same way as the works list. tow takes the place
            // of typeid as the filter.
            if (getmMvpView().getUserInfo() != null) {
                httpParams.put("user_id", getmMvpView().getUserInfo().getUser_id());
                httpParams.put("token", getmMvpView().getUserInfo().getToken());
            }
            httpParams.put("tow",tow);
            httpParams.put("is_rand","1");
            httpParams.put("limit","5");
            Log.e("获取首页招贤列表数据","tow==="+tow);
            // RecruitListPresenter calls the same service, but here the filters and paging are
            // left out and only tow, is_rand and limit are sent.
            EasyHttp.post("/api/Public/api/").params("service", "Recruit.GetResumeList")
                    .params(httpParams)
                    .execute(new CallBackProxy<CustomApiResult<GetALLResumeList>, GetALLResumeList>(new SimpleCallBack<GetALLResumeList>() {
                        @Override
                        public void onError(ApiException e) {
                            if (isViewAttached()) {
                                Log.e("获取首页招贤列表信息", "e==" + e.getMessage());
                                if(e.getMessage().equals("无法解析该域名")){
                                    getmMvpView().onRequestFailure("请检查网络!");
                                }
                                else{
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(GetALLResumeList result) {
                            if (isViewAttached()) {
                                if (result != null) {
                                    Log.e("获取首页招贤列表信息", "resule==" + new Gson().toJson(result));
                                    if (result.getCode() == 0) {//成功
                                        // Only the info field is forwarded, through the callback
                                        // kept for the home résumé list.
                                        getmMvpView().onSendSuccessRecruit(result.getInfo());
                                    } else {//失败
                                        getmMvpView().onRequestFailure(result.getMsg());
                                    }

                                } else {
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }

                        }
                    }){
                    });
        }
    }
}
