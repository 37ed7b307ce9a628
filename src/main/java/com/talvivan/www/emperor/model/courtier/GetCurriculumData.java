/*
 * Wraps a response as an int code, a msg text and a GetCurriculumInfoData payload; info stays null
 * until setInfo runs, so readers must check it before use.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetCurriculumData {
    private int code;
    private String msg;
    private GetCurriculumInfoData info;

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

    public GetCurriculumInfoData getInfo() {
        return info;
    }

    public void setInfo(GetCurriculumInfoData info) {
        this.info = info;
    }
}
