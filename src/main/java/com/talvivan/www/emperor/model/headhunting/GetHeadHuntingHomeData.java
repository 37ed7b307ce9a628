/*
 * Holds an int code, a msg string and, as info, a list of GetHeadHuntingHomeInfoData entries.
 */
package com.talvivan.www.emperor.model.headhunting;

import java.util.List;

public class GetHeadHuntingHomeData {
    private int code;
    private List<GetHeadHuntingHomeInfoData> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show in this object; it is
     * null until setInfo runs.
     */
    public List<GetHeadHuntingHomeInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetHeadHuntingHomeInfoData> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
