/*
 * Wraps one transaction-record response as a status code, a message and a
 * GetTransactionRecordInfoData payload; the accessors read and write fields with no checks.
 */
package com.talvivan.www.emperor.model.mine.transaction;

public class GetTransactionRecordData {
    /**
     * Reads 0 when never set.
     */
    private int code;
    private String msg;
    private GetTransactionRecordInfoData info;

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

    public GetTransactionRecordInfoData getInfo() {
        return info;
    }

    public void setInfo(GetTransactionRecordInfoData info) {
        this.info = info;
    }
}
