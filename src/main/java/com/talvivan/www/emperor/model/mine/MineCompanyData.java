/*
 * Wraps one MineCompanyInfoData payload with an int status code and a message string.
 */
package com.talvivan.www.emperor.model.mine;

public class MineCompanyData {
    private int code;
    /**
     * Null until setInfo runs; getInfo returns the stored object itself.
     */
    private MineCompanyInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MineCompanyInfoData getInfo() {
        return info;
    }

    public void setInfo(MineCompanyInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
