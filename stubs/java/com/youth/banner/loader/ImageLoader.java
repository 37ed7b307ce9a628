// Stand-in for com.youth.banner.loader.ImageLoader (banner v1): the caller loads each page's image.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
