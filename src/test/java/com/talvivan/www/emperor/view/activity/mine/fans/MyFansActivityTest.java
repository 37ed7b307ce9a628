/*
 * Robolectric tests for the fans and follows screens. A follows row links a follower's user id
 * ("uid") to the followed user's id ("gz_user_id"). The tests seed such rows, open MyFansActivity
 * or MyFocusActivity from the mine tab, toggle the cb_status check box on a row, and then check
 * both the Store and the list. Following back a fan adds a row in the other direction and ticks
 * the box. Unfollowing from the follows screen deletes the row and drops it from the list.
 */
package com.talvivan.www.emperor.view.activity.mine.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.mine.MineJobTest;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MyFansActivityTest extends MineJobTest {

    /**
     * Size of the adapter's data, independent of what is laid out.
     */
    private static int shown(Activity a) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter()).getData().size();
    }

    @Test
    public void searchesMyFansAndFollowsOneBack() {
        Store.Row me = login("13800000001");
        // addWorker returns the résumé row. Its "uid" is the worker's user id, which follows rows
        // use, and its "id" is the résumé id, which opens the résumé.
        Store.Row worker = Store.addWorker("13900000002", "王美工", "1", "1", "1", "6000");
        Store.Row other = Store.addUser("13900000003", null);
        // Two users follow the logged-in user, so the fans list starts with two rows.
        Store.add("follows", Store.row("uid", worker.s("uid"), "gz_user_id", me.s("id")));
        Store.add("follows", Store.row("uid", other.s("id"), "gz_user_id", me.s("id")));
        Intent intent = fromMineTab(R.id.tv_fans);
        assertEquals(MyFansActivity.class.getName(), intent.getComponent().getClassName());
        MyFansActivity a = Robolectric.buildActivity(MyFansActivity.class, intent).setup().get();
        settle();
        assertEquals(2, shown(a));

        EditText search = a.findViewById(R.id.et_search);
        // "王美" matches the worker's name only, leaving one row.
        search.setText("王美");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        settle();
        assertEquals(1, shown(a));
        CheckBox follow = listRow(a, 0).findViewById(R.id.cb_status);
        // The box starts unticked because the user does not follow this fan yet.
        assertFalse(follow.isChecked());
        follow.performClick();
        settle();
        assertTrue(Store.has("follows", "uid", me.s("id"), "gz_user_id", worker.s("uid")));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // The row is looked up again after settle() because the list may have rebound its views.
        assertTrue(((CheckBox) listRow(a, 0).findViewById(R.id.cb_status)).isChecked());

        listRow(a, 0).performClick();
        Intent vitae = shadowOf(a).getNextStartedActivity();
        assertEquals(CurriculumVitaeActivity.class.getName(), vitae.getComponent().getClassName());
        assertEquals(worker.s("id"), vitae.getStringExtra("position"));
    }

    @Test
    public void unfollowsFromMyFollows() {
        Store.Row me = login("13800000001");
        Store.Row shop = Store.addUser("13900000003", null);
        Store.add("follows", Store.row("uid", me.s("id"), "gz_user_id", shop.s("id")));
        Intent intent = fromMineTab(R.id.tv_focus);
        assertEquals(MyFocusActivity.class.getName(), intent.getComponent().getClassName());
        MyFocusActivity a = Robolectric.buildActivity(MyFocusActivity.class, intent).setup().get();
        settle();
        assertEquals(1, shown(a));
        CheckBox follow = listRow(a, 0).findViewById(R.id.cb_status);
        // The seeded follow makes the box start ticked.
        assertTrue(follow.isChecked());
        follow.performClick();
        settle();
        assertFalse(Store.has("follows", "uid", me.s("id"), "gz_user_id", shop.s("id")));
        assertEquals("取消关注成功", ShadowToast.getTextOfLatestToast());
        // Unfollowing also removes the row from this list.
        assertEquals(0, shown(a));
    }
}
