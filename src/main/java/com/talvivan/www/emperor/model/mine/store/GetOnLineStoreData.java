/*
 * Wraps one response as a status code, a GetOnLineStoreInfoData payload and a message; info stays
 * null until setInfo is called.
 */
package com.talvivan.www.emperor.model.mine.store;

public class GetOnLineStoreData {
    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private GetOnLineStoreInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetOnLineStoreInfoData getInfo() {
        return info;
    }

    public void setInfo(GetOnLineStoreInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
