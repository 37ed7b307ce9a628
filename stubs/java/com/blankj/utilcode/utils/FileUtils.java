// Stands in for Blankj utilcode 1.x com.blankj.utilcode.utils.FileUtils.
package com.blankj.utilcode.utils;

public class FileUtils {
    /** The extension without the dot ("jpg"), or "" when the name has none. */
    public static String getFileExtension(String filePath) {
        int dot = filePath.lastIndexOf('.');
        int slash = filePath.lastIndexOf('/');
        return dot == -1 || slash >= dot ? "" : filePath.substring(dot + 1);
    }
}
