/*
 * Drives a case editing screen through IEditCaseView: it loads one case, the case type list and
 * the shared search conditions, asks for image upload permission, and submits new or edited cases.
 * Each method reads its inputs from the view when called, posts to the same API path with a
 * different service name, and unwraps the CustomApiResult envelope through CallBackProxy.
 * Callbacks return early when getmMvpView() is null, so results arriving after the view is gone
 * are dropped. In every method except OnGetAllusionData, errors carrying one of the two login
 * texts go to onLoginFailure, so an expired or missing session is handled apart from other
 * failures.
 */
package com.talvivan.www.emperor.presenter.notices;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.GetLoadoauthData;
import com.talvivan.www.emperor.model.main.GetCateData;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.view.activity.iview.notices.IEditCaseView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * @Description:编辑案例
 */
public class EditCasePresenter extends ABasePresenter<IEditCaseView> {

    /**
     * 新增案例
     */
    public void onGetAddNewCase(String status, String flag) {
        // Nine fields are always sent: user_id, token, title, bgat1, brief_intro, content, image,
        // typeid and status; content comes from getcontent(flag), so the view picks the body by
        // the same flag.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("title", getmMvpView().gettitle());
        params.put("bgat1", getmMvpView().getbgat1());
        params.put("brief_intro", getmMvpView().getbrief_intro());
        params.put("content", getmMvpView().getcontent(flag));
        params.put("image", getmMvpView().getimage());
        params.put("typeid", getmMvpView().gettypeid());
        params.put("status", status);
        // Only flag "2" adds the five cover and category fields, so flag "1" sends nine fields and
        // flag "2" sends fourteen; any other value, including null, behaves like "1".
        if(TextUtils.equals(flag,"2")){
            params.put("fm_bt", getmMvpView().getfm_bt());
            params.put("fm_fbt", getmMvpView().getfm_fbt());
            params.put("fm_img", getmMvpView().getfm_img());
            params.put("cate1", getmMvpView().getcate1());
            params.put("cate2", getmMvpView().getcate2());
        }
        Log.e("新增案例", "httpparams==" + params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.AddResumeWorksInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>
                (new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
            // super.onError runs before the view check, so the progress dialog callback handles
            // the error even when the view is gone. The message then takes one of three routes:
            // the name-resolution failure becomes a network prompt, the two login texts go to
            // onLoginFailure, and anything else is shown unchanged.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.e("新增案例", "e==" + e.getMessage());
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
            public void onSuccess(CommonSimpleData response) {
                if (getmMvpView() == null) return;
                if (response != null) {
                    Log.e("新增案例", "result==" + new Gson().toJson(response));
                    // Code 0 reports success with the server message; code 1 and every other code
                    // take the same failure path, and a null body yields a fixed fallback text.
                    if (response.getCode() == 0) {
                        getmMvpView().onRequestSuccess(response.getMsg());
                    } else if (response.getCode() == 1) {
                        getmMvpView().onRequestFailure(response.getMsg());
                    } else {
                        getmMvpView().onRequestFailure(response.getMsg());
                    }
                }else{
                    getmMvpView().onRequestFailure("请求出错了~");
                }
            }

        }) {
        });
    }

    /**
     * 编辑案例
     */
    public void onGetEditCase(String id, String status, String flag) {
        // Builds the same fields as onGetAddNewCase plus id, which names the case to update: ten
        // fields for flag "1" and fifteen for flag "2".
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("title", getmMvpView().gettitle());
        params.put("bgat1", getmMvpView().getbgat1());
        params.put("brief_intro", getmMvpView().getbrief_intro());
        params.put("content", getmMvpView().getcontent(flag));
        params.put("image", getmMvpView().getimage());
        params.put("typeid", getmMvpView().gettypeid());
        params.put("id", id);
        params.put("status", status);
        if(TextUtils.equals(flag,"2")){
            params.put("fm_bt", getmMvpView().getfm_bt());
            params.put("fm_fbt", getmMvpView().getfm_fbt());
            params.put("fm_img", getmMvpView().getfm_img());
            params.put("cate1", getmMvpView().getcate1());
            params.put("cate2", getmMvpView().getcate2());
        }
        Log.e("编辑案例", "httpparams==" + params.toString());
        // Differs from the add request only in the service name and the extra id; the callbacks
        // route results the same way.
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.EditResumeWorksInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>
                (new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.e("编辑案例", "e==" + e.getMessage());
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
            public void onSuccess(CommonSimpleData response) {
                if (getmMvpView() == null) return;
                if (response != null) {
                    Log.e("编辑案例", "result==" + new Gson().toJson(response));
                    if (response.getCode() == 0) {
                        getmMvpView().onRequestSuccess(response.getMsg());
                    } else if (response.getCode() == 1) {
                        getmMvpView().onRequestFailure(response.getMsg());
                    } else {
                        getmMvpView().onRequestFailure(response.getMsg());
                    }
                }else{
                    getmMvpView().onRequestFailure("请求出错了~");
                }
            }

        }) {
        });
    }

    /**
     * 获取案例信息
     */
    public void onGetEditInfo(String id) {
        // Sends only the user id, the token and the case id.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", id);
        Log.e("获取案例信息", "httpparams==" + params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.GetResumeWorksInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<String>, String>
                (new ProgressDialogCallBack<String>(mProgressDialog) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.e("获取案例信息", "e==" + e.getMessage());
                if (getmMvpView() == null) return;
                if (e.getMessage().equals("无法解析该域名")) {
                    getmMvpView().onRequestFailure("请检查网络!");
                } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                    getmMvpView().onLoginFailure(e.getMessage());
                } else {
                    // Non-login errors go to onGetEditInfoFailure rather than onRequestFailure, so
                    // a failed load reaches a different view method than a failed save.
                    getmMvpView().onGetEditInfoFailure(e.getMessage());
                }
            }

            @Override
            public void onSuccess(String response) {
                if (getmMvpView() == null) return;
                // Whenever the call itself succeeds the view gets the raw string, and a null
                // payload is passed on as is.
                getmMvpView().onGetEditInfoSuccess(response);
            }

        }) {
        });
    }

    /**
     * 获取系统检索条件
     */
    public void OnGetAllusionData() {
        // Only the service name is sent. Errors have no login branch, so even a session error is
        // shown through onRequestFailure.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.GetHireCondition")
                .execute(new CallBackProxy
                <CustomApiResult<GetRetrievalBean>, GetRetrievalBean>(new ProgressDialogCallBack<GetRetrievalBean>(mProgressDialog) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.e("获取检索信息", "e==" + e.getMessage());
                if (getmMvpView() == null) return;
                if (e.getMessage().equals("无法解析该域名")) {
                    getmMvpView().onRequestFailure("请检查网络!");
                } else {
                    getmMvpView().onRequestFailure(e.getMessage());
                }

            }

            @Override
            public void onSuccess(GetRetrievalBean result) {
                if (getmMvpView() == null) return;
                if (result != null) {
                    Log.e("获取检索信息", "resule==" + new Gson().toJson(result));
                    // Code 0 passes the whole bean to onGetSuccessRetrieval. Failures in the body
                    // go to onGetFailureRetrieval rather than the onRequestFailure that onError
                    // uses.
                    if (result.getCode() == 0) {
                        getmMvpView().onGetSuccessRetrieval(result);
                    } else {
                        getmMvpView().onGetFailureRetrieval(result.getMsg());
                    }
                }else{
                    getmMvpView().onGetFailureRetrieval("请求出错了~");
                }
            }
        }) {
        });
    }


    /**
     * 阿里云服务接口 上传图片验证
     */
    public void onGetPicture(String filename ,String status, String name, String flag, String date) {
        // Asks the server for upload permission for one file. Only filename is posted; status,
        // name, flag and date are not sent but are carried through the callback and handed back to
        // the view with the permission data.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("filename", filename);
        Log.e("图片上传许可", new Gson().toJson(params));
        EasyHttp.post("/api/Public/api/")
                .params("service", "Siteconfig.Getaliuploadoauth")
                .params(params)
                .execute(new CallBackProxy
                <CustomApiResult<GetLoadoauthData>, GetLoadoauthData>(new SimpleCallBack<GetLoadoauthData>() {
            @Override
            public void onError(ApiException e) {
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
                    Log.e("图片上传许可", "result==" + new Gson().toJson(result));
                    if (result.getCode() == 0) {
                        // The five caller arguments are captured by the anonymous callback and
                        // returned unchanged beside result.getInfo(), so the view can match this
                        // reply to the upload it started; for example, filename "a.jpg" with flag
                        // "2" comes back as that same pair.
                        getmMvpView().onSuccessLoadUrlReseult(filename, result.getInfo(), status, name, flag, date);
                    } else if (result.getCode() == 1) {
                        getmMvpView().onFailureLoadUrlReseult(result.getMsg());
                    } else {
                        getmMvpView().onFailureLoadUrlReseult(result.getMsg());
                    }
                }else{
                    getmMvpView().onFailureLoadUrlReseult("请求出错了~");
                }
            }
        }) {
        });
    }

    /**
     * 编辑获得案例领域选择
     */
    public void GetCateInfo() {
        // The type id is fixed at "3" and sent with the user id and token.
        HttpParams params = new HttpParams();
        params.put("id", "3");
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        Log.e("获取案例领域选择", "httpparams==" + params.toString());
        // Uses the same endpoint path as the other calls; the service param selects the case type
        // list.
        EasyHttp.post("/api/Public/api/")
                .params("service", "ResumeWorks.GetResumeWorksType")
                .params(params)
                .execute(new CallBackProxy
                <CustomApiResult<GetCateData>, GetCateData>(new ProgressDialogCallBack<GetCateData>(mProgressDialog) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Log.e("获取案例领域选择", "e==" + e.getMessage());
                if (getmMvpView() == null) return;
                if (e.getMessage().equals("无法解析该域名")) {
                    getmMvpView().onRequestFailure("请检查网络!");
                } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                    getmMvpView().onLoginFailure(e.getMessage());
                } else {
                    // Non-login errors use onGetFailureCateResult, the same method the success
                    // path uses for failure codes.
                    getmMvpView().onGetFailureCateResult(e.getMessage());
                }
            }

            @Override
            public void onSuccess(GetCateData result) {
                if (getmMvpView() == null) return;
                if (result != null) {
                    Log.e("获取案例领域选择", "result==" + new Gson().toJson(result));
                    if (result.getCode() == 0) {
                        // Only the info part of the bean reaches the view on code 0; code 1, other
                        // codes and a null body all end in onGetFailureCateResult.
                        getmMvpView().onGetSuccessCateResult(result.getInfo());
                    } else if (result.getCode() == 1) {
                        getmMvpView().onGetFailureCateResult(result.getMsg());
                    } else {
                        getmMvpView().onGetFailureCateResult(result.getMsg());
                    }
                }else{
                    getmMvpView().onGetFailureCateResult("请求出错了~");
                }
            }
        }) {
        });
    }
}
