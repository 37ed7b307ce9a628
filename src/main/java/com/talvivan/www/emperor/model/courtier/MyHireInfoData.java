/*
 * Holds twenty-three String fields and implements Serializable, passing each value through its
 * getter and setter unchanged. It shares many field names with HireRecordInfoData, but neither
 * class extends the other, so moving data between them means copying field by field. pay_time,
 * hire_sn, is_pay, status_desc and trusteeship_wages exist only here.
 */
package com.talvivan.www.emperor.model.courtier;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; editing
 * fields breaks reading back instances serialized before the change.
 */
public class MyHireInfoData implements Serializable {
    private String sex;
    private String rid;
    /**
     * pay_time is text, so sorting by it as a String matches time order only when every value
     * shares one fixed-width layout; for example "9:05" sorts after "10:00".
     */
    private String pay_time;
    private String bgap_name;
    private String demand;
    /**
     * dismissal_id, hire_id, resign_id, rid and sw_id are separate Strings that may be null, and
     * no check ties any of them to another.
     */
    private String dismissal_id;
    private String hire_id;
    /**
     * hire_price and trusteeship_wages are text; parse them before arithmetic, since "100" + "20"
     * gives "10020".
     */
    private String hire_price;
    private String hire_sn;
    private String hire_type;
    /**
     * is_pay is a String, unlike the int is_ flags in GetWorkReportInfoData, so it is tested with
     * String equals rather than compared to an int. A null is_pay makes is_pay.equals(...) throw,
     * while "1".equals(is_pay) just returns false.
     */
    private String is_pay;
    private String name;
    private String picture;
    /**
     * Nothing checks that project_end_time comes after project_start_time.
     */
    private String project_end_time;
    private String project_start_time;
    private String resign_id;
    private String shop_name;
    /**
     * status_desc, sw_status and type are independent, so setting one never updates another.
     */
    private String status_desc;
    private String sw_id;
    private String sw_status;
    private String tow_name;
    private String trusteeship_wages;
    private String type;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getBgap_name() {
        return bgap_name;
    }

    public void setBgap_name(String bgap_name) {
        this.bgap_name = bgap_name;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getDismissal_id() {
        return dismissal_id;
    }

    public void setDismissal_id(String dismissal_id) {
        this.dismissal_id = dismissal_id;
    }

    public String getHire_id() {
        return hire_id;
    }

    public void setHire_id(String hire_id) {
        this.hire_id = hire_id;
    }

    public String getHire_price() {
        return hire_price;
    }

    public void setHire_price(String hire_price) {
        this.hire_price = hire_price;
    }

    public String getHire_sn() {
        return hire_sn;
    }

    public void setHire_sn(String hire_sn) {
        this.hire_sn = hire_sn;
    }

    public String getHire_type() {
        return hire_type;
    }

    public void setHire_type(String hire_type) {
        this.hire_type = hire_type;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getResign_id() {
        return resign_id;
    }

    public void setResign_id(String resign_id) {
        this.resign_id = resign_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public String getSw_id() {
        return sw_id;
    }

    public void setSw_id(String sw_id) {
        this.sw_id = sw_id;
    }

    public String getSw_status() {
        return sw_status;
    }

    public void setSw_status(String sw_status) {
        this.sw_status = sw_status;
    }

    public String getTow_name() {
        return tow_name;
    }

    public void setTow_name(String tow_name) {
        this.tow_name = tow_name;
    }

    public String getTrusteeship_wages() {
        return trusteeship_wages;
    }

    public void setTrusteeship_wages(String trusteeship_wages) {
        this.trusteeship_wages = trusteeship_wages;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
