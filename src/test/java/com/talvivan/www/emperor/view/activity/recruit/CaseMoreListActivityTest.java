/*
 * Checks the case sections screen: one section per case category, with the followed authors' cases
 * in a second list. Its more links open MoreCaseActivity either for a category, passing the typeid
 * in "data", or for followed authors. The test logs in and stores a follow first so the followed
 * section has content.
 */
package com.talvivan.www.emperor.view.activity.recruit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;

import org.junit.Test;

/** Nothing in this version of the app starts the case sections screen; it is opened as itself. */
public class CaseMoreListActivityTest extends RecruitJobTest {

    @Test
    public void showsACaseSectionPerCategoryAndOpensMoreOfOneOrOfFollowedAuthors() {
        Store.Row me = login("13800000001");
        Store.Row a = Store.addUser("13900000001", null);
        Store.Row b = Store.addUser("13900000002", null);
        // One case for each typeid 1–4 gives four sections. Typeid "1" then holds 1 + 11 + 1 = 13
        // cases, counting the followed author's case.
        for (int type = 1; type <= 4; type++) {
            addCase(a, String.valueOf(type), "案例" + type);
        }
        for (int i = 0; i < 11; i++) {
            addCase(a, "1", "详情页" + i);
        }
        addCase(b, "1", "关注的详情页");
        Store.add("follows", Store.row("uid", me.s("id"), "gz_user_id", b.s("id")));
        CaseMoreListActivity screen = open(CaseMoreListActivity.class, new Intent());
        RecyclerView sections = screen.findViewById(R.id.recyclerView);
        assertEquals(4, items(sections));
        assertEquals(1, items((RecyclerView) screen.findViewById(R.id.recyclerView_two)));

        // The first section's more link passes typeid "1", and the category screen titles itself
        // with that category's name.
        row(sections, 0).findViewById(R.id.tv_more).performClick();
        Intent more = shadowOf(screen).getNextStartedActivity();
        assertEquals("1", more.getStringExtra("data"));
        MoreCaseActivity category = open(MoreCaseActivity.class, more);
        assertEquals("详情页", text(category, R.id.tb_TvBarTitle));
        RecyclerView list = category.findViewById(R.id.recyclerView);
        // Binding position 10, the load-more footer, loads the second page, giving all 13 cases.
        row(list, 10);
        settle();
        assertEquals(13, items(list));

        // The followed variant uses its own title and four tabs, and lists the followed author's
        // case first.
        MoreCaseActivity followed = open(MoreCaseActivity.class, tap(screen, screen.getWindow().getDecorView(), R.id.tv_more_two));
        assertEquals("我关注的", text(followed, R.id.tb_TvBarTitle));
        assertEquals(4, ((TabLayout) followed.findViewById(R.id.tab_case)).getTabCount());
        assertEquals("关注的详情页", text(row((RecyclerView) followed.findViewById(R.id.recyclerView), 0), R.id.tv_title));
    }
}
