/*
 * Carries thirteen String fields, each with a getter and setter that store and return the value
 * unchanged. Nothing here parses, validates or links one field to another.
 */
package com.talvivan.www.emperor.model.courtier;

public class ResignInfoData {
    /**
     * Every field starts null and stays null until its own setter runs, so a getter returns null
     * rather than an empty string for anything never set.
     */
    private String add_time;
    private String be_willing_accept_wages;
    private String ljtc;
    private String name;
    private String pay_wages;
    private String picture;
    private String reason;
    private String reason_type;
    /**
     * Fields such as total_wages, should_paid_wages, unpaid_wages and work_days are Strings, so a
     * caller doing arithmetic on them must parse them first, and that parse fails on null or
     * non-numeric text; this class never parses them.
     */
    private String should_paid_wages;
    private String status;
    private String total_wages;
    private String unpaid_wages;
    private String work_days;

    /**
     * Accessor names keep the field's underscores, so getAdd_time pairs with add_time; renaming a
     * field without its accessors breaks that pairing for any code that relies on the get/set
     * naming convention.
     */
    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getBe_willing_accept_wages() {
        return be_willing_accept_wages;
    }

    public void setBe_willing_accept_wages(String be_willing_accept_wages) {
        this.be_willing_accept_wages = be_willing_accept_wages;
    }

    public String getLjtc() {
        return ljtc;
    }

    public void setLjtc(String ljtc) {
        this.ljtc = ljtc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPay_wages() {
        return pay_wages;
    }

    public void setPay_wages(String pay_wages) {
        this.pay_wages = pay_wages;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason_type() {
        return reason_type;
    }

    public void setReason_type(String reason_type) {
        this.reason_type = reason_type;
    }

    public String getShould_paid_wages() {
        return should_paid_wages;
    }

    public void setShould_paid_wages(String should_paid_wages) {
        this.should_paid_wages = should_paid_wages;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotal_wages() {
        return total_wages;
    }

    public void setTotal_wages(String total_wages) {
        this.total_wages = total_wages;
    }

    public String getUnpaid_wages() {
        return unpaid_wages;
    }

    public void setUnpaid_wages(String unpaid_wages) {
        this.unpaid_wages = unpaid_wages;
    }

    public String getWork_days() {
        return work_days;
    }

    /**
     * Stores whatever is passed, including null or an empty string, with no trimming or check.
     */
    public void setWork_days(String work_days) {
        this.work_days = work_days;
    }
}
