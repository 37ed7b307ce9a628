/*
 * Wraps a payment response as a status code, a message and a nested WechatPayInfoData; info stays
 * null until set, and code reads 0.
 */
package com.talvivan.www.emperor.model.pay;

public class WeChatPayData {
    private int code;
    private String msg;
    private WechatPayInfoData info;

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

    public WechatPayInfoData getInfo() {
        return info;
    }

    public void setInfo(WechatPayInfoData info) {
        this.info = info;
    }
}
