/*
 * Holds twenty-three String fields and implements Serializable. Every getter returns its field and
 * every setter replaces it, with no parsing, validation or derived values. Amounts, ids, times and
 * statuses are all text, so callers parse what they compute with and treat null as never set.
 */
package com.talvivan.www.emperor.model.courtier;

import java.io.Serializable;

/**
 * With no serialVersionUID, the runtime derives one from the class shape, so adding or removing
 * fields makes earlier serialized instances fail to deserialize with InvalidClassException.
 */
public class HireRecordInfoData implements Serializable {
    private String bgap_name;
    /**
     * commission and ljtc are separate Strings; neither is computed from the other or from the
     * wages fields.
     */
    private String commission;
    private String demand;
    /**
     * dismissal_id, hire_id, resign_id, rid and sw_id are independent String ids; each may be null
     * when never set, and none is checked against another.
     */
    private String dismissal_id;
    private String hire_id;
    /**
     * Price is text, so compare amounts only after parsing: "90".compareTo("100") is positive.
     */
    private String hire_price;
    private String hire_type;
    private String ljtc;
    private String name;
    private String paid_wages;
    private String picture;
    /**
     * Nothing checks that project_end_time is after project_start_time.
     */
    private String project_end_time;
    private String project_start_time;
    private String resign_id;
    private String rid;
    private String sex;
    private String shop_name;
    private String sw_id;
    private String sw_status;
    /**
     * total_wages is not derived from paid_wages and unpaid_wages. Setting paid to "300" and
     * unpaid to "200" leaves total_wages at whatever was last set, so a caller who wants 500 must
     * compute and set it.
     */
    private String total_wages;
    private String tow_name;
    /**
     * type, hire_type and sw_status are free text; nothing restricts them to a fixed set of
     * values, so compare them with equals.
     */
    private String type;
    private String unpaid_wages;

    public String getBgap_name() {
        return bgap_name;
    }

    public void setBgap_name(String bgap_name) {
        this.bgap_name = bgap_name;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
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

    public String getHire_type() {
        return hire_type;
    }

    public void setHire_type(String hire_type) {
        this.hire_type = hire_type;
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

    public String getPaid_wages() {
        return paid_wages;
    }

    public void setPaid_wages(String paid_wages) {
        this.paid_wages = paid_wages;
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

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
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

    public String getTotal_wages() {
        return total_wages;
    }

    public void setTotal_wages(String total_wages) {
        this.total_wages = total_wages;
    }

    public String getTow_name() {
        return tow_name;
    }

    public void setTow_name(String tow_name) {
        this.tow_name = tow_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnpaid_wages() {
        return unpaid_wages;
    }

    public void setUnpaid_wages(String unpaid_wages) {
        this.unpaid_wages = unpaid_wages;
    }
}
