/*
 * Wraps one withdrawal response as a status code, a GetWithdrawInfoData payload and a message,
 * using plain accessors.
 */
package com.talvivan.www.emperor.model.mine.wallet;

public class GetWithdrawData {
    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private GetWithdrawInfoData info;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public GetWithdrawInfoData getInfo() {
        return info;
    }

    public void setInfo(GetWithdrawInfoData info) {
        this.info = info;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
