// Stands in for com.alibaba.sdk.android.vod.upload.model.VodInfo (Aliyun VOD upload SDK): the description of a video.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
