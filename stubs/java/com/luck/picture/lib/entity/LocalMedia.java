// Stands in for com.luck.picture.lib.entity.LocalMedia (PictureSelector v2): one chosen file, as a local copy and,
// for an image, its compressed JPEG.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    /**
     * The compressed JPEG of an image chosen with compress(true); null for a video.
     */
    public String getCompressPath() {
        return compressPath;
    }
}
