/*
 * Robolectric tests of the news home screen: the banner, the platform tabs that filter by the news
 * row's "tow" column, paging in tens, the collected view and sending a guest to login. publish
 * creates the news rows and is also used by RInfoDataActivityTest. titles reads the titles
 * currently in the list's adapter.
 */
package com.talvivan.www.emperor.view.activity.realinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.rinfo.GetRInfoHomeInfoData;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.adapter.realinfo.RInfoHomeAdapter;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class RInfoHomeActivityTest extends JobTest {

    /**
     * Adds one news row by this user on the given platform ("tow"). It returns the row so callers
     * can read its id.
     */
    static Store.Row publish(String uid, String tow, String title) {
        return Store.add("news", Store.row("uid", uid, "tow", tow, "bgat", "1", "title", title, "desc", "内容", "image", "", "browse_num", "0"));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's data, not the views, so items not yet laid out are counted too.
        for (GetRInfoHomeInfoData n : ((RInfoHomeAdapter) list.getAdapter()).getData()) out.add(n.getTitle());
        return out;
    }

    @Test
    public void showsBannerTabsPagesAndCollected() {
        Store.Row me = login("13800000001");
        String author = Store.addUser("13900000002", null).s("id");
        // Eleven items on platform "1" and one on "2" make 12, so the first page holds 10 and
        // scrolling to the end loads the other 2.
        for (int i = 1; i <= 11; i++) publish(author, "1", "美工资讯" + i);
        publish(author, "2", "运营资讯");
        // The literal id "5" marks one item as collected. The later checks expect it to be the
        // fifth published item, "美工资讯5".
        Store.add("collects", Store.row("uid", me.s("id"), "type", "4", "aid", "5"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The home screen is reached through the tv_rinfo entry of the main screen's first
        // fragment.
        main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_rinfo).performClick();
        Intent toHome = shadowOf(main).getNextStartedActivity();
        assertEquals(RInfoHomeActivity.class.getName(), toHome.getComponent().getClassName());
        RInfoHomeActivity home = Robolectric.buildActivity(RInfoHomeActivity.class, toHome).setup().get();
        settle();

        assertEquals(1, ((ViewPager) ((Banner) home.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        LinearLayout tabs = home.findViewById(R.id.ll_platform);
        // Five platform tabs. The child at index 2, labelled "运营", filters the list to the single
        // platform "2" item.
        assertEquals(5, tabs.getChildCount());
        RecyclerView list = home.findViewById(R.id.recyclerView);
        assertEquals(10, titles(list).size());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        pause();
        assertEquals(12, titles(list).size());

        assertEquals("运营", ((TextView) tabs.getChildAt(2)).getText().toString());
        tabs.getChildAt(2).performClick();
        settle();
        assertEquals(List.of("运营资讯"), titles(list));

        // The collected view lists only the one collected item, and opening it passes id "5" to
        // the detail screen.
        home.findViewById(R.id.tv_collect).performClick();
        settle();
        assertEquals(List.of("美工资讯5"), titles(list));
        pause();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toNews = shadowOf(home).getNextStartedActivity();
        assertEquals(RInfoDataActivity.class.getName(), toNews.getComponent().getClassName());
        assertEquals("5", toNews.getStringExtra("id"));
    }

    @Test
    public void collectedShownAgainPagesThroughEachItemOnce() {
        Store.Row me = login("13800000001");
        String author = Store.addUser("13900000002", null).s("id");
        // Twelve collected items, one more page than the ten shown first.
        for (int i = 1; i <= 12; i++) {
            Store.add("collects", Store.row("uid", me.s("id"), "type", "4", "aid", publish(author, "1", "资讯" + i).s("id")));
        }
        // The second time, each page is answered from the cache and then by the server.
        for (int shown = 0; shown < 2; shown++) {
            RInfoHomeActivity home = Robolectric.buildActivity(RInfoHomeActivity.class).setup().get();
            settle();
            home.findViewById(R.id.tv_collect).performClick();
            settle();
            RecyclerView list = home.findViewById(R.id.recyclerView);
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            pause();
            // A set of 12 distinct titles together with a list size of 12 means no item was added
            // twice while paging.
            assertEquals(12, new HashSet<>(titles(list)).size());
            assertEquals(12, titles(list).size());
        }
    }

    @Test
    public void aGuestIsSentToLoginForCollected() {
        // No login, so the list starts empty and the collected view opens LoginActivity instead.
        RInfoHomeActivity home = Robolectric.buildActivity(RInfoHomeActivity.class).setup().get();
        settle();
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        home.findViewById(R.id.tv_collect).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
