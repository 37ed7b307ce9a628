/*
 * Presenter behind the screen that publishes or edits a recruitment demand, attached to
 * IRecruitmentView. Publishing collects form values from the view, keeps each one only if it
 * passes IsNullTools.isNull, and posts them. The other methods load an existing demand, the user's
 * company info, and two sets of selection conditions. Every request posts to one endpoint, and the
 * `service` parameter picks the handler. CallBackProxy unwraps the CustomApiResult reply, each
 * callback drops the result if the view is detached, and the reply's code then chooses between the
 * view's success and failure methods. Logged parameters go through toLogString, which leaves out
 * the token.
 */
package com.talvivan.www.emperor.presenter.notices;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetAllRetrievalBean;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.model.mine.MineCompanyData;
import com.talvivan.www.emperor.model.notices.GetDemandData;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.notices.IRecruitmentView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 招聘
 */
public class RecruitmentPresenter extends ABasePresenter<IRecruitmentView> {

    /**
     * 修改、发布招聘
     *
     * @param id      招聘id
     * @param status  状态
     */
    public void onGetReleaseDemand(String id, String status) {
        // Every field below passes through the same gate: it is put into the request only when
        // IsNullTools.isNull returns true for its value, so the request carries exactly the fields
        // that pass that check.
        HttpParams params = new HttpParams();
        // getUserInfo is dereferenced without a null check, so this method needs an attached view
        // with user info.
        if (IsNullTools.isNull(getmMvpView().getUserInfo().getUser_id())){
            params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        }
        if (IsNullTools.isNull(getmMvpView().getUserInfo().getToken())){
            params.put("token", getmMvpView().getUserInfo().getToken());
        }
        if (IsNullTools.isNull(id)){
            params.put("id", id);
        }
        if (IsNullTools.isNull(getmMvpView().getbgat())){
            params.put("bgat", getmMvpView().getbgat());
        }
        if (IsNullTools.isNull(getmMvpView().getbgap())){
            params.put("bgap", getmMvpView().getbgap());
        }
        if (IsNullTools.isNull(getmMvpView().gettitle())){
            params.put("title", getmMvpView().gettitle());
        }
        if (IsNullTools.isNull(getmMvpView().getcontent())){
            params.put("content", getmMvpView().getcontent());
        }
        if (IsNullTools.isNull(getmMvpView().getstore_id())){
            params.put("store_id", getmMvpView().getstore_id());
        }
        if (IsNullTools.isNull(getmMvpView().getbudget())){
            params.put("budget", getmMvpView().getbudget());
        }
        if (IsNullTools.isNull(getmMvpView().gethire_type())){
            params.put("hire_type", getmMvpView().gethire_type());
        }
        if (IsNullTools.isNull(getmMvpView().gettow())){
            params.put("tow", getmMvpView().gettow());
        }
        // The value from getwork_years is sent under the key working_years, not under the getter's
        // name.
        if (IsNullTools.isNull(getmMvpView().getwork_years())){
            params.put("working_years", getmMvpView().getwork_years());
        }
        if (IsNullTools.isNull(getmMvpView().getend_time())){
            params.put("end_time", getmMvpView().getend_time());
        }
        if (IsNullTools.isNull(getmMvpView().getedu())){
            params.put("edu", getmMvpView().getedu());
        }
        if (IsNullTools.isNull(getmMvpView().getprop())){
            params.put("prop", getmMvpView().getprop());
        }
        if (IsNullTools.isNull(getmMvpView().getage())){
            params.put("age", getmMvpView().getage());
        }
        if (IsNullTools.isNull(getmMvpView().getaddress())){
            params.put("address", getmMvpView().getaddress());
        }
        if (IsNullTools.isNull(getmMvpView().getgwxq())){
            params.put("gwxq", getmMvpView().getgwxq());
        }
        if (IsNullTools.isNull(getmMvpView().getskill())){
            params.put("skill", getmMvpView().getskill());
        }
        // status comes from the caller rather than the view, but goes through the same gate as the
        // form fields.
        if (IsNullTools.isNull(status)){
            params.put("status", status);
        }

        Log.e("修改、发布招聘", "httpparams==" + toLogString(params));

        // One service, Hire.ReleaseDemand, backs both editing and publishing, as the method's doc
        // comment says.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Hire.ReleaseDemand")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new SimpleCallBack<CommonSimpleData>() {
                    // Errors are split by exact message text. Domain resolution failure becomes a
                    // network prompt, and the two login messages go to onLoginFailure; anything
                    // else is shown as received.
                    @Override
                    public void onError(ApiException e) {
                        Log.e("修改、发布招聘", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") ||
                                e.getMessage().equals("非法请求：未登录")) {
                            //登录信息过期或未登录
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData result) {
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("修改、发布招聘", "result==" + new Gson().toJson(result));
                            // On success the view receives the server's msg string rather than a
                            // data payload. Codes 1 and above, or any other non-zero code, become
                            // a failure carrying that msg.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getMsg());
                            } else if (result.getCode() == 1) {
                                getmMvpView().onRequestFailure(result.getMsg());
                            } else {
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        } else {
                            // A null result falls back to a fixed message.
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });

    }

