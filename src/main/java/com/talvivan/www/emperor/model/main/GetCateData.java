/*
 * Holds an int status code, a message string and a two-level list of Bean groups, with nothing
 * checked on the way in or out.
 */
package com.talvivan.www.emperor.model.main;

import com.talvivan.www.emperor.model.Bean;
import java.util.List;

public class GetCateData {
    private int code;
    /**
     * The outer list holds groups and each inner list holds Bean entries, so
     * getInfo().get(1).get(0) is the first entry of the second group; the field is null until
     * setInfo runs.
     */
    private List<List<Bean>> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<List<Bean>> getInfo() {
        return info;
    }

    public void setInfo(List<List<Bean>> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
