/*
 * Wraps a home-list response as a status code, a list of GetQAHomeInfoData entries and a message,
 * with plain accessors and no checks.
 */
package com.talvivan.www.emperor.model.qa;

import java.util.List;

public class GetQAHomeData {
    /**
     * Reads 0 if never set.
     */
    private int code;
    private List<GetQAHomeInfoData> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GetQAHomeInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetQAHomeInfoData> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
