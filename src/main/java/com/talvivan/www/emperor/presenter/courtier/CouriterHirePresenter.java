/*
 * Gathers hire-order details from an ICouriterHireView and sends them to the server: it loads the
 * user's company info, submits a new designer hire, and renews an existing hire. Each method reads
 * the user id and token from the view, adds fields that depend on the hire mode or type, and posts
 * to the shared API path with its own "service" name. Results come back through a SimpleCallBack
 * wrapped in CallBackProxy, which checks the view again, treats code 0 as success and sends
 * transport errors to login or general failure handlers. No progress dialog is involved, and the
 * view must be attached before any method is called, because its values are read at once.
 */
package com.talvivan.www.emperor.presenter.courtier;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.courtier.GetDesignerHireData;
import com.talvivan.www.emperor.model.courtier.GetXqHireData;
import com.talvivan.www.emperor.model.mine.MineCompanyData;
import com.talvivan.www.emperor.tools.IsNullTools;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.couriter.ICouriterHireView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 类描述：发起雇佣订单
 */
public class CouriterHirePresenter extends ABasePresenter<ICouriterHireView> {
    /**
     * 获取公司信息
     */
    public void GetCompanyInfo() {
        // 创建请求参数
        HttpParams params = new HttpParams();
        // The view is used without a null check, so an attached view is a precondition.
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        Log.e("获取公司信息", "json===" + params.toString());
        // Company details come from the general user-info operation, selected by the "service"
        // parameter.
        EasyHttp.post("/api/Public/api/")
                .params("service", "User_User_Info.GetUserInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<MineCompanyData>, MineCompanyData>(new SimpleCallBack<MineCompanyData>() {
                    // SimpleCallBack is used without any dialog, so there is no super.onError call
                    // to make before the view is notified.
                    @Override
                    public void onError(ApiException e) {
                        LogUtil.error("获取公司信息", "e==" + e.getMessage());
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
                    public void onSuccess(MineCompanyData data) {
                        Log.e("MineUserData", new Gson().toJson(data));
                        // The view may have detached while the request was running.
                        if (getmMvpView() == null) {
                            return;
                        }
                        if (data != null) {
                            if (data.getCode() == 0) {
                                getmMvpView().GetInfoSuccess(data.getInfo());
                            } else {
                                // A server refusal goes to GetInfoFailure with false, but a null
                                // body goes to the generic onRequestFailure instead.
                                getmMvpView().GetInfoFailure(false, data.getMsg());
                            }
                        } else {
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {});
    }


    /**
     * 获取雇佣信息
     */
    public void GetDesignerInfo(String rid) {
        // 创建请求参数
        HttpParams params = new HttpParams();
        // rid names the hire target and is sent as given.
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("rid", rid);
        // hire_type is sent for every mode, while the fields that follow depend on its value.
        params.put("hire_type", getmMvpView().GetHireMode());
        // Mode "1" adds hire_time and mode "2" adds an end-time timestamp and a custom price. Any
        // other value, including null, adds neither, and only the common fields below are sent.
        if (TextUtils.equals(getmMvpView().GetHireMode(), "1")) {
            params.put("hire_time", getmMvpView().GetHireTime());
        } else if (TextUtils.equals(getmMvpView().GetHireMode(), "2")) {
            // The view's end-date text is converted by DateUtil using the yyyy-MM-dd pattern, so
            // text in another format will not match that pattern.
            params.put("project_end_time", DateUtil.getCustomType2Timestamp(getmMvpView().GetEndTime(), "yyyy-MM-dd"));
            params.put("customized_price", getmMvpView().GetCustomizedPrice());
        }
        // The start date is converted the same way and is sent for every mode.
        params.put("project_start_time", DateUtil.getCustomType2Timestamp(getmMvpView().GetStartTime(), "yyyy-MM-dd"));
        // TextUtils.isEmpty is true for both null and "", so commission is left out entirely
        // rather than sent blank.
        if (!TextUtils.isEmpty(getmMvpView().GetCommission())) {
            params.put("commission", getmMvpView().GetCommission());
        }
        // Demand and contact fields are sent as the view returns them, with no empty check.
        params.put("demand", getmMvpView().GetDemand());
        params.put("qq", getmMvpView().GetQQ());
        params.put("wechat", getmMvpView().GetWeChat());

        // store_id is added only when IsNullTools.isNull returns true for the view's store id.
        if (IsNullTools.isNull(getmMvpView().GetStoreId())) {
            params.put("store_id", getmMvpView().GetStoreId());
        }

        Log.e("获取雇佣信息", "json===" + params.toString());
        // The {} after the proxy keeps its generic types available so the body is parsed as
        // CustomApiResult<GetDesignerHireData>.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Hire.GetDesignerHireInfo")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetDesignerHireData>, GetDesignerHireData>(new SimpleCallBack<GetDesignerHireData>() {
                    @Override
                    public void onError(ApiException e) {
                        LogUtil.error("获取雇佣信息", "e==" + e.getMessage());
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
                    public void onSuccess(GetDesignerHireData data) {
                        Log.e("获取雇佣信息", new Gson().toJson(data));
                        if (getmMvpView() == null) return;
                        if (data != null) {
                            // Code 0 passes the parsed info to onRequestSuccess; any other code
                            // shows the server's msg.
                            if (data.getCode() == 0) {
                                getmMvpView().onRequestSuccess(data.getInfo());
                            } else {
                                getmMvpView().onRequestFailure(data.getMsg());
                            }
                        } else {
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {});
    }

    /**
     * 续签
     */
    public void GetRenewal(String hire_id, String hire_type) {
        // 创建请求参数
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id());
        params.put("token", getmMvpView().getUserInfo().getToken());
        params.put("hire_id", hire_id);
        // Renewal type "1" sends the renewal time as hire_time. Type "2" sends the custom renewal
        // time under the same hire_time key plus ypay_price. Any other type sends only the user,
        // token and hire_id.
        if (TextUtils.equals(hire_type, "1")) {
            params.put("hire_time", getmMvpView().GetRennwalTime());
        } else if (TextUtils.equals(hire_type, "2")) {
            params.put("hire_time", getmMvpView().GetRenewalcustomizedtime());
            params.put("ypay_price", getmMvpView().GetCustomizedMoney());
        }
        Log.e("续签内容", params.toString());
        EasyHttp.post("/api/Public/api/")
                .params("service", "Hirexq.HireRenewal")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetXqHireData>, GetXqHireData>(new SimpleCallBack<GetXqHireData>() {
                    @Override
                    public void onError(ApiException e) {
                        // Renewal errors are logged under the same tag as GetDesignerInfo, so the
                        // two cannot be told apart by tag alone.
                        LogUtil.error("获取雇佣信息", "e==" + e.getMessage());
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
                    public void onSuccess(GetXqHireData data) {
                        Log.e("获取雇佣信息", new Gson().toJson(data));
                        if (getmMvpView() == null) return;
                        if (data != null) {
                            if (data.getCode() == 0) {
                                // Success and failure use separate view methods, but each also
                                // gets a matching true or false flag.
                                getmMvpView().GetRenewalSuccess(true, data.getInfo());
                            } else {
                                getmMvpView().GetRenewalFailure(false, data.getMsg());
                            }
                        } else {
                            // A null body is treated like a server refusal and uses a fallback
                            // message.
                            getmMvpView().GetRenewalFailure(false, "请求出错了~");
                        }
                    }
                }) {});
    }
}
