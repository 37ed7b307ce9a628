/*
 * Groups an int code, a String msg and a GetRenewalPayInfoData info, storing each as given; code
 * reads 0 and the other two are null until their setters run.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetRenewalPayData {
    private int code;
    private GetRenewalPayInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetRenewalPayInfoData getInfo() {
        return info;
    }

    public void setInfo(GetRenewalPayInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
