/*
 * Tests the login screens: SMS-code login from the guest mine tab, login with the code read from
 * the server's console output, phone checks and wrong codes, password login, WeChat and QQ
 * failures, and binding a phone to a WeChat login. Each test builds each screen from the intent
 * the previous one started, fills fields, clicks and settles. It then checks the toast, the user
 * LoginUtil holds, and the Store rows and sessions.
 */
package com.talvivan.www.emperor.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.login.RegisterInfoData;
import com.talvivan.www.emperor.model.login.WxInfoData;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.utils.LoginUtil;
import com.talvivan.www.emperor.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginTest extends JobTest {
    /**
     * One phone number shared by every test here; Store.lastSmsCode and Store.userByMobile look it
     * up.
     */
    private static final String PHONE = "13800000009";

    @Test
    public void guestLogsInWithAnSmsCode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mine tab is opened first because tv_login is tapped on it.
        main.findViewById(R.id.tv_tab_mine).performClick();
        settle();
        main.findViewById(R.id.tv_login).performClick();
        Intent toLogin = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.findViewById(R.id.tv_sms).performClick();
        Intent toSms = shadowOf(login).getNextStartedActivity();
        assertEquals(ShortMessageActivity.class.getName(), toSms.getComponent().getClassName());

        ShortMessageActivity sms = Robolectric.buildActivity(ShortMessageActivity.class, toSms).setup().get();
        ((EditText) sms.findViewById(R.id.et_phone)).setText(PHONE);
        sms.findViewById(R.id.tv_code).performClick();
        settle();
        assertEquals("验证码获取成功！", ShadowToast.getTextOfLatestToast());
        ((EditText) sms.findViewById(R.id.et_code)).setText(Store.lastSmsCode(PHONE));
        sms.findViewById(R.id.btn_login).performClick();
        settle();

        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        RegisterInfoData user = LoginUtil.getinit().getUserInfo();
        assertEquals(Store.userByMobile(PHONE).s("id"), user.getUser_id());
        // The token LoginUtil keeps must be a session in Store that maps to the same user id.
        assertEquals(Store.userByMobile(PHONE).s("id"), Store.sessions.get(user.getToken()));
        // Both the SMS screen and the login screen under it finish once login succeeds.
        assertTrue(sms.isFinishing() && login.isFinishing());
    }

    @Test
    public void theCodeTheServerPrintsOnItsConsoleLogsIn() {
        ShortMessageActivity sms = Robolectric.buildActivity(ShortMessageActivity.class).setup().get();
        ((EditText) sms.findViewById(R.id.et_phone)).setText(PHONE);
        PrintStream out = System.out;
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        // Autoflush is on, so each line reaches the buffer at once. The original stream is put
        // back in finally, so a failure does not leave later tests writing into the buffer.
        System.setOut(new PrintStream(console, true));
        try {
            sms.findViewById(R.id.tv_code).performClick();
            settle();
        } finally {
            System.setOut(out);
        }
        // PHONE holds only digits, so it needs no escaping in the pattern; group 1 is the digits
        // printed after it.
        Matcher code = Pattern.compile("SMS to " + PHONE + ": (\\d+)").matcher(console.toString());
        assertTrue(code.find());
        ((EditText) sms.findViewById(R.id.et_code)).setText(code.group(1));
        sms.findViewById(R.id.btn_login).performClick();
        settle();
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsLoginChecksThePhoneAndRefusesAWrongCode() {
        ShortMessageActivity sms = Robolectric.buildActivity(ShortMessageActivity.class).setup().get();
        sms.findViewById(R.id.tv_code).performClick();
        // Checked without settle(), so the empty phone is refused on the click itself, and smsLog
        // stays empty because no code was sent.
        assertEquals("请输入手机号！", ShadowToast.getTextOfLatestToast());
        assertTrue(Store.smsLog.isEmpty());

        ((EditText) sms.findViewById(R.id.et_phone)).setText(PHONE);
        sms.findViewById(R.id.tv_code).performClick();
        settle();
        ((EditText) sms.findViewById(R.id.et_code)).setText("x" + Store.lastSmsCode(PHONE));
        sms.findViewById(R.id.btn_login).performClick();
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(LoginUtil.getinit().getUserInfo());
        // The login button is still enabled, so the user can try again.
        assertTrue(sms.findViewById(R.id.btn_login).isEnabled());
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        // Creates the user with password "secret" before the screen opens.
        Store.addUser(PHONE, "secret");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_pwd).performClick();
        Intent toPwd = shadowOf(login).getNextStartedActivity();
        PhoneLoginActivity pwd = Robolectric.buildActivity(PhoneLoginActivity.class, toPwd).setup().get();
        ((EditText) pwd.findViewById(R.id.et_phone)).setText(PHONE);
        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("wrong");
        pwd.findViewById(R.id.btn_login).performClick();
        settle();
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(LoginUtil.getinit().getUserInfo());

        ((EditText) pwd.findViewById(R.id.et_pwd)).setText("secret");
        pwd.findViewById(R.id.btn_login).performClick();
        settle();
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(Store.userByMobile(PHONE).s("id"), LoginUtil.getinit().getUserInfo().getUser_id());
        assertTrue(pwd.isFinishing() && login.isFinishing());
    }

    @Test
    public void weChatAndQqLoginSayThePlatformFailed() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_wechat).performClick();
        settle();
        assertEquals("登录失败！", ShadowToast.getTextOfLatestToast());
        // Reset so the second assertion cannot pass on the toast left by the WeChat click.
        ShadowToast.reset();
        login.findViewById(R.id.tv_qq).performClick();
        settle();
        assertEquals("登录失败！", ShadowToast.getTextOfLatestToast());
        assertNull(LoginUtil.getinit().getUserInfo());
    }

    @Test
    public void bindsAPhoneToAWeChatLogin() {
        // The bind screen is opened with a WeChat profile as its "data" extra and a "tag" extra of
        // "1".
        Intent intent = new Intent()
                .putExtra("data", new WxInfoData("wxuid", "wx-openid", "Wei", "", "union"))
                .putExtra("tag", "1");
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone)).setText(PHONE);
        bind.findViewById(R.id.tv_code).performClick();
        settle();
        ((EditText) bind.findViewById(R.id.et_code)).setText(Store.lastSmsCode(PHONE));
        bind.findViewById(R.id.btn_login).performClick();
        settle();

        assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());
        Store.Row user = Store.userByMobile(PHONE);
        // The profile's openid is saved on the user found by the phone.
        assertEquals("wx-openid", user.s("bind_weixin_id"));
        assertEquals(user.s("id"), LoginUtil.getinit().getUserInfo().getUser_id());
        // After binding, the screen starts MainActivity and finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
        assertTrue(bind.isFinishing());
    }
}
