/*
 * Submits identity verification for the attached view. onGetAuthentication reads the user's id and
 * token and the picture values from the view, posts them to the shared API path under the service
 * name Center.IdentityAuthent, and routes the outcome back. Every outcome ends in one of three
 * view calls: onRequestSuccess with the server message, onLoginFailure, or onRequestFailure with a
 * message.
 */
package com.talvivan.www.emperor.presenter.mine.security;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.view.activity.iview.mine.security.IAuthenticationView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 实名认证
 */
public class AuthenticationPresenter extends ABasePresenter<IAuthenticationView> {
    /**
     * 提交认证信息；营业执照图片只在类型为2时传，id为"0"时不传id
     */
    public void onGetAuthentication(String type, String id) {
        HttpParams params = new HttpParams();
        // The view must be attached and hold user info when this is called, because every
        // parameter is read from it straight away.
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("type", type);
        // Example: type "2" with id "0" sends lics_pic and no id, while type "1" with id "15"
        // sends no lics_pic and id=15. The front, back and holding pictures are sent in both
        // cases.
        if (TextUtils.equals(type, "2")) {
            params.put("lics_pic", getmMvpView().getbusinesspic());
        }
        params.put("front_pic", getmMvpView().getpositivepic());
        params.put("back_pic", getmMvpView().getbackpic());
        params.put("peo_pic", getmMvpView().getholdpic());
        if (!TextUtils.equals(id, "0")) {
            params.put("id", id);
        }
        Log.e("认证公司/个人信息", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.IdentityAuthent")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    // Error messages are matched as exact strings. The host-resolution failure
                    // text becomes a fixed network hint, the two login-state texts go to
                    // onLoginFailure, and any other message is shown as it is.
                    @Override
                    public void onError(ApiException e) {
                        // The base callback's error handling runs before the view check, so it
                        // happens even when no view is attached.
                        super.onError(e);
                        Log.e("认证公司/个人信息回调", "e==" + e.getMessage());
                        // If no view is attached, the response is dropped here.
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    // Code 0 counts as success and forwards msg. Any other code forwards msg as a
                    // failure, and a null body gets a fixed generic message.
                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("认证公司/个人信息回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().onRequestSuccess(data.getMsg());
                                } else {
                                    getmMvpView().onRequestFailure(data.getMsg());
                                }
                            } else {
                                getmMvpView().onRequestFailure("请求出错了~");
                            }
                        }
                    }
                }) {});
    }
}
