/*
 * Groups an int code, a String msg and a GetSalaryDetailInfoData info; code reads 0, and msg and
 * info stay null until their setters are called.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetSalaryDetailData {
    private int code;
    private GetSalaryDetailInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetSalaryDetailInfoData getInfo() {
        return info;
    }

    public void setInfo(GetSalaryDetailInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
