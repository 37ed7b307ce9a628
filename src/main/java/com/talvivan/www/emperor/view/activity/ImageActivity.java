/*
 * Shows a swipeable full-screen gallery. onCreate reads the URL array into urls, and
 * ImagePagerAdapter uses it both for its page count and to build one ImageView per page. A page
 * listener keeps the "n/total" counter in step with the visible page. The adapter is set before
 * setCurrentItem so that the starting index has pages to land on.
 */
package com.talvivan.www.emperor.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talvivan.www.emperor.R;
import com.talvivan.www.emperor.utils.GlideUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 全屏查看图片："data" 为图片地址数组，"position" 为首先显示的下标；点击图片关闭
 */
public class ImageActivity extends AppCompatActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_position)
    TextView tvPosition;

    /**
     * Shared by the adapter and the counter text; urls.length is read by both, so the "data" extra
     * must be present before any page is built.
     */
    private String[] urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);
        urls = getIntent().getStringArrayExtra("data");
        viewpager.setAdapter(new ImagePagerAdapter());
        // Updates the counter on every swipe, e.g. index 2 of 5 URLs shows "3/5".
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvPosition.setText((position + 1) + "/" + urls.length);
            }
        });
        // Missing "position" means the first page; ViewPager keeps the index within its page
        // count.
        int position = getIntent().getIntExtra("position", 0);
        viewpager.setCurrentItem(position, false);
        // Set by hand from getCurrentItem because no selection event fires when the requested page
        // is already the current one, e.g. position 0 with 4 URLs still shows "1/4".
        tvPosition.setText((viewpager.getCurrentItem() + 1) + "/" + urls.length);
    }

    /**
     * Each page is a bare ImageView that is also its own key object, which is why isViewFromObject
     * compares by identity.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh view per page, never reused; destroyItem removes it from the container once
            // the pager drops that page.
            ImageView imageView = new ImageView(ImageActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideUtil.loadImage(urls[position], R.mipmap.img_loading, imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
