/*
 * Tests the record list of one hired person, CourtierListActivity, reached from the courtier tab
 * of MainActivity. The rows lead to different screens depending on each hire's state, and the list
 * has drop-down filters for state and job type, plus paging. The onboarding date screen,
 * EntryInformationActivity, is opened from a row either read-only or editable. Hires are seeded
 * with hire() using different type codes. List sizes are read from the adapter's data, so they
 * count every loaded page.
 */
package com.talvivan.www.emperor.view.activity.courtier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.HireInfoList;
import com.talvivan.www.emperor.model.courtier.MyHireInfoData;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.utils.DateUtil;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.adapter.courtier.CourtierListAdapter;
import com.talvivan.www.emperor.view.activity.fragment.CourtierFragment;
import com.talvivan.www.emperor.view.activity.mine.privateletter.ChatActivity;
import com.talvivan.www.emperor.view.activity.recruit.CourtierListActivity;
import com.talvivan.www.emperor.view.activity.recruit.CurriculumVitaeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The hire records of one hired person (CourtierListActivity) and what its rows lead to. */
public class HireRecordsTest extends HireTest {

    @Test
    public void recordsOfAHiredPersonOpenFromTheCourtierTab() {
        // A hire of type "5" with a dismissal attached; it ends up as the third row, which offers
        // a rehire.
        hire("5").put("dismissal_id", "9");
        Store.Row unpaid = hire("0");
        Store.Row working = hire("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.tv_tab_courtier);
        // The courtier tab is the third fragment the activity's fragment manager holds once the
        // tab is tapped.
        CourtierFragment tab = (CourtierFragment) main.getSupportFragmentManager().getFragments().get(2);
        tap(row(tab.getView().findViewById(R.id.recyclerView), 0));

        CourtierListActivity list = open(CourtierListActivity.class, next(main, CourtierListActivity.class));
        RecyclerView records = list.findViewById(R.id.recyclerView);
        // All three hires of the worker are listed, and the heading counts them.
        assertEquals(3, size(records));
        assertEquals("张三", text(list, R.id.tv_name));
        assertEquals("与TA有3份雇佣记录", ((TextView) list.findViewById(R.id.rl_info).findViewById(R.id.tv_info)).getText().toString());

        // Rows come newest first: row 0 is the working hire created last, row 1 the unpaid one,
        // and row 2 the type "5" hire.
        tap(row(records, 0));
        assertEquals(working.s("id"), next(list, CourtierInfoActivity.class).getStringExtra("data"));
        tap(row(records, 1));
        // An unpaid hire opens the escrow payment screen instead of the hub.
        assertEquals(unpaid.s("id"), next(list, TrusteeshipSalaryActivity.class).getStringExtra("data"));
        tap(row(records, 0).findViewById(R.id.tv_hire));
        Intent renew = next(list, CourtierHireActivity.class);
        // The hire button of a working row opens a new hire with data "2" and the worker's résumé
        // id as position.
        assertEquals("2|" + worker.s("id"), renew.getStringExtra("data") + "|" + renew.getStringExtra("position"));
        TextView rehire = row(records, 2).findViewById(R.id.tv_hire);
        assertEquals("重新雇佣", rehire.getText().toString());
        tap(rehire);
        // The rehire button of the ended hire goes to the worker's résumé instead of the hire
        // form.
        assertEquals(worker.s("id"), next(list, CurriculumVitaeActivity.class).getStringExtra("position"));
        tap(list, R.id.iv_chat);
        Intent chat = next(list, ChatActivity.class);
        // The chat is keyed by the employer's key and addressed to the worker's uid.
        assertEquals(boss.s("key") + "|" + worker.s("uid"), chat.getStringExtra("key") + "|" + chat.getStringExtra("usid"));
    }

    @Test
    public void filtersByStateAndJobTypeAndPages() {
        for (int i = 0; i < 12; i++) {
            hire("1");
        }
        // The thirteenth hire, and the only one the cancelled-state filter keeps.
        hire("8").put("status_desc", "手动取消订单");
        // The list is opened with a minimal HireInfoList; person(13) sets the record count the
        // screen is told about.
        CourtierListActivity list = open(CourtierListActivity.class, new Intent().putExtra("data", person(13)));
        RecyclerView records = list.findViewById(R.id.recyclerView);
        // pages of 10: the second is asked for as the last row of the first shows
        assertEquals(13, size(records));

        // Menu 1 is the hire-state list; position 5 leaves only the type "8" hire.
        choose(list, "雇佣状态", 1, 5); // 已取消
        assertEquals(1, size(records));
        tap(row(records, 0));
        // A cancelled hire opens nothing; tapping it only shows a toast.
        assertEquals("您已取消该订单！", toast());
        // Filters combine: the job-type choice applies on top of the state filter and empties the
        // list.
        choose(list, "工作类型", 0, 2); // 运营: the worker is an artist
        assertEquals(0, size(records));
    }

    @Test
    public void viewsAndEditsTheOnboardingDates() {
        Store.Row monthly = hire("10").with("pay_time", Store.now());
        // Same paid state as the first hire, but hire_type "2"; being created last, it becomes row
        // 0.
        Store.Row custom = hire("10").with("pay_time", Store.now(), "hire_type", "2");
        CourtierListActivity list = open(CourtierListActivity.class, new Intent().putExtra("data", person(2)));
        RecyclerView records = list.findViewById(R.id.recyclerView);

        tap(row(records, 1).findViewById(R.id.tv_info));
        Intent toSee = next(list, EntryInformationActivity.class);
        // Tapping the info view of the monthly hire passes its MyHireInfoData and position "1",
        // which opens the screen read-only.
        assertEquals(monthly.s("id") + "|1", ((MyHireInfoData) toSee.getSerializableExtra("data")).getHire_id() + "|" + toSee.getStringExtra("position"));
        EntryInformationActivity see = open(EntryInformationActivity.class, toSee);
        assertEquals(View.GONE, see.findViewById(R.id.btn_submit).getVisibility());
        // Read-only means the submit button is hidden and the start-date row ignores taps.
        assertFalse(see.findViewById(R.id.rl_start_time).isEnabled());

        // The status view of the hire_type "2" row opens the same screen in edit mode.
        tap(row(records, 0).findViewById(R.id.tv_employment_status));
        EntryInformationActivity edit = open(EntryInformationActivity.class, next(list, EntryInformationActivity.class));
        // The end date is shown as yyyy-MM-dd, converted from the stored Unix timestamp.
        String end = DateUtil.getTimestamp2CustomType(custom.s("project_end_time"), "yyyy-MM-dd");
        assertEquals(end, text(edit, R.id.tv_end_time));
        tap(edit, R.id.rl_start_time);
        tapInDialog("确定"); // today
        tap(edit, R.id.btn_submit);
        assertEquals("提交成功", toast());
        assertTrue(edit.isFinishing());
        // The chosen day is saved as today's yyyy-MM-dd date turned back into a timestamp, and the
        // end stays equal to its own date round-tripped the same way.
        assertEquals(DateUtil.getCustomType2Timestamp(DateUtil.getCurrentDateNYR(), "yyyy-MM-dd"), custom.s("project_start_time"));
        assertEquals(DateUtil.getCustomType2Timestamp(end, "yyyy-MM-dd"), custom.s("project_end_time"));
    }

    /** The hired person as the courtier tab lists them. */
    private HireInfoList person(int records) {
        // Only ruid and the record count are set, which is all these tests need from the row the
        // tab would pass.
        HireInfoList p = new HireInfoList();
        p.setRuid(worker.s("uid"));
        p.setResume_count(String.valueOf(records));
        return p;
    }

    private static int size(RecyclerView records) {
        // Counts the records the adapter holds; this grows as later pages load, unlike the rows
        // currently on screen.
        return ((CourtierListAdapter) records.getAdapter()).getData().size();
    }

    /** Opens a filter menu and taps one of its rows (menu 0 job type, 1 hire state). */
    private static void choose(CourtierListActivity list, String tab, int menu, int position) {
        View menus = list.findViewById(R.id.dropDownMenu);
        tapText(menus, tab);
        // Lets a second of main-looper time pass so the opened menu's delayed work runs before its
        // list is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Menus are found in drawing order, and the click is made without a row view, by position
        // alone.
        views(menus, ListView.class).get(menu).performItemClick(null, position, 0);
        settle();
    }
}
