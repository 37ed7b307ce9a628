package com.talvivan.www.emperor.utils;

import android.Manifest;

public class ConstantUtil {
    /**
     * What taking a photo needs.
     */
    public static final String[] PERMS_CAMERA = {Manifest.permission.CAMERA};

    /**
     * Where a picture comes from: the camera or the phone's album.
     */
    public enum Type {
        CAMERA, PHONE
    }
}
