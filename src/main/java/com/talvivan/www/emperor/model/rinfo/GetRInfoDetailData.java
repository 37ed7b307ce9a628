/*
 * Envelope for a single detail record: code and msg beside one GetRInfoDetailInfoData object
 * rather than a list, so info is null until set.
 */
package com.talvivan.www.emperor.model.rinfo;

public class GetRInfoDetailData {
    private int code;
    private String msg;
    private GetRInfoDetailInfoData info;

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

    public GetRInfoDetailInfoData getInfo() {
        return info;
    }

    public void setInfo(GetRInfoDetailInfoData info) {
        this.info = info;
    }
}
