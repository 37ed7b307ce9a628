/*
 * Wraps a response as an int code, a msg text and a GetDesignerHireInfoData payload; code reads 0
 * and info reads null until their setters are called.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetDesignerHireData {
    private int code;
    private String msg;
    private GetDesignerHireInfoData info;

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

    public GetDesignerHireInfoData getInfo() {
        return info;
    }

    public void setInfo(GetDesignerHireInfoData info) {
        this.info = info;
    }
}
