/*
 * Loads pages of users the signed-in user follows and sends a follow request for one of them. It
 * uses the same view contract, IMyFansView, and the same GetMyFansData model as the fans screen,
 * so both lists share one success path. Each method reads user id and token from the view, posts
 * them to the shared endpoint with a service name, and lets the library unwrap the CustomApiResult
 * reply. Errors go through the same three-way mapping used elsewhere. onGetFollow sends the same
 * service and parameters as MyFansPresenter.onGetFollow.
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

public class MyFocusPresenter extends ABasePresenter<IMyFansView> {
    /**
     * 获取我的关注
     * @param page 页码
     */
    public void onGetMyFocus(String page){
        // The view must be attached when this is called; user id, token and search text are read
        // from it up front.
        HttpParams params = new HttpParams();
        params.put("user_id",getmMvpView().getUserInfo().getUser_id().toString());
        params.put("token",getmMvpView().getUserInfo().getToken().toString());
        params.put("page",page);
        // The view's search text filters the followed users, so results for a given page depend on
        // the current search.
        params.put("keyword",getmMvpView().getSearch());
        // Each page holds 10 entries.
        params.put("limit","10");
        Log.e("获取关注列表","page==="+page);
        // The "service" value selects the followed-users list. The empty anonymous subclass keeps
        // the generic types visible to the parser at runtime.
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.MyFocusList")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<GetMyFansData>, GetMyFansData>(new ProgressDialogCallBack<GetMyFansData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        // The parent dialog callback gets the error first, even if the view has
                        // since detached.
                        super.onError(e);
                        LogUtil.error("获取关注列表","e=="+e.getMessage());
                        if (getmMvpView() == null) return;
                        // Only this exact domain-resolution text becomes the network prompt; the
                        // two session messages below send the user to login handling.
                        if(e.getMessage().equals("无法解析该域名")){
                            getmMvpView().onRequestFailure("请检查网络!");
                        }else if (e.getMessage().equals("非法请求：登录信息过期")||e.getMessage().equals("非法请求：未登录")){
                            getmMvpView().onLoginFailure(e.getMessage());
                        } else {
                            getmMvpView().onRequestFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(GetMyFansData result) {
                        // The reply is logged before the view check, and Gson prints "null" when
                        // the result is null.
                        Log.e("获取关注列表",new Gson().toJson(result));
                        if (getmMvpView() == null) return;
                        if (null != result) {
                            // Code 0 hands the info list to the view; any other code shows the
                            // server's msg.
                            if (result.getCode() == 0) {
                                getmMvpView().onRequestSuccess(result.getInfo());
                            } else {
                                getmMvpView().onRequestFailure(result.getMsg());
                            }
                        }else{
                            getmMvpView().onRequestFailure("请求出错了~");
                        }
                    }
                }) {
                });
    }
    /**
     * 关注
     * @param id 被关注用户的id
     * @param position 条目位置
     */
    public void onGetFollow(String id, final int position) {
        // The view must still be attached here, because credentials are taken from it before
        // sending.
        HttpParams params = new HttpParams();
        params.put("user_id",getmMvpView().getUserInfo().getUser_id().toString());
        params.put("token",getmMvpView().getUserInfo().getToken().toString());
        // Only the target id is sent; position stays on the client and comes back through
        // getFollowResult.
        params.put("gz_user_id",id);
        Log.e("粉丝关注","gz_user_id==="+id);
        EasyHttp.post("/api/Public/api/")
                .params("service", "Center.ConfirmCancelFans")
                .params(params)
                .execute(new CallBackProxy<CustomApiResult<CommonSimpleData>, CommonSimpleData>(new ProgressDialogCallBack<CommonSimpleData>(mProgressDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LogUtil.error("粉丝关注","e=="+e.getMessage());
                        // Errors are reported through onRequestFailure or onLoginFailure, so
                        // getFollowResult does not fire on this path.
                        if (getmMvpView() == null) return;
                        if(e.getMessage().equals("无法解析该域名")){
                            getmMvpView().onRequestFailure("请检查网络!");
                        }else if (e.getMessage().equals("非法请求：登录信息过期")||e.getMessage().equals("非法请求：未登录")){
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
                            // Code 0 reports true with the server's msg; other codes report false
                            // with that msg, and a null result reports false with fixed text, all
                            // for the same position.
                            if (result.getCode() == 0) {
                                getmMvpView().getFollowResult(true,result.getMsg(),position);
                            } else {
                                getmMvpView().getFollowResult(false,result.getMsg(),position);
                            }
                        }else{
                            getmMvpView().getFollowResult(false,"请求出错了~",position);
                        }
                    }
                }) {
                });
    }
}
