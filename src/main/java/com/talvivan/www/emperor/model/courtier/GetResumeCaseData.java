/*
 * Groups an int code, a String msg and a GetResumeCaseInfoData info; setters store references
 * unchanged, so code reads 0 and the other two are null until set.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetResumeCaseData {
    private int code;
    private GetResumeCaseInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetResumeCaseInfoData getInfo() {
        return info;
    }

    public void setInfo(GetResumeCaseInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
