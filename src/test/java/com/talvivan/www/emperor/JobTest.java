package com.talvivan.www.emperor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.talvivan.www.emperor.model.login.AccountInfoData;
import com.talvivan.www.emperor.server.StandInServer;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.tools.GetOSSConfigureData;
import com.talvivan.www.emperor.tools.GetOSSConfigureInfoData;
import com.talvivan.www.emperor.utils.LoginUtil;
import com.talvivan.www.emperor.utils.MyUtils;
import com.zhouyou.http.EasyHttp;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

/** Base of the job tests: the stand-in backend runs in-process and the app's settings point at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer().start(0);
        System.setProperty("emperor.server_url", server.getBaseUrl());
        System.setProperty("emperor.chat_url", server.getWsUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void reset() throws Exception {
        Store.reset();
        // ButterKnife drops a click until the main looper has run once after the last one; that
        // flag is static and would carry over from the test before.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // MyUtils.isFastClick keeps the last click's uptime, which starts again in each test.
        for (String name : new String[]{"lastClickTime", "lastClickTime1"}) {
            Field last = MyUtils.class.getDeclaredField(name);
            last.setAccessible(true);
            last.setLong(null, 0);
        }
    }

    /** What the system's picker hands back for these files: the first as its data, several as its clip data too. */
    protected static Intent pickerResult(File... files) {
        Intent chosen = new Intent().setData(Uri.fromFile(files[0]));
        if (files.length > 1) {
            chosen.setClipData(ClipData.newRawUri(null, Uri.fromFile(files[0])));
            for (int i = 1; i < files.length; i++) {
                chosen.getClipData().addItem(new ClipData.Item(Uri.fromFile(files[i])));
            }
        }
        return chosen;
    }

    /** The upload network is lost: the OSS settings the app holds point at a port where nothing listens. */
    protected static void loseTheUploadNetwork() throws IOException {
        GetOSSConfigureInfoData oss = GetOSSConfigureData.getInstance(RuntimeEnvironment.getApplication());
        uploadEndpoint = oss.getEndpoint();
        try (ServerSocket closed = new ServerSocket(0)) {
            oss.setEndpoint("http://localhost:" + closed.getLocalPort());
        }
    }

    private static String uploadEndpoint;

    @After
    public void restoreTheUploadNetwork() {
        if (uploadEndpoint != null) {
            GetOSSConfigureData.getInstance(RuntimeEnvironment.getApplication()).setEndpoint(uploadEndpoint);
            uploadEndpoint = null;
        }
    }

    /** Logs in as the SMS login screen does: the server's code login, then the app's LoginUtil. */
    protected static Store.Row login(String phone) {
        Store.Row user = Store.userByMobile(phone);
        Store.Row session = Store.login(user == null ? Store.addUser(phone, "123456") : user, "0");
        AccountInfoData account = new AccountInfoData();
        account.setUser_id(session.s("user_id"));
        account.setToken(session.s("token"));
        account.setPhone(phone);
        account.setIs_new("0");
        LoginUtil.getinit().saveUserInfo(account);
        return Store.user(session.s("user_id"));
    }

    /** Runs the main looper until the condition holds: the replies come from OkHttp's threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets the requests under way finish and their replies be shown. */
    protected static void settle() {
        Dispatcher dispatcher = EasyHttp.getOkHttpClient().dispatcher();
        waitFor(() -> dispatcher.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** A user's pause before tapping again: the screens drop a tap within a second of the last. */
    protected static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /** A tap a second after the last one, and its requests settled. */
    protected static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    protected static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        settle();
    }

    /** Starts the screen with this intent and lets its first requests settle. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen the activity started last, checked to be of this class. */
    protected static Intent next(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps the text view under root that shows this text, as a user picks a menu entry. */
    protected static void click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }
}
