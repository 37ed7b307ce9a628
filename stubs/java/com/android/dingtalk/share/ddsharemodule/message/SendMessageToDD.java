// Stands in for the DingTalk share SDK's com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD.
package com.android.dingtalk.share.ddsharemodule.message;

public class SendMessageToDD {
    public static class Req extends BaseReq {
        public DDMediaMessage mMediaMessage;
    }

    public static class Resp extends BaseResp {
    }
}
