/*
 * Wraps one GetCustomerServiceInfoData payload with an int status code and a message string.
 */
package com.talvivan.www.emperor.model.mine;

public class GetCustomerServiceData {
    private int code;
    /**
     * Null until setInfo runs; getInfo hands back the stored object itself.
     */
    private GetCustomerServiceInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetCustomerServiceInfoData getInfo() {
        return info;
    }

    public void setInfo(GetCustomerServiceInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
