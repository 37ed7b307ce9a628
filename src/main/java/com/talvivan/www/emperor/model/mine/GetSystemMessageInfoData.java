/*
 * Holds four strings for one entry: message, send_time, status and title, each stored and returned
 * unchanged.
 */
package com.talvivan.www.emperor.model.mine;

public class GetSystemMessageInfoData {
    private String message;
    private String send_time;
    /**
     * The status is text, not a flag, so compare it with equals; a status changed locally through
     * the setter does not touch any other copy of the entry.
     */
    private String status;
    private String title;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSend_time() {
        return send_time;
    }

    public void setSend_time(String send_time) {
        this.send_time = send_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
