package com.talvivan.www.emperor.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtil {
    /**
     * Shows the image at url, with placeholder while it loads and when it fails.
     */
    public static void loadImage(String url, int placeholder, ImageView imageView) {
        loadImageSize(url, placeholder, placeholder, imageView);
    }

    public static void loadImageSize(String url, int placeholder, int error, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(error).into(imageView);
    }
}
