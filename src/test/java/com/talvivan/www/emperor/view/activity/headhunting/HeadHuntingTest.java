/*
 * Drives the head-hunting screens through Robolectric against Store: a request is created, listed,
 * edited and cancelled, the list is paged and filtered by month, and incomplete forms are refused.
 * Each test logs in and builds each next activity from the intent the previous screen started. It
 * calls settle() after each action that loads or saves, then checks toasts, views and the rows in
 * Store. Private helpers reach into the list's adapter and laid-out rows, and answer the popup
 * menu, the cancel dialog and the month picker the way a user would.
 */
package com.talvivan.www.emperor.view.activity.headhunting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.headhunting.GetHeadHuntingHomeInfoData;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.adapter.main.HeadHuntingHomeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HeadHuntingTest extends JobTest {

    @Test
    public void makesEditsAndCancelsARequest() {
        login("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        home.getView().findViewById(R.id.tv_headhunting).performClick();
        // The click does not open the add screen itself; Robolectric records the intent, and the
        // test builds AddHeadHuntingActivity from it so its extras reach the new screen.
        Intent toAdd = shadowOf(main).getNextStartedActivity();
        assertEquals(AddHeadHuntingActivity.class.getName(), toAdd.getComponent().getClassName());
        AddHeadHuntingActivity add = Robolectric.buildActivity(AddHeadHuntingActivity.class, toAdd).setup().get();
        settle();
        type(add, R.id.et_content, "招一名天猫运营");
        // Position 1 of the job-type menu; the saved row is expected to hold tow "2".
        chooseTow(add, 1);
        type(add, R.id.et_weixin, "boss001");
        add.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // made is read again after the cancel below, where its status is expected to have changed.
        Store.Row made = Store.first("headhunts", "content", "招一名天猫运营");
        assertEquals("2", made.s("tow"));
        assertEquals("boss001", made.s("weixin"));
        Intent toList = shadowOf(add).getNextStartedActivity();
        assertEquals(HeadHuntingHomeActivity.class.getName(), toList.getComponent().getClassName());

        // open() also asserts that the intent targets the list screen.
        HeadHuntingHomeActivity list = open(toList);
        assertEquals(1, data(list).size());
        assertEquals("运营", text(item(list, 0), R.id.tv_type));
        assertEquals(View.GONE, item(list, 0).findViewById(R.id.tv_canceled).getVisibility());

        item(list, 0).findViewById(R.id.tv_edit).performClick();
        Intent toEdit = shadowOf(list).getNextStartedActivity();
        // The edit intent carries the request's id as its "data" extra; the title and WeChat field
        // checks show the edit screen loaded that request.
        assertEquals(made.s("id"), toEdit.getStringExtra("data"));
        AddHeadHuntingActivity edit = Robolectric.buildActivity(AddHeadHuntingActivity.class, toEdit).setup().get();
        settle();
        assertEquals("修改猎头需求", text(edit.getWindow().getDecorView(), R.id.tb_TvBarTitle));
        assertEquals("boss001", text(edit.getWindow().getDecorView(), R.id.et_weixin));
        type(edit, R.id.et_content, "招两名天猫运营");
        edit.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The edit screen's result is handed to the list by hand, since Robolectric does not
        // deliver it; the list is expected to reload and show the new content.
        shadowOf(list).receiveResult(toEdit, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        settle();
        assertEquals("招两名天猫运营", text(item(list, 0), R.id.tv_info));

        item(list, 0).findViewById(R.id.tv_cancel).performClick();
        // The reason typed into the dialog is expected on the row afterwards, with the row's edit
        // button hidden.
        confirmCancel("已招到");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", made.s("status"));
        assertEquals("已取消", text(item(list, 0), R.id.tv_cancel));
        assertEquals("已招到", text(item(list, 0), R.id.tv_canceled));
        assertEquals(View.GONE, item(list, 0).findViewById(R.id.tv_edit).getVisibility());

        // Cancelling it again is refused.
        item(list, 0).findViewById(R.id.tv_cancel).performClick();
        // The second attempt types no reason; the toast expected is about the request's state.
        confirmCancel("");
        assertEquals("当前状态不能取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsByMonthWithRefreshAndPaging() {
        Store.Row me = login("13800000001");
        // Twelve requests are dated now and one is dated March 2020. The list opens on the current
        // month, so only the twelve count, and ten fill the first page.
        for (int i = 0; i < 12; i++) {
            request(me, "需求" + i, Store.now());
        }
        Calendar march2020 = Calendar.getInstance();
        // Calendar.set keeps the current time of day. Day 15 keeps the instant inside March in any
        // time zone, and dividing by 1000 stores whole seconds.
        march2020.set(2020, Calendar.MARCH, 15);
        request(me, "往月需求", String.valueOf(march2020.getTimeInMillis() / 1000));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.tv_tab_mine).performClick();
        settle();
        // Fragment index 3 is the mine tab opened just above.
        main.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.tv_headhunting).performClick();
        HeadHuntingHomeActivity list = open(shadowOf(main).getNextStartedActivity());
        assertEquals(10, data(list).size());

        RecyclerView rv = list.findViewById(R.id.recyclerView);
        pullUp(rv);
        settle();
        // The second page holds the remaining two, 10 + 2 = 12, and a further pull leaves 12.
        assertEquals(12, data(list).size());
        pullUp(rv);
        settle();
        assertEquals(12, data(list).size()); // no more pages

        request(me, "新需求", Store.now());
        ((SmartRefreshLayout) list.findViewById(R.id.smartrefreshlayout)).autoRefresh();
        settle();
        assertEquals(10, data(list).size());
        assertEquals("新需求", data(list).get(0).getContent());

        // chooseMonth(2020, 3) turns the wheels to 5 and 2.
        chooseMonth(list, 2020, 3);
        assertEquals("2020-03", text(list.getWindow().getDecorView(), R.id.tv_time));
        assertEquals(1, data(list).size());
        assertEquals("往月需求", data(list).get(0).getContent());

        chooseMonth(list, 2019, 1);
        // A month without requests gives an empty list and shows rl_nothing.
        assertEquals(0, data(list).size());
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_nothing).getVisibility());
    }

    @Test
    public void refusesARequestWithoutContentOrJobType() {
        login("13800000001");
        AddHeadHuntingActivity add = Robolectric.buildActivity(AddHeadHuntingActivity.class).setup().get();
        settle();
        // A job type is chosen but the content is left empty, so only the content check can refuse
        // it.
        chooseTow(add, 0);
        add.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("请输入需求", ShadowToast.getTextOfLatestToast());
        // The button stays enabled after a refusal, so the user can correct the form and send
        // again.
        assertTrue(add.findViewById(R.id.btn_submit).isEnabled());

        // A fresh screen, so the job type chosen above does not carry over.
        AddHeadHuntingActivity again = Robolectric.buildActivity(AddHeadHuntingActivity.class).setup().get();
        settle();
        type(again, R.id.et_content, "招客服");
        again.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("请选择职位", ShadowToast.getTextOfLatestToast());
        // Neither refusal saved a row.
        assertEquals(0, Store.count("headhunts"));
        assertTrue(!again.isFinishing());

        again.findViewById(R.id.tv_tvBartext).performClick(); // "我的猎头"
        assertEquals(HeadHuntingHomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Inserts an open request (status "1") of job type "1" for this user directly into Store,
     * without the screens; time is the string the caller passes.
     */
    private static void request(Store.Row me, String content, String time) {
        Store.add("headhunts", Store.row("uid", me.s("id"), "tow", "1", "tow_name", "美工", "content", content, "weixin", "",
                "status", "1", "cancel_desc", "", "time", time));
    }

    private static HeadHuntingHomeActivity open(Intent intent) {
        assertEquals(HeadHuntingHomeActivity.class.getName(), intent.getComponent().getClassName());
        // visible() attaches the activity's window, which lets item() lay out the list's rows.
        HeadHuntingHomeActivity list = Robolectric.buildActivity(HeadHuntingHomeActivity.class, intent).setup().visible().get();
        settle();
        return list;
    }

    private static List<GetHeadHuntingHomeInfoData> data(HeadHuntingHomeActivity list) {
        // Throws ClassCastException if the list's adapter is of another type.
        return ((HeadHuntingHomeAdapter) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter()).getData();
    }

    private static View item(HeadHuntingHomeActivity list, int position) {
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        // Measuring and laying out at a fixed 480x800 makes the RecyclerView bind holders for the
        // positions that fit. Without it, findViewHolderForAdapterPosition returns null and the
        // call below throws; positions past the visible area also give null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 800);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Drags the list up past its end, as a user pulls for the next page. */
    private static void pullUp(RecyclerView rv) {
        // All events share the down time t. The moves run from y 700 to -5000 in 20-pixel steps,
        // 286 events, far past the list's end.
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 700, 0));
        for (int y = 700; y >= -5000; y -= 20) {
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, -5000, 0));
        // Idling the main looper for a second lets delayed work posted during the gesture run
        // before the caller settles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void chooseTow(AddHeadHuntingActivity add, int position) {
        add.findViewById(R.id.pwtv_tow).performClick();
        // The job-type menu is the latest popup window, and its content view is cast to a
        // ListView.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // performItemClick with a null view passes the position as the item id too.
        menu.performItemClick(null, position, position);
    }

    private static void confirmCancel(String reason) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Types into the first EditText in the dialog's tree.
        type(dialog.getWindow().getDecorView(), reason);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static void chooseMonth(HeadHuntingHomeActivity list, int year, int month) {
        list.findViewById(R.id.ll_time).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker, NumberPicker.class, wheels);
        // Wheel 0 is set as years counted from 2015 and wheel 1 as months from 0, so 2020-03 sets
        // 5 and 2.
        wheels.get(0).setValue(year - 2015);
        wheels.get(1).setValue(month - 1);
        clickText(picker, "确定");
        settle();
    }

    private static void type(View root, String s) {
        List<EditText> edits = new ArrayList<>();
        collect(root, EditText.class, edits);
        // Throws IndexOutOfBoundsException when the tree holds no EditText.
        edits.get(0).setText(s);
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        // Pre-order and depth-first: the root is checked first, and matching ViewGroups are still
        // searched, so nested matches are collected too.
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    private static void clickText(View v, String text) {
        List<TextView> texts = new ArrayList<>();
        collect(v, TextView.class, texts);
        // Only the first match in tree order is clicked; if none matches, it returns without
        // clicking or failing.
        for (TextView t : texts) {
            if (text.contentEquals(t.getText())) {
                t.performClick();
                return;
            }
        }
    }
}
