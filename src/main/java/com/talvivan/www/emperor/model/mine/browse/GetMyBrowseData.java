/*
 * Holds an int status code, a message and a list of GetMyBrowseInfoData items that can be handed
 * to a multi-type list adapter.
 */
package com.talvivan.www.emperor.model.mine.browse;

import java.util.List;

public class GetMyBrowseData {
    private int code;
    /**
     * Returned by reference and null until set, so check for null before passing it on.
     */
    private List<GetMyBrowseInfoData> info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<GetMyBrowseInfoData> getInfo() {
        return info;
    }

    public void setInfo(List<GetMyBrowseInfoData> info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
