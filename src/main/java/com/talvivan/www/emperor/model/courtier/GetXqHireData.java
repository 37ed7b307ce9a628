/*
 * Groups an int code, a String msg and a GetXqHireInfoData info; that info type declares no
 * fields, so info carries no values beyond being null or not.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetXqHireData {
    private int code;
    private String msg;
    private GetXqHireInfoData info;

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

    public GetXqHireInfoData getInfo() {
        return info;
    }

    public void setInfo(GetXqHireInfoData info) {
        this.info = info;
    }
}
