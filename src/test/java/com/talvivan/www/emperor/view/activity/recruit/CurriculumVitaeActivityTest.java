/*
 * Checks the résumé screen: opening it from the home tab, its detail tabs, follow and collect, the
 * interview invitation with a demand picked in a dialog, and the hire-now path. A résumé is a
 * worker row whose "uid" links to a user. Cases, questions and follows attach to that user id,
 * while collects and interviews use the résumé row's own id. The tests check both ids to make sure
 * each action picks the right one.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.HireRecordInfoData;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.courtier.CourtierHireActivity;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

public class CurriculumVitaeActivityTest extends RecruitJobTest {

    /**
     * Opens the screen with the résumé row's id as "position", as the home list does.
     */
    private static CurriculumVitaeActivity show(Store.Row resume) {
        return open(CurriculumVitaeActivity.class, new Intent().putExtra("position", resume.s("id")));
    }

    @Test
    public void showsAResumeFromTheHomeTabWithItsTabsFollowAndCollect() {
        Store.Row me = login("13800000001");
        Store.Row resume = Store.addWorker("13900000001", "张三", "1", "1", "1", "3000");
        // The case and question belong to the résumé's user, so they show up in that résumé's
        // tabs.
        addCase(Store.user(resume.s("uid")), "1", "夏季女装详情页");
        Store.add("questions", Store.row("uid", resume.s("uid"), "title", "详情页怎么做", "content", "求教", "type", "1"));
        MainActivity main = main();
        // The second home list holds résumés; its row 0 must carry the résumé id.
        row((RecyclerView) home(main).findViewById(R.id.recyclerView_two), 0).performClick();
        Intent path = shadowOf(main).getNextStartedActivity();
        assertEquals(resume.s("id"), path.getStringExtra("position"));

        CurriculumVitaeActivity screen = open(CurriculumVitaeActivity.class, path);
        assertEquals("张三", text(screen, R.id.tv_name));
        assertEquals("岗位:美工", text(screen, R.id.tv_post));
        assertEquals("邀请面试", text(screen, R.id.tv_invitation));
        // The phone entry only raises a toast until the worker is hired.
        screen.findViewById(R.id.tv_phone).performClick();
        assertEquals("雇佣后方可查看联系方式", ShadowToast.getTextOfLatestToast());

        TabLayout tabs = screen.findViewById(R.id.layout_smartTab);
        // Tabs 1 and 2 fill the same list, with cases and then the one question. Tab 3 has no
        // content and shows the empty block, and tab 0 brings back the résumé block.
        tabs.getTabAt(1).select();
        settle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals("夏季女装详情页", text(row(list, 0), R.id.tv_title));
        tabs.getTabAt(2).select();
        settle();
        assertEquals(1, items(list));
        tabs.getTabAt(3).select();
        settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_nothing).getVisibility());
        tabs.getTabAt(0).select();
        settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_resume).getVisibility());

        // Follow targets the résumé's user id, while collect stores type "6" with the résumé id as
        // aid.
        screen.findViewById(R.id.tv_follow).performClick();
        settle();
        assertEquals("已关注", text(screen, R.id.tv_follow));
        assertTrue(Store.has("follows", "uid", me.s("id"), "gz_user_id", resume.s("uid")));
        screen.findViewById(R.id.tv_collect).performClick();
        settle();
        assertTrue(Store.has("collects", "uid", me.s("id"), "type", "6", "aid", resume.s("id")));
    }

    @Test
    public void invitesToInterviewWithOneOfMyDemands() {
        Store.Row resume = Store.addWorker("13900000001", "张三", "1", "1", "1", "3000");
        // A guest tapping invite is sent to login.
        CurriculumVitaeActivity guest = show(resume);
        guest.findViewById(R.id.tv_invitation).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        Store.Row me = login("13800000001");
        CurriculumVitaeActivity screen = show(resume);
        screen.findViewById(R.id.tv_invitation).performClick();
        settle();
        // A logged-in user with no demands gets a toast and no dialog.
        assertEquals("暂无需求", ShadowToast.getTextOfLatestToast());

        Store.add("demands", Store.row("uid", me.s("id"), "title", "招美工", "tow", "1", "status", "1"));
        Store.Row second = Store.add("demands", Store.row("uid", me.s("id"), "title", "招客服", "tow", "3", "status", "1"));
        screen.findViewById(R.id.tv_invitation).performClick();
        settle();
        // The picker lists my demands newest first; 确定 takes the one on show.
        ArrayList<View> found = new ArrayList<>();
        // The picker is a dialog outside the activity layout, so its confirm button is found by
        // text in the latest dialog's view tree.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        settle();
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        // The interview row links the résumé by rid, the inviter by uid and the chosen demand by
        // did.
        assertEquals(second.s("id"), Store.first("interviews", "rid", resume.s("id"), "uid", me.s("id")).s("did"));
    }

    @Test
    public void hireNowOpensTheHireScreenForAPartTimer() {
        login("13800000001");
        Store.Row resume = Store.addWorker("13900000001", "张三", "1", "1", "1", "3000");
        // Setting prop to "2" before the screen loads turns the invitation button into hire-now.
        resume.put("prop", "2");
        CurriculumVitaeActivity screen = show(resume);
        assertEquals("立即雇佣", text(screen, R.id.tv_invitation));
        // Hire-now skips the demand picker and starts the hire screen with "data" "1" and a
        // HireRecordInfoData whose rid is the résumé id.
        screen.findViewById(R.id.tv_invitation).performClick();
        Intent hire = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourtierHireActivity.class.getName(), hire.getComponent().getClassName());
        assertEquals("1", hire.getStringExtra("data"));
        assertEquals(resume.s("id"), ((HireRecordInfoData) hire.getSerializableExtra("info")).getRid());
    }
}
