// Stands in for com.qiaomu.tablayout.MaterialTabLayout (MaterialTabLayout library): wraps material's TabLayout,
// whose own setTabsFromPagerAdapter returns void, so that the call chains as the code writes it.
package com.qiaomu.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class MaterialTabLayout extends FrameLayout {
    private final TabLayout tabLayout;
    private int tabMargin;

    public MaterialTabLayout(Context context) {
        this(context, null);
    }

    public MaterialTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabLayout = new TabLayout(context);
        addView(tabLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public MaterialTabLayout setTabsFromPagerAdapter(PagerAdapter adapter) {
        tabLayout.setTabsFromPagerAdapter(adapter);
        applyTabMargin();
        return this;
    }

    /**
     * Space in pixels between neighbouring tabs.
     */
    public void setTabMargin(int margin) {
        tabMargin = margin;
        applyTabMargin();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager);
        applyTabMargin();
    }

    private void applyTabMargin() {
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View tab = strip.getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) tab.getLayoutParams();
            params.leftMargin = tabMargin / 2;
            params.rightMargin = tabMargin / 2;
            tab.setLayoutParams(params);
        }
    }
}
