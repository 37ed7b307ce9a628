/*
 * Wraps a person response as a status code, a message and one GetQAPersonInfoData payload, with
 * plain accessors and no checks.
 */
package com.talvivan.www.emperor.model.qa;

public class GetQAPersonData {
    /**
     * Reads 0 when never set.
     */
    private int code;
    private String msg;
    private GetQAPersonInfoData info;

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

    public GetQAPersonInfoData getInfo() {
        return info;
    }

    public void setInfo(GetQAPersonInfoData info) {
        this.info = info;
    }
}
