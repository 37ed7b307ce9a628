/*
 * Groups an int code, a String msg and a GetStaffInfoData info, storing each as given; code reads
 * 0 and the others are null until set.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetStaffData {
    private int code;
    private GetStaffInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetStaffInfoData getInfo() {
        return info;
    }

    public void setInfo(GetStaffInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
