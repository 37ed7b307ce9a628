/*
 * Envelope for a list of answers: an int code, a msg string and the info list of
 * GetQAnswerInfoData items. It has no logic, and info stays null until set, so check it before
 * iterating.
 */
package com.talvivan.www.emperor.model.qa;

import java.util.List;

public class GetQAnswerData {
    private int code;
    private List<GetQAnswerInfoData> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GetQAnswerInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetQAnswerInfoData> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
