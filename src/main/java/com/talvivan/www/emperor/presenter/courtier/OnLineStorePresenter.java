/*
 * Loads the online store list and moves a hire record to another store, reporting both to an
 * IOnLineChangeView. Each method takes the user id and token from the view, adds its own fields
 * and posts to the shared API endpoint, with a service name choosing the operation. Both share the
 * same error routing: a domain-resolution failure becomes a network prompt, the two login-state
 * messages go to onLoginFailure, and anything else goes to onRequestFailure. The store-change call
 * also splits server codes into success, a coded refusal and general failure.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.GetOnlineStoryListData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.couriter.IOnLineChangeView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class OnLineStorePresenter extends ABasePresenter<IOnLineChangeView> {
    public OnLineStorePresenter() {
    }

    /**
     * The page number is passed as a string, and the page size is fixed at 1000, so one request
     * returns up to 1000 stores.
     */
    public void onGetLineStoreList(String page) {
        Log.e("yp>>>","onGetLineStoreList: "+page);
        HttpParams params = new HttpParams();
        // The view must be attached here, since credentials are read from it before any null
        // check.
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("page", page);
        params.put("limit", "1000");
        LogUtil.error("获取商铺列表", "json===" + params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.GetOnlineStoreList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetOnlineStoryListData>, GetOnlineStoryListData>
                        (new ProgressDialogCallBack<GetOnlineStoryListData>(mProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                // Runs the progress-dialog callback's own error handling before
                                // the message is routed.
                                super.onError(e);
                                LogUtil.error("取消雇佣订单", "e==" + e.getMessage());
                                if (getmMvpView() == null) return;
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onRequestFailure("请检查网络!");
                                } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                                    getmMvpView().onLoginFailure(e.getMessage());
                                } else {
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(GetOnlineStoryListData result) {
                                LogUtil.error("获取商铺列表", "result==" + result.toString());
                                Log.e("yp>>>","onGetLineStoreList: "+result.toString());
                                // The whole unwrapped list object is handed over, with no code
                                // check here, unlike in onChangeLineStore.
                                if (getmMvpView() == null) return;
                                getmMvpView().onRequestSuccess(result);
                            }
                        }) {
                });
    }

    public void onChangeLineStore(String hire_id,String new_store_id){
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id",hire_id);
        params.put("new_store_id",new_store_id);
        LogUtil.error("更改商铺", "json===" + params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.EditHireOnlineStore")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>
                        (new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                LogUtil.error("取消雇佣订单", "e==" + e.getMessage());
                                if (getmMvpView() == null) return;
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onRequestFailure("请检查网络!");
                                } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                                    getmMvpView().onLoginFailure(e.getMessage());
                                } else {
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(CommonSimpleData result) {
                                // Return if the view detached while the request ran.
                                if (getmMvpView() == null) return;
                                if (result != null) {
                                    Log.e("更改商铺", "result=="
                                            + new Gson().toJson(result));
                                    // There are three outcomes. Code 0 calls
                                    // GetSuccessResultChange(true, msg), code 1 calls
                                    // GetFailResultChange(false, msg), and any other code, for
                                    // example 2, shows msg through onRequestFailure. The boolean
                                    // matches which method is called.
                                    if (result.getCode() == 0) {
                                        getmMvpView().GetSuccessResultChange(true,result.getMsg());
                                    } else if (result.getCode() == 1){
                                        getmMvpView().GetFailResultChange(false,result.getMsg());
                                    } else {
                                        getmMvpView().onRequestFailure(result
                                                .getMsg());
                                    }
                                } else {
                                    // A null unwrapped result is reported with a generic error
                                    // text.
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }

                        }) {
                });
    }
}
