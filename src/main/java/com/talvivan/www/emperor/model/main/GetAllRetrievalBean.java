/*
 * Holds an int code, a msg string and one GetAllRetrievalInfoBean info object; code reads 0 and
 * the others read null until set.
 */
package com.talvivan.www.emperor.model.main;

public class GetAllRetrievalBean {
    private int code;
    private String msg;
    private GetAllRetrievalInfoBean info;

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

    public GetAllRetrievalInfoBean getInfo() {
        return info;
    }

    public void setInfo(GetAllRetrievalInfoBean info) {
        this.info = info;
    }
}
