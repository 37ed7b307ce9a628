/*
 * Envelope for a list of comments, pairing an int code and a msg string with the info list of
 * GetRInfoCommentInfoData. It only stores values; code reads 0 and info null when never set.
 */
package com.talvivan.www.emperor.model.rinfo;

import java.util.List;

public class GetRInfoCommentData {
    private int code;
    private List<GetRInfoCommentInfoData> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GetRInfoCommentInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetRInfoCommentInfoData> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
