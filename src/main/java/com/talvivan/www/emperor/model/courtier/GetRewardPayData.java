/*
 * Groups an int code, a String msg and a GetRewardPayInfoData info; setters store references
 * unchanged, so code reads 0 and the others are null until set.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetRewardPayData {
    private int code;
    private GetRewardPayInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetRewardPayInfoData getInfo() {
        return info;
    }

    public void setInfo(GetRewardPayInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
