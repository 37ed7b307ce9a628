/*
 * Wraps a response as an int code, a GetComplaintInfoData info and a msg string; nothing is
 * validated, so info may be null when read and callers must check it.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetComplaintData {
    private int code;
    private GetComplaintInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetComplaintInfoData getInfo() {
        return info;
    }

    public void setInfo(GetComplaintInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
