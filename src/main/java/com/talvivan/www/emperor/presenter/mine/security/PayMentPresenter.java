/*
 * Changes a signed-in user's payment password. onGetPayMent sends the user id, token, phone,
 * MD5-hashed new password and SMS code, and onGetCode requests that code for the view's phone. It
 * reuses the forgotten-password view contract, so results come back through onRequestSuccess,
 * onRequestFailure and onSendCodeResult. Both posts go to /api/Public/api/ under a "service" name
 * and are unwrapped from CustomApiResult by CallBackProxy. getUserInfo() must return a user before
 * onGetPayMent runs, because its id and token are read directly.
 */
package com.talvivan.www.emperor.presenter.mine.security;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.utils.Md5Util;
import com.talvivan.www.emperor.view.activity.iview.mine.security.IChangePWDView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class PayMentPresenter extends ABasePresenter<IChangePWDView> {

    /**
     * 支付密码修改
     */
    public void onGetPayMent() {
        HttpParams params = new HttpParams();
        // Unlike the forgotten-password reset, this request carries the session's user id and
        // token along with the phone and code.
        params.put("user_id",getmMvpView().getUserInfo().getUser_id());
        params.put("token",getmMvpView().getUserInfo().getToken());
        params.put("phone",getmMvpView().getphone());
        // The new payment password is MD5-hashed with Md5Util, so only the hash is sent.
        params.put("new_password", Md5Util.md5(getmMvpView().getpwd()));
        params.put("code",getmMvpView().getcode());

        // The empty anonymous body after the callback makes a subclass of CallBackProxy, so its
        // type arguments stay in the class signature, where reflection can read them.
        EasyHttp.post("/api/Public/api/")
                .params("service","User_User_Info.EditPayPassword")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>
                        (new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // Runs the progress-dialog base callback's error handling before the view
                        // is updated.
                        super.onError(e);
                        Log.e("支付密码","e=="+e.getMessage());
                        if (getmMvpView() == null) return;
                        // A domain-resolution failure becomes a prompt to check the network, and
                        // any other error text reaches the view unchanged.
                        if (e.getMessage().equals("无法解析该域名")){
                            getmMvpView().onRequestFailure("请检查网络!");
                        }else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData result) {
                        // The reply can outlive the screen, and with no view there is nothing left
                        // to update.
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            // Gson serializes the whole result for the log, so every field
                            // appears, not just what toString returns.
                            Log.e("支付密码","result=="+new Gson().toJson(result));
                            // Code 0 is success, any other code is a failure, and both show the
                            // server's msg.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getMsg());
                            } else {
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        } else {
                            // A null payload is reported with a generic error so the view still
                            // gets an answer.
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });
    }

    /**
     * 获取验证码
     */
    public void onGetCode() {
        // Works the same way as onGetCode in the forgotten-password presenter: it sends the view's
        // phone and reports through onSendCodeResult.
        EasyHttp.post("/api/Public/api/")
                .params("service","SendSMS.SendCodeSMS")
                .params("phone",getmMvpView().getphone())
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>
                        (new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("获取验证码","e=="+e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")){
                            getmMvpView().onSendCodeResult(false,"请检查网络!");
                        }else {
                            getmMvpView().onSendCodeResult(false,e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData testUpdateEntity) {
                        if (getmMvpView() == null) return;
                        if (testUpdateEntity != null) {
                            Log.e("获取验证码","result=="+testUpdateEntity.toString());
                            if (testUpdateEntity.getCode() == 0) {
                                // Success shows a fixed message, while failure codes show the
                                // server's msg.
                                getmMvpView().onSendCodeResult(true,"验证码获取成功！");
                            } else {
                                getmMvpView().onSendCodeResult(false,testUpdateEntity.getMsg());
                            }
                        } else {
                            getmMvpView().onSendCodeResult(false,"请求出错了~");
                        }
                    }
                }) {
                });
    }
}
