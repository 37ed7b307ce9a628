/*
 * Checks how MainActivity starts: the pager's four tabs, the fragment classes in tab order, and
 * the unread badge on the first tab. A logged-in user with two unread messages sees a badge of 2,
 * while a guest sees the badge hidden. Both tests call settle after setup so the start-up requests
 * answer before any view is read, and the first test also taps a tab to move the pager.
 */
package com.talvivan.www.emperor.view.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.fragment.CourtierFragment;
import com.talvivan.www.emperor.view.activity.fragment.HomeFragment;
import com.talvivan.www.emperor.view.activity.fragment.MineFragment;
import com.talvivan.www.emperor.view.activity.fragment.RecruitFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends JobTest {

    @Test
    public void startsToItsFourTabsWithTheUnreadCount() {
        Store.Row me = login("13800000001");
        // Both rows have status "0" and belong to this user, so the badge should read 2.
        Store.add("messages", Store.row("uid", me.s("id"), "status", "0", "type", "1", "title", "hello"));
        Store.add("messages", Store.row("uid", me.s("id"), "status", "0", "type", "1", "title", "again"));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();

        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // The fragment manager lists the fragments in the order they were added, which the test
        // takes to be tab order.
        java.util.List<androidx.fragment.app.Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        assertEquals(HomeFragment.class, tabs.get(0).getClass());
        assertEquals(RecruitFragment.class, tabs.get(1).getClass());
        assertEquals(CourtierFragment.class, tabs.get(2).getClass());
        assertEquals(MineFragment.class, tabs.get(3).getClass());
        // The badge sits in the first tab's fragment view, not in the activity layout.
        TextView badge = tabs.get(0).getView().findViewById(R.id.tv_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        // Tapping the recruit tab moves the pager to index 1.
        activity.findViewById(R.id.tv_tab_recruit).performClick();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aGuestStartsWithoutTheUnreadCount() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Both of the first two tab fragments carry a tv_num view, and a guest must see each
        // hidden.
        for (int i = 0; i < 2; i++) {
            View tab = activity.getSupportFragmentManager().getFragments().get(i).getView();
            assertEquals(View.GONE, tab.findViewById(R.id.tv_num).getVisibility());
        }
    }
}
