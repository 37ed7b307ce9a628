/*
 * One bill line: time of the change, amount and type name, all kept as strings exactly as
 * received, so the price must be parsed before any sum or comparison.
 */
package com.talvivan.www.emperor.model.courtier;

public class BillInfoBean {
    private String change_time;
    private String price;
    private String type_name;

    public String getChange_time() {
        return change_time;
    }

    public void setChange_time(String change_time) {
        this.change_time = change_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
