package com.talvivan.www.emperor.view.activity.courtier;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Base of the hire-management job tests: an employer logged in, a worker to hire, and taps on the screens. */
public abstract class HireTest extends JobTest {
    protected static final long DAY = 86400;
    protected Store.Row boss;
    /** The worker's résumé. */
    protected Store.Row worker;

    @Before
    public void employerAndWorker() {
        boss = login("13800000001");
        worker = Store.addWorker("13900000002", "张三", "1", "1", "1", "3000");
    }

    /** A hire of the worker in this state (type; "0" unpaid), 10 days into 30, 3000 in escrow when paid. */
    protected Store.Row hire(String type) {
        long now = System.currentTimeMillis() / 1000;
        boolean paid = !type.equals("0");
        return Store.add("hires", Store.row("uid", boss.s("id"), "rid", worker.s("id"), "ruid", worker.s("uid"), "hire_type", "1",
                "commission", "10", "project_start_time", String.valueOf(now - 10 * DAY), "project_end_time", String.valueOf(now + 20 * DAY),
                "hire_price", "3000.00", "total_wages", "3000.00", "type", type, "is_pay", paid ? "1" : "0", "dismissal_id", "0", "resign_id", "0",
                "sw_id", "0", "sw_status", "", "paid_wages", "0.00", "ljtc", "0.00", "trusteeship_wages", paid ? "3000.00" : "0.00"));
    }

    /** Opens the hire's hub as the record list does, taps one of its buttons and returns the screen that starts. */
    protected static Intent fromHub(Store.Row hire, int button, Class<? extends Activity> expected) {
        CourtierInfoActivity hub = open(CourtierInfoActivity.class, new Intent().putExtra("data", hire.s("id")));
        tap(hub, button);
        return next(hub, expected);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view showing this text in the dialog on top. */
    protected static void tapInDialog(String label) {
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
    }

    protected static void tapText(View root, String label) {
        for (TextView v : views(root, TextView.class)) {
            if (v.getText().toString().equals(label) && v.getVisibility() == View.VISIBLE) {
                v.performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no \"" + label + "\" shown");
    }

    /** The views of this kind under root, in drawing order. */
    protected static <T extends View> List<T> views(View root, Class<T> kind) {
        List<T> out = new ArrayList<>();
        if (kind.isInstance(root)) {
            out.add(kind.cast(root));
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), kind));
            }
        }
        return out;
    }

    /** Turns the year and month wheels of the picker on top to this month (as a finger does: listeners hear of it), then confirms. */
    protected static void pickMonth(Calendar month) throws ReflectiveOperationException {
        List<NumberPicker> wheels = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
        Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(wheels.get(0), month.get(Calendar.YEAR) - 2015, true);
        turn.invoke(wheels.get(1), month.get(Calendar.MONTH), true);
        tapInDialog("确定");
    }

    /** A row of a list, laid out so it can be tapped. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The app's start, where it fetches its upload settings. */
    protected static void appStarted() {
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
    }
}
