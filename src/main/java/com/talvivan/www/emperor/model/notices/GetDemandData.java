/*
 * Wraps one demand response as a status code, a message and a single GetDemandInfoData, unlike
 * GetDemandLIstData, whose info is a list.
 */
package com.talvivan.www.emperor.model.notices;

public class GetDemandData {
    private int code;
    private String msg;
    private GetDemandInfoData info;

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

    public GetDemandInfoData getInfo() {
        return info;
    }

    public void setInfo(GetDemandInfoData info) {
        this.info = info;
    }
}
