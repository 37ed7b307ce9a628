/*
 * Loads pages of the signed-in user's fans and sends a follow request for one fan, both through
 * the shared API endpoint. In each method the view supplies the user id and token, and for the
 * list also the search keyword. The parameters are posted with a service name, and the library
 * unwraps the CustomApiResult reply into the inner data type before the callbacks. Both methods
 * map errors the same way: a domain-resolution failure becomes a network prompt, the two session
 * messages go to onLoginFailure, and anything else is shown as-is. List data goes to
 * onRequestSuccess, and follow outcomes go to getFollowResult with the row position.
 */
package com.talvivan.www.emperor.presenter.mine.fans;

import android.util.Log;

import com.google.gson.Gson;
import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CommonSimpleData;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.mine.fans.GetMyFansData;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.mine.fans.IMyFansView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

public class MyFansPresenter extends ABasePresenter<IMyFansView> {
    /**
     * 获取我的粉丝
     *
     * @param page 页码
     */
    public void onGetMyFans(String page) {
        // The view must be attached here, since the user id, token and search text are all read
        // from it before the request starts.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        params.put("token", getmMvpView().getUserInfo().getToken().toString());
        params.put("page", page);
        // The current search text is sent as keyword, so the same page number can return different
        // fans after the search changes.
        params.put("keyword", getmMvpView().getSearch());
        // Pages hold 10 fans each.
        params.put("limit", "10");
        Log.e("获取粉丝列表", "page===" + page);
        // The service name selects the fans list on the shared endpoint. The trailing empty
        // anonymous subclass keeps the CallBackProxy type arguments available at runtime for
        // parsing.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.MyFansList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetMyFansData>, GetMyFansData>(new ProgressDialogCallBack<GetMyFansData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // The parent callback handles its own error work first, before the view is
                        // checked.
                        super.onError(e);
                        LogUtil.error("获取粉丝列表", "e==" + e.getMessage());
                        // No view means the screen is gone, so the error is only logged.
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
                    public void onSuccess(GetMyFansData result) {
                        // Logging happens before the view check, so the reply is recorded even
                        // when nobody receives it; Gson writes "null" for a null result.
                        Log.e("获取粉丝列表", new Gson().toJson(result));
                        if (getmMvpView() == null) return;
                        if (null != result) {
                            // Code 0 passes the info payload on; any other code shows the server's
                            // msg.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getInfo());
                            } else {
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        } else {
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });
    }

    /**
     * 关注
     *
     * @param id       被关注用户的id
     * @param position 条目位置
     */
    public void onGetFollow(String id, final int position) {
        // position is never sent to the server; it is kept in the final parameter so the callback
        // can hand it back, letting the view update that row.
        HttpParams params = new HttpParams();
        params.put("user_id", getmMvpView().getUserInfo().getUser_id().toString());
        params.put("token", getmMvpView().getUserInfo().getToken().toString());
        // gz_user_id carries the id of the other user, and the "service" value on the next line
        // picks the follow operation.
        params.put("gz_user_id", id);
        Log.e("粉丝关注", "gz_user_id===" + id);
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.ConfirmCancelFans")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LogUtil.error("粉丝关注", "e==" + e.getMessage());
                        // Transport and session errors go to onRequestFailure or onLoginFailure,
                        // not getFollowResult, so the row position is not passed back on this
                        // path.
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
                    public void onSuccess(CommonSimpleData result) {
                        Log.e("粉丝关注", new Gson().toJson(result));
                        if (getmMvpView() == null) return;
                        if (null != result) {
                            // Code 0 reports success with the server's msg; any other code reports
                            // failure with that msg, and a null result reports failure with fixed
                            // text.
                            if (result.getCode() == 0) {
                                getmMvpView().getFollowResult(true, result.getMsg(), position);
                            } else {
                                getmMvpView().getFollowResult(false, result.getMsg(), position);
                            }
                        } else {
                            getmMvpView().getFollowResult(false, "请求出错了~", position);
                        }
                    }
                }) {
                });
    }
}
