/*
 * Checks the search screen in both modes that its "type" extra selects. Type "1" finds résumés and
 * type "2" finds cases by title. The first test also checks that the search links on the home and
 * recruit tabs both open type "1". Each search types a keyword, taps search, waits for settle and
 * then checks the hits. Tapping the first hit must start the right screen with that row's id as
 * "position".
 */
package com.talvivan.www.emperor.view.activity.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.recruit.CaseActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;
import com.talvivan.www.emperor.view.activity.recruit.RecruitJobTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchActivityTest extends RecruitJobTest {

    /**
     * The same RecyclerView is returned on every call, so a caller holding the list from an
     * earlier search sees the newer results.
     */
    private static RecyclerView search(SearchActivity screen, String keyword) {
        ((EditText) screen.findViewById(R.id.et_search)).setText(keyword);
        screen.findViewById(R.id.tv_search).performClick();
        settle();
        return screen.findViewById(R.id.recyclerView);
    }

    @Test
    public void findsRésumésFromTheHomeAndRecruitTabs() {
        Store.Row zhang = Store.addWorker("13900000001", "张三", "1", "1", "1", "3000");
        // A second worker with other values is added so that the keyword 张三 has something to leave
        // out, giving exactly one hit.
        Store.addWorker("13900000002", "李四", "2", "2", "2", "4000");
        MainActivity main = main();
        Intent path = tap(main, home(main), R.id.tv_titleSearch);
        assertEquals(SearchActivity.class.getName(), path.getComponent().getClassName());
        assertEquals("1", path.getStringExtra("type"));
        main.findViewById(R.id.tv_tab_recruit).performClick();
        settle();
        // Once the recruit tab is clicked, the fragment at index 1 is taken as the recruit tab's,
        // and its search link is tapped within its view.
        Intent fromRecruit = tap(main, main.getSupportFragmentManager().getFragments().get(1).getView(), R.id.tv_titleSearch);
        assertEquals("1", fromRecruit.getStringExtra("type"));

        // The search screen is opened with the intent from the home tab, so it searches résumés.
        SearchActivity screen = open(SearchActivity.class, path);
        RecyclerView list = search(screen, "张三");
        assertEquals(1, items(list));
        row(list, 0).performClick();
        Intent resume = shadowOf(screen).getNextStartedActivity();
        assertEquals(CurriculumVitaeActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(zhang.s("id"), resume.getStringExtra("position"));
    }

    @Test
    public void findsCasesByTitleAndSaysWhenNoneMatch() {
        Store.Row author = Store.addUser("13900000003", null);
        Store.Row summer = addCase(author, "1", "夏季女装详情页");
        // The second case has another type and a title without 详情页, so the search must return only
        // the summer case.
        addCase(author, "2", "男装主图");
        // type "2", as the case lists open it
        SearchActivity screen = open(SearchActivity.class, new Intent().putExtra("type", "2"));
        RecyclerView list = search(screen, "详情页");
        assertEquals(1, items(list));
        row(list, 0).performClick();
        Intent shown = shadowOf(screen).getNextStartedActivity();
        assertEquals(CaseActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(summer.s("id"), shown.getStringExtra("position"));

        search(screen, "海报");
        // The list from the first search is reused, and 海报 matches neither title, so no rows are
        // left.
        assertEquals(0, items(list));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_nothing).getVisibility());
        // An empty result shows both the tv_nothing placeholder and the 暂无作品 toast.
        assertEquals("暂无作品", ShadowToast.getTextOfLatestToast());
    }
}
