/*
 * Groups an int code, a String msg and a GetReportInfoData info, storing each as given; code reads
 * 0, and msg and info are null until set.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetReportData {
    private int code;
    private GetReportInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetReportInfoData getInfo() {
        return info;
    }

    public void setInfo(GetReportInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
