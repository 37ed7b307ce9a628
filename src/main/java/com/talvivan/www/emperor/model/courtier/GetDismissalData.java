/*
 * Wraps a response as an int code, a GetDismissalInfoData info and a msg string; no field is
 * validated, so info may be null and must be checked before use.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetDismissalData {
    private int code;
    private GetDismissalInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetDismissalInfoData getInfo() {
        return info;
    }

    public void setInfo(GetDismissalInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
