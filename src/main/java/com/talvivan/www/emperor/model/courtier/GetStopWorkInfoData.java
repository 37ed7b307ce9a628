/*
 * Holds seven Strings, id, name, picture, status, suspend_describe, suspend_start and suspend_end,
 * each passed through its getter and setter unchanged.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetStopWorkInfoData {
    private String id;
    private String name;
    private String picture;
    /**
     * status is text, so compare it with equals rather than ==; two equal Strings built separately
     * are not guaranteed to be the same object.
     */
    private String status;
    private String suspend_describe;
    /**
     * suspend_end and suspend_start are independent, and nothing checks their order or format.
     */
    private String suspend_end;
    private String suspend_start;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSuspend_describe() {
        return suspend_describe;
    }

    public void setSuspend_describe(String suspend_describe) {
        this.suspend_describe = suspend_describe;
    }

    public String getSuspend_end() {
        return suspend_end;
    }

    public void setSuspend_end(String suspend_end) {
        this.suspend_end = suspend_end;
    }

    public String getSuspend_start() {
        return suspend_start;
    }

    public void setSuspend_start(String suspend_start) {
        this.suspend_start = suspend_start;
    }
}
