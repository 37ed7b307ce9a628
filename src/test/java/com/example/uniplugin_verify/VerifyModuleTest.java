/*
 * Tests VerifyModule.startAuthentica, with the app proxy's onCreate run before each test as the
 * host app does at start. verify calls the method from a fresh Activity and requires exactly one
 * JSONObject answer. Without a shadow, the real RPVerify must produce a not-passed answer. An
 * empty token must fail with its reason in msg. With PassingService registered through @Config,
 * start reports AUDIT_PASS and the answer must have code 0.
 */
package com.example.uniplugin_verify;

import static com.example.UniHost.call;
import static com.example.UniHost.module;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.realidentity.ErrorCode;
import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.example.UniHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class VerifyModuleTest {
    /** The verification service, on a phone that has it, passing the person. */
    @Implements(RPVerify.class)
    public static class PassingService {
        @Implementation
        public static void start(Context context, String verifyToken, RPEventListener listener) {
            // onFinish runs inside start, so the answer already exists when call returns from
            // idling the main looper.
            listener.onFinish(RPResult.AUDIT_PASS, new ErrorCode("0", "0", "ok"));
        }
    }

    @Before
    public void startApp() {
        new ALRealldentityAppProxy().onCreate(RuntimeEnvironment.getApplication());
    }

    private JSONObject verify(String token) throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        UniHost.Answers answers = new UniHost.Answers();
        call(module(VerifyModule.class, page), "startAuthentica", token, answers);
        // Exactly one answer is required, so a method that answered twice would fail here.
        assertEquals(1, answers.list.size());
        return (JSONObject) answers.list.get(0);
    }

    @Test
    public void withoutTheServiceTheResultIsNotPassed() throws Exception {
        JSONObject not = verify("token-1");
        assertEquals(1, not.getIntValue("code"));
        // state is compared as a string while code is read as an int.
        assertEquals("-10", not.getString("state"));
        assertEquals("认证AUDIT_NOT", not.getString("des"));
    }

    @Test
    public void emptyTokenFails() throws Exception {
        JSONObject failed = verify("");
        assertEquals(1, failed.getIntValue("code"));
        assertEquals("认证失败", failed.getString("des"));
        // msg carries the specific reason and des a generic failure text.
        assertEquals("verify token is empty", failed.getString("msg"));
    }

    @Test
    @Config(shadows = PassingService.class)
    public void passedIsCodeZero() throws Exception {
        JSONObject passed = verify("token-1");
        assertEquals(0, passed.getIntValue("code"));
        assertEquals("0", passed.getString("state"));
        assertEquals("认证成功", passed.getString("des"));
    }
}
