// Stands in for the DingTalk share SDK's com.android.dingtalk.share.ddsharemodule.IDDShareApi.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Intent;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;

public interface IDDShareApi {
    boolean sendReq(BaseReq req);

    /** Reads DingTalk's answer from the intent that started the callback entry. */
    boolean handleIntent(Intent intent, IDDAPIEventHandler handler);
}
