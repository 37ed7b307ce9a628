/*
 * Loads and edits the signed-in user's company profile, and fetches the lists of search conditions
 * that the edit form picks from. Each method builds a form, posts it to /api/Public/api/ with a
 * service name, and hands the result to the view through a callback. That callback first defers to
 * the progress-dialog base and then checks that the view is still attached. The two calls that
 * send user_id and token also route the two "illegal request" texts (login expired, not logged in)
 * to onLoginFailure. The condition query sends no credentials and has no such branch.
 */
package com.talvivan.www.emperor.presenter.mine;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.model.mine.MineCompanyData;
import com.talvivan.www.emperor.view.activity.iview.mine.ICompanyInfomationView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 公司信息
 */
public class CompanyInformationPresenter extends ABasePresenter<ICompanyInfomationView> {
    /**
     * 获取公司信息
     */
    public void GetCompanyInfo() {
        // The credentials are read from the view's stored user info, which must be present when
        // this is called.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        Log.e("获取公司信息", params.toString());
        // Company info is fetched through the general user-info service, and the view receives
        // only data.getInfo().
        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.GetUserInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<MineCompanyData>, MineCompanyData>(new ProgressDialogCallBack<MineCompanyData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("获取公司信息回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) {
                            return;
                        }
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onRequestFailure("请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(MineCompanyData data) {
                        Log.e("获取公司信息回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    getmMvpView().onRequestSuccess(data.getInfo());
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

    /**
     * 获取检索条件（融资阶段、规模、类型、行业、职位）
     */
    public void OnGetAllusionData() {
        // No field is read from the view, so this call does not depend on getUserInfo(). Only the
        // service name is sent.
        HttpParams params = new HttpParams();
        Log.e("获取检索条件", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.GetHireCondition")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetRetrievalBean>, GetRetrievalBean>(new ProgressDialogCallBack<GetRetrievalBean>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("获取检索条件回调", "e==" + e.getMessage());
                        // This callback has no session branch. Every error goes to
                        // onGetFailureRetrieval, with only the resolver text being reworded.
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onGetFailureRetrieval("请检查网络!");
                        } else {
                            getmMvpView().onGetFailureRetrieval(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetRetrievalBean data) {
                        Log.e("获取检索条件回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // Unlike the other calls, the whole GetRetrievalBean is passed
                                    // on rather than an info part.
                                    getmMvpView().onGetSuccessRetrieval(data);
                                } else {
                                    getmMvpView().onGetFailureRetrieval(data.getMsg());
                                }
                            } else {
                                getmMvpView().onGetFailureRetrieval("请求出错了~");
                            }
                        }
                    }
                }) {});
    }

    /**
     * 修改公司信息
     */
    public void onGetEditCompany() {
        // Every editable field is read from the view at send time and posted under the server's
        // field name. For example, getwechat() is sent as weixin and getaddress() as address_from.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("nickname", getmMvpView().getnickname());
        params.put("head_pic", getmMvpView().gethead_pic());
        params.put("companybp", getmMvpView().getcompanybp());
        params.put("companytype", getmMvpView().getcompanytype());
        params.put("companysize", getmMvpView().getcompanysize());
        params.put("trade", getmMvpView().gettrade());
        params.put("linkname", getmMvpView().getlinkname());
        params.put("linkpost", getmMvpView().getlinkpost());
        params.put("phone", getmMvpView().getphone());
        params.put("weixin", getmMvpView().getwechat());
        params.put("qq", getmMvpView().getqq());
        params.put("address_from", getmMvpView().getaddress());
        params.put("remark", getmMvpView().getremark());
        params.put("office_envir", getmMvpView().getoffice_envir());
        params.put("office_envir_pic", getmMvpView().getoffice_envir_pic());
        Log.e("修改公司信息", params.toString());
        // The edit is sent through the edit-user-info service, the counterpart of the read done by
        // GetCompanyInfo.
        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.EditUserInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("修改公司信息回调", "e==" + e.getMessage());
                        if (getmMvpView() == null) return;
                        if (e.getMessage().equals("无法解析该域名")) {
                            getmMvpView().onGetEditResult(false, "请检查网络!");
                        } else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")) {
                            // A session failure skips onGetEditResult entirely, so the view gets
                            // no false flag for that case.
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onGetEditResult(false, e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(CommonSimpleData data) {
                        Log.e("修改公司信息回调", new Gson().toJson(data));
                        if (getmMvpView() != null) {
                            if (data != null) {
                                if (data.getCode() == 0) {
                                    // On success the server's own msg is shown, not a fixed text.
                                    // The boolean tells the view which case it is.
                                    getmMvpView().onGetEditResult(true, data.getMsg());
                                } else {
                                    getmMvpView().onGetEditResult(false, data.getMsg());
                                }
                            } else {
                                // A null payload is reported as a failed edit with the generic
                                // "request went wrong" text.
                                getmMvpView().onGetEditResult(false, "请求出错了~");
                            }
                        }
                    }
                }) {});
    }
}
