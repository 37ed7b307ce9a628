/*
 * Reply envelope whose info is a JSON array mapped to a list of GetCaseCommentInfoData; the list
 * is null, not empty, when the reply has no info field.
 */
package com.talvivan.www.emperor.model.courtier;

import java.util.List;

public class GetCaseCommentData {
    private int code;
    private List<GetCaseCommentInfoData> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GetCaseCommentInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetCaseCommentInfoData> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
