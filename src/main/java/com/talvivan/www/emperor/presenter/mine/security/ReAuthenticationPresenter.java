/*
 * Handles identity verification for a person or a company. It reads the current verification
 * record, submits new or changed photos, and asks the server for an upload signature for each
 * photo. All three requests post the user id and token from IReAuthenticationView to
 * /api/Public/api/ under different "service" names. Expired-login and not-logged-in messages go to
 * onLoginFailure instead of the general failure path. onGetPicture hands filePath, type and pic
 * back with the signature so the view can carry on with that file. onGetAuthentication reads its
 * four picture values from view getters, so those must already hold what should be stored.
 */
package com.talvivan.www.emperor.presenter.mine.security;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.GetLoadoauthData;
import com.talvivan.www.emperor.model.mine.security.GetAuthentData;
import com.talvivan.www.emperor.view.activity.iview.mine.security.IReAuthenticationView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class ReAuthenticationPresenter extends ABasePresenter<IReAuthenticationView>{

    /**
     * 获取认证信息
     */
    public void onReAuthenticationInfo(String id,String type) {
        // Note the parameter order (id, type): it is the reverse of onGetAuthentication (type,
        // id), so swapped arguments still compile.
        HttpParams params = new HttpParams();
        params.put("user_id",getmMvpView().getUserInfo().getUser_id());
        params.put("token",getmMvpView().getUserInfo().getToken());
        params.put("type",type);
        params.put("id",id);

        EasyHttp.post("/api/Public/api/")
                .params("service","Center.AuthentInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetAuthentData>, GetAuthentData>
                        (new ProgressDialogCallBack<GetAuthentData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // Only this request uses a ProgressDialogCallBack, so its base error
                        // handling runs first. The other two use SimpleCallBack and make no super
                        // call.
                        super.onError(e);
                        Log.e("获取认证公司/个人信息","e=="+e.getMessage());
                        if (getmMvpView() == null) return;
                        // A domain-resolution failure becomes a network prompt. The two exact
                        // login-error texts send the user to onLoginFailure, and anything else is
                        // shown unchanged.
                        if (e.getMessage().equals("无法解析该域名")){
                            getmMvpView().onRequestFailure("请检查网络!");
                        }else if (e.getMessage().equals("非法请求：登录信息过期")
                                ||e.getMessage().equals("非法请求：未登录")){
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetAuthentData result) {
                        // The response can come back after the screen is gone, in which case it is
                        // ignored.
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取认证公司/个人信息","result=="+new Gson().toJson(result));
                            // Success passes getInfo() to the view, not the msg. Code 1 and every
                            // other non-zero code both end up as onRequestFailure with the
                            // server's msg.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getInfo());
                            } else if (result.getCode() == 1){
                                getmMvpView().onRequestFailure(result.getMsg());
                            }else {
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        } else {
                            // A null payload still produces an answer for the view.
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });
    }

    /**
     * 更改或添加认证信息；营业执照图片只在类型为2时传，id为"0"时不传id
     */
    public void onGetAuthentication(String type,String id) {
        HttpParams params = new HttpParams();
        params.put("user_id",getmMvpView().getUserInfo().getUser_id());
        params.put("token",getmMvpView().getUserInfo().getToken());
        params.put("type",type);
        // Only type "2" carries the business-licence picture. For example, type "1" sends just the
        // front, back and holding photos.
        if (TextUtils.equals(type,"2")) {
            params.put("lics_pic", getmMvpView().getbusinesspic());
        }
        params.put("front_pic",getmMvpView().getpositivepic());
        params.put("back_pic",getmMvpView().getbackpic());
        params.put("peo_pic",getmMvpView().getholdpic());
        // An id of "0" means no record exists yet, so no id is sent. Any other value, such as
        // "15", is sent so the server targets that record.
        if (!TextUtils.equals(id,"0")) {
            params.put("id", id);
        }

        // This request uses SimpleCallBack, so there is no progress dialog and onError makes no
        // super call.
        EasyHttp.post("/api/Public/api/")
                .params("service","Center.IdentityAuthent")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>
                        (new SimpleCallBack<CommonSimpleData>() {
                            @Override
                            public void onError(ApiException e) {
                                Log.e("认证公司/个人信息","e=="+e.getMessage());
                                if (getmMvpView() == null) return;
                                // Handles errors the same way as the info request: a network
                                // prompt, a login redirect for the two login messages, and
                                // otherwise the raw text.
                                if (e.getMessage().equals("无法解析该域名")){
                                    getmMvpView().onRequestFailure("请检查网络!");
                                }else if (e.getMessage().equals("非法请求：登录信息过期")
                                        ||e.getMessage().equals("非法请求：未登录")){
                                    getmMvpView().onLoginFailure(e.getMessage());
                                } else {
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(CommonSimpleData result) {
                                if (getmMvpView() == null) return;
                                if (result != null) {
                                    Log.e("认证公司/个人信息","result=="+new Gson().toJson(result));
                                    // The outcome is reduced to a flag plus the server's msg. Code
                                    // 0 is true and every other code is false.
                                    if (result.getCode() == 0) {
                                        getmMvpView().onAuthenticationResult(true,result.getMsg());
                                    } else if (result.getCode() == 1){
                                        getmMvpView().onAuthenticationResult(false,result.getMsg());
                                    }else {
                                        getmMvpView().onAuthenticationResult(false,result.getMsg());
                                    }
                                } else {
                                    // A null payload counts as a failed submission with a generic
                                    // text.
                                    getmMvpView().onAuthenticationResult(false,"请求出错了~");
                                }
                            }
                        }) {
                });
    }

    /**
     * 获取图片上传签名
     */
    public void onGetPicture(String filePath,String type,String pic) {

        // The file path is sent unchanged as "filename", and the same path is handed back to the
        // view on success.
        HttpParams params = new HttpParams();
        params.put("user_id",getmMvpView().getUserInfo().getUser_id());
        params.put("token",getmMvpView().getUserInfo().getToken());
        params.put("filename",filePath);

        EasyHttp.post("/api/Public/api/")
                .params("service","Siteconfig.Getaliuploadoauth")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetLoadoauthData>, GetLoadoauthData>
                        (new SimpleCallBack<GetLoadoauthData>() {
                            @Override
                            public void onError(ApiException e) {
                                Log.e("图片上传许可","e=="+e.getMessage());
                                if (getmMvpView() == null) return;
                                // Failures here go to onFailureLoadUrlReseult instead of
                                // onRequestFailure, so the upload flow can tell them apart. Login
                                // errors still go to onLoginFailure.
                                if (e.getMessage().equals("无法解析该域名")){
                                    getmMvpView().onFailureLoadUrlReseult("请检查网络!");
                                }else if (e.getMessage().equals("非法请求：登录信息过期")
                                        ||e.getMessage().equals("非法请求：未登录")){
                                    getmMvpView().onLoginFailure(e.getMessage());
                                }else {
                                  getmMvpView().onFailureLoadUrlReseult(e.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(GetLoadoauthData result) {
                                // With no view left, the signature is dropped and the upload
                                // cannot continue.
                                if (getmMvpView() == null) return;
                                if (result != null) {
                                    Log.e("图片上传许可","result=="+new Gson().toJson(result));
                                    if (result.getCode() == 0) {
                                        // The signature in getInfo() is returned together with the
                                        // caller's filePath, type and pic, which tell the view
                                        // which file and which picture slot the signature belongs
                                        // to.
                                        getmMvpView().onSuccessLoadUrlReseult(filePath,result.getInfo(),type,pic);
                                    } else if (result.getCode() == 1){
                                        getmMvpView().onFailureLoadUrlReseult(result.getMsg());
                                    }else {
                                        getmMvpView().onFailureLoadUrlReseult(result.getMsg());
                                    }
                                } else {
                                   // A null payload fails the upload step with a generic message.
                                   getmMvpView().onFailureLoadUrlReseult("请求出错了~");
                                }
                            }
                        }) {
                });
    }
}
