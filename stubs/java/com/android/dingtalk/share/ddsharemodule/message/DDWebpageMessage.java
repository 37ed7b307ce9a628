// Stands in for the DingTalk share SDK's com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage.
package com.android.dingtalk.share.ddsharemodule.message;

public class DDWebpageMessage implements DDMediaMessage.IMediaObject {
    public String mUrl;
}
