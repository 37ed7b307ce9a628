/*
 * Holds an int status code, a message and a list of GetSystemMessageInfoData entries.
 */
package com.talvivan.www.emperor.model.mine;

import java.util.List;

public class GetSystemMessageData {
    private int code;
    /**
     * The getter returns this same list object, and it is null until set.
     */
    private List<GetSystemMessageInfoData> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GetSystemMessageInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetSystemMessageInfoData> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
