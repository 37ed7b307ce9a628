/*
 * Tests DingTalkModule.shareDingTalk through the screen that receives the share's result. Before
 * each test the DDShareManager singleton is cleared by reflection, a web page is shared from a
 * fresh Activity, and the started intent is kept. Each test then launches that screen, either
 * unchanged or with a SendMessageToDD.Resp written into fresh extras, and reads the first answer
 * from the shared callback. It checks code, state, msg and des against each outcome.
 */
package com.example.uniplugin_dingtalk;

import static com.example.UniHost.call;
import static com.example.UniHost.module;
import static com.example.UniHost.nextStarted;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.android.dingtalk.share.ddsharemodule.message.BaseResp;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.example.UniHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DingTalkModuleTest {
    /**
     * JUnit makes a new instance for each test, so this list starts empty and index 0 holds this
     * test's share answer.
     */
    private final UniHost.Answers answers = new UniHost.Answers();
    private Intent dingTalkAnswer;

    @Before
    public void share() throws Exception {
        // A new app process: the manager singleton starts empty.
        Field instance = DDShareManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // The null target is allowed because mInstance is static; the next share then has to build
        // the manager anew.
        instance.set(null, null);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject page1 = new JSONObject();
        page1.put("url", "https://example.com/a");
        page1.put("title", "Title");
        page1.put("content", "Content");
        page1.put("thumb", "https://example.com/a.png");
        call(module(DingTalkModule.class, page), "shareDingTalk", page1, answers);
        // The intent the share started is kept; each test decides how that screen is launched.
        dingTalkAnswer = nextStarted();
    }

    private JSONObject answerWith(int errCode, String errStr) throws Exception {
        SendMessageToDD.Resp resp = new SendMessageToDD.Resp();
        resp.mErrCode = errCode;
        resp.mErrStr = errStr;
        Bundle extras = new Bundle();
        // toBundle writes the response's fields into the extras; only the component of the kept
        // intent is reused, so its own extras do not reach the screen.
        resp.toBundle(extras);
        UniHost.start(new Intent().setComponent(dingTalkAnswer.getComponent()).putExtras(extras));
        return (JSONObject) answers.list.get(0);
    }

    @Test
    public void withoutDingTalkTheShareFails() throws Exception {
        // Launched unchanged, the screen gets no response, and the answer must report
        // ERR_SENT_FAILED with a not-installed description.
        UniHost.start(dingTalkAnswer);
        JSONObject failed = (JSONObject) answers.list.get(0);
        assertEquals(1, failed.getIntValue("code"));
        assertEquals(BaseResp.ErrCode.ERR_SENT_FAILED, failed.getIntValue("state"));
        assertEquals("分享失败", failed.getString("msg"));
        assertEquals("DingTalk is not installed", failed.getString("des"));
    }

    @Test
    public void sharedPageIsReported() throws Exception {
        // ERR_OK with no error string is enough for code 0.
        JSONObject ok = answerWith(BaseResp.ErrCode.ERR_OK, null);
        assertEquals(0, ok.getIntValue("code"));
        assertEquals("分享成功", ok.getString("msg"));
    }

    @Test
    public void cancelIsToldApartFromFailure() throws Exception {
        JSONObject cancelled = answerWith(BaseResp.ErrCode.ERR_USER_CANCEL, "user cancelled");
        assertEquals(1, cancelled.getIntValue("code"));
        // A cancel keeps code 1 like a failure but differs in state and msg, so the JS side tells
        // them apart by those.
        assertEquals(-2, cancelled.getIntValue("state"));
        assertEquals("分享取消", cancelled.getString("msg"));
        assertEquals("user cancelled", cancelled.getString("des"));
    }
}
