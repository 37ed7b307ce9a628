/*
 * Plain holder of seven string values, reached through MetaBean's user_bill_type. Each has an
 * unchecked getter and setter, so a value stays null until it is set.
 */
package com.talvivan.www.emperor.model;

public class UserBillTypeBean {
    /**
     * The short field names are used as they stand; each accessor capitalizes only the first
     * letter, so jjgy becomes getJjgy.
     */
    private String jg;
    private String xq;
    private String ypay;
    private String gy;
    private String js;
    private String jjgy;
    private String czgy;

    public String getJg() {
        return jg;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getYpay() {
        return ypay;
    }

    public void setYpay(String ypay) {
        this.ypay = ypay;
    }

    public String getGy() {
        return gy;
    }

    public void setGy(String gy) {
        this.gy = gy;
    }

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public String getJjgy() {
        return jjgy;
    }

    public void setJjgy(String jjgy) {
        this.jjgy = jjgy;
    }

    public String getCzgy() {
        return czgy;
    }

    public void setCzgy(String czgy) {
        this.czgy = czgy;
    }
}
