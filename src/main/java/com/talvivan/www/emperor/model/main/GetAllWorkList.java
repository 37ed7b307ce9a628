/*
 * Holds an int code, a msg string and, as info, a list of GetAllWorkListBean entries, the same
 * item type that CaseMoreData groups.
 */
package com.talvivan.www.emperor.model.main;

import java.util.List;

public class GetAllWorkList {
    private int code;
    private String msg;
    private List<GetAllWorkListBean> info;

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

    /**
     * Returns the list itself, or null before setInfo runs.
     */
    public List<GetAllWorkListBean> getInfo() {
        return info;
    }

    public void setInfo(List<GetAllWorkListBean> info) {
        this.info = info;
    }
}
