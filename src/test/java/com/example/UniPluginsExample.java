/*
 * Runs every plugin module once in one Robolectric test and prints what each call left. The app
 * proxy's onCreate runs before any module is made, as the host app would do at start. Every module
 * gets the same plain Activity as its page. One Answers object is shared by all calls, so each
 * print shows the newest entry, which is the previous call's answer if the call just made posted
 * none.
 */
package com.example;

import static com.example.UniHost.call;
import static com.example.UniHost.module;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.example.bugly.buglyModule;
import com.example.uniplugin_dingtalk.DingTalkModule;
import com.example.uniplugin_verify.ALRealldentityAppProxy;
import com.example.uniplugin_verify.VerifyModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Does the uni-app host's part: app hook, one page, each module's JS methods; prints the answers. */
@RunWith(RobolectricTestRunner.class)
public class UniPluginsExample {
    @Test
    public void run() throws Exception {
        new ALRealldentityAppProxy().onCreate(RuntimeEnvironment.getApplication());
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        UniHost.Answers answers = new UniHost.Answers();

        buglyModule bugly = module(buglyModule.class, page);
        call(bugly, "initBugly", "1.0.0", "YOUR_BUGLY_APP_ID", answers);
        System.out.println("initBugly -> " + answers.last());
        call(bugly, "initBuglyNoVersion", "YOUR_BUGLY_APP_ID", answers);
        System.out.println("initBuglyNoVersion -> " + answers.last());
        // testNativeCrash takes no callback, so the test only shows that the call returned.
        call(bugly, "testNativeCrash");
        System.out.println("testNativeCrash -> returned");
        call(bugly, "gotoNativePage");
        // The intent is read from the application's queue of started activities, which
        // gotoNativePage's start adds to.
        System.out.println("gotoNativePage -> started " + UniHost.nextStarted().getComponent().getClassName());

        JSONObject webPage = new JSONObject();
        webPage.put("url", "https://example.com/");
        webPage.put("title", "Title");
        webPage.put("content", "Content");
        webPage.put("thumb", "https://example.com/thumb.png");
        call(module(DingTalkModule.class, page), "shareDingTalk", webPage, answers);
        // The share reports back only from the screen it starts, so that screen is launched before
        // the answer is read.
        UniHost.start(UniHost.nextStarted());
        System.out.println("shareDingTalk -> " + answers.last());

        // The token goes in as the only argument before the callback.
        call(module(VerifyModule.class, page), "startAuthentica", "verify-token", answers);
        System.out.println("startAuthentica -> " + answers.last());
    }
}
