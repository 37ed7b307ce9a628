/*
 * Wraps server responses whose status arrives in a ret field; only a ret of exactly 200 counts as
 * success.
 */
package com.talvivan.www.emperor.model;

import com.zhouyou.http.model.ApiResult;

/**
 * <p>描述：OkHttp返回的对象封装</p>
 * 自定义ApiResult
 */
public class CustomApiResult<T> extends ApiResult<T> {
    private int ret;

    @Override
    public int getCode() {
        return ret;
    }

    @Override
    public boolean isOk() {
        return ret == 200;
    }
}
