/*
 * Holds an int code, one RegisterInfoData info object and a msg string behind plain accessors;
 * code reads 0 and the others read null until set.
 */
package com.talvivan.www.emperor.model.login;

public class RegisterData {
    private int code;
    private RegisterInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public RegisterInfoData getInfo() {
        return info;
    }

    public void setInfo(RegisterInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
