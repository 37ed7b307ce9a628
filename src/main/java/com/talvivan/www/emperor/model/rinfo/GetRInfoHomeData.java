/*
 * Envelope for the home list: int code, msg text and a list of GetRInfoHomeInfoData summaries. An
 * unset info is null rather than an empty list, so check it before iterating.
 */
package com.talvivan.www.emperor.model.rinfo;

import java.util.List;

public class GetRInfoHomeData {
    private int code;
    private List<GetRInfoHomeInfoData> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GetRInfoHomeInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetRInfoHomeInfoData> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
