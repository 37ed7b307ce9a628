/*
 * Tests buglyModule's JS methods through UniHost, on a fresh Activity for each test. answer
 * appends a new Answers callback as the last argument, calls the method and requires exactly one
 * answer, a JSONObject. Valid init calls must answer code "0" and the success msg. An empty
 * version or app id must get its own refusal msg, and a null argument code "1". gotoNativePage
 * must open BuglyPageActivity for request code 1000 from a page, and start nothing from the
 * application.
 */
package com.example.bugly;

import static com.example.UniHost.call;
import static com.example.UniHost.module;
import static com.example.UniHost.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.UniHost;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BuglyModuleTest {
    private Activity page;

    @Before
    public void openPage() {
        page = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private JSONObject answer(String method, Object... args) throws Exception {
        UniHost.Answers answers = new UniHost.Answers();
        // copyOf pads the array with one null slot that then takes the callback: ("2.3.1",
        // "test-app-id") becomes ("2.3.1", "test-app-id", answers).
        Object[] all = Arrays.copyOf(args, args.length + 1);
        all[args.length] = answers;
        call(module(buglyModule.class, page), method, all);
        // More than one answer, or none, fails here before the cast.
        assertEquals(1, answers.list.size());
        return (JSONObject) answers.list.get(0);
    }

    @Test
    public void initBuglyStartsReporting() throws Exception {
        JSONObject ok = answer("initBugly", "2.3.1", "test-app-id");
        assertEquals("0", ok.getString("code"));
        assertEquals("初始化Bugly成功!", ok.getString("msg"));
        // Bugly starts once a process; the first init of the run has set its app id.
        assertNotNull(CrashReport.getAppID());
    }

    @Test
    public void initBuglyNoVersionStartsReporting() throws Exception {
        JSONObject ok = answer("initBuglyNoVersion", "test-app-id");
        assertEquals("0", ok.getString("code"));
        assertEquals("初始化Bugly成功!", ok.getString("msg"));
    }

    @Test
    public void emptyOrMissingArgumentsAreRefused() throws Exception {
        assertEquals("传入的APP版本号为空!", answer("initBugly", "", "test-app-id").getString("msg"));
        assertEquals("传入的Bugly的APPID为空!", answer("initBugly", "2.3.1", "").getString("msg"));
        assertEquals("传入的Bugly的APPID为空!", answer("initBuglyNoVersion", "").getString("msg"));
        // Only the code is checked for a null version, not the msg.
        JSONObject missing = answer("initBugly", null, "test-app-id");
        assertEquals("1", missing.getString("code"));
    }

    @Test
    public void gotoNativePageOpensTheBuglyPage() throws Exception {
        call(module(buglyModule.class, page), "gotoNativePage");
        Intent started = nextStarted();
        // The same start is read twice: the page's shadow gives its request code, and the
        // application's queue gives the intent.
        assertEquals(1000, shadowOf(page).getNextStartedActivityForResult().requestCode);
        assertEquals(BuglyPageActivity.class.getName(), started.getComponent().getClassName());
        ViewGroup content = UniHost.start(started).findViewById(android.R.id.content);
        // The content frame's first child is the page's root layout, whose first child must be the
        // TextView showing "Bugly".
        assertEquals("Bugly", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());

        // The application is no activity, so no start for a result can be made and the queue must
        // stay empty.
        call(module(buglyModule.class, RuntimeEnvironment.getApplication()), "gotoNativePage");
        assertNull(nextStarted());
    }

    @Test
    public void testNativeCrashReturnsWithoutNativeReporting() throws Exception {
        // This JVM loads no native Bugly library, so the crash is not raised here.
        call(module(buglyModule.class, page), "testNativeCrash");
    }
}
