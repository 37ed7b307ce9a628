// Stands in for the DingTalk share SDK's com.android.dingtalk.share.ddsharemodule.DDShareApiFactory.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

/**
 * DingTalk is not on this phone: a request is not shared; the app's callback entry
 * (package + ".ddshare.DDShareActivity", where DingTalk answers) is told that sending failed.
 */
public class DDShareApiFactory {
    /**
     * appId and checkSignature are ignored, and sendReq never reads req, so in this stub no
     * message leaves the app, unlike the DingTalk SDK, which hands the request to DingTalk.
     */
    public static IDDShareApi createDDShareApi(final Context context, String appId, boolean checkSignature) {
        return new IDDShareApi() {
            @Override
            public boolean sendReq(BaseReq req) {
                SendMessageToDD.Resp resp = new SendMessageToDD.Resp();
                resp.mErrCode = BaseResp.ErrCode.ERR_SENT_FAILED;
                resp.mErrStr = "DingTalk is not installed";
                Bundle bundle = new Bundle();
                resp.toBundle(bundle);
                String pkg = context.getPackageName();
                context.startActivity(new Intent().setClassName(pkg, pkg + ".ddshare.DDShareActivity")
                        .putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) {
                Bundle bundle = intent.getExtras();
                if (bundle == null || !bundle.containsKey(BaseResp.KEY_ERR_CODE)) {
                    return false;
                }
                SendMessageToDD.Resp resp = new SendMessageToDD.Resp();
                resp.fromBundle(bundle);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
