/*
 * Tests that MyMessageReceiver, given an opened-notification broadcast with a tag and an id,
 * starts that tag's screen in a new task. The test logs in, stores a worker, a paid hire of that
 * worker and a leave request on the hire. It then sends one broadcast for each tag and checks the
 * started intent's class and extras. For the leave tag it also opens the screen and waits for it
 * to show the leave's cause loaded from the server.
 */
package com.talvivan.www.emperor.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.model.courtier.UserBean;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.MainActivity;
import com.talvivan.www.emperor.view.activity.courtier.CourtierInfoActivity;
import com.talvivan.www.emperor.view.activity.courtier.LeaveInfoActivity;
import com.talvivan.www.emperor.view.activity.courtier.QuitActivity;
import com.talvivan.www.emperor.view.activity.courtier.ReportEvaluationActivity;
import com.talvivan.www.emperor.view.activity.courtier.StopWorkActivity;
import com.talvivan.www.emperor.view.activity.mine.privateletter.ChatListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A tapped push opens its screen by tag (the observers told of a message: SystemMessagesActivityTest). */
public class PushTest extends JobTest {

    @Test
    public void aTappedPushOpensItsScreenByTag() {
        Store.Row me = login("13800000001");
        Store.Row worker = Store.addWorker("13900000002", "张三", "1", "1", "1", "5000");
        // The row links the logged-in user (uid) to the worker's record (rid) and to the worker's
        // own user (ruid).
        Store.Row hire = Store.add("hires", Store.row("uid", me.s("id"), "rid", worker.s("id"), "ruid", worker.s("uid"), "type", "1",
                "is_pay", "1", "dismissal_id", "0", "resign_id", "0", "sw_id", "0", "sw_status", ""));
        // Leave times are Unix seconds, so the start is one day from now and the end two days,
        // e.g. now 1000000 gives 1086400 and 1172800.
        long now = System.currentTimeMillis() / 1000;
        Store.Row leave = Store.putLeave(hire.s("id"), "1", "家里有事", now + 86400, now + 2 * 86400);

        Intent opened = tap("leave", leave.s("id"));
        assertEquals(LeaveInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(leave.s("id"), opened.getStringExtra("leave_id"));
        // The screen loads the leave by the id it was given, and settle waits for that reply
        // before the cause is read.
        LeaveInfoActivity screen = Robolectric.buildActivity(LeaveInfoActivity.class, opened).setup().get();
        settle();
        assertEquals("家里有事", ((TextView) screen.findViewById(R.id.tv_cause)).getText().toString());

        // These ids have no stored rows; only how each id is passed on in the extras is checked.
        Intent resign = tap("resign", "7");
        assertEquals(QuitActivity.class.getName(), resign.getComponent().getClassName());
        assertEquals("7", resign.getStringExtra("data"));
        Intent entry = tap("entry", hire.s("id"));
        assertEquals(CourtierInfoActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals(hire.s("id"), entry.getStringExtra("data"));
        Intent suspend = tap("suspend", "5");
        assertEquals(StopWorkActivity.class.getName(), suspend.getComponent().getClassName());
        UserBean bean = (UserBean) suspend.getSerializableExtra("userbean");
        // For suspend the id becomes the bean's sw_id and its type is "3".
        assertEquals("5", bean.sw_id);
        assertEquals("3", bean.type);
        Intent work = tap("work", "9");
        assertEquals(ReportEvaluationActivity.class.getName(), work.getComponent().getClassName());
        assertEquals("9", work.getStringExtra("id"));
        assertEquals("1", work.getStringExtra("type"));
        // The chat tag takes an empty id, and notice leads back to MainActivity.
        assertEquals(ChatListActivity.class.getName(), tap("chat", "").getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), tap("notice", "3").getComponent().getClassName());
    }

    /** The push service hands a tapped notification to the app's receiver; returns the screen it starts. */
    private static Intent tap(String tag, String id) {
        // setClass makes the broadcast explicit so it reaches this receiver; settle then lets the
        // receiver and any requests it makes finish.
        app().sendBroadcast(new Intent(MyMessageReceiver.ACTION_OPENED).setClass(app(), MyMessageReceiver.class)
                .putExtra("tag", tag).putExtra("id", id));
        settle();
        // The screen is read from the application's queue, the only place a receiver can start it
        // from.
        Intent started = shadowOf(app()).getNextStartedActivity();
        // Masking tests only the NEW_TASK bit, which a start from a non-activity context needs;
        // other flags may be set too.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        return started;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
