// Stands in for the DingTalk share SDK's com.android.dingtalk.share.ddsharemodule.message.BaseReq.
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseReq {
}
