/*
 * Checks that WeChat pay answers reach the IPayView registered through WXPayEntryActivity. Each
 * answer is sent through the opensdk's own MMessageActV2 channel. The activity intent that the
 * send starts is taken from Robolectric's shadow application, and the entry activity is built and
 * set up from it. The listener is set on a separate, never-started instance, yet the test expects
 * the entry activities built later to report to it. It expects a success followed by a failure, in
 * that order.
 */
package com.talvivan.www.emperor.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.talvivan.www.emperor.payutil.IPayView;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    /**
     * Records the name of each listener call in call order, so the final assertion checks both
     * which callbacks ran and their order.
     */
    private final List<String> told = new ArrayList<>();

    /** WeChat answers the pay request by starting the entry, as the opensdk's channel sends it. */
    private void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // getNextStartedActivity hands over the intent started by this send, so each answer builds
        // its own entry activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
    }

    @Test
    public void payResultReachesThePayingScreen() {
        new WXPayEntryActivity().setWxPayListener(new IPayView() {
            public void alipaySuccess() { told.add("alipaySuccess"); }
            public void alipayFailed() { told.add("alipayFailed"); }
            public void wxSuccess() { told.add("wxSuccess"); }
            public void wxFailed() { told.add("wxFailed"); }
        });
        weChatAnswers(PayResp.ErrCode.ERR_OK);
        // A cancel by the user is expected to come back as wxFailed, as any failure would.
        weChatAnswers(PayResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(List.of("wxSuccess", "wxFailed"), told);
    }
}
