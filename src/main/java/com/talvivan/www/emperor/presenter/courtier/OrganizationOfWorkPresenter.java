/*
 * Sends a work arrangement for a hire record and obtains upload permission for an image, reporting
 * both to an IOrganizationOfWorkView. OnSetArrangementWork pulls the title, content, sid, end date
 * and optional extra content straight from the view, so those fields must be filled before the
 * call. onGetPicture sends a filename and, on success, hands the same path back with the returned
 * info, so the view can match the permission to the file it asked about. Errors from the picture
 * request go to the view's upload-specific failure method, while login-state messages go to
 * onLoginFailure.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.GetLoadoauthData;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.couriter.IOrganizationOfWorkView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class OrganizationOfWorkPresenter extends ABasePresenter<IOrganizationOfWorkView> {
    public OrganizationOfWorkPresenter() {
    }

    public void OnSetArrangementWork(String hire_id){
        HttpParams params = new HttpParams();
        // Credentials come from the view, which must be attached when this runs.
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hire_id);
        params.put("demand_title",getmMvpView().getDemand_title());
        params.put("demand_content",getmMvpView().getDemand_content());
        params.put("sid",getmMvpView().getSid());
        // The end date arrives from the view as text in year-month-day form, and DateUtil converts
        // it to a timestamp before it is sent.
        params.put("end_time", DateUtil.getCustomType2Timestamp(getmMvpView().getEnd_time(), "yyyy-MM-dd"));
        // content is optional. It is put into the request only when IsNullTools.isNull returns
        // true for the view's value; otherwise the field is left out entirely.
        if (IsNullTools.isNull(getmMvpView().getContent())){
            params.put("content",getmMvpView().getContent());
        }
        Log.e("安排工作", "json===" + params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Management.ArrangementWork")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>
                        (new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                LogUtil.error("安排工作", "e==" + e.getMessage());
                                // Return if the view is gone by the time the response arrives.
                                if (getmMvpView() == null) return;
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onRequestFailure("请检查网络!");
                                } else {
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                            }

                            @Override
                            public void onSuccess(CommonSimpleData result) {
                                if (getmMvpView() == null) return;
                                if (result != null) {
                                    Log.e("安排工作", "result=="
                                            + result.toString());
                                    // Code 0 forwards the server message as the success text;
                                    // every other code forwards it as a failure.
                                    if (result.getCode() == 0) {
                                        getmMvpView().onRequestSuccess(result.getMsg());
                                    } else {
                                        getmMvpView().onRequestFailure(result
                                                .getMsg());
                                    }
                                } else {
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }

                        }) {
                });
    }

    /*图片上传获取许可*/
    public void onGetPicture(final String path){
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        // The caller's path is sent as the filename the permission is requested for.
        params.put("filename",path);
        Log.e("图片上传许可", new Gson().toJson(params));
        EasyHttp.post("/api/Public/api/")
                .params("service", "Siteconfig.Getaliuploadoauth")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetLoadoauthData>, GetLoadoauthData>
                        (new ProgressDialogCallBack<GetLoadoauthData>(mProgressDialog) {
                            @Override
                            public void onError(ApiException e) {
                                // Runs the progress-dialog callback's error handling first, then
                                // routes the message.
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
                            public void onSuccess(GetLoadoauthData result) {
                                if (getmMvpView() == null) return;
                                if (result != null) {
                                    Log.e("图片上传许可", "result=="
                                            + new Gson().toJson(result));
                                    if (result.getCode() == 0) {
                                        // path is captured from the method argument, so the
                                        // success call pairs the returned info with the file that
                                        // was asked about.
                                        getmMvpView().onSuccessLoadUrlReseult( path,
                                                result.getInfo());
                                    } else if (result.getCode() == 1) {
                                        getmMvpView().onFailureLoadUrlReseult(result
                                                .getMsg());

                                    } else {

                                        getmMvpView().onFailureLoadUrlReseult(result
                                                .getMsg());
                                    }
                                } else {
                                    // A null unwrapped result gets a generic error text on the
                                    // upload failure path.
                                    getmMvpView().onFailureLoadUrlReseult("请求出错了~");
                                }
                            }

                        }) {
                });
    }
}
