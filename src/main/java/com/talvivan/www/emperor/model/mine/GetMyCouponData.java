/*
 * Holds an int status code, a message and a list of GetMyCouponInfoData entries.
 */
package com.talvivan.www.emperor.model.mine;

import java.util.List;

public class GetMyCouponData {
    private int code;
    private String msg;
    /**
     * Null until setInfo runs, and returned by reference.
     */
    private List<GetMyCouponInfoData> info;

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

    public List<GetMyCouponInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetMyCouponInfoData> info) {
        this.info = info;
    }
}
