/*
 * Plain holder for one image entry: an id, a url, an absolute path, a time, a type and a file
 * time, each stored as a string. Getters and setters do no checking or conversion, so fields stay
 * null until set.
 */
package com.talvivan.www.emperor.tools;

public class UpImageBean {
    private String id;
    private String url;
    /**
     * The local file path is kept separately from url, so an entry can carry both a device path
     * and a remote address.
     */
    private String absolutepath;
    private String time;
    private String type;
    private String filetime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAbsolutepath() {
        return absolutepath;
    }

    public void setAbsolutepath(String absolutepath) {
        this.absolutepath = absolutepath;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFiletime() {
        return filetime;
    }

    public void setFiletime(String filetime) {
        this.filetime = filetime;
    }
}
