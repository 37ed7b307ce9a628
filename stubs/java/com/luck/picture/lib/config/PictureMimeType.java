// Stands in for com.luck.picture.lib.config.PictureMimeType (PictureSelector v2): the kinds of media to choose.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
