/*
 * Robolectric tests for MainActivity's courtier tab. A logged-in boss's hires are listed ten per
 * page, narrowed through the tab's drop-down menu and opened, while a guest gets a prompt to log
 * in. Rows are seeded in Store before the activity is built, and pick drives the drop-down menu
 * through its view tree.
 */
package com.talvivan.www.emperor.view.activity.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.HireInfoList;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.login.LoginActivity;
import com.talvivan.www.emperor.view.activity.recruit.CourtierListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CourtierFragmentTest extends TabTest {

    /** Picks item position of the drop-down menu at index: taps its tab, then the item. */
    private static void pick(ViewGroup dropDownMenu, int index, int position) {
        // The menu's first child holds the tab headers, and the third child of its third child
        // holds one ListView per header in the same order, so index chooses both.
        pause();
        ((ViewGroup) dropDownMenu.getChildAt(0)).getChildAt(index).performClick();
        ViewGroup popups = (ViewGroup) ((ViewGroup) dropDownMenu.getChildAt(2)).getChildAt(2);
        ListView menu = (ListView) popups.getChildAt(index);
        // performItemClick needs a row view, so one is built from the adapter for that position.
        menu.performItemClick(menu.getAdapter().getView(position, null, menu), position, position);
        settle();
    }

    @Test
    public void listsMyStaffByJobTypeAndStatusPageByPage() {
        Store.Row me = login("13800000001");
        for (int i = 0; i < 12; i++) {
            // Workers 0 to 8 get "1" as the third argument and 9 to 11 get "2"; hire type is "3"
            // when i is divisible by 3 (0, 3, 6, 9) and "1" otherwise.
            Store.Row worker = Store.addWorker("139000000" + (10 + i), "员工" + i, i < 9 ? "1" : "2", "1", "1", "5000");
            Store.add("hires", Store.row("uid", me.s("id"), "rid", worker.s("id"), "ruid", worker.s("uid"), "type", i % 3 == 0 ? "3" : "1",
                    "hire_price", "5000.00", "paid_wages", "0.00"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = openTab(main, R.id.tv_tab_courtier, 2);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        // The first page holds ten of the twelve hires; dragging the refresh layout up far past
        // the end loads the other two.
        assertEquals(10, list.getAdapter().getItemCount());
        drag((View) list.getParent().getParent(), -20000);
        assertEquals(12, list.getAdapter().getItemCount());

        ViewGroup menu = tab.findViewById(R.id.dropDownMenu);
        pick(menu, 0, 2);
        assertEquals(3, list.getAdapter().getItemCount());
        pick(menu, 1, 1);
        assertEquals(2, list.getAdapter().getItemCount());

        pause();
        Intent open = click(main, list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(CourtierListActivity.class.getName(), open.getComponent().getClassName());
        // The row hands its hire on as a serializable HireInfoList under data, and after both
        // picks the first row is 员工11's.
        assertEquals("员工11", ((HireInfoList) open.getSerializableExtra("data")).getPrefixes());
    }

    @Test
    public void aGuestIsAskedToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = openTab(main, R.id.tv_tab_courtier, 2);
        // A guest gets linear_nothing in place of ll_onlogin, and the prompt inside it opens
        // LoginActivity.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.linear_nothing).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ll_onlogin).getVisibility());
        TextView prompt = tab.findViewById(R.id.tv_onlineExperience);
        assertEquals("未登录，去登录", prompt.getText().toString());
        assertEquals(LoginActivity.class.getName(), click(main, prompt).getComponent().getClassName());
    }
}
