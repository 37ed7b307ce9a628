/*
 * Wraps one recharge-record response as a status code, a GetRechargeRecordInfoData payload and a
 * message, with no checks in the accessors.
 */
package com.talvivan.www.emperor.model.mine.wallet;

public class GetRechargeRecordData {
    /**
     * An int, so it reads 0 if unset.
     */
    private int code;
    private GetRechargeRecordInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetRechargeRecordInfoData getInfo() {
        return info;
    }

    public void setInfo(GetRechargeRecordInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
