/*
 * Groups an int code, a String msg and a List of HireInfoList as info; the list is kept and
 * returned by reference and is null until set.
 */
package com.talvivan.www.emperor.model.courtier;

import java.util.List;

public class HireList {
    private int code;
    private String msg;
    private List<HireInfoList> info;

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

    public List<HireInfoList> getInfo() {
        return info;
    }

    public void setInfo(List<HireInfoList> info) {
        this.info = info;
    }
}
