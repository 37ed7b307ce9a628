/*
 * Groups an int code, a String msg and a List of GetWorkReportInfoData as info; the list is kept
 * and returned by reference and is null until set.
 */
package com.talvivan.www.emperor.model.courtier;

import java.util.List;

public class GetWorkReportData {
    private int code;
    private List<GetWorkReportInfoData> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GetWorkReportInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetWorkReportInfoData> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
