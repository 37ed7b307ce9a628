/*
 * Envelope for a list of Bean items, with the same code and msg pair as the other response
 * holders; it stores them without logic, and info is null until set.
 */
package com.talvivan.www.emperor.model.rinfo;

import com.talvivan.www.emperor.model.Bean;
import java.util.List;

public class GetZXParametersData {
    private int code;
    private String msg;
    private List<Bean> info;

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

    public List<Bean> getInfo() {
        return info;
    }

    public void setInfo(List<Bean> info) {
        this.info = info;
    }
}
