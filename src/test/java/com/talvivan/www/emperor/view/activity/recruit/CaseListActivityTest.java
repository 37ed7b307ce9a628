/*
 * Checks the case list screen reached from the home tab: paging through all cases, filtering by
 * category tabs, the empty state, and a followed-authors tab that needs a login. Cases are seeded
 * as Store rows before main() starts the app. Each tab select triggers a reload that settle() lets
 * finish before the item count is read.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CaseListActivityTest extends RecruitJobTest {

    @Test
    public void listsAllCasesPagedThenByCategoryAndOfFollowedAuthors() {
        Store.Row a = Store.addUser("13900000001", null);
        Store.Row b = Store.addUser("13900000002", null);
        // Eleven cases by one author plus one by another make twelve, so the first page holds 10
        // and the next page brings the total to 12.
        for (int i = 0; i < 11; i++) {
            addCase(a, "1", "详情页" + i);
        }
        addCase(b, "2", "主图");
        MainActivity main = main();
        Intent path = tap(main, home(main), R.id.tv_allusion);
        CaseListActivity screen = open(CaseListActivity.class, path);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(10, items(list));
        // Binding the row at position 10, the load-more footer, asks for the second page.
        row(list, 10);
        settle();
        assertEquals(12, items(list));

        TabLayout tabs = screen.findViewById(R.id.tab_case);
        assertEquals(6, tabs.getTabCount());
        // Tab 2 holds only the case with typeid "2"; tab 3 matches no case and shows the empty
        // image and toast.
        tabs.getTabAt(2).select();
        settle();
        assertEquals(1, items(list));
        assertEquals("主图", text(row(list, 0), R.id.tv_title));

        tabs.getTabAt(3).select();
        settle();
        assertEquals(0, items(list));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_nothing).getVisibility());
        assertEquals("暂无作品", ShadowToast.getTextOfLatestToast());

        // As a guest, the last tab starts login instead of loading. After login, with the second
        // author followed, it lists only that author's case.
        tabs.getTabAt(5).select();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        Store.Row me = login("13800000001");
        Store.add("follows", Store.row("uid", me.s("id"), "gz_user_id", b.s("id")));
        tabs.getTabAt(5).select();
        settle();
        assertEquals(1, items(list));
        assertEquals("主图", text(row(list, 0), R.id.tv_title));
    }

    @Test
    public void theMoreEntryAsksAGuestToLogIn() {
        MainActivity main = main();
        assertEquals(LoginActivity.class.getName(), tap(main, home(main), R.id.tv_more_one).getComponent().getClassName());
        login("13800000001");
        assertEquals(CaseListActivity.class.getName(), tap(main, home(main), R.id.tv_more_one).getComponent().getClassName());
    }
}
