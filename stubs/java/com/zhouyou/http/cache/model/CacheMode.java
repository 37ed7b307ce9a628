// Stands in for EasyHttp's com.zhouyou.http.cache.model.CacheMode.
package com.zhouyou.http.cache.model;

public enum CacheMode {
    /** The stored reply (if any) is delivered first, then the network reply, which is stored. */
    CACHEANDREMOTE
}
