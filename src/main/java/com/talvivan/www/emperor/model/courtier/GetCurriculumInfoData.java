/*
 * Holds one person's profile record: personal and contact strings, a tags list, a work_experience
 * list of nested records, and flag fields named is_focus, is_collection, is_black, is_busy and
 * is_job_hunting. Each getter returns the stored field and each setter replaces it, with no
 * validation, defaulting or copying, so the object reflects exactly what was last assigned.
 * WorkExperienceBean nests a WorkDateBean, so reading a start date goes through
 * getWork_experience, a list element, getWork_date and then getStart_date, and each step can yield
 * null.
 */
package com.talvivan.www.emperor.model.courtier;

import java.util.List;

public class GetCurriculumInfoData {
    private String working_years_name;
    /**
     * Stored by reference; an empty list and a null list both mean there are no entries, but only
     * null throws when iterated, so check for it first.
     */
    private List<WorkExperienceBean> work_experience;
    private String wechat;
    private String tow_name;
    /**
     * tags is a plain List<String> with no deduplication, so a repeated tag stays repeated.
     */
    private List<String> tags;
    private String sex;
    private String resume_content;
    private String residential_city;
    private String qq;
    private String prop_name;
    private String prop;
    private String prefixes;
    private String picture;
    private String phone;
    private String name;
    /**
     * monthly_money is text here and in WorkExperienceBean, so comparing salaries needs parsing;
     * compared as text, "8000" sorts before "900".
     */
    private String monthly_money;
    private String major;
    /**
     * is_job_hunting is a String while is_focus, is_collection and is_black are int and is_busy is
     * boolean, so each flag must be tested with its own type: an equals check for the String and a
     * numeric comparison for the ints.
     */
    private String is_job_hunting;
    /**
     * The int flags read 0 until set, so an unset flag and a received 0 look the same.
     */
    private int is_focus;
    private int is_collection;
    private int is_black;
    /**
     * id, hire_id, key and uid are separate String fields with no link enforced between them;
     * setting one leaves the others unchanged.
     */
    private String id;
    private String hire_id;
    private String highest_education;
    private String date_of_birth;
    private String character_introduction;
    private String bgat_name;
    private String bgap_name;
    /**
     * A primitive boolean, so it starts false and cannot hold null.
     */
    private boolean is_busy;
    private String key;
    private String uid;

    public String getWorking_years_name() {
        return working_years_name;
    }

    public void setWorking_years_name(String working_years_name) {
        this.working_years_name = working_years_name;
    }

    public List<WorkExperienceBean> getWork_experience() {
        return work_experience;
    }

    public void setWork_experience(List<WorkExperienceBean> work_experience) {
        this.work_experience = work_experience;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getTow_name() {
        return tow_name;
    }

    public void setTow_name(String tow_name) {
        this.tow_name = tow_name;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getResume_content() {
        return resume_content;
    }

    public void setResume_content(String resume_content) {
        this.resume_content = resume_content;
    }

    public String getResidential_city() {
        return residential_city;
    }

    public void setResidential_city(String residential_city) {
        this.residential_city = residential_city;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getProp_name() {
        return prop_name;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public String getPrefixes() {
        return prefixes;
    }

    public void setPrefixes(String prefixes) {
        this.prefixes = prefixes;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMonthly_money() {
        return monthly_money;
    }

    public void setMonthly_money(String monthly_money) {
        this.monthly_money = monthly_money;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getIs_job_hunting() {
        return is_job_hunting;
    }

    public void setIs_job_hunting(String is_job_hunting) {
        this.is_job_hunting = is_job_hunting;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHire_id() {
        return hire_id;
    }

    public void setHire_id(String hire_id) {
        this.hire_id = hire_id;
    }

    public String getHighest_education() {
        return highest_education;
    }

    public void setHighest_education(String highest_education) {
        this.highest_education = highest_education;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getCharacter_introduction() {
        return character_introduction;
    }

    public void setCharacter_introduction(String character_introduction) {
        this.character_introduction = character_introduction;
    }

    public String getBgat_name() {
        return bgat_name;
    }

    public void setBgat_name(String bgat_name) {
        this.bgat_name = bgat_name;
    }

    public String getBgap_name() {
        return bgap_name;
    }

    public void setBgap_name(String bgap_name) {
        this.bgap_name = bgap_name;
    }

    /**
     * The getter name puts the is prefix before the whole field name, giving isIs_busy, and
     * callers must use that exact name.
     */
    public boolean isIs_busy() {
        return is_busy;
    }

    public void setIs_busy(boolean is_busy) {
        this.is_busy = is_busy;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Describes one entry of work_experience: its own company, position, store, introduction and
     * monthly_money strings, the same bgap_name and bgat_name fields as the outer class, and a
     * nested WorkDateBean for the date range.
     */
    public static class WorkExperienceBean {
        private String bgap_name;
        private String bgat_name;
        private String company;
        private String introduction;
        private String monthly_money;
        private String position;
        private String store;
        /**
         * Null unless set, so code reading a date must check work_date before calling its getters.
         */
        private WorkDateBean work_date;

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

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getMonthly_money() {
            return monthly_money;
        }

        public void setMonthly_money(String monthly_money) {
            this.monthly_money = monthly_money;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public WorkDateBean getWork_date() {
            return work_date;
        }

        public void setWork_date(WorkDateBean work_date) {
            this.work_date = work_date;
        }

        /**
         * Holds start_date and end_date as plain strings; no order between them is checked, so an
         * end_date earlier than start_date is kept as given.
         */
        public static class WorkDateBean {
            /**
             * Being text, these dates compare character by character, so they sort correctly only
             * if both use one fixed-width format.
             */
            private String end_date;
            private String start_date;

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            public String getStart_date() {
                return start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }
        }
    }
}
