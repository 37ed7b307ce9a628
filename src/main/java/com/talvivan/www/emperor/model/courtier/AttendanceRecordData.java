/*
 * Reply envelope whose info is an AttendanceRecordInfoData; code and msg are the status fields,
 * and info stays null when the reply has no info field.
 */
package com.talvivan.www.emperor.model.courtier;

public class AttendanceRecordData {
    private int code;
    private AttendanceRecordInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public AttendanceRecordInfoData getInfo() {
        return info;
    }

    public void setInfo(AttendanceRecordInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
