package com.talvivan.www.emperor.view.activity.notices;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.view.activity.mine.MineJobTest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Base of the tests of a user's own publications: filters, list rows and real pictures to pick. */
public abstract class NoticesJobTest extends MineJobTest {

    /** Picks item position of the drop-down filter at index: taps its tab, then the item. */
    static void filter(Activity a, int index, int position) {
        ViewGroup menu = a.findViewById(R.id.dropDownMenu);
        pause();
        ((ViewGroup) menu.getChildAt(0)).getChildAt(index).performClick();
        ListView items = (ListView) ((ViewGroup) ((ViewGroup) menu.getChildAt(2)).getChildAt(2)).getChildAt(index);
        items.performItemClick(items.getAdapter().getView(position, null, items), position, position);
        settle();
    }

    /** Scrolls the list to its end, as a user asking for more does, and lets the next page arrive. */
    static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        pause();
        settle();
    }

    /** The rows the list holds (its adapter also counts the load-more footer). */
    static int held(Activity a) {
        return ((BaseQuickAdapter<?, ?>) list(a).getAdapter()).getData().size();
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    /** The view with this id in the list's row at this position. */
    static View row(RecyclerView list, int position, int id) {
        pause();
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return id == 0 ? item : item.findViewById(id);
    }

    /** Picks a w × h picture as a user does and returns its file. */
    static File pickImage(Activity host, View button, int w, int h) throws IOException {
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        File file = new File(host.getCacheDir(), System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pause();
        pickPicture(host, button, file);
        return file;
    }

    /** The picture the server holds at this uploaded URL. */
    static Bitmap stored(String url) {
        byte[] bytes = uploaded(url);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
