// Stands in for Aliyun real-person verification's com.alibaba.security.realidentity.RPVerify.
package com.alibaba.security.realidentity;

import android.content.Context;
import android.text.TextUtils;

/**
 * The verification service is not on this phone: start answers "not passed" (AUDIT_NOT) with an
 * error code; an empty verify token is refused as "failed" (AUDIT_FAIL).
 */
public class RPVerify {
    public static void init(Context context) {
        // Nothing to set up without the service.
    }

    public static void start(Context context, String verifyToken, RPEventListener listener) {
        listener.onStart();
        RPResult result;
        ErrorCode errorCode;
        if (TextUtils.isEmpty(verifyToken)) {
            result = RPResult.AUDIT_FAIL;
            errorCode = new ErrorCode("-1", "-1", "verify token is empty");
        } else {
            result = RPResult.AUDIT_NOT;
            errorCode = new ErrorCode("-10", "-10", "real-person verification is not available");
        }
        listener.onFinish(result, errorCode.code, errorCode.msg);
        listener.onFinish(result, errorCode);
    }
}