    /**
     * 获取年龄信息
     */
    public void OnGetAllusionData() {
        // This sends no parameters and calls Center.GetHireCondition, a different service from the
        // same-named method in MyRecruitmentPresenter.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.GetHireCondition")
                .execute(new CallBackProxy<CustomApiResult<GetRetrievalBean>, GetRetrievalBean>(new SimpleCallBack<GetRetrievalBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("获取年龄信息", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // Network and other transport errors go to the generic onRequestFailure.
                        // Only server-side codes and a null result reach onGetFailureRetrieval.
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
                            // This logs with toString, while the other callbacks serialize with
                            // Gson.
                            Log.e("获取年龄信息", "resule==" + result.toString());
                            if (result.getCode() == 0) {
                                getmMvpView().onGetSuccessRetrieval(result);
                            } else {
                                getmMvpView().onGetFailureRetrieval(result.getMsg());
                            }
                        } else {
                            getmMvpView().onGetFailureRetrieval("请求出错了~");
                        }
                    }
                }) {
                });
    }


    /**
     * 获取公司信息
     */
    public void GetCompanyInfo() {
        // This posts the credentials to User_User_Info.GetUserInfo. The view and its user info
        // must be present, since neither is checked before reading.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        Log.e("获取公司信息", "json===" + toLogString(params));


        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.GetUserInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<MineCompanyData>, MineCompanyData>(new SimpleCallBack<MineCompanyData>() {
                    @Override
                    public void onError(ApiException e) {
                        LogUtil.error("获取公司信息", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") ||
                                e.getMessage().equals("非法请求：未登录")) {
                            //登录信息过期或未登录
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(MineCompanyData result) {
                        // Logging runs before the detach check, so the reply is logged even when
                        // the view is gone, including a null result.
                        Log.e("获取公司信息", new Gson().toJson(result));
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            if (result.getCode() == 0) {
                                // Code 0 passes only the info payload; any other code passes the
                                // server msg to onGetFailureCompany.
                                getmMvpView().onGetSuccessCompany(result.getInfo());
                            } else {
                                getmMvpView().onGetFailureCompany(result.getMsg());
                            }
                        } else {
                            getmMvpView().onGetFailureCompany("请求出错了~");
                        }
                    }
                }) {
                });
    }

    /**
     * 获取招聘详情
     *
     * @param id     招聘id
     */
    public void onGetDemandInfo(String id) {
        // The id is sent as given. It does not go through the IsNullTools gate used when
        // publishing, and the user info is again read unchecked.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("id", id);
        Log.e("获取招聘信息", "json===" + toLogString(params));


        EasyHttp.post("/api/Public/api/")
                .params("service", "Hire.GetDemandInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetDemandData>, GetDemandData>(new SimpleCallBack<GetDemandData>() {
                    @Override
                    public void onError(ApiException e) {
                        LogUtil.error("获取招聘信息", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") ||
                                e.getMessage().equals("非法请求：未登录")) {
                            //登录信息过期或未登录
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetDemandData result) {
                        // As in GetCompanyInfo, the reply is serialized and logged before the view
                        // is checked.
                        Log.e("获取招聘信息", new Gson().toJson(result));
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            if (result.getCode() == 0) {
                                // Code 0 delivers the demand's info payload, for example to fill
                                // the form when editing. Any other code, or a null result, goes to
                                // onGetFailureRecruitment.
                                getmMvpView().onGetSuccessRecruitment(result.getInfo());
                            } else {
                                getmMvpView().onGetFailureRecruitment(result.getMsg());
                            }
                        } else {
                            getmMvpView().onGetFailureRecruitment("请求出错了~");
                        }
                    }
                }) {
                });
    }

    /**
     * 获取检索条件
     */
    public void OnGetAAllusionData() {
        // This calls the same Recruit.GetRetrievalCondition service as
        // MyRecruitmentPresenter.OnGetAllusionData. The empty params object is logged but never
        // sent.
        HttpParams params = new HttpParams();
        LogUtil.error("获取首页职位列表", "json===" + params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Recruit.GetRetrievalCondition")
                .execute(new CallBackProxy<CustomApiResult<GetAllRetrievalBean>, GetAllRetrievalBean>(new SimpleCallBack<GetAllRetrievalBean>() {
                    @Override
                    public void onError(ApiException e) {
                        Log.e("获取检索条件信息", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        // Unlike the other presenter's version, only domain-resolution failures go
                        // to onRequestFailure. Every other error message is sent to
                        // onGetRetrievalFuilure.
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else {
                            getmMvpView().onGetRetrievalFuilure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetAllRetrievalBean result) {
                        if (getmMvpView() == null) return;
                        if (result != null) {
                            Log.e("获取检索条件信息", "resule==" + new Gson().toJson(result));
                            // Code 0 passes the whole bean to the view; other codes pass the
                            // server msg.
                            if (result.getCode() == 0) {
                                getmMvpView().onGetRetrievalSuccess(result);
                            } else {
                                getmMvpView().onGetRetrievalFuilure(result.getMsg());
                            }
                        } else {
                            getmMvpView().onGetRetrievalFuilure("请求出错了~");
                        }
                    }
                }) {
                });
    }

    /**
     * 日志中不输出token
     */
    private static String toLogString(HttpParams params) {
        // The token is removed from a separate HttpParams filled from the request's entries. For
        // example, user_id, token and id log as user_id and id.
        HttpParams logParams = new HttpParams();
        logParams.put(params);
        logParams.remove("token");
        return logParams.toString();
    }

}
