// Stands in for EasyHttp's com.zhouyou.http.callback.SimpleCallBack.
package com.zhouyou.http.callback;

public abstract class SimpleCallBack<T> extends CallBack<T> {
}
