/*
 * Wraps the DingTalk share API in a process-wide singleton that sends web-page messages and passes
 * their outcome to a listener. sendWebPageMessage stores the caller's listener and sends the
 * request. noticeShareSuccess and noticeShareFailure later forward the result to whichever
 * listener was stored last.
 */
package com.example.uniplugin_dingtalk;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

public class DDShareManager {
    private static DDShareManager mInstance;
    /**
     * Replaced on each send, so overlapping shares report only to the most recent caller. It stays
     * null until the first send, which makes the notice methods do nothing before then.
     */
    private DDShareListener mDDShareListener = null;
    private IDDShareApi mIDDShareApi;

    private DDShareManager(Context context) {
        mIDDShareApi = DDShareApiFactory.createDDShareApi(context, "YOUR_DINGTALK_APP_ID", true);
    }

    /**
     * Only the first call's context is used to build the API. Contexts passed to later calls are
     * ignored.
     */
    public static DDShareManager getInstance(Context context) {
        if(mInstance == null) {
            synchronized (DDShareManager.class) {
                if(mInstance == null) {
                    mInstance = new DDShareManager(context);
                }
            }
        }
        return mInstance;
    }


    public void sendWebPageMessage(JSONObject jsonObject,DDShareListener listener) {
        this.mDDShareListener = listener;

        // A missing key yields a null string, which is assigned into the message unchanged. A null
        // jsonObject throws here.
        String url = jsonObject.getString("url");
        String title =jsonObject.getString("title");
        String content = jsonObject.getString("content");
        String thumb = jsonObject.getString("thumb");

        DDWebpageMessage mediaObject = new DDWebpageMessage();
        mediaObject.mUrl = url;

        DDMediaMessage mMediaMessage = new DDMediaMessage();
        mMediaMessage.mMediaObject = mediaObject;
        mMediaMessage.mTitle = title;
        mMediaMessage.mContent = content;

        mMediaMessage.mThumbUrl = thumb;

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mMediaMessage;
        // The outcome is not returned from this call. It reaches the listener only when
        // noticeShareSuccess or noticeShareFailure is called.
        mIDDShareApi.sendReq(req);
    }

    public void noticeShareSuccess() {
        if(null != mDDShareListener) {
            mDDShareListener.onSuccess();
        }
    }

    public void noticeShareFailure(int code, String error) {
        if(null != mDDShareListener) {
            mDDShareListener.onFailure(code, error);
        }
    }
}
