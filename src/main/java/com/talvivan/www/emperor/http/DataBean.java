package com.talvivan.www.emperor.http;

/**
 * The data part of an HttpSplicing reply: {code, msg, info}. info is kept as parsed JSON (maps,
 * lists, strings and numbers).
 */
public class DataBean {
    private int code;
    private String msg;
    private Object info;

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

    public Object getInfo() {
        return info;
    }

    public void setInfo(Object info) {
        this.info = info;
    }
}
