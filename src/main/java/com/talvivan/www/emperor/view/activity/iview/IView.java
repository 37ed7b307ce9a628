/*
 * Generic screen contract: a presenter reports a request's parsed result of type T, or a failure
 * message, through these two callbacks.
 */
package com.talvivan.www.emperor.view.activity.iview;

import com.talvivan.www.emperor.basemvp.IBaseView;

public interface IView<T> extends IBaseView {

    //请求成功时的响应

    void onRequestSuccess(T entity);

    //请求失败时的响应

    void onRequestFailure(String msg);

}
