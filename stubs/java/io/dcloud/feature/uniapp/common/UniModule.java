// Stands in for the uni-app host SDK's io.dcloud.feature.uniapp.common.UniModule (the base of a JS module).
package io.dcloud.feature.uniapp.common;

import com.taobao.weex.WXSDKInstance;

/**
 * The host creates the module and sets its SDK instance before it calls a method marked with
 * {@link io.dcloud.feature.uniapp.annotation.UniJSMethod}.
 */
public abstract class UniModule {
    public WXSDKInstance mUniSDKInstance;
    public WXSDKInstance mWXSDKInstance;
}
