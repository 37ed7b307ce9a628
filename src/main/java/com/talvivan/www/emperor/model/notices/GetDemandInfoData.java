/*
 * Carries one demand record as twenty-one string fields, each behind a getter and setter that
 * store and return the value unchanged. No field is parsed or validated, so values such as budget,
 * age and end_time arrive as text, and unset fields stay null. Paired fields such as bgat and
 * bgat_name, bgap and bgap_name, and tow and tow_name are independent, so keeping each pair
 * consistent is the caller's job.
 */
package com.talvivan.www.emperor.model.notices;

public class GetDemandInfoData {
    /**
     * id is a String, so identifiers compare with equals, not ==.
     */
    private String id;
    private String title;
    private String content;
    private String bgat;
    private String bgat_name;
    private String bgap;
    private String bgap_name;
    private String tow;
    private String tow_name;
    /**
     * store_id is plain text; nothing here links it to any store object.
     */
    private String store_id;
    /**
     * budget is kept as text, so a caller needing a number must parse it and handle null or
     * malformed values.
     */
    private String budget;
    private String hire_type;
    private String working_years;
    private String edu;
    private String prop;
    /**
     * age and working_years are also strings, with no range check here.
     */
    private String age;
    private String address;
    private String gwxq;
    private String skill;
    /**
     * end_time is unparsed text; comparing it against the current time requires converting it
     * first.
     */
    private String end_time;
    /**
     * status is stored as given, with no fixed set of allowed values.
     */
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBgat() {
        return bgat;
    }

    public void setBgat(String bgat) {
        this.bgat = bgat;
    }

    public String getBgat_name() {
        return bgat_name;
    }

    public void setBgat_name(String bgat_name) {
        this.bgat_name = bgat_name;
    }

    public String getBgap() {
        return bgap;
    }

    public void setBgap(String bgap) {
        this.bgap = bgap;
    }

    public String getBgap_name() {
        return bgap_name;
    }

    public void setBgap_name(String bgap_name) {
        this.bgap_name = bgap_name;
    }

    public String getTow() {
        return tow;
    }

    public void setTow(String tow) {
        this.tow = tow;
    }

    public String getTow_name() {
        return tow_name;
    }

    public void setTow_name(String tow_name) {
        this.tow_name = tow_name;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getBudget() {
        return budget;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public String getHire_type() {
        return hire_type;
    }

    public void setHire_type(String hire_type) {
        this.hire_type = hire_type;
    }

    public String getWorking_years() {
        return working_years;
    }

    public void setWorking_years(String working_years) {
        this.working_years = working_years;
    }

    public String getEdu() {
        return edu;
    }

    public void setEdu(String edu) {
        this.edu = edu;
    }

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Accessors mirror field spellings exactly, so the bean property here is gwxq; renaming the
     * field or its methods changes that name.
     */
    public String getGwxq() {
        return gwxq;
    }

    public void setGwxq(String gwxq) {
        this.gwxq = gwxq;
    }

    public String getSkill() {
        return skill;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
