/*
 * Robolectric test for the two tabs of the comments screen. The user writes one comment on another
 * user's work, and the other user writes one on the user's own work. The first tab must list only
 * the user's own comment and open its work in CaseActivity. The second tab, reached by paging the
 * ViewPager, lists the work that received the other user's comment. Each row shows the title of
 * the commented work in tv_name.
 */
package com.talvivan.www.emperor.view.activity.mine.comment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.mine.MineJobTest;
import com.talvivan.www.emperor.view.activity.recruit.CaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyCommentActivityTest extends MineJobTest {

    @Test
    public void showsMyCommentsAndTheCommentsOnMyCases() {
        Store.Row me = login("13800000001");
        Store.Row other = Store.addUser("13900000002", null);
        Store.Row mine = Store.add("works", Store.row("uid", me.s("id"), "title", "我的主图作品", "bgat1", "1", "typeid", "2", "status", "1"));
        Store.Row theirs = Store.add("works", Store.row("uid", other.s("id"), "title", "别人的详情页", "bgat1", "1", "typeid", "1", "status", "1"));
        // parent_id "0" makes both comments top-level, and aid ties each comment to its work.
        Store.add("work_comments", Store.row("aid", theirs.s("id"), "uid", me.s("id"), "parent_id", "0", "content", "做得好"));
        Store.add("work_comments", Store.row("aid", mine.s("id"), "uid", other.s("id"), "parent_id", "0", "content", "很漂亮"));
        Intent intent = fromMineTab(R.id.tv_comment);
        assertEquals(MyCommentActivity.class.getName(), intent.getComponent().getClassName());
        MyCommentActivity a = Robolectric.buildActivity(MyCommentActivity.class, intent).setup().get();
        settle();
        View written = a.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(1, listSize(written));
        assertEquals("别人的详情页", ((TextView) listRow(written, 0).findViewById(R.id.tv_name)).getText().toString());
        listRow(written, 0).performClick();
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(CaseActivity.class.getName(), open.getComponent().getClassName());
        // The id of the commented work travels as the "position" extra.
        assertEquals(theirs.s("id"), open.getStringExtra("position"));

        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        // settle() lets the page change and the second tab's list load finish before its
        // fragment's view is read.
        settle();
        View received = a.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals("我的主图作品", ((TextView) listRow(received, 0).findViewById(R.id.tv_name)).getText().toString());
    }
}
