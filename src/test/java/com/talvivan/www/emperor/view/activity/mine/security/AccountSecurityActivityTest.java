/*
 * Exercises the account security screens against the Store. The status screen shows the
 * verification, phone and binding states, unbinds WeChat through a confirm dialog, reports a
 * failed QQ binding and opens the password screen. Separate tests change the login password, the
 * phone number and the pay password, each gated by an SMS code read back with Store.lastSmsCode.
 * Each test logs in first and checks both the stored row and the toast, and each successful submit
 * finishes the activity.
 */
package com.talvivan.www.emperor.view.activity.mine.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.mine.MineJobTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class AccountSecurityActivityTest extends MineJobTest {

    @Test
    public void showsTheStatusAndUnbindsWeChat() {
        // A password and a WeChat id are put on the user row before the screen loads; that is what
        // makes the login and WeChat entries read "已设置", while the pay password and QQ, left
        // empty, read "未设置".
        Store.Row me = login("13800000001");
        me.with("password", Store.md5("abc123"), "bind_weixin_id", "wx-open-1");
        Intent intent = fromMineTab(R.id.tv_security);
        assertEquals(AccountSecurityActivity.class.getName(), intent.getComponent().getClassName());
        AccountSecurityActivity a = Robolectric.buildActivity(AccountSecurityActivity.class, intent).setup().get();
        settle();
        // The six texts, in order: verification, phone, login password, pay password, WeChat, QQ.
        assertEquals(Arrays.asList("未认证", "13800000001", "已设置", "未设置", "已设置", "未设置"), Arrays.asList(text(a, R.id.tv_authentication),
                text(a, R.id.tv_phone), text(a, R.id.tv_login), text(a, R.id.tv_payment), text(a, R.id.tv_wechat), text(a, R.id.tv_qq)));

        // Confirming the unbind dialog clears bind_weixin_id to an empty string in the Store,
        // flips the label and shows the success toast.
        a.findViewById(R.id.rl_wechat).performClick();
        clickInDialog("确定");
        settle();
        assertEquals("", me.s("bind_weixin_id"));
        assertEquals("未设置", text(a, R.id.tv_wechat));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());

        // Binding asks UMeng for the QQ user, which the stand-in answers as not available.
        a.findViewById(R.id.rl_qq).performClick();
        settle();
        assertEquals("登录失败！", ShadowToast.getTextOfLatestToast());

        // The login password row starts ChangePWDActivity with the phone number in the "position"
        // extra, which that screen then shows as its prefilled phone.
        a.findViewById(R.id.rl_login).performClick();
        Intent pwd = shadowOf(a).getNextStartedActivity();
        assertEquals(ChangePWDActivity.class.getName(), pwd.getComponent().getClassName());
        assertEquals("13800000001", pwd.getStringExtra("position"));
    }

    @Test
    public void changesTheLoginPasswordBySmsCode() {
        Store.Row me = login("13800000001");
        Intent intent = new Intent().putExtra("position", "13800000001");
        ChangePWDActivity a = Robolectric.buildActivity(ChangePWDActivity.class, intent).setup().get();
        assertEquals("13800000001", text(a, R.id.et_phone));
        a.findViewById(R.id.tv_code).performClick();
        settle();
        assertEquals("验证码获取成功！", ShadowToast.getTextOfLatestToast());

        // Mismatched passwords are rejected on the screen itself: the toast is already there right
        // after the click, before settle lets any request finish.
        type(a, R.id.et_pwd, "newpass1");
        type(a, R.id.et_en_pwd, "newpass2");
        type(a, R.id.et_code, "wrong");
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("两次输入的密码不一致！", ShadowToast.getTextOfLatestToast());
        settle();

        // Matching passwords with a wrong code reach the server, which rejects the code; the
        // submit button must be enabled again so the user can retry.
        type(a, R.id.et_en_pwd, "newpass1");
        a.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.btn_submit).isEnabled());

        // The real code saves the MD5 of the new password and closes the screen.
        type(a, R.id.et_code, Store.lastSmsCode("13800000001"));
        a.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(Store.md5("newpass1"), me.s("password"));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void changesThePhoneUnlessItIsTaken() {
        Store.Row me = login("13800000001");
        // A second account already owns 13900000002, so binding that number must fail even with
        // its valid SMS code.
        Store.addUser("13900000002", null);
        ChangePhoneActivity a = Robolectric.buildActivity(ChangePhoneActivity.class,
                new Intent().putExtra("data", "13800000001")).setup().get();
        // This screen takes the current phone from the "data" extra, not from "position".
        assertEquals("当前手机号：13800000001", text(a, R.id.tv_phone));

        type(a, R.id.et_phone, "13900000002");
        a.findViewById(R.id.tv_code).performClick();
        settle();
        type(a, R.id.et_code, Store.lastSmsCode("13900000002"));
        a.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("该手机号已被绑定", ShadowToast.getTextOfLatestToast());

        // A free number with its own fresh code is saved as the user's mobile.
        type(a, R.id.et_phone, "13900000003");
        a.findViewById(R.id.tv_code).performClick();
        settle();
        type(a, R.id.et_code, Store.lastSmsCode("13900000003"));
        a.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("13900000003", me.s("mobile"));
        assertTrue(a.isFinishing());
        // The pay screens start the pay password screen without the phone: it is the new one.
        assertEquals("13900000003", text(Robolectric.buildActivity(PayMentActivity.class).setup().get(), R.id.et_phone));
    }

    @Test
    public void setsThePayPasswordBySmsCode() {
        Store.Row me = login("13800000001");
        // After the code is requested and entered, two matching passwords are typed; the stored
        // pay_password must be the MD5 of 123456.
        PayMentActivity a = Robolectric.buildActivity(PayMentActivity.class,
                new Intent().putExtra("position", "13800000001")).setup().get();
        a.findViewById(R.id.tv_code).performClick();
        settle();
        type(a, R.id.et_code, Store.lastSmsCode("13800000001"));
        type(a, R.id.et_pwd, "123456");
        type(a, R.id.et_en_pwd, "123456");
        a.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(Store.md5("123456"), me.s("pay_password"));
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
