package com.talvivan.www.emperor.widget;

/**
 * File helpers for chat rows.
 */
public class FileUtils {
    /**
     * The name part of a path or URL: what follows the last '/'.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
