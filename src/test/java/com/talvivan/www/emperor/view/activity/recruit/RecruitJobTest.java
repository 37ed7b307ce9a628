package com.talvivan.www.emperor.view.activity.recruit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.MainActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

/** Base of the case and résumé job tests: the home tab, list rows, and cases that authors publish. */
public abstract class RecruitJobTest extends JobTest {

    /** A published case of this author in case category typeid, with these pictures as content. */
    public static Store.Row addCase(Store.Row author, String typeid, String title, String... pictures) {
        return Store.add("works", Store.row("uid", author.s("id"), "title", title, "brief_intro", title + "。", "typeid", typeid,
                "bgat1", "1", "image", "", "status", "1", "content", new ArrayList<>(Arrays.asList(pictures))));
    }

    /** The app from its start, showing the home tab. */
    public static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** The home tab's view. */
    public static View home(MainActivity main) {
        return main.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /** Taps the view (once the taps before it have settled) and answers the screen it starts. */
    public static Intent tap(Activity activity, View root, int id) {
        settle();
        root.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The row at this adapter position, laid out (binding the load-more footer asks for the next page). */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** How many items the list holds (without its load-more footer). */
    public static int items(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }
}
