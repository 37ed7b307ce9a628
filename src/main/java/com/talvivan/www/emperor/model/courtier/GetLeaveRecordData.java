/*
 * Wraps a response whose info is a list of GetLeaveRecordInfoData rather than one object, with an
 * int code and msg text; the list is stored and returned by reference and is null until set.
 */
package com.talvivan.www.emperor.model.courtier;

import java.util.List;

public class GetLeaveRecordData {
    private int code;
    private String msg;
    private List<GetLeaveRecordInfoData> info;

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

    public List<GetLeaveRecordInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetLeaveRecordInfoData> info) {
        this.info = info;
    }
}
