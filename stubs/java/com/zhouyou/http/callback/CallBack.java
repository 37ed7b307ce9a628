// Stands in for EasyHttp's com.zhouyou.http.callback.CallBack: the callbacks of one request, all on the main thread.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

public abstract class CallBack<T> {
    /** Before the request goes out. */
    public void onStart() {
    }

    /** After a reply was delivered to onSuccess. */
    public void onCompleted() {
    }

    public abstract void onError(ApiException e);

    public abstract void onSuccess(T t);
}
