/*
 * Checks the question home screen, reached from the main screen. It shows a banner, a platform
 * strip and a paged question list, which can be narrowed by platform, to today's questions, or to
 * the user's collected ones. One test pages through the list on a second showing, when pages come
 * first from a cache and then from the server. Another checks that a guest sees an empty list and
 * is sent to login. Questions are seeded straight into the Store with a chosen add_time, which
 * orders the list newest first.
 */
package com.talvivan.www.emperor.view.activity.qa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.qa.GetQAHomeInfoData;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.adapter.qa.QAHomeAdapter;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class QAHomeActivityTest extends JobTest {

    /**
     * add_time is in seconds and sets the list order; platform is a code.
     */
    static Store.Row ask(String uid, String platform, String title, long addTime) {
        return Store.add("questions", Store.row("uid", uid, "platform", platform, "title", title, "title_desc", "", "type", "0",
                "file_url", new ArrayList<String>(), "browse_num", "0", "add_time", String.valueOf(addTime)));
    }

    /**
     * Reads the adapter's data rather than its views, so a load-more footer never counts and rows
     * not yet drawn do.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (GetQAHomeInfoData q : ((QAHomeAdapter) list.getAdapter()).getData()) out.add(q.getTitle());
        return out;
    }

    @Test
    public void showsBannerPlatformsPagesTodayAndCollected() {
        Store.Row me = login("13800000001");
        String asker = Store.addUser("13900000002", null).s("id");
        long now = System.currentTimeMillis() / 1000;
        // Eleven platform "1" questions dated three days back (now minus 259,200 s), then one new
        // platform "2" question.
        for (int i = 1; i <= 11; i++) ask(asker, "1", "淘宝问题" + i, now - 3 * 86400);
        ask(asker, "2", "天猫新问题", now);
        // The collect row points at aid "3", which is the third question added.
        Store.add("collects", Store.row("uid", me.s("id"), "type", "5", "aid", "3"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_qa).performClick();
        Intent toHome = shadowOf(main).getNextStartedActivity();
        assertEquals(QAHomeActivity.class.getName(), toHome.getComponent().getClassName());
        QAHomeActivity home = Robolectric.buildActivity(QAHomeActivity.class, toHome).setup().get();
        settle();

        Banner banner = home.findViewById(R.id.banner);
        assertEquals(1, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
        LinearLayout platforms = home.findViewById(R.id.ll_platform);
        assertEquals(4, platforms.getChildCount());
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // The first page holds 10 questions, with the newest first.
        assertEquals(10, titles(list).size());
        assertEquals("天猫新问题", titles(list).get(0));

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        pause();
        // Scrolling to the end loads the last 2.
        assertEquals(12, titles(list).size());

        assertEquals("天猫", ((TextView) platforms.getChildAt(2)).getText().toString());
        // Strip child 2 is the platform coded "2", so only the new question remains.
        platforms.getChildAt(2).performClick();
        settle();
        assertEquals(List.of("天猫新问题"), titles(list));

        pause();
        platforms.getChildAt(0).performClick();
        home.findViewById(R.id.tv_today).performClick();
        settle();
        // After child 0 is tapped, the today filter leaves only the question added now, because
        // the others are three days old.
        assertEquals(List.of("天猫新问题"), titles(list));

        home.findViewById(R.id.tv_collect).performClick();
        settle();
        // The collected tab lists only the question that the collect row points at.
        assertEquals(List.of("淘宝问题3"), titles(list));
        pause();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent toInfo = shadowOf(home).getNextStartedActivity();
        assertEquals(QAInfoActivity.class.getName(), toInfo.getComponent().getClassName());
        assertEquals("3", toInfo.getStringExtra("id"));
    }

    @Test
    public void aListShownAgainPagesThroughEachQuestionOnce() {
        login("13800000001");
        String asker = Store.addUser("13900000002", null).s("id");
        // add_time runs from 999 down to 988, which gives a fixed order.
        for (int i = 1; i <= 12; i++) ask(asker, "1", "问题" + i, 1000 - i);
        // The second time, each page is answered from the cache and then by the server.
        for (int shown = 0; shown < 2; shown++) {
            RecyclerView list = Robolectric.buildActivity(QAHomeActivity.class).setup().get().findViewById(R.id.recyclerView);
            settle();
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            pause();
            // Twelve distinct titles and twelve in all: when cache and server both answer, no page
            // is duplicated and none is lost.
            assertEquals(12, new HashSet<>(titles(list)).size());
            assertEquals(12, titles(list).size());
        }
    }

    @Test
    public void aGuestSeesNoQuestionsAndIsSentToLoginForCollected() {
        QAHomeActivity home = Robolectric.buildActivity(QAHomeActivity.class).setup().get();
        settle();
        // Without login, the list stays empty.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        home.findViewById(R.id.tv_collect).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
