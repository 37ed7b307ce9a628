/*
 * Fetches hire-condition lookup data from the Center.GetHireCondition service while a progress
 * dialog shows. On code 0 the whole GetRetrievalBean goes back to a generic IView; otherwise the
 * view gets an error text.
 */
package com.talvivan.www.emperor.presenter.qa;

import android.util.Log;

import com.talvivan.www.emperor.basemvp.ABasePresenter;
import com.talvivan.www.emperor.model.CustomApiResult;
import com.talvivan.www.emperor.model.main.GetRetrievalBean;
import com.talvivan.www.emperor.utils.LogUtil;
import com.talvivan.www.emperor.view.activity.iview.IView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpParams;

/**
 * 类描述：问答举报
 */
public class QAReportPresenter extends ABasePresenter<IView> {
    /**
     * 获取检索条件信息
     */
    public void OnGetAllusionData(){
        // The request is sent only while a view is attached; otherwise the call does nothing.
        if (isViewAttached()) {
            // httpParams stays empty and is only logged, so the request carries just the service
            // field.
            HttpParams httpParams = new HttpParams();
            LogUtil.error("获取首页职位列表", "json===" + httpParams.toString());
            EasyHttp.post("/api/Public/api/").params("service", "Center.GetHireCondition")
                    .execute(new CallBackProxy<CustomApiResult<GetRetrievalBean>, GetRetrievalBean>(new ProgressDialogCallBack<GetRetrievalBean>(mProgressDialog) {
                        @Override
                        public void onError(ApiException e) {
                            // super.onError sits inside the attachment check, so the
                            // progress-dialog callback's own error handling runs only while the
                            // view is attached.
                            if (isViewAttached()) {
                                super.onError(e);
                                Log.e("获取检索条件信息", "e==" + e.getMessage());
                                // The resolver failure becomes a network-check prompt, and other
                                // messages pass through unchanged.
                                if (e.getMessage().equals("无法解析该域名")) {
                                    getmMvpView().onRequestFailure("请检查网络!");
                                } else {
                                    getmMvpView().onRequestFailure(e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onSuccess(GetRetrievalBean result) {
                            if (isViewAttached()) {
                                if (result != null) {
                                    Log.e("获取检索条件信息", "resule==" + result.toString());
                                    if (result.getCode() == 0) {
                                        // The whole bean, not a nested info field, is handed to
                                        // onRequestSuccess; a non-zero code or a null body yields
                                        // failure text.
                                        getmMvpView().onRequestSuccess(result);
                                    } else {
                                        getmMvpView().onRequestFailure(result.getMsg());
                                    }
                                } else {
                                    getmMvpView().onRequestFailure("请求出错了~");
                                }
                            }
                        }
                    }) {
                    });
        }
    }
}
