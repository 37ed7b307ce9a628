/*
 * Holds an int code, a msg string and, as info, a list of GetAllResumeInfoList entries.
 */
package com.talvivan.www.emperor.model.main;

import java.util.List;

public class GetALLResumeList {
    private int code;
    private List<GetAllResumeInfoList> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Null until setInfo runs, so callers must check before iterating.
     */
    public List<GetAllResumeInfoList> getInfo() {
        return info;
    }

    public void setInfo(List<GetAllResumeInfoList> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
