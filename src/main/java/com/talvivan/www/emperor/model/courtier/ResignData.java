/*
 * Holds an int code, one ResignInfoData info object and a msg string behind plain accessors that
 * do no checks.
 */
package com.talvivan.www.emperor.model.courtier;

public class ResignData {
    /**
     * Reads 0 until setCode runs, because int fields default to zero.
     */
    private int code;
    private ResignInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public ResignInfoData getInfo() {
        return info;
    }

    public void setInfo(ResignInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
