/*
 * Holds one record of a hire's period and wages: start_time and end_time, counts of hire, leave
 * and suspend days, ljtc, and four wage amounts, all Strings with plain accessors.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetFireInfoData {
    /**
     * Times are kept as text and no check ensures end_time follows start_time; hire_days is never
     * recomputed from them.
     */
    private String end_time;
    private String hire_days;
    private String leave_days;
    private String ljtc;
    /**
     * The wage strings are independent; nothing here computes one from another, so callers must
     * parse and compare them themselves.
     */
    private String pay_wages;
    private String should_paid_wages;
    private String start_time;
    private String suspend_days;
    private String total_wages;
    private String unpaid_wages;

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getHire_days() {
        return hire_days;
    }

    public void setHire_days(String hire_days) {
        this.hire_days = hire_days;
    }

    public String getLeave_days() {
        return leave_days;
    }

    public void setLeave_days(String leave_days) {
        this.leave_days = leave_days;
    }

    public String getLjtc() {
        return ljtc;
    }

    public void setLjtc(String ljtc) {
        this.ljtc = ljtc;
    }

    public String getPay_wages() {
        return pay_wages;
    }

    public void setPay_wages(String pay_wages) {
        this.pay_wages = pay_wages;
    }

    public String getShould_paid_wages() {
        return should_paid_wages;
    }

    public void setShould_paid_wages(String should_paid_wages) {
        this.should_paid_wages = should_paid_wages;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getSuspend_days() {
        return suspend_days;
    }

    public void setSuspend_days(String suspend_days) {
        this.suspend_days = suspend_days;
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
}
