/*
 * Holds nine independent strings for one record and adds no logic of its own. Every value,
 * including flags and amounts, stays text, so each caller decides how to read it. A setter changes
 * only its own field.
 */
package com.talvivan.www.emperor.model.mine;

public class GetInterviewRecordInfoData {
    private String bgap_name;
    private String bgat_name;
    /**
     * A String, not a boolean: test it with equals against the expected text, because == compares
     * references.
     */
    private String is_job_hunting;
    /**
     * The amount is kept as text; new BigDecimal("8000") gives an exact value, while null or
     * non-numeric text throws an exception.
     */
    private String monthly_money;
    private String name;
    private String picture;
    private String sex;
    private String tow_name;
    /**
     * Each _name field is independent; changing one never updates the others.
     */
    private String working_years_name;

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

    public String getIs_job_hunting() {
        return is_job_hunting;
    }

    public void setIs_job_hunting(String is_job_hunting) {
        this.is_job_hunting = is_job_hunting;
    }

    public String getMonthly_money() {
        return monthly_money;
    }

    public void setMonthly_money(String monthly_money) {
        this.monthly_money = monthly_money;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTow_name() {
        return tow_name;
    }

    public void setTow_name(String tow_name) {
        this.tow_name = tow_name;
    }

    public String getWorking_years_name() {
        return working_years_name;
    }

    public void setWorking_years_name(String working_years_name) {
        this.working_years_name = working_years_name;
    }
}
