/*
 * Holds one salary detail record as plain properties, each with its own getter and setter and no
 * logic linking them. Dates and money stay as text while the four day counts are ints, so nothing
 * here parses, sums or cross-checks values; callers that compute with the amounts must parse the
 * strings themselves.
 */
package com.talvivan.www.emperor.model.courtier;

/**
 * 获取工资记录详细信息
 */

public class GetSalaryDetailInfoData {

    /**
     *         "hire_id": "1",
     "project_start_time": "2017-06-12",
     "project_end_time": "2017-06-18",
     "hire_days": 7,
     "suspend_days": 3,
     "leave_days": 3,
     "work_days": 1,
     "total_wages": "3699.00",
     "daily_wage": "513.75",
     "monthly_salary": "15412.50"
     */

    private String hire_id;

    /**
     * Start and end dates are kept as raw strings in the form the sample above shows; no order
     * between them is checked.
     */
    private String project_start_time;

    private String project_end_time;

    private String store_id;

    /**
     * The day counters are primitives, so an unset count reads as 0, the same as a real zero.
     */
    private int hire_days;

    private int suspend_days;

    private int leave_days;

    private int work_days;

    /**
     * Money values stay strings, keeping their exact text with two decimals, so any numeric use
     * needs a parse step that can fail on non-numeric text.
     */
    private String total_wages;

    private String daily_wage;

    private String monthly_salary;

    public String getHire_id() {
        return hire_id;
    }

    public void setHire_id(String hire_id) {
        this.hire_id = hire_id;
    }

    public String getProject_start_time() {
        return project_start_time;
    }

    public void setProject_start_time(String project_start_time) {
        this.project_start_time = project_start_time;
    }

    public String getProject_end_time() {
        return project_end_time;
    }

    public void setProject_end_time(String project_end_time) {
        this.project_end_time = project_end_time;
    }

    /**
     * store_id is not part of the sample above; like the other text fields it is null until set.
     */
    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public int getHire_days() {
        return hire_days;
    }

    public void setHire_days(int hire_days) {
        this.hire_days = hire_days;
    }

    public int getSuspend_days() {
        return suspend_days;
    }

    public void setSuspend_days(int suspend_days) {
        this.suspend_days = suspend_days;
    }

    public int getLeave_days() {
        return leave_days;
    }

    public void setLeave_days(int leave_days) {
        this.leave_days = leave_days;
    }

    public int getWork_days() {
        return work_days;
    }

    public void setWork_days(int work_days) {
        this.work_days = work_days;
    }

    public String getTotal_wages() {
        return total_wages;
    }

    public void setTotal_wages(String total_wages) {
        this.total_wages = total_wages;
    }

    public String getDaily_wage() {
        return daily_wage;
    }

    public void setDaily_wage(String daily_wage) {
        this.daily_wage = daily_wage;
    }

    public String getMonthly_salary() {
        return monthly_salary;
    }

    public void setMonthly_salary(String monthly_salary) {
        this.monthly_salary = monthly_salary;
    }
}
