/*
 * Response holder for fans: an int code, a String msg and a list of GetMyFansInfoData held by
 * reference, so changes made through getInfo show up in this object.
 */
package com.talvivan.www.emperor.model.mine.fans;

import java.util.List;

public class GetMyFansData {
    private int code;
    private List<GetMyFansInfoData> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GetMyFansInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetMyFansInfoData> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
