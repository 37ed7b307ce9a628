/*
 * Wraps one response as a status code, a message and a single GetEditStoreConditionInfoData
 * payload, with plain accessors and no checks.
 */
package com.talvivan.www.emperor.model.mine.store;

public class GetEditStoreConditionData {
    /**
     * Primitive int, so an unset code reads as 0.
     */
    private int code;
    private String msg;
    private GetEditStoreConditionInfoData info;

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

    public GetEditStoreConditionInfoData getInfo() {
        return info;
    }

    public void setInfo(GetEditStoreConditionInfoData info) {
        this.info = info;
    }
}
