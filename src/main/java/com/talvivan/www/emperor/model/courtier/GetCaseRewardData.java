/*
 * Wraps a response as an int code, a msg text and a GetCaseRewardInfoData payload; code reads 0
 * and msg and info read null until their setters run.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetCaseRewardData {
    private int code;
    private String msg;
    private GetCaseRewardInfoData info;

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

    public GetCaseRewardInfoData getInfo() {
        return info;
    }

    public void setInfo(GetCaseRewardInfoData info) {
        this.info = info;
    }
}
