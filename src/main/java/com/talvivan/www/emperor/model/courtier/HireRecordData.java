/*
 * Groups an int code, a String msg and a HireRecordInfoData info; setters store references
 * unchanged, so code reads 0 and the others are null until set.
 */
package com.talvivan.www.emperor.model.courtier;

public class HireRecordData {
    private int code;
    private HireRecordInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public HireRecordInfoData getInfo() {
        return info;
    }

    public void setInfo(HireRecordInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
