/*
 * Robolectric tests for the browse history (MyBrowseActivity) and favourites (MyCollectActivity)
 * screens. content() logs a user in and seeds a work, a news item and a worker résumé. The browse
 * and collects rows point at these by "type" and "aid". Each test opens a screen as the mine tab
 * would, counts the RecyclerView items through shown() and opens rows with open(). Searches are
 * run both by the Enter key and by the keyboard's Done action. The favourites are also filtered
 * through the drop-down type list.
 */
package com.talvivan.www.emperor.view.activity.mine.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.mine.MineJobTest;
import com.talvivan.www.emperor.view.activity.realinfo.RInfoDataActivity;
import com.talvivan.www.emperor.view.activity.recruit.CaseActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MyBrowseActivityTest extends MineJobTest {
    /**
     * These rows are set by content(). Each test calls it first, so they are null until then.
     */
    private Store.Row me;
    private Store.Row work;
    private Store.Row resume;
    private Store.Row news;

    /**
     * The work and the news belong to a second user. The résumé comes from addWorker, and its row
     * id is what the résumé screen later receives.
     */
    private void content() {
        me = login("13800000001");
        Store.Row author = Store.addUser("13900000002", null);
        work = Store.add("works", Store.row("uid", author.s("id"), "title", "女装详情页", "bgat1", "1", "typeid", "1", "status", "1"));
        news = Store.add("news", Store.row("uid", author.s("id"), "title", "大促运营复盘", "tow", "2", "bgat", "1"));
        resume = Store.addWorker("13900000003", "王美工", "1", "1", "1", "6000");
    }

    /**
     * Counts the items in the adapter's data rather than the laid-out views, so rows outside the
     * visible area are included.
     */
    private static int shown(Activity a) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData().size();
    }

    /**
     * Clicks the row at this position and returns the intent it started, or null if the click
     * started nothing.
     */
    private static Intent open(Activity a, int position) {
        listRow(a, position).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void searchesTheHistoryOpensAnItemAndClearsIt() {
        content();
        // Browse type "6" points "aid" at a résumé and type "1" points it at a work. The screen
        // resolves each into its own kind of row.
        Store.add("browse", Store.row("uid", me.s("id"), "type", "6", "aid", resume.s("id")));
        Store.add("browse", Store.row("uid", me.s("id"), "type", "1", "aid", work.s("id")));
        Intent intent = fromMineTab(R.id.tv_browse);
        assertEquals(MyBrowseActivity.class.getName(), intent.getComponent().getClassName());
        MyBrowseActivity a = Robolectric.buildActivity(MyBrowseActivity.class, intent).setup().get();
        settle();
        assertEquals(2, shown(a));
        // Position 1 holds the résumé entry. Its click passes the résumé id as "position" to
        // CurriculumVitaeActivity.
        Intent vitae = open(a, 1);
        assertEquals(CurriculumVitaeActivity.class.getName(), vitae.getComponent().getClassName());
        assertEquals(resume.s("id"), vitae.getStringExtra("position"));

        EditText search = a.findViewById(R.id.et_search);
        search.setText("详情页");
        // A key-down Enter on the search field runs the search. "详情页" matches only the work's
        // title, so one row stays, and that row opens CaseActivity.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        assertEquals(1, shown(a));
        assertEquals(CaseActivity.class.getName(), open(a, 0).getComponent().getClassName());

        // Clearing asks for confirmation first. Only after "确定" are the user's browse rows deleted
        // from the Store and the list emptied, followed by the no-data toast.
        a.findViewById(R.id.tv_clear).performClick();
        clickInDialog("确定");
        settle();
        assertEquals(0, Store.count("browse", "uid", me.s("id")));
        assertEquals(0, shown(a));
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void filtersTheFavouritesByType() {
        content();
        Store.add("collects", Store.row("uid", me.s("id"), "type", "1", "aid", work.s("id")));
        Store.add("collects", Store.row("uid", me.s("id"), "type", "4", "aid", news.s("id")));
        Intent intent = fromMineTab(R.id.tv_collect);
        assertEquals(MyCollectActivity.class.getName(), intent.getComponent().getClassName());
        MyCollectActivity a = Robolectric.buildActivity(MyCollectActivity.class, intent).setup().get();
        settle();
        assertEquals(2, shown(a));

        // findIn looks up a ListView inside the drop-down menu; the type choices are its items.
        ListView types = findIn(a.findViewById(R.id.dropDownMenu), ListView.class);
        // Item 4 is expected to keep only the news favourite (collects type "4"). That row opens
        // RInfoDataActivity with the news id in "id".
        types.performItemClick(null, 4, 4);
        settle();
        assertEquals(1, shown(a));
        Intent info = open(a, 0);
        assertEquals(RInfoDataActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(news.s("id"), info.getStringExtra("id"));

        // No seeded favourite matches the type at item 6, so the list is expected to be empty.
        types.performItemClick(null, 6, 6);
        settle();
        assertEquals(0, shown(a));
    }

    @Test
    public void listsAResumeWithNoWorkingYearsInTheHistoryAndTheFavourites() {
        content();
        // Dropping working_years checks that a résumé missing that field still binds its name in
        // both lists.
        resume.remove("working_years");
        Store.add("browse", Store.row("uid", me.s("id"), "type", "6", "aid", resume.s("id")));
        Store.add("collects", Store.row("uid", me.s("id"), "type", "6", "aid", resume.s("id")));
        MyBrowseActivity browse = Robolectric.buildActivity(MyBrowseActivity.class, fromMineTab(R.id.tv_browse)).setup().get();
        settle();
        assertEquals("王美工", text(listRow(browse, 0), R.id.tv_uname));
        MyCollectActivity collect = Robolectric.buildActivity(MyCollectActivity.class, fromMineTab(R.id.tv_collect)).setup().get();
        settle();
        assertEquals("王美工", text(listRow(collect, 0), R.id.tv_uname));
    }

    @Test
    public void searchesTheFavouritesFromTheKeyboardsAction() {
        content();
        Store.add("collects", Store.row("uid", me.s("id"), "type", "1", "aid", work.s("id")));
        Store.add("collects", Store.row("uid", me.s("id"), "type", "4", "aid", news.s("id")));
        MyCollectActivity a = Robolectric.buildActivity(MyCollectActivity.class, fromMineTab(R.id.tv_collect)).setup().get();
        settle();
        assertEquals(2, shown(a));

        EditText search = a.findViewById(R.id.et_search);
        search.setText("复盘");
        // Done on the soft keyboard runs the same search as the Enter key. "复盘" matches only the
        // news title.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle();
        assertEquals(1, shown(a));
        assertEquals(news.s("id"), open(a, 0).getStringExtra("id"));
    }
}
