/*
 * Wraps a detail response as a status code, a message and one GetQAInfo payload, which stays null
 * until setInfo is called.
 */
package com.talvivan.www.emperor.model.qa;

public class GetQAInfoData {
    private int code;
    private String msg;
    private GetQAInfo info;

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

    public GetQAInfo getInfo() {
        return info;
    }

    public void setInfo(GetQAInfo info) {
        this.info = info;
    }
}
