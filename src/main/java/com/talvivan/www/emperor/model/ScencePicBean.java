/*
 * A picture held two ways, as url and as path, set together through the two-argument constructor
 * or one by one through setters.
 */
package com.talvivan.www.emperor.model;

public class ScencePicBean {
    private String url;
    private String path;

    public ScencePicBean() {
    }

    public ScencePicBean(String url, String path) {
        this.url = url;
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
