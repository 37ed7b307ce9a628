// Stands in for Aliyun real-person verification's com.alibaba.security.realidentity.RPEventListener.
package com.alibaba.security.realidentity;

/** Events of one verification; onFinish comes once in each form. */
public abstract class RPEventListener {
    public void onStart() {
    }

    public void onBiometricsStart() {
    }

    public void onBiometricsFinish(int resultCode) {
    }

    public void onFinish(RPResult auditResult, String code, String msg) {
    }

    public void onFinish(RPResult auditResult, ErrorCode errorCode) {
    }
}
