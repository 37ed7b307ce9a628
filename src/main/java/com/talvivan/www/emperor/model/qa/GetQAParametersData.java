/*
 * Wraps a parameters response as a status code, a message and one GetQAParametersInfoData holding
 * the place and platform lists.
 */
package com.talvivan.www.emperor.model.qa;

public class GetQAParametersData {
    /**
     * Reads 0 if unset.
     */
    private int code;
    private String msg;
    private GetQAParametersInfoData info;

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

    public GetQAParametersInfoData getInfo() {
        return info;
    }

    public void setInfo(GetQAParametersInfoData info) {
        this.info = info;
    }
}
