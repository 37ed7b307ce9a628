/*
 * Lays out a vertical menu: a row of text tabs, a one-pixel line, then a frame that stacks the
 * content, a dimming mask and the popup panels. setDropDownMenu must run before any tab is tapped,
 * since it creates the mask and panels that switchMenu and closeMenu use. currentTabPosition is
 * the shared state: switchMenu sets it and shows one panel, closeMenu hides everything and resets
 * it to -1.
 */
package com.talvivan.www.emperor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of menu tabs above a content view. Tapping a tab drops its popup view over the content
 * (tapping it again, or the dimmed area, closes it); setTabText names the open tab's choice.
 */
public class DropDownMenu extends LinearLayout {
    /**
     * Text colour of the open tab; TEXT_UNSELECTED is used for all the others.
     */
    private static final int TEXT_SELECTED = 0xFFFFB321;
    private static final int TEXT_UNSELECTED = 0xFF333333;

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    /**
     * Stays null until setDropDownMenu runs, like maskView.
     */
    private FrameLayout popupMenuViews;
    private View maskView;
    /**
     * Holds only the text tabs made by addTab(String, int), so index i here always matches popup
     * child i even after other views are put into the row.
     */
    private final List<TextView> tabs = new ArrayList<>();
    /**
     * -1 means no menu is open; otherwise the index of the open tab and its visible panel.
     */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setGravity(Gravity.CENTER_VERTICAL);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View underLine = new View(context);
        underLine.setBackgroundColor(0xFFE0E0E0);
        // Height 1 is in raw pixels, not dp.
        addView(underLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * One tab per text, each opening the popup view at the same index, over contentView.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // popupViews needs at least as many views as tabTexts has entries, because switchMenu
        // calls getChildAt(i) for every tab.
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }
        containerView.addView(contentView, 0);

        maskView = new View(getContext());
        maskView.setBackgroundColor(0x88888888);
        maskView.setVisibility(GONE);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        // FrameLayout draws children in index order, so the mask at index 1 covers the content at
        // 0, and the panels at 2 draw over both.
        containerView.addView(maskView, 1, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        popupMenuViews = new FrameLayout(getContext());
        popupMenuViews.setVisibility(GONE);
        popupMenuViews.setBackgroundColor(Color.WHITE);
        for (View popupView : popupViews) {
            popupView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupView.setVisibility(GONE);
            popupMenuViews.addView(popupView);
        }
        containerView.addView(popupMenuViews, 2, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void addTab(String text, final int index) {
        final TextView tab = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(pad, pad, pad, pad);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setTextSize(14);
        tab.setTextColor(TEXT_UNSELECTED);
        tab.setText(text);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(index);
            }
        });
        tabs.add(tab);
        // Weight 1 with zero width gives each text tab an equal share of the row's width.
        tabMenuView.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
    }

    /**
     * Puts another view (a search box, say) into the tab row at the given index.
     */
    public void addTab(View tab, int index) {
        // The view goes into the row only, not into tabs, so it shifts the tabs on screen but
        // leaves the tab-to-panel indices unchanged.
        tabMenuView.addView(tab, index);
    }

    /**
     * Shows the text on the tab whose menu is open.
     */
    public void setTabText(String text) {
        // Does nothing while no menu is open.
        if (currentTabPosition != -1) {
            tabs.get(currentTabPosition).setText(text);
        }
    }

    public void closeMenu() {
        if (currentTabPosition != -1) {
            tabs.get(currentTabPosition).setTextColor(TEXT_UNSELECTED);
            popupMenuViews.setVisibility(GONE);
            popupMenuViews.getChildAt(currentTabPosition).setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    private void switchMenu(int index) {
        // Tapping the open tab again closes its menu instead of reopening it.
        if (currentTabPosition == index) {
            closeMenu();
            return;
        }
        // Recolours every tab and shows only panel index, so switching straight from one tab to
        // another needs no closeMenu in between.
        for (int i = 0; i < tabs.size(); i++) {
            boolean open = i == index;
            tabs.get(i).setTextColor(open ? TEXT_SELECTED : TEXT_UNSELECTED);
            popupMenuViews.getChildAt(i).setVisibility(open ? VISIBLE : GONE);
        }
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
        currentTabPosition = index;
    }
}
