package com.talvivan.www.emperor.view.activity.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.talvivan.www.emperor.JobTest;
import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.server.Store;
import com.talvivan.www.emperor.view.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Base of the mine tab's job tests: the way from the app's start to a screen, and the pickers and dialogs a user answers. */
public abstract class MineJobTest extends JobTest {
    /** The threads alive before the last picture was picked. */
    private static Set<Thread> threadsBeforePick = new HashSet<>();

    /** Starts the app, opens the mine tab, taps this row and answers the intent it starts. */
    protected static Intent fromMineTab(int rowId) {
        MainActivity main = startApp();
        main.findViewById(R.id.tv_tab_mine).performClick();
        settle();
        // The other tabs' lists may hold views with the same ids (a case's browse count: tv_browse).
        main.getSupportFragmentManager().getFragments().get(3).getView().findViewById(rowId).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Starts the app as a user does: the home screen gets the upload settings and option lists. */
    protected static MainActivity startApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** Taps the row that opens a picker, turns its wheels to these indexes and confirms. */
    protected static void pickOption(View row, int... indexes) {
        row.performClick();
        settle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> wheels = new ArrayList<>();
        collect(picker, NumberPicker.class, wheels);
        for (int i = 0; i < indexes.length; i++) {
            ((NumberPicker) wheels.get(i)).setValue(indexes[i]);
        }
        View finish = picker.findViewById(R.id.tv_finish);
        (finish != null ? finish : find(picker, "确定")).performClick();
        settle();
    }

    /** Taps the button with this text in the dialog showing last. */
    protected static void clickInDialog(String text) {
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        v.performClick();
    }

    /** Picks a picture (see below) and waits until the screen shows it in place of what it showed. */
    protected static void pickPicture(Activity host, View button, ImageView shown, String content) throws Exception {
        Drawable before = shown.getDrawable();
        int stored = Store.objects.size();
        pickPicture(host, button, content);
        waitFor(() -> shown.getDrawable() != before);
        waitForUpload(stored);
    }

    /**
     * Picks a picture as a user does: taps the button, chooses the album in the popup and picks a
     * file holding these bytes in the system's picker; the screen then uploads it.
     */
    protected static void pickPicture(Activity host, View button, String content) throws IOException {
        File file = new File(host.getCacheDir(), System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        pickPicture(host, button, file);
    }

    /** As above, picking these files (several at once as the system's picker hands them over). */
    protected static void pickPicture(Activity host, View button, File... files) {
        threadsBeforePick = new HashSet<>(Thread.getAllStackTraces().keySet());
        button.performClick();
        find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从相册选择").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, pickerResult(files));
        shadowOf(host).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The number of rows the list (R.id.recyclerView) under root holds. */
    protected static int listSize(View root) {
        return ((RecyclerView) root.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    protected static int listSize(Activity a) {
        return listSize(a.getWindow().getDecorView());
    }

    /** The row at this position of that list, once it is laid out. */
    protected static View listRow(View root, int position) {
        pause();
        return ((RecyclerView) root.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(position).itemView;
    }

    protected static View listRow(Activity a, int position) {
        return listRow(a.getWindow().getDecorView(), position);
    }

    /**
     * Waits until the server holds one more uploaded object than before, then until the threads that
     * the upload started (its callback runs there, with nothing on screen) have ended or wait for work.
     */
    protected static void waitForUpload(int before) {
        waitFor(() -> Store.objects.size() == before + 1);
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().filter(t -> !threadsBeforePick.contains(t)).allMatch(t ->
                t.getState() == Thread.State.WAITING || t.getState() == Thread.State.TIMED_WAITING || t.getState() == Thread.State.TERMINATED));
        settle();
    }

    /** The bytes the server holds at this uploaded picture's URL, or null. */
    protected static byte[] uploaded(String url) {
        return Store.objects.get(url.substring(url.indexOf('/', url.indexOf("//") + 2)));
    }

    /** The first view of this type in the tree under root. */
    protected static <T extends View> T findIn(View root, Class<T> type) {
        List<View> found = new ArrayList<>();
        collect(root, type, found);
        return found.isEmpty() ? null : type.cast(found.get(0));
    }

    private static void collect(View v, Class<?> type, List<View> found) {
        if (type.isInstance(v)) {
            found.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, found);
            }
        }
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
