// Stands in for EasyHttp's com.zhouyou.http.callback.CallBackProxy: carries the reply type and the callback.
package com.zhouyou.http.callback;

import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Always created as an anonymous subclass ({@code new CallBackProxy<CustomApiResult<X>, X>(cb) {}}),
 * so its first type argument, the envelope type the reply is parsed into, survives erasure.
 */
public abstract class CallBackProxy<T extends ApiResult<R>, R> {
    private final CallBack<R> mCallBack;

    public CallBackProxy(CallBack<R> callBack) {
        mCallBack = callBack;
    }

    public CallBack<R> getCallBack() {
        return mCallBack;
    }

    /** The envelope type, e.g. CustomApiResult&lt;X&gt;. */
    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
