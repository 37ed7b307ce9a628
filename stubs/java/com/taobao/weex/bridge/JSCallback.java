// Stands in for the weex runtime's com.taobao.weex.bridge.JSCallback.
package com.taobao.weex.bridge;

/** Hands a module's answer back to the JS caller. */
public interface JSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
