/*
 * Wraps one MineUserInfoData payload with an int status code and a message string; references are
 * null until set.
 */
package com.talvivan.www.emperor.model.mine;

public class MineUserData {
    private int code;
    private String msg;
    private MineUserInfoData info;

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

    public MineUserInfoData getInfo() {
        return info;
    }

    public void setInfo(MineUserInfoData info) {
        this.info = info;
    }
}
