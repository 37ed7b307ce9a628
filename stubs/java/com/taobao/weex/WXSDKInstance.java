// Stands in for the weex runtime's com.taobao.weex.WXSDKInstance (one running page of the uni-app host).
package com.taobao.weex;

import android.content.Context;

/** Holds the context (usually the host's Activity) of the page that calls a module. */
public class WXSDKInstance {
    private final Context mContext;

    public WXSDKInstance(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }
}
