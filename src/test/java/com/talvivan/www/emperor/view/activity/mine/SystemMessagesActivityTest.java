/*
 * Robolectric tests for the system messages screen. Each test logs a user in, seeds rows in the
 * Store's messages table, opens SystemMessagesActivity and uses settle() to let queued work finish
 * before reading the lists. An explicit broadcast to MyMessageReceiver with tag "entry" plays the
 * part of a push. One test checks that this broadcast reloads the reminders tab. The other sends
 * it after the screen is destroyed and passes as long as nothing throws.
 */
package com.talvivan.www.emperor.view.activity.mine;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;


import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.push.MyMessageReceiver;
import com.talvivan.www.emperor.server.Store;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SystemMessagesActivityTest extends MineJobTest {

    /**
     * Drives one date field of a tab. The click opens a DatePickerDialog, which is taken as the
     * newest dialog, and the date is set and confirmed. settle() then lets the filtered reload
     * land before the caller counts rows. Months are zero-based, as in DatePickerDialog, so 0 is
     * January.
     */
    private static void pickDate(View tab, int id, int year, int month, int day) {
        tab.findViewById(id).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void aClosedScreenIsNoLongerToldOfPushes() {
        login("13800000001");
        ActivityController<SystemMessagesActivity> screen = Robolectric.buildActivity(SystemMessagesActivity.class).setup();
        settle();
        // The whole lifecycle down to destroy runs before the broadcast, so the push reaches a
        // screen that is already gone.
        screen.pause().stop().destroy();
        // setClass makes the intent explicit, so MyMessageReceiver itself receives it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MyMessageReceiver.ACTION_MESSAGE)
                .setClass(RuntimeEnvironment.getApplication(), MyMessageReceiver.class).putExtra("tag", "entry"));
        settle();
    }

    @Test
    public void listsAnnouncementsByDateAndReloadsRemindersOnPush() {
        Store.Row me = login("13800000001");
        Store.add("messages", Store.row("uid", me.s("id"), "type", "0", "title", "平台公告", "message", "新功能上线",
                "send_time", Store.now(), "status", "0"));
        Store.add("messages", Store.row("uid", me.s("id"), "type", "0", "title", "旧公告", "message", "春节放假",
                "send_time", "1578182400", "status", "0"));
        Intent intent = fromMineTab(R.id.tv_messages);
        assertEquals(SystemMessagesActivity.class.getName(), intent.getComponent().getClassName());
        SystemMessagesActivity a = Robolectric.buildActivity(SystemMessagesActivity.class, intent).setup().get();
        settle();
        // The tabs come from fragment order in the manager: index 0 holds the announcements (type
        // "0") and index 1 the reminders.
        View announcements = a.getSupportFragmentManager().getFragments().get(0).getView();
        View reminders = a.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(2, listSize(announcements));
        assertEquals(0, listSize(reminders));
        // The latest toast is expected to be the no-messages text, which fits a reminders tab that
        // loaded with no type "2" rows.
        assertEquals("暂无消息", ShadowToast.getTextOfLatestToast());

        // Narrowing the range to January 2020 is expected to leave one of the two announcements.
        pickDate(announcements, R.id.tv_start_time, 2020, 0, 1);
        pickDate(announcements, R.id.tv_end_time, 2020, 0, 31);
        assertEquals(1, listSize(announcements));

        // The push service delivers a message: the reminders come again.
        Store.add("messages", Store.row("uid", me.s("id"), "type", "2", "title", "雇佣提醒", "message", "员工已入职",
                "send_time", Store.now(), "status", "0"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(MyMessageReceiver.ACTION_MESSAGE)
                .setClass(RuntimeEnvironment.getApplication(), MyMessageReceiver.class).putExtra("tag", "entry"));
        settle();
        // The new type "2" row shows up only if the receiver's handling refreshed the reminders
        // list.
        assertEquals(1, listSize(reminders));
        // The announcement count must not change because of the push.
        assertEquals(1, listSize(announcements));
    }
}
