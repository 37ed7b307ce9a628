/*
 * Holds nineteen String fields and nothing else, each with a getter and setter that pass the value
 * through unchanged. Counts, days, price and times are all text here, so no range, format or
 * ordering is enforced. Any field may be null when it was never set.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetStaffInfoData {
    /**
     * Day and count fields compare wrongly as text: "9".compareTo("10") is positive. Parse them
     * with Integer.parseInt before sorting or summing, and note that non-numeric text makes
     * parseInt throw.
     */
    private String arrangement_work_count;
    /**
     * attendance_days, leave_total_day and work_days are separate values, and no code here keeps
     * any sum or difference among them consistent.
     */
    private String attendance_days;
    private String bgap_name;
    private String bgat_name;
    /**
     * Price is text, so "100" + "20" concatenates to "10020"; parse it before adding.
     */
    private String hire_price;
    private String leave_total_day;
    private String name;
    private String phone;
    private String picture;
    /**
     * Nothing checks that project_end_time falls after project_start_time or that either follows a
     * format.
     */
    private String project_end_time;
    private String project_start_time;
    /**
     * phone, qq and wechat are stored exactly as given, with no format or length check.
     */
    private String qq;
    private String residential_city;
    private String sex;
    private String shop_name;
    private String tow_name;
    private String wechat;
    private String work_days;
    private String working_years_name;

    public String getArrangement_work_count() {
        return arrangement_work_count;
    }

    public void setArrangement_work_count(String arrangement_work_count) {
        this.arrangement_work_count = arrangement_work_count;
    }

    public String getAttendance_days() {
        return attendance_days;
    }

    public void setAttendance_days(String attendance_days) {
        this.attendance_days = attendance_days;
    }

    public String getBgap_name() {
        return bgap_name;
    }

    public void setBgap_name(String bgap_name) {
        this.bgap_name = bgap_name;
    }

    public String getBgat_name() {
        return bgat_name;
    }

    public void setBgat_name(String bgat_name) {
        this.bgat_name = bgat_name;
    }

    public String getHire_price() {
        return hire_price;
    }

    public void setHire_price(String hire_price) {
        this.hire_price = hire_price;
    }

    public String getLeave_total_day() {
        return leave_total_day;
    }

    public void setLeave_total_day(String leave_total_day) {
        this.leave_total_day = leave_total_day;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getProject_end_time() {
        return project_end_time;
    }

    public void setProject_end_time(String project_end_time) {
        this.project_end_time = project_end_time;
    }

    public String getProject_start_time() {
        return project_start_time;
    }

    public void setProject_start_time(String project_start_time) {
        this.project_start_time = project_start_time;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getResidential_city() {
        return residential_city;
    }

    public void setResidential_city(String residential_city) {
        this.residential_city = residential_city;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getTow_name() {
        return tow_name;
    }

    public void setTow_name(String tow_name) {
        this.tow_name = tow_name;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWork_days() {
        return work_days;
    }

    public void setWork_days(String work_days) {
        this.work_days = work_days;
    }

    public String getWorking_years_name() {
        return working_years_name;
    }

    public void setWorking_years_name(String working_years_name) {
        this.working_years_name = working_years_name;
    }
}
