/*
 * Holds an int status code, a message and a list of GetMineQuestionInfoData records.
 */
package com.talvivan.www.emperor.model.mine;

import java.util.List;

public class GetMineQuestionData {
    private int code;
    /**
     * The getter returns this same list object, so a caller's changes to it show up here; it is
     * null until set.
     */
    private List<GetMineQuestionInfoData> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GetMineQuestionInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetMineQuestionInfoData> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
