/*
 * Robolectric tests for the user-centre tab, MainActivity's fourth fragment. They cover what a
 * logged-in user sees, where each entry leads, logging out, and an expired login. Each test logs
 * in through the base class, adjusts that user's Store rows, sets MainActivity up and opens the
 * tab with openTab. Logout is checked throughout the app's state: the toast, LoginUtil's cached
 * user, the server's sessions map, and the guest views of the other tabs.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.utils.LoginUtil;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.headhunting.HeadHuntingHomeActivity;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.mine.CompanyInformationActivity;
import com.talvivan.www.emperor.view.activity.mine.SystemMessagesActivity;
import com.talvivan.www.emperor.view.activity.mine.browse.MyBrowseActivity;
import com.talvivan.www.emperor.view.activity.mine.browse.MyCollectActivity;
import com.talvivan.www.emperor.view.activity.mine.comment.MyCommentActivity;
import com.talvivan.www.emperor.view.activity.mine.fans.MyFansActivity;
import com.talvivan.www.emperor.view.activity.mine.fans.MyFocusActivity;
import com.talvivan.www.emperor.view.activity.mine.financialcenter.FinancialCenterActivity;
import com.talvivan.www.emperor.view.activity.mine.privateletter.ChatListActivity;
import com.talvivan.www.emperor.view.activity.mine.security.AccountSecurityActivity;
import com.talvivan.www.emperor.view.activity.notices.MyCaseActivity;
import com.talvivan.www.emperor.view.activity.notices.MyQAActivity;
import com.talvivan.www.emperor.view.activity.notices.MyRInfoActivity;
import com.talvivan.www.emperor.view.activity.notices.MyRecruitmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MineFragmentTest extends TabTest {

    @Test
    public void showsTheUsersCentreAndEachEntryOpensItsScreen() {
        Store.Row me = login("13800000001");
        // The head picture URL is put on the user row before the activity loads, so the chat entry
        // can pass it on.
        me.put("head_pic", "http://localhost/head.png");
        // Adding 88 as money must show as 余额：88.00, with two decimals.
        Store.addMoney(me.s("id"), "88");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = openTab(main, R.id.tv_tab_mine, 3);

        assertEquals(me.s("nickname"), ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("13800000001", ((TextView) mine.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("余额：88.00", ((TextView) mine.findViewById(R.id.tv_money)).getText().toString());
        // No certification was seeded, so the status reads uncertified.
        assertEquals("认证状态：未认证", ((TextView) mine.findViewById(R.id.tv_authent)).getText().toString());

        // ids and screens are parallel arrays, so an entry added to one needs its screen at the
        // same index in the other.
        int[] ids = {R.id.tv_security, R.id.tv_company, R.id.tv_my_case, R.id.tv_my_recruitment, R.id.tv_my_qa, R.id.tv_my_rinfo,
                R.id.tv_fans, R.id.tv_focus, R.id.tv_collect, R.id.tv_browse, R.id.tv_comment, R.id.tv_financial, R.id.tv_messages,
                R.id.tv_headhunting};
        Class<?>[] screens = {AccountSecurityActivity.class, CompanyInformationActivity.class, MyCaseActivity.class,
                MyRecruitmentActivity.class, MyQAActivity.class, MyRInfoActivity.class, MyFansActivity.class, MyFocusActivity.class,
                MyCollectActivity.class, MyBrowseActivity.class, MyCommentActivity.class, FinancialCenterActivity.class,
                SystemMessagesActivity.class, HeadHuntingHomeActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), click(main, mine.findViewById(ids[i])).getComponent().getClassName());
        }
        // The chat entry is checked on its own because it also carries the head picture URL under
        // headpor.
        Intent chat = click(main, mine.findViewById(R.id.tv_chat));
        assertEquals(ChatListActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("http://localhost/head.png", chat.getStringExtra("headpor"));
    }

    @Test
    public void logsOut() {
        Store.Row me = login("13800000001");
        // A message row for the user is seeded before logout; after logout the tv_num views of the
        // first two tabs must still be hidden.
        Store.add("messages", Store.row("uid", me.s("id"), "status", "0", "type", "1", "title", "hello"));
        // The token is read before logout so that its session in the server can be checked
        // afterwards.
        String token = LoginUtil.getinit().getUserInfo().getToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        View mine = openTab(main, R.id.tv_tab_mine, 3);
        mine.findViewById(R.id.tv_logout).performClick();
        settle();

        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertNull(LoginUtil.getinit().getUserInfo());
        // Logging out must end the session in Store as well as clear LoginUtil's user.
        assertFalse(Store.sessions.containsKey(token));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_guest).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.ll_user).getVisibility());
        // The other tabs show the guest at once.
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, main.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.tv_num).getVisibility());
        }
        // Fragment 2, the courtier tab, switches to its guest view linear_nothing.
        assertEquals(View.VISIBLE, main.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.linear_nothing).getVisibility());
    }

    @Test
    public void anExpiredLoginOpensTheLoginScreen() {
        login("13800000001");
        // Clearing Store.sessions leaves the app holding a token the server no longer knows.
        Store.sessions.clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Activities started while MainActivity was set up are dropped, so the next started one is
        // caused by opening the tab.
        shadowOf(main).clearNextStartedActivities();
        openTab(main, R.id.tv_tab_mine, 3);

        // The server's refusal text is shown as a toast, and LoginActivity is started.
        assertEquals("非法请求：登录信息过期", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
