/*
 * Robolectric tests for the recruit tab, MainActivity's second fragment. It lists resumes ten per
 * page and narrows them by job-type tab, a nature popup, a filter sheet and a city picker. The
 * sheet and the picker are started for a result. answer takes the recorded request, builds that
 * activity from its intent, lets the test act on it, and hands its result code and intent back to
 * MainActivity. pickCity waits for the picker's list to fill before it taps a city.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.recruit.CityPickerActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;
import com.talvivan.www.emperor.view.activity.recruit.ScreeningResumeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.Consumer;

public class RecruitFragmentTest extends TabTest {

    /**
     * Counts the rows of the tab's resume list; every count assertion here goes through it.
     */
    private static int count(View tab) {
        return ((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /**
     * The tab's own view is clicked, as a user tap does, and the UI then settles before counting.
     */
    private static void selectJobType(View tab, int index) {
        ((TabLayout) tab.findViewById(R.id.layout_smartTab)).getTabAt(index).view.performClick();
        settle();
    }

    /** Opens the screen the tab asked a result of, lets the user act on it, and hands its result back. */
    private static void answer(MainActivity main, Class<? extends Activity> screen, Consumer<Activity> act) {
        // Only a start for a result is read here, so a screen that was started plainly makes this
        // step fail.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(screen.getName(), asked.intent.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, asked.intent).setup().get();
        pause();
        act.accept(opened);
        settle();
        // The result code and intent are whatever the opened screen was left with after act.
        shadowOf(main).receiveResult(asked.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        settle();
    }

    @Test
    public void narrowsTheResumesByJobTypeNatureAndFilterSheetPageByPage() {
        for (int i = 0; i < 12; i++) {
            Store.Row r = Store.addWorker("139000000" + (10 + i), "美工" + i, "1", "1", "1", "5000");
            // The first three workers get prop "2"; 美工0 alone gets sex "2", and one more worker
            // with third argument "2" makes thirteen rows.
            if (i < 3) r.put("prop", "2");
        }
        Store.first("resumes", "name", "美工0").put("sex", "2");
        Store.addWorker("13900000030", "运营", "2", "1", "1", "6000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = openTab(main, R.id.tv_tab_recruit, 1);

        assertEquals(4, ((TabLayout) tab.findViewById(R.id.layout_smartTab)).getTabCount());
        // The first page shows ten rows, and dragging the scroll view up far past the end raises
        // that to twelve.
        assertEquals(10, count(tab));
        drag(tab.findViewById(R.id.nestedscrollview), -20000);
        assertEquals(12, count(tab));
        selectJobType(tab, 1);
        // Job-type tab 1 finds one row and tab 2 none, which shows rl_nothing; back on tab 0 the
        // list is back to a first page of ten.
        assertEquals(1, count(tab));
        selectJobType(tab, 2);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_nothing).getVisibility());
        selectJobType(tab, 0);
        assertEquals(10, count(tab));

        pause();
        tab.findViewById(R.id.pwtv_nature).performClick();
        // The nature popup's content is a ListView; item 2 leaves three rows, the same count as
        // the workers given prop "2".
        ListView natures = (ListView) shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        natures.performItemClick(null, 2, 2);
        settle();
        assertEquals(3, count(tab));

        pause();
        tab.findViewById(R.id.pwtv_screen).performClick();
        // On the sheet, the third tag of tagflow_sex is tapped and tv_sure confirms it. One row is
        // left, 美工0, the only worker given sex "2".
        answer(main, ScreeningResumeActivity.class, sheet -> {
            ((ViewGroup) sheet.findViewById(R.id.tagflow_sex)).getChildAt(2).performClick();
            sheet.findViewById(R.id.tv_sure).performClick();
        });
        assertEquals(1, count(tab));

        pause();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        Intent open = click(main, list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(CurriculumVitaeActivity.class.getName(), open.getComponent().getClassName());
        // The resume screen gets the resume id under position, looked up again here by name.
        assertEquals(Store.first("resumes", "name", "美工0").s("id"), open.getStringExtra("position"));
    }

    @Test
    public void narrowsTheResumesToThePickedCity() {
        Store.addWorker("13900000001", "杭州美工", "1", "1", "1", "5000");
        // Only the second worker gets residential_city 上海, so picking 上海 leaves one row and 全部
        // brings both back.
        Store.addWorker("13900000002", "上海美工", "1", "1", "1", "5000").put("residential_city", "上海");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = openTab(main, R.id.tv_tab_recruit, 1);
        assertEquals(2, count(tab));

        tab.findViewById(R.id.rl_city).performClick();
        answer(main, CityPickerActivity.class, picker -> pickCity(picker, "上海"));
        // The picked city's name replaces the text of tv_city.
        assertEquals("上海", ((TextView) tab.findViewById(R.id.tv_city)).getText().toString());
        assertEquals(1, count(tab));

        tab.findViewById(R.id.rl_city).performClick();
        answer(main, CityPickerActivity.class, picker -> pickCity(picker, "全部"));
        assertEquals(2, count(tab));
    }

    /** The AMap stand-in finds no location, so the picker's located row says so; the user taps a hot city. */
    private static void pickCity(Activity picker, String city) {
        // The picker is a dialog fragment tagged CityPicker, and its list is the first child of
        // the dialog view's second child.
        Fragment dialog = ((FragmentActivity) picker).getSupportFragmentManager().findFragmentByTag("CityPicker");
        RecyclerView rows = (RecyclerView) ((ViewGroup) ((ViewGroup) dialog.getView()).getChildAt(1)).getChildAt(0);
        // Waiting for row 1 to show the failure text means the list is built before its rows are
        // scanned.
        waitFor(() -> {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(1);
            return row != null && "定位失败请重试".equals(((TextView) row.itemView).getText().toString());
        });
        // Only the first 20 positions are searched. findViewHolderForAdapterPosition returns null
        // for a row that is not laid out, so the city must be among the rows already on screen. A
        // city not found there ends in the AssertionError.
        for (int i = 0; i < 20; i++) {
            TextView row = (TextView) rows.findViewHolderForAdapterPosition(i).itemView;
            if (row.getText().toString().equals(city)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no city " + city);
    }
}
