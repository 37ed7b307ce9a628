// Stands in for the DingTalk share SDK's com.android.dingtalk.share.ddsharemodule.message.BaseResp.
package com.android.dingtalk.share.ddsharemodule.message;

import android.os.Bundle;

/** DingTalk's answer; it travels to the app's callback entry as intent extras. */
public abstract class BaseResp {
    public static final String KEY_ERR_CODE = "_dd_errcode";
    public static final String KEY_ERR_STR = "_dd_errstr";

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
    }

    public int mErrCode;
    public String mErrStr;

    public void toBundle(Bundle bundle) {
        bundle.putInt(KEY_ERR_CODE, mErrCode);
        bundle.putString(KEY_ERR_STR, mErrStr);
    }

    public void fromBundle(Bundle bundle) {
        mErrCode = bundle.getInt(KEY_ERR_CODE);
        mErrStr = bundle.getString(KEY_ERR_STR);
    }
}
