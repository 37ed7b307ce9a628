/*
 * Response holder for chat lists: an int code, a String msg and a list of GetChatInfoData entries,
 * returned by reference and null until setInfo is called.
 */
package com.talvivan.www.emperor.model.mine.privateletter;

import java.util.List;

public class GetChatData {
    private int code;
    private String msg;
    private List<GetChatInfoData> info;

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

    public List<GetChatInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetChatInfoData> info) {
        this.info = info;
    }
}
