// Stands in for BaseOkHttp's com.kongzue.baseokhttp.listener.JsonResponseListener.
package com.kongzue.baseokhttp.listener;

import com.kongzue.baseokhttp.util.JsonMap;

public interface JsonResponseListener {
    /** On the main thread; error is null on success. */
    void onResponse(JsonMap main, Exception error);
}
