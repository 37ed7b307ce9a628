/*
 * Holds one profile-style record made of ten strings and a single int flag. The setters store each
 * value as given and the getters return it unchanged. Nothing converts between fields or checks
 * them against each other.
 */
package com.talvivan.www.emperor.model.main;

public class GetPersonCaseInfoData {
    private String rid;
    private String remark;
    private String prefixes;
    /**
     * The count fields here are Strings, so comparing or summing them needs parsing:
     * Integer.parseInt("7") + Integer.parseInt("5") gives 12, and a null or non-numeric value
     * throws NumberFormatException.
     */
    private String liked_count;
    /**
     * The only int field; it reads 0 when never set, the same as a stored 0.
     */
    private int is_focus;
    private String head_pic;
    private String focus_count;
    private String fans_count;
    private String case_count;
    private String key;
    /**
     * Kept separately from rid, and nothing here ties the two strings together.
     */
    private String user_id;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPrefixes() {
        return prefixes;
    }

    public void setPrefixes(String prefixes) {
        this.prefixes = prefixes;
    }

    public String getLiked_count() {
        return liked_count;
    }

    public void setLiked_count(String liked_count) {
        this.liked_count = liked_count;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getFocus_count() {
        return focus_count;
    }

    public void setFocus_count(String focus_count) {
        this.focus_count = focus_count;
    }

    public String getFans_count() {
        return fans_count;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public String getCase_count() {
        return case_count;
    }

    public void setCase_count(String case_count) {
        this.case_count = case_count;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
