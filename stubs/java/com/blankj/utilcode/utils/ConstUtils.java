// Stands in for Blankj utilcode 1.x com.blankj.utilcode.utils.ConstUtils.
package com.blankj.utilcode.utils;

public class ConstUtils {
    public enum TimeUnit {
        MIN
    }
}
