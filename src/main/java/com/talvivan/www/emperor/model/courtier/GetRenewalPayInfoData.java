/*
 * Carries eleven String values and one nested XySetsBean that holds a single ypayprcie String. No
 * field is parsed, validated or derived from another, so amounts, times and names come back
 * exactly as they were set.
 */
package com.talvivan.www.emperor.model.courtier;

public class GetRenewalPayInfoData {
    /**
     * Null until setXy_sets runs, so a chained getXy_sets().getYpayprcie() throws
     * NullPointerException when the nested bean was never set.
     */
    private XySetsBean xy_sets;
    /**
     * Money values are text, so parse them before arithmetic: "10" + "5" on Strings gives "105",
     * not 15.
     */
    private String user_money;
    private String tow_name;
    private String total_amount;
    private String shop_name;
    private String sex;
    /**
     * Start and end times are independent Strings; nothing checks that the start comes before the
     * end or that either follows a format.
     */
    private String project_start_time;
    private String project_end_time;
    private String picture;
    private String name;
    private String hire_type;
    private String hire_price;

    public XySetsBean getXy_sets() {
        return xy_sets;
    }

    public void setXy_sets(XySetsBean xy_sets) {
        this.xy_sets = xy_sets;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getTow_name() {
        return tow_name;
    }

    public void setTow_name(String tow_name) {
        this.tow_name = tow_name;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHire_type() {
        return hire_type;
    }

    public void setHire_type(String hire_type) {
        this.hire_type = hire_type;
    }

    public String getHire_price() {
        return hire_price;
    }

    public void setHire_price(String hire_price) {
        this.hire_price = hire_price;
    }

    /**
     * Static nested, so it can be created without an outer instance; it holds only the ypayprcie
     * String.
     */
    public static class XySetsBean {
        private String ypayprcie;

        public String getYpayprcie() {
            return ypayprcie;
        }

        public void setYpayprcie(String ypayprcie) {
            this.ypayprcie = ypayprcie;
        }
    }
}
