/*
 * Holds seven strings for a WeChat Pay request, stored and returned without changes or checks.
 */
package com.talvivan.www.emperor.model.pay;

public class WechatPayInfoData {
    private String appid;
    private String noncestr;
    private String partnerid;
    /**
     * package is a Java keyword and can't name a field, so this value lives under pay_package and
     * its bean property carries that name.
     */
    private String pay_package;
    private String prepayid;
    /**
     * sign is held as given; nothing here computes or checks it.
     */
    private String sign;
    /**
     * timestamp is kept as a String, so its exact text is preserved as given.
     */
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPay_package() {
        return pay_package;
    }

    public void setPay_package(String pay_package) {
        this.pay_package = pay_package;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
