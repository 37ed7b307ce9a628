/*
 * Response holder with an int code, a String msg and a list of GetMyCommentInfoData entries;
 * getInfo returns the stored list reference itself, which is null until setInfo runs.
 */
package com.talvivan.www.emperor.model.mine.comment;

import java.util.List;

public class GetMyCommentData {
    private int code;
    private String msg;
    private List<GetMyCommentInfoData> info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<GetMyCommentInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetMyCommentInfoData> info) {
        this.info = info;
    }
}
