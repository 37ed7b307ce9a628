/*
 * Wraps a response carrying a list of GetMyCaseListInfoData entries, a status code and a message;
 * getInfo returns the stored list itself, null until set.
 */
package com.talvivan.www.emperor.model.notices;

import java.util.List;

public class GetMyCaseListData {
    private int code;
    private List<GetMyCaseListInfoData> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GetMyCaseListInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetMyCaseListInfoData> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
