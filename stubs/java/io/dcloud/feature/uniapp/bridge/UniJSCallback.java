// Stands in for the uni-app host SDK's io.dcloud.feature.uniapp.bridge.UniJSCallback.
package io.dcloud.feature.uniapp.bridge;

/** Hands a module's answer back to the JS caller. */
public interface UniJSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
