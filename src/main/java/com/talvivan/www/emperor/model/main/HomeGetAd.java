/*
 * Holds an int status code, a message and a list of HomeGetAdData entries.
 */
package com.talvivan.www.emperor.model.main;

import java.util.List;

public class HomeGetAd {
    private int code;
    private String msg;
    /**
     * getInfo returns this same list object, and it is null until set.
     */
    private List<HomeGetAdData> info;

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

    public List<HomeGetAdData> getInfo() {
        return info;
    }

    public void setInfo(List<HomeGetAdData> info) {
        this.info = info;
    }
}
