/*
 * Holds one dismissal record: wage amounts, day counts, status, reason text, a picture, name,
 * add_time and hire_id, all as Strings. Implementing Serializable lets the whole object be written
 * through Java serialization, which works because every field is a String. No field is derived
 * from another, so totals and balances agree only if whoever sets them keeps them consistent.
 */
package com.talvivan.www.emperor.model.courtier;

import java.io.Serializable;

public class GetDismissalInfoData implements Serializable {
    /**
     * work_days, suspend_days and leave_days are counts kept as text; parse them before any
     * arithmetic, and expect null for any field that was not set.
     */
    private String work_days;
    /**
     * The wage fields are independent strings and nothing ties unpaid_wages, pay_wages and
     * total_wages together, so a caller that relies on a relation between them must parse and
     * check it itself.
     */
    private String unpaid_wages;
    private String total_wages;
    private String suspend_days;
    /**
     * status is a String here, so matching a value takes equals rather than ==.
     */
    private String status;
    private String reason_type_name;
    private String reason;
    private String picture;
    private String pay_wages;
    private String name;
    private String ljtc;
    private String leave_days;
    private String add_time;
    private String be_willing_paid_wages;
    private String hire_id;
    private String should_paid_wages;
    /**
     * trusteeship_wages, like should_paid_wages and be_willing_paid_wages, is set on its own and
     * never checked against the other amounts.
     */
    private String trusteeship_wages;

    public String getWork_days() {
        return work_days;
    }

    public void setWork_days(String work_days) {
        this.work_days = work_days;
    }

    public String getUnpaid_wages() {
        return unpaid_wages;
    }

    public void setUnpaid_wages(String unpaid_wages) {
        this.unpaid_wages = unpaid_wages;
    }

    public String getTotal_wages() {
        return total_wages;
    }

    public void setTotal_wages(String total_wages) {
        this.total_wages = total_wages;
    }

    public String getSuspend_days() {
        return suspend_days;
    }

    public void setSuspend_days(String suspend_days) {
        this.suspend_days = suspend_days;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getReason_type_name() {
        return reason_type_name;
    }

    public void setReason_type_name(String reason_type_name) {
        this.reason_type_name = reason_type_name;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPay_wages() {
        return pay_wages;
    }

    public void setPay_wages(String pay_wages) {
        this.pay_wages = pay_wages;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLjtc() {
        return ljtc;
    }

    public void setLjtc(String ljtc) {
        this.ljtc = ljtc;
    }

    public String getLeave_days() {
        return leave_days;
    }

    public void setLeave_days(String leave_days) {
        this.leave_days = leave_days;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getBe_willing_paid_wages() {
        return be_willing_paid_wages;
    }

    public void setBe_willing_paid_wages(String be_willing_paid_wages) {
        this.be_willing_paid_wages = be_willing_paid_wages;
    }

    public String getHire_id() {
        return hire_id;
    }

    public void setHire_id(String hire_id) {
        this.hire_id = hire_id;
    }

    public String getShould_paid_wages() {
        return should_paid_wages;
    }

    public void setShould_paid_wages(String should_paid_wages) {
        this.should_paid_wages = should_paid_wages;
    }

    public String getTrusteeship_wages() {
        return trusteeship_wages;
    }

    public void setTrusteeship_wages(String trusteeship_wages) {
        this.trusteeship_wages = trusteeship_wages;
    }
}
