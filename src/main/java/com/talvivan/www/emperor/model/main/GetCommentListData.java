/*
 * Wraps one GetCommentListInfoData payload with an int status code and a message string; the code
 * reads 0 and the other two read null until their setters run.
 */
package com.talvivan.www.emperor.model.main;

public class GetCommentListData {
    private int code;
    /**
     * A single object, not a list: one comment record that carries its own comment_list of nested
     * entries.
     */
    private GetCommentListInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetCommentListInfoData getInfo() {
        return info;
    }

    public void setInfo(GetCommentListInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
