/*
 * Response holder with an int code, a String msg and a list of GetMyThumbUpInfoData entries; the
 * list is held by reference and is null until setInfo is called.
 */
package com.talvivan.www.emperor.model.mine.reward;

import java.util.List;

public class GetMyThumbUpData {
    private int code;
    private String msg;
    private List<GetMyThumbUpInfoData> info;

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

    public List<GetMyThumbUpInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetMyThumbUpInfoData> info) {
        this.info = info;
    }
}
