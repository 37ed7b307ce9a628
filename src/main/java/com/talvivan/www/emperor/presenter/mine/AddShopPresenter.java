/*
 * Drives the add/edit online-store screen: it fetches an existing store's details, loads the
 * selectable options for the form, gets an upload permission for a picture, and submits the
 * finished form. All four are POSTs to /api/Public/api/ with a service parameter choosing the
 * handler. Form values and the logged-in user's id and token are read from IAddShopView at the
 * moment each request is built. Three requests run under a ProgressDialogCallBack tied to the
 * inherited mProgressDialog, while the option lookup uses a plain callback with no dialog. Replies
 * go to view methods specific to each request, and server messages about an expired or missing
 * login go to onLoginFailure.
 */
package com.talvivan.www.emperor.presenter.mine;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.GetLoadoauthData;
import com.talvivan.www.emperor.model.mine.store.GetEditStoreConditionData;
import com.talvivan.www.emperor.model.mine.store.GetOnLineStoreData;
import com.talvivan.www.emperor.view.activity.iview.mine.IAddShopView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.request.PostRequest;

public class AddShopPresenter extends ABasePresenter<IAddShopView> {

    /**
     * 获取商铺信息
     *
     * @param id 商铺id
     */
    public void GetShopInfo(String id) {
        // The user id and token are read unconditionally, so a logged-in user with both values set
        // is a precondition of this call.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        params.put("token", getmMvpView().getUserInfo().getToken().toString());
        params.put("id", id);
        Log.e("httpParams", "id==" + id);
        // The service name is built by joining "Center." and the method name, which gives the same
        // value as the single literal Center.GetOnlineStoreInfo.
        PostRequest post = EasyHttp.post("/api/Public/api/")
                .params("service", "Center." + "GetOnlineStoreInfo")
                .params(params);

        // The progress dialog for this request is the one held by the base presenter, so requests
        // started one after another share the same dialog instance.
        post.execute(new CallBackProxy<CustomApiResult<GetOnLineStoreData>, GetOnLineStoreData>(
                new ProgressDialogCallBack<GetOnLineStoreData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // The parent callback's error handling runs first, before the view check,
                        // so the dialog side of the request is handled even when the view is gone.
                        super.onError(e);
                        Log.e("获取商铺新增", "e==" + e.getMessage());
                        // Here a null view, not isViewAttached, guards against a reply that
                        // arrives after the screen has closed.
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
                    public void onSuccess(GetOnLineStoreData response) {

                        if (getmMvpView() == null) return;
                        if (response != null) {
                            Log.e("获取商铺信息", "result==" + new Gson().toJson(response));
                            // Code 0 returns the store info; code 1 and every other code both
                            // forward the server message, so those two branches behave the same.
                            if (response.getCode() == 0) {
                                getmMvpView().onRequestSuccess(response.getInfo());
                            } else if (response.getCode() == 1) {
                                getmMvpView().onRequestFailure(response.getMsg());
                            } else {
                                getmMvpView().onRequestFailure(response.getMsg());
                            }
                        } else {
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }
        ) {
        });
    }

    /**
     * 新增修改商铺
     *
     * @param id 商铺id
     */
    public void GetAddEditShop(String id) {
        // The same service handles both adding and editing a store, and the caller's id is sent
        // with the form fields.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", id);
        // Every form field is read from the view at submission time, so the view must already have
        // collected all inputs, including the sub-account name, password and verify phone, before
        // this is called.
        params.put("bgap", getmMvpView().Getbgap());
        params.put("bgat", getmMvpView().Getbgat());
        params.put("name", getmMvpView().Getname());
        params.put("url", getmMvpView().Geturl());
        params.put("logo", getmMvpView().Getlogo());
        params.put("shop_keepid", getmMvpView().Getshopkeepid());
        params.put("son_account", getmMvpView().Getsonaccount());
        params.put("son_password", getmMvpView().Getsonpwd());
        params.put("verify_phone", getmMvpView().Getverifyphone());

        Log.e("httpParams", "id==" + id);

        PostRequest post = EasyHttp.post("/api/Public/api/")
                .params("service", "Center." + "AddEditOnlineStore")
                .params(params);

        post.execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(
                new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("新增修改商铺", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            // Failures call GetFailChange with false and success calls
                            // GetSuccessChange with true, so the flag passed to the view always
                            // matches the method it arrives through.
                            getmMvpView().GetFailChange(false, "请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().GetFailChange(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData response) {

                        if (getmMvpView() == null) return;
                        if (response != null) {
                            Log.e("新增修改商铺", "result==" + new Gson().toJson(response));
                            if (response.getCode() == 0) {
                                // On success only the server's msg is passed on; no payload from
                                // the response is used.
                                getmMvpView().GetSuccessChange(true, response.getMsg());
                            } else if (response.getCode() == 1) {
                                getmMvpView().GetFailChange(false, response.getMsg());
                            } else {
                                getmMvpView().GetFailChange(false, response.getMsg());
                            }
                        } else {
                            // The null-body case is logged with an empty result before the generic
                            // error text is sent to the view.
                            Log.e("新增修改商铺", "result==");
                            getmMvpView().GetFailChange(false, "请求出错了~");
                        }
                    }
                }
        ) {
        });
    }

