/*
 * One transaction row of six strings, each exposed by a plain getter and setter.
 */
package com.talvivan.www.emperor.model.mine.transaction;

public class GetTransactionRecordListData {
    /**
     * add_time is held as raw text; nothing here parses it into a date.
     */
    private String add_time;
    /**
     * amount is a String, so arithmetic needs parsing first, and a null or non-numeric value fails
     * at that point rather than here.
     */
    private String amount;
    private String hire_sn;
    private String name;
    private String remark;
    private String tow;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getHire_sn() {
        return hire_sn;
    }

    public void setHire_sn(String hire_sn) {
        this.hire_sn = hire_sn;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTow() {
        return tow;
    }

    public void setTow(String tow) {
        this.tow = tow;
    }
}
