/*
 * Wraps a response as an int code, a GetFireInfoData info and a msg string; info stays null until
 * set, so readers must check it first.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetFireData {
    private int code;
    private GetFireInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetFireInfoData getInfo() {
        return info;
    }

    public void setInfo(GetFireInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
