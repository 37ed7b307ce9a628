/*
 * Groups an int code, a String msg and a List of MyHireInfoData as info; the list is kept and
 * returned by reference and is null until set.
 */
package com.talvivan.www.emperor.model.courtier;

import java.util.List;

public class MyHireData {
    private int code;
    private List<MyHireInfoData> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<MyHireInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<MyHireInfoData> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
