/*
 * Sends four requests to one shared POST endpoint, each chosen by its "service" parameter:
 * fetching hire conditions, adding a record, editing a record by id, and loading one record's
 * details. Each public method returns at once if no view is attached. Otherwise it reads the user
 * id, token and form values from the view, builds HttpParams and hands EasyHttp a CallBackProxy.
 * The proxy unwraps CustomApiResult into the inner data type and wraps a ProgressDialogCallBack
 * bound to mProgressDialog. Form values are read at call time, so the view must already hold the
 * current input when a method is called.
 */
package com.talvivan.www.emperor.presenter.headhunting;

import android.util.Log;

import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.headhunting.GetHeadHuntingData;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.view.activity.iview.headhunting.IAddHeadHuntingView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 添加猎头
 */

public class AddHeadHuntingPresenter extends ABasePresenter<IAddHeadHuntingView> {
    /**
     * Fetches the options the form offers; unlike the other methods it sends only the service
     * name, with no user id or token.
     */
    public void OnGetAllusionData() {
        if (!isViewAttached()) {
            return;
        } else {
            HttpParams params = new HttpParams();
            // The empty braces that close the proxy make it an anonymous subclass, which keeps its
            // generic type arguments readable by reflection when the response is parsed.
            EasyHttp.post("/api/Public/api/")
                    .params("service", "Center.GetHireCondition")
                    .execute(new CallBackProxy<CustomApiResult<GetRetrievalBean>, GetRetrievalBean>(new ProgressDialogCallBack<GetRetrievalBean>(mProgressDialog) {
                        @Override
                        public void onError(ApiException e) {
                            // The response arrives later and the view may have detached by then,
                            // so every callback checks again; super.onError runs only inside this
                            // guard.
                            if (isViewAttached()) {
                                super.onError(e);
                                Log.e("获取检索条件信息", "e==" + e.getMessage());
                                // Only an exact match of this name-resolution message is swapped
                                // for the check-network prompt; every other error text reaches the
                                // view unchanged.
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onSendFailureAllusion("请检查网络!");
                                } else {
                                    getmMvpView().onSendFailureAllusion(e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(GetRetrievalBean result) {
                            if (isViewAttached()) {
                                if (result != null) {
                                    Log.e("获取检索条件信息", "resule==" + result.toString());
                                    // A code of 0 is the only success value; here the whole bean
                                    // goes to the view, while the other methods pass on only its
                                    // msg or info.
                                    if (result.getCode() == 0) {
                                        getmMvpView().onSendSuccessAllusion(result);
                                    } else {
                                        getmMvpView().onSendFailureAllusion(result.getMsg());
                                    }
                                } else {
                                    // A null result after unwrapping is reported with a generic
                                    // error text rather than being dereferenced.
                                    getmMvpView().onSendFailureAllusion("请求出错了~");
                                }
                            }
                        }
                    }) {
                    });
        }
    }

    /**
     * Submits a new record built from the form fields tow, content and weixin; on code 0 the view
     * gets the server's msg through onRequestSuccess, otherwise onRequestFailure.
     */
    public void OngetAddHeadHunting() {
        if (!isViewAttached()) {
            return;
        } else {
            HttpParams params = new HttpParams();
            //参数
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            // The user id and token come from getUserInfo, which is dereferenced directly, so the
            // view must return a non-null user before any of these requests.
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("tow", getmMvpView().gettow());
            params.put("content", getmMvpView().getcontent());
            params.put("weixin", getmMvpView().getweixin());
            // The service name and the collected params go into the same POST, so the server reads
            // the action and its data from one request.
            EasyHttp.post("/api/Public/api/")
                    .params("service", "Headhunters.AddHeadhunters")
                    .params(params)
                    .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                        @Override
                        public void onError(ApiException e) {
                            if (isViewAttached()) {
                                super.onError(e);
                                Log.e("获取提交需求", "e==" + e.getMessage());
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onRequestFailure("请检查网络!");
                                } else {
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(CommonSimpleData result) {
                            if (isViewAttached()) {
                                if (result != null) {
                                    Log.e("获取提交需求", "resule==" + result.toString());
                                    if (result.getCode() == 0) {
                                        getmMvpView().onRequestSuccess(result.getMsg());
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

    /**
     * Sends the same fields as the add request plus the record id; both outcomes go to
     * onResultEditINfo, whose flag is true only when the server returns code 0.
     */
    public void OngetEditHeadHunting(String id) {
        if (!isViewAttached()) {
            return;
        } else {
            HttpParams params = new HttpParams();
            //参数
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("tow", getmMvpView().gettow());
            params.put("id", id);
            params.put("content", getmMvpView().getcontent());
            params.put("weixin", getmMvpView().getweixin());
            EasyHttp.post("/api/Public/api/")
                    .params("service", "Headhunters.EditHeadhunters")
                    .params(params)
                    .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                        @Override
                        public void onError(ApiException e) {
                            if (isViewAttached()) {
                                super.onError(e);
                                Log.e("获取修改需求", "e==" + e.getMessage());
                                if (e.getMessage().equals("无法解析该域名")) {
                                    // Failures reuse the same callback with false, so the view
                                    // tells success from failure by the flag, not by the message
                                    // text.
                                    getmMvpView().onResultEditINfo(false, "请检查网络!");
                                } else {
                                    getmMvpView().onResultEditINfo(false, e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(CommonSimpleData result) {
                            if (isViewAttached()) {
                                if (result != null) {
                                    Log.e("获取修改需求", "resule==" + result.toString());
                                    if (result.getCode() == 0) {
                                        getmMvpView().onResultEditINfo(true, result.getMsg());
                                    } else {
                                        getmMvpView().onResultEditINfo(false, result.getMsg());
                                    }
                                } else {
                                    getmMvpView().onResultEditINfo(false, "请求出错了~");
                                }
                            }
                        }
                    }) {
                    });
        }
    }

    /**
     * Loads one record by id, sending only the user id, token and id, with no form fields.
     */
    public void OngetHeadHuntingInfo(String id) {
        if (!isViewAttached()) {
            return;
        } else {
            HttpParams params = new HttpParams();
            //参数
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
            params.put("token", getmMvpView().getUserInfo().getToken());
            params.put("id", id);
            EasyHttp.post("/api/Public/api/")
                    .params("service", "Headhunters.GetHeadhuntersInfo")
                    .params(params)
                    .execute(new CallBackProxy<CustomApiResult<GetHeadHuntingData>, GetHeadHuntingData>(new ProgressDialogCallBack<GetHeadHuntingData>(mProgressDialog) {
                        @Override
                        public void onError(ApiException e) {
                            if (isViewAttached()) {
                                super.onError(e);
                                Log.e("获取需求详情", "e==" + e.getMessage());
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onFailureInfo("请检查网络!");
                                } else {
                                    getmMvpView().onFailureInfo(e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(GetHeadHuntingData result) {
                            if (isViewAttached()) {
                                if (result != null) {
                                    Log.e("获取需求详情", "resule==" + result.toString());
                                    if (result.getCode() == 0) {
                                        // Only the info part of the response goes to the view;
                                        // code and msg are used here solely to choose the success
                                        // or failure path.
                                        getmMvpView().onSuccessInfo(result.getInfo());
                                    } else {
                                        getmMvpView().onFailureInfo(result.getMsg());
                                    }
                                } else {
                                    getmMvpView().onFailureInfo("请求出错了~");
                                }
                            }
                        }
                    }) {
                    });
        }
    }
}
