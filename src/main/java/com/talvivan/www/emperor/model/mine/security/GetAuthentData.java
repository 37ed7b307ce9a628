/*
 * Response holder for authentication data: an int code, a String msg and a single
 * GetAuthentInfoData in info rather than a list, null until setInfo runs.
 */
package com.talvivan.www.emperor.model.mine.security;

public class GetAuthentData {
    private int code;
    private GetAuthentInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetAuthentInfoData getInfo() {
        return info;
    }

    public void setInfo(GetAuthentInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
