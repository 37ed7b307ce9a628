/*
 * Mutable holder for one profile record in the qa model: text fields uid, head_pic, prefixes,
 * remark and two counts, plus the int flag is_focus. Getters and setters only store and return
 * values and do no checks, so every string stays null until it is set.
 */
package com.talvivan.www.emperor.model.qa;

public class GetQAPersonInfoData {
    private String uid;
    private String head_pic;
    private String prefixes;
    private String remark;
    /**
     * Counts are kept as text, so a caller that does arithmetic must parse them and handle null or
     * non-numeric values itself.
     */
    private String fans_count;
    private String focus_count;
    /**
     * Primitive int, so it reads 0 when never set rather than null; nothing here limits its range.
     */
    private int is_focus;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getPrefixes() {
        return prefixes;
    }

    public void setPrefixes(String prefixes) {
        this.prefixes = prefixes;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFans_count() {
        return fans_count;
    }

    public void setFans_count(String fans_count) {
        this.fans_count = fans_count;
    }

    public String getFocus_count() {
        return focus_count;
    }

    public void setFocus_count(String focus_count) {
        this.focus_count = focus_count;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
    }
}
