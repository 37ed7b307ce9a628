/*
 * Carries one entry of a hire listing as text and int properties, each with its own getter and
 * setter and no validation or conversion. It implements Serializable without a declared
 * serialVersionUID, so Java computes the version from the class shape; adding, removing or
 * retyping a field makes older serialized instances unreadable.
 */
package com.talvivan.www.emperor.model.courtier;

import java.io.Serializable;

/**
 * 获取面试邀请
 */

public class HireInfoList implements Serializable {

    /**
     *  "key": "1",
     "hire_id": "15",
     "rid": "40",
     "ruid": "250",
     "resume_count": "2",
     "paixu": "0",
     "sex": "1",
     "working_years_name": "应届毕业生",
     "bgat_name": "中国苏州"
     */

    private String key;

    private String hire_id;

    private String rid;

    private String ruid;

    /**
     * resume_count and paixu are held as strings although the sample shows numeric contents, so
     * sorting or counting with them needs a parse step first.
     */
    private String resume_count;

    private String paixu;

    /**
     * picture and prefixes do not appear in the sample above; like every String field here they
     * stay null until set.
     */
    private String picture;

    private String sex;

    private String prefixes;

    private String working_years_name;

    private String bgat_name;

    /**
     * hire_status and is_expired are ints, so before their setters run they read as 0, which
     * cannot be told apart from a delivered 0.
     */
    private int hire_status;

    private int is_expired;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getHire_id() {
        return hire_id;
    }

    public void setHire_id(String hire_id) {
        this.hire_id = hire_id;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRuid() {
        return ruid;
    }

    public void setRuid(String ruid) {
        this.ruid = ruid;
    }

    public String getResume_count() {
        return resume_count;
    }

    public void setResume_count(String resume_count) {
        this.resume_count = resume_count;
    }

    public String getPaixu() {
        return paixu;
    }

    public void setPaixu(String paixu) {
        this.paixu = paixu;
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

    public String getPrefixes() {
        return prefixes;
    }

    public void setPrefixes(String prefixes) {
        this.prefixes = prefixes;
    }

    public String getWorking_years_name() {
        return working_years_name;
    }

    public void setWorking_years_name(String working_years_name) {
        this.working_years_name = working_years_name;
    }

    public String getBgat_name() {
        return bgat_name;
    }

    public void setBgat_name(String bgat_name) {
        this.bgat_name = bgat_name;
    }

    public int getHire_status() {
        return hire_status;
    }

    public void setHire_status(int hire_status) {
        this.hire_status = hire_status;
    }

    public int getIs_expired() {
        return is_expired;
    }

    public void setIs_expired(int is_expired) {
        this.is_expired = is_expired;
    }
}
