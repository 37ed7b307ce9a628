// Stands in for Aliyun real-person verification's com.alibaba.security.realidentity.RPResult.
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS("passed"),
    AUDIT_FAIL("failed"),
    AUDIT_NOT("not passed");

    public final String message;

    RPResult(String message) {
        this.message = message;
    }
}
