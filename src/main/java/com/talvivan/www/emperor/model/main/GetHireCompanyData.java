/*
 * Pairs an int status code and a message with one MineCompanyInfoData payload, the same payload
 * type that MineCompanyData carries.
 */
package com.talvivan.www.emperor.model.main;

import com.talvivan.www.emperor.model.mine.MineCompanyInfoData;

public class GetHireCompanyData {
    private int code;
    private String msg;
    /**
     * Null until setInfo runs; getInfo returns the stored object itself, not a copy.
     */
    private MineCompanyInfoData info;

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

    public MineCompanyInfoData getInfo() {
        return info;
    }

    public void setInfo(MineCompanyInfoData info) {
        this.info = info;
    }
}
