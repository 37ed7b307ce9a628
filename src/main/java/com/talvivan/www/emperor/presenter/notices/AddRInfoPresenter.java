/*
 * Sends two requests for a screen that adds a news item, reading input from the attached
 * IAddRInfoView and reporting back to it. getAddInfo gathers the form fields into HttpParams and
 * posts them with service Center.AddNews. OnGetAllusionData posts Center.GetHireCondition with no
 * extra fields. Each callback is wrapped in CallBackProxy so the CustomApiResult envelope is
 * unwrapped to the inner bean. Every callback reaches the view only after isViewAttached(), so a
 * response that arrives after the view detaches is dropped.
 */
package com.talvivan.www.emperor.presenter.notices;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.view.activity.iview.notices.IAddRInfoView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class AddRInfoPresenter extends ABasePresenter<IAddRInfoView> {

    /**
     * 获得添加资讯信息
     */
    public void getAddInfo() {
        // Every getter is read while the request is built, so the view must be attached at call
        // time; the six fields always sent are token, user_id, tow, desc, title and bgat.
        HttpParams params = new HttpParams();
        params.put("token",getmMvpView().getUserInfo().getToken());
        params.put("user_id",getmMvpView().getUserInfo().getUser_id());
        params.put("tow",getmMvpView().gettow());
        params.put("desc",getmMvpView().getdesc());
        params.put("title",getmMvpView().gettitle());
        params.put("bgat",getmMvpView().getbgat());
        // image is optional: an empty or null path leaves the key out, so a call with no picture
        // sends six fields and one with a picture sends seven.
        if(!TextUtils.isEmpty(getmMvpView().getimage())){
            params.put("image",getmMvpView().getimage());
        }
        Log.e("获得添加资讯","json==="+params.toString());
        // The progress dialog callback uses the presenter's shared mProgressDialog; the trailing
        // empty braces make the proxy an anonymous subclass, which keeps its generic type
        // arguments readable through reflection.
        EasyHttp.post("/api/Public/news/")
                .params("service","Center.AddNews")
                .params(params)
                .execute(new CallBackProxy
                <CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
            @Override
            public void onError(ApiException e) {
                // super.onError runs only while the view is attached. A name-resolution failure
                // message is replaced by a short prompt to check the network; any other message is
                // shown as is.
                if (isViewAttached()) {
                    super.onError(e);
                    Log.e("获得添加资讯","e=="+e.getMessage());
                    if(e.getMessage().equals("无法解析该域名")){
                        getmMvpView().onRequestFailure("请检查网络!");
                    }else{
                        getmMvpView().onRequestFailure(e.getMessage());
                    }

                }
            }

            @Override
            public void onSuccess(CommonSimpleData result) {
                if (isViewAttached()) {
                    if(result!=null){
                        Log.e("获得添加资讯","result=="+new Gson().toJson(result));
                        // Code 0 is success and passes the server message through; any other code
                        // shows that message as a failure, and a null body gets a fixed fallback
                        // text.
                        if(result.getCode()==0){
                            getmMvpView().onRequestSuccess(result.getMsg());
                        }else{
                            getmMvpView().onRequestFailure(result.getMsg());
                        }
                    }else{
                        getmMvpView().onRequestFailure("请求出错了~");
                    }
                }
            }
        }) {
        });
    }

    /**
     * 获取系统检索条件
     */
    public void OnGetAllusionData() {
        // No user fields are sent here, only the service name.
        EasyHttp.post("/api/Public/api/")
                .params("service","Center.GetHireCondition")
                .execute(new CallBackProxy
                <CustomApiResult<GetRetrievalBean>, GetRetrievalBean>(new ProgressDialogCallBack<GetRetrievalBean>(mProgressDialog) {
            @Override
            public void onError(ApiException e) {
                if (isViewAttached()) {
                    super.onError(e);
                    Log.e("获取检索信息","e=="+e.getMessage());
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
                    if(result!=null){
                        Log.e("获取检索信息","resule=="+new Gson().toJson(result));
                        // A code of 0 hands the whole bean to the view. Failures in the body go to
                        // onGetFailureRetrieval, while transport errors in onError go to
                        // onRequestFailure instead.
                        if(result.getCode()==0){
                            getmMvpView().onGetSuccessRetrieval(result);
                        }else{
                            getmMvpView().onGetFailureRetrieval(result.getMsg());
                        }
                    }else{
                        getmMvpView().onGetFailureRetrieval("请求出错了~");
                    }
                }
            }
        }) {
        });
    }
}
