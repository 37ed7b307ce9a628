/*
 * Wraps a response whose info is a list of GetDemandListInfoData, together with a status code and
 * a message; the list reference is stored and returned as is.
 */
package com.talvivan.www.emperor.model.notices;

import java.util.List;

public class GetDemandLIstData {
    private int code;
    private List<GetDemandListInfoData> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GetDemandListInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetDemandListInfoData> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
