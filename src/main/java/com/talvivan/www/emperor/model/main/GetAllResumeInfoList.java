/*
 * Holds twelve String fields for one entry in GetALLResumeList's list, each with a getter and
 * setter that store and return the value as given. Nothing here parses numbers, checks ranges or
 * keeps related fields in step.
 */
package com.talvivan.www.emperor.model.main;

public class GetAllResumeInfoList {
    private String bgap;
    private String bgat;
    private String id;
    /**
     * is_job_hunting is a String, not a boolean, so its meaning rests on text the caller compares.
     */
    private String is_job_hunting;
    /**
     * monthly_money and working_years are Strings as well; any arithmetic on them needs parsing
     * first, which fails on null or non-numeric text.
     */
    private String monthly_money;
    private String picture;
    private String prefixes;
    /**
     * prop and prop_name are set by separate setters, so nothing ties a prop value to its
     * prop_name.
     */
    private String prop;
    private String prop_name;
    private String sex;
    private String tow_name;
    private String working_years;

    /**
     * Accessors keep the field names as written, including underscores, as in getIs_job_hunting.
     */
    public String getBgap() {
        return bgap;
    }

    public void setBgap(String bgap) {
        this.bgap = bgap;
    }

    public String getBgat() {
        return bgat;
    }

    public void setBgat(String bgat) {
        this.bgat = bgat;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPrefixes() {
        return prefixes;
    }

    public void setPrefixes(String prefixes) {
        this.prefixes = prefixes;
    }

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public String getProp_name() {
        return prop_name;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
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

    public String getWorking_years() {
        return working_years;
    }

    public void setWorking_years(String working_years) {
        this.working_years = working_years;
    }
}
