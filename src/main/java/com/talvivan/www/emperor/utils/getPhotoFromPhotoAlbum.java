package com.talvivan.www.emperor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.talvivan.www.emperor.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures written as JPEG files in the app's cache folder, named name + ".jpg".
 */
public class getPhotoFromPhotoAlbum {

    public static File bitmapToFile(Bitmap bitmap, String name) {
        return write(bitmap, name, 100);
    }

    /**
     * The picture at path, re-encoded at quality 80.
     */
    public static File compressImage(String path, String name) {
        return write(BitmapFactory.decodeFile(path), name, 80);
    }

    private static File write(Bitmap bitmap, String name, int quality) {
        File file = new File(MyApplication.getInstance().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
