/*
 * Passes each WeChat payment response to the parent class first, then to a single IPayView held in
 * a static field: errCode 0 calls wxSuccess and any other code calls wxFailed.
 */
package com.talvivan.www.emperor.wxapi;

import com.talvivan.www.emperor.payutil.IPayView;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity{

    /**
     * Static, so a listener registered before this activity is created still receives the result.
     */
    private static IPayView payView;

    /**
     * The screen that hears how the next WeChat payment ends (errCode 0 is paid).
     */
    public static void setWxPayListener(IPayView listener) {
        payView = listener;
    }

    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
        // With no listener registered, only the parent class handles the response.
        if (payView != null) {
            if (resp.errCode == 0) {
                payView.wxSuccess();
            } else {
                payView.wxFailed();
            }
        }
    }
}
