// Stands in for Aliyun real-person verification's com.alibaba.security.realidentity.ErrorCode.
package com.alibaba.security.realidentity;

public class ErrorCode {
    public final String code;
    public final String subCode;
    public final String msg;

    public ErrorCode(String code, String subCode, String msg) {
        this.code = code;
        this.subCode = subCode;
        this.msg = msg;
    }
}
