/*
 * Wraps a response as an int code, a GetHirePayInfoData info and a msg string; code reads 0 and
 * info reads null until their setters run.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetHirePayData {
    private int code;
    private GetHirePayInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetHirePayInfoData getInfo() {
        return info;
    }

    public void setInfo(GetHirePayInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
