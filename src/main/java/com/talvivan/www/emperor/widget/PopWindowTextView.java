/*
 * A text view that, on each tap, opens a new full-width PopupWindow under itself listing menuList.
 * Picking an entry shows its text, closes the popup and then passes the same click on to the outer
 * listener.
 */
package com.talvivan.www.emperor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A text that, when tapped, drops a list of menu entries below itself. Picking an entry shows it as
 * the text and then tells the OnItemClickListener its position.
 */
public class PopWindowTextView extends AppCompatTextView {
    /**
     * Filled by setMenuList; the adapter reads this same list when the popup is shown.
     */
    private final List<String> menuList = new ArrayList<>();
    private AdapterView.OnItemClickListener onItemClickListener;

    public PopWindowTextView(Context context) {
        this(context, null);
    }

    public PopWindowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
    }

    /**
     * The entries, comma separated ("A,B," gives A and B).
     */
    public void setMenuList(String menus) {
        menuList.clear();
        if (menus != null) {
            // String.split drops trailing empty strings but keeps leading ones, so ",A" gives ""
            // and "A", and an empty string gives one empty entry.
            menuList.addAll(Arrays.asList(menus.split(",")));
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void showMenu() {
        ListView listView = new ListView(getContext());
        listView.setBackgroundColor(Color.WHITE);
        // A new ListView, adapter and popup are built on every tap, so changes to menuList show up
        // the next time the menu opens.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, menuList));
        final PopupWindow popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text is set before the outer listener runs, so the listener already sees the
                // chosen entry as this view's text.
                setText(menuList.get(position));
                popupWindow.dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
        popupWindow.showAsDropDown(this);
    }
}
