/*
 * Wraps one GetPersonCaseInfoData payload with an int status code and a message; the code defaults
 * to 0 and the references to null.
 */
package com.talvivan.www.emperor.model.main;

public class GetPersonCaseData {
    private int code;
    private String msg;
    private GetPersonCaseInfoData info;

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

    public GetPersonCaseInfoData getInfo() {
        return info;
    }

    public void setInfo(GetPersonCaseInfoData info) {
        this.info = info;
    }
}
