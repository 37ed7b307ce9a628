/*
 * Fetches the signed-in user's personal-center data from the Center.Index service, shows it
 * through the view, and stores it on the device. The Context passed in is captured by the callback
 * and used only after a successful response. At that point the info payload is serialized with
 * fastjson and saved through MineUserInfoData.savaUserInfo. Failures go to the view, and the two
 * login-related server messages are routed to onLoginFailure.
 */
package com.talvivan.www.emperor.presenter.main;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.MineUserData;
import com.talvivan.www.emperor.model.mine.MineUserInfoData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class MinePresenter extends ABasePresenter<IView> {
    /**
     * context is final so the anonymous callback can still use it when the response arrives.
     */
    public void onGetCenterInfo(final Context context){
        if (isViewAttached()){
            //登录参数
            HttpParams httpParams = new HttpParams();
            // getUserInfo() is dereferenced with no null check, so the attached view must already
            // hold user info.
            httpParams.put("user_id",getmMvpView().getUserInfo().getUser_id());
            httpParams.put("token",getmMvpView().getUserInfo().getToken());
            LogUtil.error("获取个人中心信息","user_id==="+getmMvpView().getUserInfo().getUser_id());
            EasyHttp.post("/api/Public/api/").params("service", "Center.Index")
                    .params(httpParams)
                    .execute(new CallBackProxy<CustomApiResult<MineUserData>, MineUserData>(new SimpleCallBack<MineUserData>() {
                        @Override
                        public void onError(ApiException e) {
                            LogUtil.error("获取个人中心信息","e=="+e.getMessage());
                            // The view may have detached while the request was in flight, so
                            // handling stops when it is gone.
                            if (getmMvpView() == null) return;
                            // The name-resolution message becomes a network prompt, the two login
                            // messages go to onLoginFailure, and anything else is shown as it is.
                            if(e.getMessage().equals("无法解析该域名")){
                                getmMvpView().onRequestFailure("请检查网络!");
                            }
                            else if (e.getMessage().equals("非法请求：登录信息过期") || e.getMessage().equals("非法请求：未登录")){
                                getmMvpView().onLoginFailure(e.getMessage());
                            }else{
                                getmMvpView().onRequestFailure(e.getMessage());
                            }
                        }
                        @Override
                        public void onSuccess(MineUserData result) {
                            Log.e("MineUserData",new Gson().toJson(result));
                            if (getmMvpView() == null) return;
                            if (result != null) {
                                if (result.getCode() == 0) {//成功
                                    // The view is updated first and the same info is then written
                                    // to storage. A non-zero code or a null result stores nothing
                                    // and leaves the saved data as it was.
                                    getmMvpView().onRequestSuccess(result.getInfo());
                                    Log.e("yp>>>>>", "onSuccess: "+JSON.toJSONString(result.getInfo()));
                                    // fastjson turns the info object into a JSON string here,
                                    // while Gson is used only for the log line above.
                                    MineUserInfoData.savaUserInfo(context,JSON.toJSONString(result.getInfo()));
                                } else {//失败
                                    getmMvpView().onRequestFailure(result.getMsg());
                                }

                            }else {
                                // A null result shows a fixed generic error text.
                                getmMvpView().onRequestFailure("请求出错了~");
                            }

                        }
                    }) {
                    });
        }
    }
}
