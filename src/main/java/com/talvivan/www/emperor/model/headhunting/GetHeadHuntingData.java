/*
 * Holds an int code, one GetHeadHuntingInfoData info object and a msg string; code reads 0 and the
 * other two read null until their setters run.
 */
package com.talvivan.www.emperor.model.headhunting;

public class GetHeadHuntingData {
    private int code;
    private GetHeadHuntingInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetHeadHuntingInfoData getInfo() {
        return info;
    }

    public void setInfo(GetHeadHuntingInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
