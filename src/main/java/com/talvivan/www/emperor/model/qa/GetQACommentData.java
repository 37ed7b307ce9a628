/*
 * Wraps a comment response as a status code, a list of GetQACommentInfoData entries and a message;
 * the list is stored and returned by reference, null until set.
 */
package com.talvivan.www.emperor.model.qa;

import java.util.List;

public class GetQACommentData {
    private int code;
    private List<GetQACommentInfoData> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GetQACommentInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetQACommentInfoData> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
