/*
 * Holds two contact strings, wechat and phone, with no format checks on either.
 */
package com.talvivan.www.emperor.model.mine;

public class GetCustomerServiceInfoData {
    private String wechat;
    private String phone;

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
