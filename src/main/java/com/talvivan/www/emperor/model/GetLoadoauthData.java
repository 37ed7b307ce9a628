/*
 * Reply envelope of code, msg and info, with info parsed into GetLoadoauthInfoData; a JSON object
 * keyed code, msg and info fills these properties through the setters.
 */
package com.talvivan.www.emperor.model;

public class GetLoadoauthData {
    private int code;
    private String msg;
    private GetLoadoauthInfoData info;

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

    public GetLoadoauthInfoData getInfo() {
        return info;
    }

    public void setInfo(GetLoadoauthInfoData info) {
        this.info = info;
    }
}
