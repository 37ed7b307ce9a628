/*
 * Follows one user from a case's detail screen to its author's case list and checks that list
 * screen. A logged-in user opens the one case of six by that author that has a comment, taps the
 * author link, and checks the name, count and order of the author's cases. The user then re-sorts
 * the list by comments, follows the author and taps the résumé and search links. The follow is
 * checked on screen and as a row in the Store's follows table.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class UserCaseActivityTest extends RecruitJobTest {

    @Test
    public void listsTheAuthorsCasesFromACaseSortsThemAndFollows() {
        Store.Row me = login("13800000001");
        // The row returned for the worker holds its owner's user id under "uid", and Store.user
        // turns that into the author's user row.
        Store.Row resume = Store.addWorker("13900000001", "张三", "1", "1", "1", "3000");
        Store.Row author = Store.user(resume.s("uid"));
        Store.Row most = null;
        // Six cases are titled 案例0 to 案例5. Only the third (i == 2) gets a comment, so it is the
        // one expected on top once the list is sorted by comments.
        for (int i = 0; i < 6; i++) {
            Store.Row work = addCase(author, "1", "案例" + i);
            if (i == 2) {
                most = work;
                Store.add("work_comments", Store.row("aid", work.s("id"), "uid", me.s("id"), "parent_id", "0", "content", "好"));
            }
        }
        CaseActivity detail = open(CaseActivity.class, new Intent().putExtra("position", most.s("id")));
        detail.findViewById(R.id.tv_case).performClick();
        Intent path = shadowOf(detail).getNextStartedActivity();
        // The author link carries the author's user id, not the case id, under "data", and the
        // list screen is opened with exactly that intent.
        assertEquals(author.s("id"), path.getStringExtra("data"));

        UserCaseActivity screen = open(UserCaseActivity.class, path);
        assertEquals("张三", text(screen, R.id.tv_name));
        assertEquals("6", text(screen, R.id.tv_works_num));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(6, items(list));
        // Before any sort the last added case, 案例5, is expected at the top.
        assertEquals("案例5", text(row(list, 0), R.id.tv_title));

        screen.findViewById(R.id.tv_type).performClick();
        // The sort choices sit in a popup window, so the comment option is found through the
        // application's latest popup rather than the activity's views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_comment).performClick();
        settle();
        assertEquals("案例2", text(row(list, 0), R.id.tv_title));

        screen.findViewById(R.id.tv_follow).performClick();
        settle();
        assertEquals("已关注", text(screen, R.id.tv_follow));
        // The fan count goes from nothing to "1" because this follow is the author's only one.
        assertEquals("1", text(screen, R.id.tv_fans_num));
        assertTrue(Store.has("follows", "uid", me.s("id"), "gz_user_id", author.s("id")));

        // The résumé link carries the worker row's id as "position".
        assertEquals(resume.s("id"), tap(screen, screen.getWindow().getDecorView(), R.id.tv_resume).getStringExtra("position"));
        // the way to the case search
        assertEquals("2", tap(screen, screen.getWindow().getDecorView(), R.id.tv_titleSearch).getStringExtra("type"));
    }
}
