/*
 * Receives DingTalk's share result: the API object dispatches the launching intent to onReq or
 * onResp, which pass success, or the error code and text, to DDShareManager, and the screen closes
 * straight away.
 */
package com.talvivan.www.emperor.ddshare;

import android.app.Activity;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDAPIEventHandler;
import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.example.uniplugin_dingtalk.DDShareManager;

/**
 * DingTalk answers a share by starting this entry; the answer goes to DDShareManager's listener.
 */
public class DDShareActivity extends Activity implements IDDAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content view is set; the entry finishes in the same onCreate that started it.
        DDShareApiFactory.createDDShareApi(this, "YOUR_DINGTALK_APP_ID", false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Every code other than ERR_OK goes to the failure notice with its code and text.
        if (resp.mErrCode == BaseResp.ErrCode.ERR_OK) {
            DDShareManager.getInstance(this).noticeShareSuccess();
        } else {
            DDShareManager.getInstance(this).noticeShareFailure(resp.mErrCode, resp.mErrStr);
        }
    }
}