    /**
     * 获取编辑（添加）店铺选择参数
     */
    public void onGetStoreCondition() {

        // This request needs no user id or token, so it can run before user data is available, and
        // it shows no progress dialog.
        PostRequest postRequest = EasyHttp.post("/api/Public/api/")
                .params("service", "Center." + "GetEditStoreCondition");
        postRequest.execute(new CallBackProxy<CustomApiResult<GetEditStoreConditionData>, GetEditStoreConditionData>(new
                                                                                                                             SimpleCallBack<GetEditStoreConditionData>() {
                                                                                                                         @Override
                                                                                                                         public void onError(ApiException e) {
                                                                                                                             Log.e("获取编辑（添加）店铺选择参数", "e==" + e.getMessage());
                                                                                                                             // Logging happens before the view check here, and
                                                                                                                             // this callback has no login-expiry branch, so such
                                                                                                                             // messages take the generic path.
                                                                                                                             if (getmMvpView() == null) return;
                                                                                                                             // Network errors go to onConditionFailureResult, but
                                                                                                                             // other errors go to onRequestFailure, so the view
                                                                                                                             // must handle both methods to see every failure of
                                                                                                                             // this request.
                                                                                                                             if (e.getMessage().equals("无法解析该域名")) {
                                                                                                                                 getmMvpView().onConditionFailureResult("请检查网络!");
                                                                                                                             } else {
                                                                                                                                 getmMvpView().onRequestFailure(e.getMessage());
                                                                                                                             }
                                                                                                                         }

                                                                                                                         @Override
                                                                                                                         public void onSuccess(GetEditStoreConditionData response) {

                                                                                                                             if (getmMvpView() == null) return;
                                                                                                                             if (response != null) {
                                                                                                                                 Log.e("获取编辑（添加）店铺选择参数", "result==" + new Gson().toJson(response));
                                                                                                                                 // Code 0 delivers the form options to
                                                                                                                                 // onConditionSuccessResult; any other code or a null
                                                                                                                                 // body goes to onConditionFailureResult.
                                                                                                                                 if (response.getCode() == 0) {
                                                                                                                                     getmMvpView().onConditionSuccessResult(response.getInfo());
                                                                                                                                 } else {
                                                                                                                                     getmMvpView().onConditionFailureResult(response.getMsg());
                                                                                                                                 }
                                                                                                                             } else {
                                                                                                                                 getmMvpView().onConditionFailureResult("请求出错了~");
                                                                                                                             }
                                                                                                                         }
                                                                                                                     }) {
        });
    }

    /**
     * 获取图片上传许可
     *
     * @param path 图片路径
     */
    public void onGetPicture(String path) {

        HttpParams params = new HttpParams();
        // type is fixed at "1", and filename is the path the caller passed in, so the permission
        // returned belongs to that one file.
        params.put("type", "1");
        params.put("filename", path);

        // Gson serializes the HttpParams object itself, so the log shows that object's internal
        // fields rather than a plain key-value form.
        Log.e("图片上传许可", new Gson().toJson(params));
        PostRequest postRequest = EasyHttp.post("/api/Public/api/")
                .params("service", "Siteconfig.Getossinfo")
                .params(params);

        postRequest.execute(new CallBackProxy<CustomApiResult<GetLoadoauthData>, GetLoadoauthData>(
                new ProgressDialogCallBack<GetLoadoauthData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("图片上传许可", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onFailureLoadUrlReseult("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onFailureLoadUrlReseult(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetLoadoauthData response) {

                        if (getmMvpView() == null) return;
                        if (response != null) {
                            Log.e("图片上传许可", "result==" + new Gson().toJson(response));
                            if (response.getCode() == 0) {
                                // The caller's path is handed back together with the permission
                                // info, so the view can pair each reply with the picture it asked
                                // about.
                                getmMvpView().onSuccessLoadUrlReseult(path, response.getInfo());
                            } else if (response.getCode() == 1) {
                                // Code 1 and any other nonzero code both report the server message
                                // through onFailureLoadUrlReseult.
                                getmMvpView().onFailureLoadUrlReseult(response.getMsg());
                            } else {
                                getmMvpView().onFailureLoadUrlReseult(response.getMsg());
                            }
                        } else {
                            getmMvpView().onFailureLoadUrlReseult("请求出错了~");
                        }
                    }
                }
        ) {

        });
    }
}
