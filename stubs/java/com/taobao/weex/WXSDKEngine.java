// Stands in for the weex runtime's com.taobao.weex.WXSDKEngine (only its DestroyableModule base).
package com.taobao.weex;

import io.dcloud.feature.uniapp.common.UniModule;

public class WXSDKEngine {
    /** A module the host destroys with its page. */
    public abstract static class DestroyableModule extends UniModule {
        public abstract void destroy();
    }
}
