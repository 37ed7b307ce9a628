/*
 * Holds six Strings (id, cancel_desc, content, status, time and tow_name) for one entry in
 * GetHeadHuntingHomeData's list, each read and written through plain accessors with no checks.
 */
package com.talvivan.www.emperor.model.headhunting;

public class GetHeadHuntingHomeInfoData {
    private String id;
    private String cancel_desc;
    private String content;
    /**
     * status is free text here; nothing in this class limits it to a set of values or ties it to
     * cancel_desc.
     */
    private String status;
    private String time;
    private String tow_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCancel_desc() {
        return cancel_desc;
    }

    public void setCancel_desc(String cancel_desc) {
        this.cancel_desc = cancel_desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTow_name() {
        return tow_name;
    }

    public void setTow_name(String tow_name) {
        this.tow_name = tow_name;
    }
}
